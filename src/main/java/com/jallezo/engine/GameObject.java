package com.jallezo.engine;

import com.badlogic.gdx.math.Vector2;

/**
 * Base of the scene's objects: a location, a movement and a size.
 */
public class GameObject {
	public final Vector2 location;
	public final Vector2 movement;
	public float width;
	public float height;
	
	public GameObject(float x, float y, float w, float h) {
		location = new Vector2(x, y);
		movement = new Vector2();
		width = w;
		height = h;
	}
}
