/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.graphics;

/** The source of a texture's pixels. */
public interface TextureData {
}
