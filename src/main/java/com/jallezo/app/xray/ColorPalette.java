/*
 * Maps the preference keys "1" to "7" to fixed ARGB colours in one shared static field; any other
 * key gives white, and a null key throws.
 */
package com.jallezo.app.xray;

import android.graphics.Color;

public class ColorPalette {
	public static int color = Color.WHITE;
	
	public static void setColorByKey(String index) {
		if (index.equals("1")) {
			color = Color.WHITE;
		}
		else if (index.equals("2")) {
			color = 0xFFFF2A2A;
		}
		else if (index.equals("3")) {
			color = 0xFF2AFF75;
		}
		else if (index.equals("4")) {
			color = 0xFF2AEDFF;
		}
		else if (index.equals("5")) {
			color = 0xFFFCFF2A;
		}
		else if (index.equals("6")) {
			color = 0xFFF72AFF;
		}
		else if (index.equals("7")) {
			color = 0xFFFF6DD4;
		}
		else {
			color = Color.WHITE;
		}
	}
}
