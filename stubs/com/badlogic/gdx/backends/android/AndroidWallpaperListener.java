/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

public interface AndroidWallpaperListener {
	void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

	void previewStateChange(boolean isPreview);

	void iconDropped(int x, int y);
}
