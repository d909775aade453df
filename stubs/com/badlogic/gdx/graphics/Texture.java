/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.graphics;

/** There is no GL here: nothing is uploaded, the filter is only kept. */
public class Texture {
	public enum TextureFilter {
		Nearest,
		Linear
	}

	TextureFilter minFilter = TextureFilter.Nearest;
	TextureFilter magFilter = TextureFilter.Nearest;

	public Texture(TextureData data) {
	}

	public Texture(int width, int height, Pixmap.Format format) {
	}

	/** Sets the filter. */
	public void a(TextureFilter minFilter, TextureFilter magFilter) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;
	}

	public TextureFilter getMinFilter() {
		return minFilter;
	}

	public TextureFilter getMagFilter() {
		return magFilter;
	}

	/** Disposes the texture. */
	public void c() {
	}
}
