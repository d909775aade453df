/* Stand-in for the game framework (com.badlogic.gdx): plain, no GL; see README. */
package com.badlogic.gdx.math;

public class Vector2 {
	public float x;
	public float y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set(Vector2 v) {
		return set(v.x, v.y);
	}

	/** Scales the vector. */
	public Vector2 a(float scalar) {
		return set(x * scalar, y * scalar);
	}
}
