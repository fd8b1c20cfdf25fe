/*
 * Command-line demo that seeds an embedded database with sign-in rows for one uid, starts a Spring
 * context over the media package, then prints each suid's count, title and next title, followed by
 * the full title ladder. Its arguments are the uid, then entries of the form suid@yyyy-MM-dd.
 */
package com.jz.jar.media;

import com.jz.jar.media.proxy.PlayTitleProxy;
import com.jz.jar.media.wrapper.TitleWrapper;

import java.sql.Date;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;

public class Example {

	public static void main(String[] args) {
		PlayTitleProxy proxy = context(args[0], Arrays.copyOfRange(args, 1, args.length)).getBean(PlayTitleProxy.class);
		// Only the part before the @ is kept, and it is collected into a set, so each suid gets
		// one count query and one output line however many dates it has.
		proxy.getCountDays(args[0], Arrays.stream(args).skip(1).map(sign -> sign.split("@")[0]).collect(Collectors.toSet()))
				.forEach((suid, days) -> {
					TitleWrapper next = proxy.getNextTitleDays(days);
					System.out.println(suid + ": " + days + " days, " + proxy.getTitle(days) + ", next: "
							+ (next == null ? "none" : next.getDays() + " days to " + next.getTitle()));
				});
		for (TitleWrapper title : proxy.getTitles()) {
			System.out.println("ladder: " + title.getDays() + " " + title.getTitle());
		}
	}

	public static AnnotationConfigApplicationContext context(String uid, String... signs) {
		JdbcTemplate jdbcTemplate = new JdbcTemplate(new EmbeddedDatabaseBuilder().addScript("schema.sql").build());
		for (String sign : signs) {
			String[] parts = sign.split("@");
			// A malformed date makes Date.valueOf throw, and an entry without an @ fails on
			// parts[1].
			jdbcTemplate.update("INSERT INTO user_sign VALUES (?, ?, ?)", uid, parts[0], Date.valueOf(parts[1]));
		}
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		context.registerBean(JdbcTemplate.class, () -> jdbcTemplate);
		context.scan("com.jz.jar.media");
		context.refresh();
		return context;
	}
}
