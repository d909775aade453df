/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;

/**
 * The host's part: sets Gdx.* for the context, creates and resizes the listener, then renders one
 * frame at a time on the main looper, and pauses, resumes and disposes it with the lifecycle.
 * There is no GL here: every GL call draws nothing and answers zero. The sensors read level.
 */
class AndroidHost implements Runnable {
	static final int FRAME_DELAY_MS = 16;

	final ApplicationListener listener;
	final Handler handler = new Handler(Looper.getMainLooper());
	final MockGraphics graphics = new MockGraphics();
	boolean running = true;

	AndroidHost(Context context, ApplicationListener listener) {
		this.listener = listener;
		GdxNativesLoader.load();
		Gdx.files = new AndroidFiles(context);
		Gdx.graphics = graphics;
		Gdx.input = new MockInput();
		Gdx.gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> zero(method.getReturnType()));
		listener.create();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		listener.resize(metrics.widthPixels, metrics.heightPixels);
		handler.post(this);
	}

	private static Object zero(Class<?> type) {
		if (type == boolean.class) {
			return false;
		}
		if (type == int.class) {
			return 0;
		}
		if (type == float.class) {
			return 0f;
		}
		return null;
	}

	@Override
	public void run() {
		graphics.updateTime();
		listener.render();
		handler.postDelayed(this, FRAME_DELAY_MS);
	}

	void setRunning(boolean run) {
		if (run == running) {
			return;
		}
		running = run;
		if (run) {
			listener.resume();
			handler.post(this);
		} else {
			handler.removeCallbacks(this);
			listener.pause();
		}
	}

	void dispose() {
		setRunning(false);
		listener.dispose();
	}
}
