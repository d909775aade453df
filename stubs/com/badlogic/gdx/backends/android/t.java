/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

/** The wallpaper listener. */
public interface t {
	/** The wallpaper's offsets changed. */
	void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

	/** The preview state changed. */
	void a(boolean isPreview);

	/** An icon was dropped on the home screen. */
	void a(int x, int y);
}
