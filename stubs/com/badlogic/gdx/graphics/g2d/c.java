/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** A region of a texture. */
public class c extends TextureRegion {
	public c(Texture texture, int x, int y, int width, int height) {
	}
}
