/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.graphics;

public class Pixmap {
	public enum Format {
		RGB565
	}
}
