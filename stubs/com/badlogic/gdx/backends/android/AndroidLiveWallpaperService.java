/* Stand-in for the game framework's Android backend (com.badlogic.gdx.backends.android): plain, no GL; see README. */
package com.badlogic.gdx.backends.android;

import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;

public class AndroidLiveWallpaperService extends WallpaperService {
	AndroidHost host;

	@Override
	public void onCreate() {
		super.onCreate();
		onCreateApplication();
	}

	/** Called on create; the subclass initializes its listener here. */
	public void onCreateApplication() {
	}

	/**
	 * This stub ignores the config, unlike the real backend, which reads it.
	 */
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		host = new AndroidHost(this, listener);
	}

	public ApplicationListener getApplicationListener() {
		return host != null ? host.listener : null;
	}

	@Override
	public void onDestroy() {
		if (host != null) {
			host.dispose();
		}
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		// This engine never draws to its surface, and frames run on the main looper without GL,
		// whereas the real backend renders through GL into the wallpaper's surface.
		return new Engine() {
			@Override
			public void onCreate(SurfaceHolder surfaceHolder) {
				if (wallpaperListener() != null) {
					wallpaperListener().previewStateChange(isPreview());
				}
			}

			@Override
			public void onVisibilityChanged(boolean visible) {
				if (host != null) {
					host.setRunning(visible);
				}
			}

			@Override
			public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
				if (wallpaperListener() != null) {
					wallpaperListener().offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
				}
			}

			@Override
			public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
				if (action.equals(android.app.WallpaperManager.COMMAND_DROP) && wallpaperListener() != null) {
					wallpaperListener().iconDropped(x, y);
				}
				return null;
			}
		};
	}

	private AndroidWallpaperListener wallpaperListener() {
		return host != null && host.listener instanceof AndroidWallpaperListener ? (AndroidWallpaperListener) host.listener : null;
	}
}
