package com.jallezo.engine;

import android.graphics.Point;

/**
 * The screen state that the renderer and the scene's objects share.
 */
public class Screen {
	public static boolean landscape = false;
	
	static int width = 0;
	static int height = 0;
	static int orientation = 0;
	
	public static int getWidth() {
		return width;
	}
	
	public static int getHeight() {
		return height;
	}
	
	public static void setSize(int w, int h) {
		width = w;
		height = h;
	}
	
	public static void setOrientation(int rotation) {
		orientation = rotation;
	}
	
	public static void setLandscape(boolean value) {
		landscape = value;
	}
	
	/**
	 * Scales the source size, keeping its aspect, so that it fits inside the destination. For
	 * example, 705x1024 into 800x480 gives 330x480.
	 */
	public static Point fitSize(int srcW, int srcH, int dstW, int dstH) {
		float scale = Math.min((float)dstW / srcW, (float)dstH / srcH);
		return new Point(Math.round(srcW * scale), Math.round(srcH * scale));
	}
}
