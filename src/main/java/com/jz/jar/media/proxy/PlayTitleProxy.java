/*
 * Maps a user's sign-in day count to a title, using a fixed table of five contiguous inclusive day
 * ranges, and works out the days left until the next title. The day counts come from
 * UserSignService, and the two count methods return its results as they are.
 */
package com.jz.jar.media.proxy;

import com.google.common.collect.Lists;
import com.jz.jar.media.service.UserSignService;
import com.jz.jar.media.wrapper.TitleWrapper;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Triple;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class PlayTitleProxy {

	/**
	 * Ranges run in ascending order (left to middle, both inclusive). Lookups scan them in list
	 * order, and getTitles pairs neighbouring entries.
	 */
	private static final List<Triple<Integer, Integer, String>> titleConfig;

	static {
		titleConfig = Lists.newArrayList();
		titleConfig.add(Triple.of(0, 29, "小小体验官"));
		titleConfig.add(Triple.of(30, 49, "英语小标兵"));
		titleConfig.add(Triple.of(50, 99, "天才小博士"));
		titleConfig.add(Triple.of(100, 129, "英语小专家"));
		titleConfig.add(Triple.of(130, Integer.MAX_VALUE, "天才发明家"));
		
	}

	@Autowired
	private UserSignService userSignService;

	public Map<String, Integer> getCountDays(String uid, Collection<String> suidArray) {
		return userSignService.getCountDays(uid, suidArray);
	}

	public int getSignCnt(String uid, String suid) {
		return userSignService.countDays(uid, suid);
	}

	public String getTitle(int signDays) {
		for (Triple<Integer, Integer, String> triple : titleConfig) {
			if (triple.getLeft() <= signDays && signDays <= triple.getMiddle()) {
				return triple.getRight();
			}
		}
		// Reached only for negative counts, which match no range and fall back to the first title.
		return titleConfig.get(0).getRight();
	}

	public TitleWrapper getNextTitleDays(int signDays) {
		Triple<Integer, Integer, String> triple = null;
		int nextIndex = -1;
		for (int i = 0; i < titleConfig.size(); i++) {
			triple = titleConfig.get(i);
			if (triple.getLeft() <= signDays && signDays <= triple.getMiddle()) {
				nextIndex = i + 1;
				break;
			}
		}
		// Returns null if no range matches or the count is in the last level. For example, 40 days
		// matches index 1, so the result is 50 - 40 = 10 days.
		if (nextIndex != -1 && nextIndex < titleConfig.size()) {
			triple = titleConfig.get(nextIndex);
			return TitleWrapper.of(triple.getLeft() - signDays,triple.getRight());
		}
		return null;
	}
	
	// each entry pairs a level's start day with the previous level's title; the last level is added with its own title
	public List<TitleWrapper> getTitles(){
		List<TitleWrapper> result = Lists.newArrayList();
		Triple<Integer, Integer, String> triple = null;
		for (int i = 1; i < titleConfig.size(); i++) {
			triple = titleConfig.get(i);
			result.add(TitleWrapper.of(triple.getLeft(), titleConfig.get(i-1).getRight()));
		}
		triple = titleConfig.get(titleConfig.size()-1);
		result.add(TitleWrapper.of(triple.getLeft(), triple.getRight()));
		return result;
	}

}
