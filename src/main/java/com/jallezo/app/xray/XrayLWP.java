/*
 * Runs XrayWallpaper as a live wallpaper service, passing the service and true, and initializes it
 * only under the named package.
 */
package com.jallezo.app.xray;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * Live wallpaper
 * 
 */
public class XrayLWP extends AndroidLiveWallpaperService {

	@Override
	public void onCreateApplication () {
		super.onCreateApplication ();

		if (getPackageName().equals("com.jallezo.app.xray")) {
			AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
	        initialize(new XrayWallpaper(this, true), config);
		}
	}
}
