/*
 * Holds one plural-string resource ID, written in decimal as 2131558400.
 */
package com.dl.guan.jz;

public final class R$plurals {
	public static final int mtrl_badge_content_description = 2131558400;

	private R$plurals() {}
}
