/*
 * Hosts XrayWallpaper in a full-screen libGDX activity, which the launcher's start button opens.
 * On KitKat and later it hides the navigation and status bars in sticky immersive mode and ignores
 * failures. It initializes the renderer, passing false, only under the named package.
 */
package com.jallezo.app.xray;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

@SuppressLint("NewApi")
public class XrayApp extends AndroidApplication {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	        try {
	            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	        } catch (Exception e) {}
	    }
		
		if (getPackageName().equals("com.jallezo.app.xray")) {
			AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
	        initialize(new XrayWallpaper(getApplication(), false), config);
		}
	}
}
