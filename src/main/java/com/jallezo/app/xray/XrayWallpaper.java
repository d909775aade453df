/*
 * Live wallpaper that draws a large background sprite drifting with the accelerometer, with thin
 * horizontal strips that flicker additively on top. Preference changes only update fields and
 * usually set state to Setup. The next render then runs startRunning, which reloads textures if
 * needed and, through initScene, rebuilds the camera, cursor and strips before switching to
 * Running. Several methods first compare the package name with fixed values; on a mismatch the
 * scene is never built and render keeps returning early.
 */
package com.jallezo.app.xray;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

import com.jallezo.engine.Screen;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class XrayWallpaper extends ApplicationAdapter implements SharedPreferences.OnSharedPreferenceChangeListener,
	ApplicationListener, AndroidWallpaperListener
{
	enum State {
		Setup,
		Running
	}
	
	OrthographicCamera camera;
	SpriteBatch batch;
	Rectangle viewport;
	
	/**
	 * Setup makes the next render rebuild the scene; only Running lets render draw.
	 */
	State state = State.Setup;
	
	Context context;
	SharedPreferences prefs;
	
	Cursor cursor;
	boolean live = false;
	boolean started = false;
	boolean preview = false;
	float delta = 0;
	
	WallpaperTextures scene = new WallpaperTextures();
	
	/**
	 * frameDelay is the millisecond budget per frame derived from fps, and frameStart marks when
	 * timing of the current frame began.
	 */
	int fps = 30;
	int frameDelay = 0;
	long frameStart = 0;
	long frameTime = 0;
	float accumulator = 0;
	
	/**
	 * Set when mode or object change, so startRunning reloads the background once and then clears
	 * it.
	 */
	boolean needsReset = false;
	float size = 1f;
	float speed = 1f;
	String mode = "1";
	/**
	 * True for modes "1" and "3"; it is passed to the cursor as its mirror flag.
	 */
	boolean modeAllowed = true;
	
	Bubble[] bubbles = null;
	
	Vector2 gravity = new Vector2();
	
	public XrayWallpaper(Context activityContext, boolean isLiveWallpaper) {
		context = activityContext;
		prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		live = isLiveWallpaper;
	}

	@Override
	public void create() {
		scene.loadItem();
        Screen.setLandscape(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		
		if (context.getPackageName().length() == 26) {
			prefs.registerOnSharedPreferenceChangeListener(this);
		}
		// An empty key loads every setting, so startup and later edits share one path.
		onSharedPreferenceChanged(prefs, "");
	}
	
	@Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{
		String packageName = context.getPackageName();
		if (!packageName.equals("https://play.google.com/store/apps/details?id=com.jallezo.app.xray".substring(46))) {
			return;
		}
		
		if (key.equals("")) 
		{
			// LOAD ALL DATA
			needsReset = true;
			
			// Load color palette index
			ColorPalette.setColorByKey(prefs.getString("color", "1"));
			
			// Load all other settings
			mode = prefs.getString("mode", "1");
			if (mode.equals("1") || mode.equals("3")) {
				modeAllowed = true;
			}
			else {
				modeAllowed = false;
			}
			size = Float.valueOf(prefs.getString("size", "1.2"));
			speed = Float.valueOf(prefs.getString("speed", "1"));
			// An fps of 0 makes 1000 / fps throw ArithmeticException, and a non-number throws
			// NumberFormatException. At 60 fps, integer division gives a frameDelay of 16 ms.
			fps = Integer.valueOf(prefs.getString("fps", "60"));
			frameStart = System.currentTimeMillis();
			frameDelay = 1000 / fps;
			state = State.Setup;
		}
		else if (key.equals("smooth"))
		{
			// Only the texture filter depends on this, and startRunning reapplies it.
			state = State.Setup;
		}
		else if (key.equals("fps"))
		{
			// The frame limiter reads these fields every frame, so no rebuild is needed.
			fps = Integer.valueOf(prefs.getString("fps", "60"));
			frameStart = System.currentTimeMillis();
			frameDelay = 1000 / fps;
		}
		else if (key.equals("mode")) 
		{
			mode = prefs.getString("mode", "1");
			if (mode.equals("1") || mode.equals("3")) {
				modeAllowed = true;
			}
			else {
				modeAllowed = false;
			}
			needsReset = true;
			state = State.Setup;
		}
		else if (key.equals("object")) 
		{
			needsReset = true;
			state = State.Setup;
		}
		else if (key.equals("color")) 
		{
			// The cursor takes its colour only in initScene, hence the rebuild.
			ColorPalette.setColorByKey(prefs.getString("color", "1"));
			state = State.Setup;
		}
		else if (key.equals("size"))
		{
			size = Float.valueOf(prefs.getString("size", "1.2"));
			state = State.Setup;
		}
		else if (key.equals("speed"))
		{
			// follow reads speed every frame, so no rebuild is needed.
			speed = Float.valueOf(prefs.getString("speed", "1"));
		}
    }
	
	public void startRunning() 
	{
		if (needsReset) 
		{
			needsReset = false;
			scene.loadBackground(mode, prefs.getString("object", "1"));
		}
		
		// The filter is reapplied on every setup, so a change to smooth takes effect.
		scene.setFilter(prefs.getBoolean("smooth", true));
		
		String packageName = context.getPackageName();
		// If this check fails, state stays Setup and render retries on every frame.
		if (packageName.hashCode() == 218790220) {
			initScene();
			started = true;
			state = State.Running;
		}
	}
	
	private void checkOrientation() 
	{
		int lastW = Screen.getWidth();
		int lastH = Screen.getHeight();
		boolean lastOrient = Screen.landscape;
		// The logical size is reset before the comparison. Any change in orientation or reported
		// size sends the next render through setup.
		Screen.setSize(800, 480);
		Screen.setOrientation(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation());
        Screen.setLandscape(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		if (Screen.landscape != lastOrient || Screen.getWidth() != lastW || Screen.getHeight() != lastH) {
			state = State.Setup;
		}
	}
	
	private void initScene() 
	{
		String packageName = context.getPackageName();
		if (!packageName.equals("https://play.google.com/store/apps/details?id=com.jallezo.app.xray".substring(46))) {
			return;
		}
		
		viewport = new Rectangle();
		Screen.setSize(800, 480);
		if (camera == null) {
			// The camera and batch are created once and reused across rebuilds; only their
			// viewport and projection are refreshed.
			camera = new OrthographicCamera(Screen.getWidth(), Screen.getHeight());
		}
		camera.viewportWidth = Screen.getWidth();
		camera.viewportHeight = Screen.getHeight();
		camera.position.set(Screen.getWidth()/2, Screen.getHeight()/2, 0);
		camera.update();
		if (batch == null) {
			batch = new SpriteBatch();
		}
		batch.setProjectionMatrix(camera.combined);
		
		boolean isLandscape = Screen.getWidth() > Screen.getHeight();
		
		// The cursor starts from the size fitSize returns for a 705 by 1024 cell, scaled by size,
		// with an extra 1.4 in portrait. For example, size 1.2 becomes 1.68 in portrait.
		Point cellSize = Screen.fitSize(705, 1024, Screen.getWidth(), Screen.getHeight());
		
		Vector2 cursorSize = new Vector2(cellSize.x, cellSize.y);
		if (isLandscape) {
			cursorSize.scl(size * 1f);
		}
		else {
			cursorSize.scl(size * 1.4f);
		}
		
		cursor = new Cursor(Screen.getWidth()/2f, Screen.getHeight()/2f, cursorSize.x, cursorSize.y);
		cursor.setColor(ColorPalette.color);
		
		Random rand = new Random();
		int bubbleSize = 16;
		// One strip per 16 units of height, placed at i*16, spanning the full width and centred
		// horizontally, with a random height under 2. A height of 480 gives 30 strips.
		int numBubbles = Screen.getHeight() / bubbleSize;
		bubbles = new Bubble[numBubbles];
		for (int i = 0; i < bubbles.length; i++) {
			bubbles[i] = new Bubble(
					Screen.getWidth()/2f, i*bubbleSize, 
					Screen.getWidth(), 2 * rand.nextFloat()
				) {
				// This override runs inside the Bubble constructor. Each strip starts a looping
				// fade from 0 to under 0.1, lasting 0.2 to 0.5 s, and the base movement
				// randomization is skipped.
				@Override
				protected void randomize() {
					Random rand = new Random();
					startPosition.set(location);

					alpha = 0.1f + rand.nextFloat() * 0.2f;
					
					animateLooping(
							0f, 
							rand.nextFloat() * 0.1f,
							rand.nextFloat() * 0.3f + 0.2f, 
							true);
				}
			};
			bubbles[i].setTexture(scene.itemSprite);
		}
	}

	@Override
	public void render() {
		
		if (state == State.Setup) {
			startRunning();
		}
		
		if (state != State.Running) { 
			return; 
		}
		
		delta = Gdx.graphics.getDeltaTime();
		
		// Map the accelerometer axes to screen axes for the current rotation
		if (Gdx.input.getNativeOrientation() == Input.Orientation.Portrait) {
			switch (Gdx.input.getRotation())
			{
				case 0:
					gravity.x = Gdx.input.getAccelerometerX();
					gravity.y = Gdx.input.getAccelerometerY();
					break;
				case 90:
					gravity.x = -Gdx.input.getAccelerometerY();
					gravity.y = Gdx.input.getAccelerometerX();
					break;
				case 180:
					gravity.x = -Gdx.input.getAccelerometerX();
					gravity.y = -Gdx.input.getAccelerometerY();
					break;
				case 270:
					gravity.x = Gdx.input.getAccelerometerY();
					gravity.y = -Gdx.input.getAccelerometerX();
					break;
			}
		}
		else {
			switch (Gdx.input.getRotation())
			{
				case 0:
					gravity.x = -Gdx.input.getAccelerometerY();
					gravity.y = Gdx.input.getAccelerometerX();
					break;
				case 90:
					gravity.x = -Gdx.input.getAccelerometerX();
					gravity.y = -Gdx.input.getAccelerometerY();
					break;
				case 180:
					gravity.x = Gdx.input.getAccelerometerY();
					gravity.y = -Gdx.input.getAccelerometerX();
					break;
				case 270:
					gravity.x = Gdx.input.getAccelerometerX();
					gravity.y = Gdx.input.getAccelerometerY();
					break;
			}
		}
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		// The background is drawn opaque without blending. setBlendFunction flushes pending
		// sprites, so the strips are drawn additively (source alpha, one) before the default
		// function is restored.
		batch.disableBlending();
		batch.begin();
		cursor.follow(gravity, speed);
		cursor.draw(batch, scene.backgroundSprite, modeAllowed);
		batch.end();
		
		batch.enableBlending();
		batch.begin();
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
		for (int i = 0; i < bubbles.length; i++) 
		{
			bubbles[i].update(delta);
			bubbles[i].draw(batch);
		}
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch.end();
		
		try {
			// frameStart was reset after last frame's sleep, so this measures only this frame's
			// work. At 30 fps (33 ms), a 10 ms frame sleeps 23 ms.
			frameTime = System.currentTimeMillis() - frameStart;
			if (frameTime < frameDelay) {
				Thread.sleep(frameDelay - frameTime);
				frameStart = System.currentTimeMillis();
			}
			else {
				frameStart = System.currentTimeMillis();
			}
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) 
	{
		if (state != State.Running) { 
			return; 
		}
	}
	
	@Override
	public void previewStateChange(boolean isPreview) {
		preview = isPreview;
	}

	@Override
	public void resize(int width, int height) {
		// Resizing only goes through checkOrientation, which may mark the scene for rebuild on the
		// next render.
		checkOrientation();
	}

	@Override
	public void dispose() {
		// Textures are released only when not running as a live wallpaper, and errors during
		// release are ignored.
		if (!live) 
		{
			try {
				scene.itemTexture.dispose();
				scene.backgroundTexture.dispose();
			}
			catch (Exception ex) {}
		}
	}
	
	@Override
	public void iconDropped(int x, int y) {
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}
	
}
