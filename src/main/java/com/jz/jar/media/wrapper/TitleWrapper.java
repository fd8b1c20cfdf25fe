/*
 * Pairs a day count with a title; instances come only from the of factory and expose only getters,
 * so their values never change.
 */
package com.jz.jar.media.wrapper;

public class TitleWrapper {

	private int days;
	private String title;

	public static TitleWrapper of(int days, String title) {
		TitleWrapper wrapper = new TitleWrapper();
		wrapper.days = days;
		wrapper.title = title;
		return wrapper;
	}

	public int getDays() {
		return days;
	}

	public String getTitle() {
		return title;
	}
}
