/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** There is no GL here: the batch draws nothing. */
public class SpriteBatch {
	public void setProjectionMatrix(Matrix4 projection) {}

	/** Turns blending off. */
	public void f() {}

	/** Turns blending on. */
	public void g() {}

	/** Begins a batch. */
	public void b() {}

	/** Ends a batch. */
	public void d() {}

	public void setBlendFunction(int source, int destination) {}

	public void setColor(float red, float green, float blue, float alpha) {}

	public void draw(TextureRegion region, float x, float y, float originX, float originY,
			float width, float height, float scaleX, float scaleY, float rotation) {}
}
