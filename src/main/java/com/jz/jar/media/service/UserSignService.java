/*
 * Counts rows in the user_sign table for each uid and suid pair through the injected JdbcTemplate;
 * the map form runs one COUNT query per suid.
 */
package com.jz.jar.media.service;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class UserSignService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public int countDays(String uid, String suid) {
		return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM user_sign WHERE uid = ? AND suid = ?", Integer.class, uid, suid);
	}

	public Map<String, Integer> getCountDays(String uid, Collection<String> suidArray) {
		// The linked map keeps the collection's iteration order. An empty collection yields an
		// empty map, and a repeated suid keeps one entry.
		Map<String, Integer> result = Maps.newLinkedHashMap();
		for (String suid : suidArray) {
			result.put(suid, countDays(uid, suid));
		}
		return result;
	}
}
