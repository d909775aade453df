/*
 * Background sprite that eases toward a point offset from its anchor by a gravity vector and is
 * then clamped on each axis. follow runs each frame before draw, which centres the sprite on
 * location and can mirror it.
 */
package com.jallezo.app.xray;

import android.graphics.Color;

import com.jallezo.engine.GameObject;
import com.jallezo.engine.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Cursor extends GameObject {
	float followX = 4f;
	float followY = 4f;
	
	float red = 1f;
	float green = 1f;
	float blue = 1f;
	float alpha = 1f;
	float scale = 1f;
	
	float maxBound = 0f;
	float minBound = 0f;
	
	final Vector2 anchor;
	final Vector2 startPosition;
	final Vector2 targetPosition;
	final Vector2 halfSize;
	Vector2 offset;
	
	public Cursor(float x, float y, float w, float h)
	{
		super(x, y, w, h);
		anchor = new Vector2(x, y);
		startPosition = new Vector2(x, y);
		targetPosition = new Vector2(x, y);
		halfSize = new Vector2(w/2, h/2);
		offset = new Vector2();
	}
	
	public void follow(Vector2 gravity, float speed)
	{
		// Per axis, the offset is the size difference divided by 20, times the follow factor and
		// speed. A 1200-wide sprite on an 800-wide screen gives 400/20*4 = 80, so a gravity x of 2
		// targets 160 units from the anchor.
		offset.set(Math.abs((Screen.getWidth() - width) / 20f) * followX, 
				Math.abs((Screen.getHeight() - height) / 20f) * followY);
		offset.scl(speed);
		targetPosition.set(
				anchor.x + gravity.x*offset.x,
				anchor.y + gravity.y*offset.y);
		// Each call closes 6% of the gap, so the easing is per call rather than per second.
		location.x += (targetPosition.x - location.x) * 0.06f;
		location.y += (targetPosition.y - location.y) * 0.06f;
		// When the sprite is wider than the screen, this keeps its centre between the two bounds.
		// For a screen of 800 and a width of 1200, the centre stays in [200, 600], so the left
		// edge stays in [-400, 0] and the screen stays covered.
		minBound = (Screen.getWidth() - width) + halfSize.x;
		maxBound = halfSize.x;
		if (location.x <= minBound) {
			location.x = minBound;
		}
		else if (location.x >= maxBound) {
			location.x = maxBound;
		}
		minBound = (Screen.getHeight() - height) + halfSize.y;
		maxBound = halfSize.y;
		if (location.y <= minBound) {
			location.y = minBound;
		}
		else if (location.y >= maxBound) {
			location.y = maxBound;
		}
	}
	
	public void draw(SpriteBatch spriteBatch, TextureRegion texture, boolean flip)
	{
		spriteBatch.setColor(red, green, blue, alpha);
		// A negative x scale about the half-size origin mirrors the sprite horizontally in place.
		spriteBatch.draw(
				texture,
				location.x - halfSize.x, location.y - halfSize.y, 
				halfSize.x, halfSize.y, 
				width, height, 
				flip ? -scale : scale, scale, 0f);
	}
	
	public void setColor(int value) {
		// Channels are scaled to 0 to 1; the int's alpha is not used.
		red = Color.red(value) / 255f;
		green = Color.green(value) / 255f;
		blue = Color.blue(value) / 255f;
	}
}
