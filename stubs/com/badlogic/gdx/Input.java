/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/** The sensors read level; the rotation and orientation come from the display. */
public class Input {
	public enum Orientation {
		Landscape,
		Portrait
	}

	final Context context;

	public Input(Context context) {
		this.context = context;
	}

	/** Accelerometer x. */
	public float a() {
		return 0;
	}

	/** Accelerometer y. */
	public float b() {
		return 0;
	}

	/** The display rotation in degrees. */
	public int c() {
		return display().getRotation() * 90;
	}

	/** The native orientation of the device. */
	public Orientation d() {
		DisplayMetrics metrics = new DisplayMetrics();
		display().getMetrics(metrics);
		boolean upright = c() % 180 == 0;
		boolean wide = metrics.widthPixels >= metrics.heightPixels;
		return upright == wide ? Orientation.Landscape : Orientation.Portrait;
	}

	private Display display() {
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}
}
