/*
 * Sprite whose alpha fades between two values over a set time, optionally back and forth forever,
 * drawn tinted and centred on its location. The constructor fills its vectors before calling the
 * overridable randomize.
 */
package com.jallezo.app.xray;

import com.jallezo.engine.GameObject;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Bubble extends GameObject {
	TextureRegion texture;
	
	float scaleX = 1f;
	float scaleY = 1f;
	float scaleZ = 1f;
	
	float wobble = 0.12f;
	float phase = 0f;
	
	boolean looping = false;
	
	float red = 1f;
	float green = 1f;
	float blue = 1f;
	float alpha = 1f;
	
	float startAlpha = 1f;
	float endAlpha = 1f;
	float alphaDelta = 0f;
	
	float duration = 0f;
	float elapsed = 0f;
	float progress = 0f;
	
	float drawScale = 1f;
	float tintRed = 1;
	float tintGreen = 1;
	float tintBlue = 0f;
	
	float rotation = 0f;
	float rotationSpeed = 0f;
	float angle = 0f;
	
	Vector2 velocity = new Vector2();
	float maxSpeed = 2f;
	float damping = 0.92f;
	Vector2 acceleration = new Vector2();
	
	final Vector2 position;
	final Vector2 startPosition;
	final Vector2 center;
	final Vector2 drift;
	final Vector2 pivot;
	
	float period = 10.0f;
	float jitter = 0.1f;
	
	public Bubble(float x, float y, float w, float h)
	{
		super(x, y, w, h);
		position = new Vector2(x, y);
		startPosition = new Vector2(x, y);
		center = new Vector2(x, y);
		drift = new Vector2(0, 0);
		pivot = new Vector2(w/2, h/2);
		randomize();
	}
	
	public void update(float delta)
	{
		elapsed += delta;
		// Before any setTween the duration is zero and progress becomes infinite, but elapsed is
		// then already at or past duration, so the first branch sets endAlpha.
		progress = elapsed/duration;
		
		if (elapsed >= duration) {
			alpha = endAlpha;
			if (looping) {
				// Swapping the ends restarts the fade the other way and resets elapsed to zero.
				// With 0 to 0.08 over 0.3 s, alpha is 0.04 at 0.15 s and then fades back. Any time
				// past the end of a leg is dropped.
				setTween(endAlpha, startAlpha, duration);
			}
		}
		else {
			alpha = startAlpha + (alphaDelta * progress);
		}
	}
	
	public void animateLooping(float from, float to, float length, boolean looping)
	{
		setTween(from, to, length);
		this.looping = looping;
	}
	
	public void setTween(float from, float to, float length)
	{
		alpha = from;
		startAlpha = from;
		endAlpha = to;
		alphaDelta = to - from;
		elapsed = 0f;
		duration = length;
	}
	
	public void draw(SpriteBatch spriteBatch)
	{
		spriteBatch.setColor(red, green, blue, alpha);
		// The origin is the pivot (half the size), so the sprite is centred on location and
		// drawScale scales about that centre; rotation stays zero.
		spriteBatch.draw(
				texture,
				location.x - pivot.x, location.y - pivot.y, 
				pivot.x, pivot.y,
				width, height,
				drawScale, drawScale, 0f);
	}
	
	public void setTexture(TextureRegion value) {
		texture = value;
	}
	
	protected void randomize()
	{
		Random rand = new Random();
		startPosition.set(location);
		
		// Movement x falls in [-80, -10) and y in [10, 35); period is a whole number from 6 to 11.
		movement.set(
				-(rand.nextFloat() * 70f + 10f), 
				rand.nextFloat() * 25f + 10f);

		drift.set(movement);
		period = rand.nextInt(6) + 6.0f;
	}
}
