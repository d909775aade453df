/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx;

import android.os.SystemClock;

public class Graphics {
	long lastFrame = 0;
	float delta = 0;

	/** Called by the host before each frame. */
	public void frame() {
		long now = SystemClock.uptimeMillis();
		delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
		lastFrame = now;
	}

	/** The time since the last frame in seconds. */
	public float d() {
		return delta;
	}
}
