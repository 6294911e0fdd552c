/*
 * Holds raw resource IDs; the static block sets two of them, and day_select_bg is inline.
 */
package com.dl.guan.jz;

public final class R$raw {
	public static final int app_ck_voice;
	public static final int back_click_voice;
	public static final int day_select_bg = 2131623938;

	static {
		app_ck_voice = 2131623936;
		back_click_voice = 2131623937;
	}

	private R$raw() {}
}
