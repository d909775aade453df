/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.b_2;

/**
 * The host's part: sets Gdx.* for the context, creates and resizes the listener, then renders one
 * frame at a time on the main looper, and pauses, resumes and disposes it with the lifecycle.
 */
class AndroidHost implements Runnable {
	static final int FRAME_DELAY_MS = 16;

	final b_2 listener;
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean running = true;

	AndroidHost(Context context, b_2 listener) {
		this.listener = listener;
		Gdx.files = new Files(context.getAssets());
		Gdx.graphics = new Graphics();
		Gdx.input = new Input(context);
		Gdx.h = new GL20();
		listener.a();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		listener.b(metrics.widthPixels, metrics.heightPixels);
		handler.post(this);
	}

	@Override
	public void run() {
		Gdx.graphics.frame();
		listener.c();
		handler.postDelayed(this, FRAME_DELAY_MS);
	}

	void setRunning(boolean run) {
		if (run == running) {
			return;
		}
		running = run;
		if (run) {
			listener.e();
			handler.post(this);
		} else {
			handler.removeCallbacks(this);
			listener.d();
		}
	}

	void dispose() {
		setRunning(false);
		listener.f();
	}
}
