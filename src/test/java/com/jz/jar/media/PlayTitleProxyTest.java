/*
 * JUnit tests for PlayTitleProxy against one shared fixture built once before all tests: u1 signs
 * s1 on two dates and s2 on one, and a u2 row for s1 checks that counts filter by uid.
 */
package com.jz.jar.media;

import static org.junit.Assert.*;

import com.google.common.collect.ImmutableMap;
import com.jz.jar.media.proxy.PlayTitleProxy;
import com.jz.jar.media.wrapper.TitleWrapper;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class PlayTitleProxyTest {

	private static PlayTitleProxy proxy;

	@BeforeClass
	public static void setUp() {
		AnnotationConfigApplicationContext context = Example.context("u1", "s1@2026-12-01", "s1@2026-12-02", "s2@2026-12-01");
		// The row is inserted through the context's own JdbcTemplate bean, so it lands in the same
		// database the proxy reads.
		context.getBean(JdbcTemplate.class).update("INSERT INTO user_sign VALUES ('u2', 's1', '2026-12-03')");
		proxy = context.getBean(PlayTitleProxy.class);
	}

	@Test
	public void title() {
		assertEquals("小小体验官", proxy.getTitle(29));
		assertEquals("英语小标兵", proxy.getTitle(30));
		assertEquals("小小体验官", proxy.getTitle(-1));
	}

	@Test
	public void nextTitleDays() {
		TitleWrapper next = proxy.getNextTitleDays(35);
		assertEquals(15, next.getDays());
		assertEquals("天才小博士", next.getTitle());
		// No next title is expected both past the top of the ladder and below zero.
		assertNull(proxy.getNextTitleDays(130));
		assertNull(proxy.getNextTitleDays(-1));
	}

	@Test
	public void titles() {
		List<TitleWrapper> titles = proxy.getTitles();
		assertEquals(30, titles.get(0).getDays());
		assertEquals("小小体验官", titles.get(0).getTitle());
		assertEquals("天才发明家", titles.get(4).getTitle());
	}

	@Test
	public void signCountSkipsOtherUsers() {
		assertEquals(2, proxy.getSignCnt("u1", "s1"));
	}

	@Test
	public void countDaysAnswersEveryStudent() {
		// s3 has no rows, so it must appear with count 0 rather than be missing; map equality
		// ignores entry order.
		assertEquals(ImmutableMap.of("s1", 2, "s2", 1, "s3", 0), proxy.getCountDays("u1", Arrays.asList("s1", "s2", "s3")));
	}
}
