/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;

public class AndroidApplication extends Activity {
	AndroidHost host;

	/**
	 * The config is ignored here; the real backend reads it to set up its GL view.
	 */
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		host = new AndroidHost(this, listener);
	}

	public ApplicationListener getApplicationListener() {
		return host != null ? host.listener : null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (host != null) {
			host.setRunning(true);
		}
	}

	@Override
	protected void onPause() {
		if (host != null) {
			host.setRunning(false);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (host != null) {
			host.dispose();
		}
		super.onDestroy();
	}
}
