/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	public float viewportWidth;
	public float viewportHeight;
	public final Vector3 position = new Vector3();
	/** The combined matrix. */
	public final Matrix4 f = new Matrix4();

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	/** Updates the camera; there is no GL here, so nothing is computed. */
	public void a() {
	}
}
