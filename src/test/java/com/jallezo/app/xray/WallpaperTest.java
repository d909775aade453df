/*
 * Checks the renderer that the preview activity and the live wallpaper service share: both load
 * the saved settings into XrayWallpaper, the smooth setting picks the background texture filter
 * and follows a later change, the service is listed for the wallpaper picker along with its
 * settings activity, and the widget layout inflates. The renderer runs on the stub backend, where
 * GL calls draw nothing, so the tests inspect fields and texture filters rather than pixels.
 */
package com.jallezo.app.xray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.TextView;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/**
	 * Expects the values written by putSettings.
	 */
	private static void assertLoaded(XrayWallpaper wallpaper) {
		assertEquals(0xFFFF2A2A, ColorPalette.color);
		assertEquals("2", wallpaper.mode);
		assertFalse(wallpaper.modeAllowed);
		assertEquals(1.5f, wallpaper.size, 0f);
		assertEquals(2f, wallpaper.speed, 0f);
		// 33 is 1000 / 30 in whole milliseconds, matching fps "30".
		assertEquals(33, wallpaper.frameDelay);
		// The sprites are loaded even though the scene itself is not built.
		assertNotNull(wallpaper.scene.itemSprite);
		assertNotNull(wallpaper.scene.backgroundSprite);
		// The package-hash check keeps the scene from being built.
		assertEquals(XrayWallpaper.State.Setup, wallpaper.state);
	}

	/**
	 * commit writes synchronously, so the values are stored before the activity or the service
	 * reads them.
	 */
	private static void putSettings() {
		prefs().edit().putString("color", "2").putString("mode", "2").putString("size", "1.5")
				.putString("speed", "2").putString("fps", "30").commit();
	}

	@Test
	public void previewStartsTheRendererWithTheSettings() {
		putSettings();
		XrayApp preview = Robolectric.setupActivity(XrayApp.class);
		// getApplicationListener returns the listener that the activity handed to initialize.
		XrayWallpaper wallpaper = (XrayWallpaper) preview.getApplicationListener();
		assertFalse(wallpaper.live);
		assertLoaded(wallpaper);
	}

	@Test
	public void liveWallpaperStartsTheRendererAndThePickerListsIt() throws Exception {
		putSettings();
		XrayLWP service = Robolectric.setupService(XrayLWP.class);
		XrayWallpaper wallpaper = (XrayWallpaper) service.getApplicationListener();
		// Runs what is due on the main looper, including the first frame that the host posted when
		// it was created.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(wallpaper.live);
		assertLoaded(wallpaper);

		Context context = RuntimeEnvironment.getApplication();
		// Asks for services in this package that answer WallpaperService.SERVICE_INTERFACE, with
		// their meta-data, so that WallpaperInfo can read the wallpaper description and its
		// settings activity.
		List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName()), PackageManager.GET_META_DATA);
		assertEquals(1, services.size());
		WallpaperInfo info = new WallpaperInfo(context, services.get(0));
		assertEquals(XrayLWP.class.getName(), info.getServiceName());
		assertEquals(Settings.class.getName(), info.getSettingsActivity());
	}

	@Test
	public void smoothSettingPicksTheBackgroundFilter() {
		// With smooth off, the background uses Nearest for both filters.
		prefs().edit().putBoolean("smooth", false).commit();
		XrayApp preview = Robolectric.setupActivity(XrayApp.class);
		WallpaperTextures scene = ((XrayWallpaper) preview.getApplicationListener()).scene;
		assertEquals(Texture.TextureFilter.Nearest, scene.backgroundTexture.getMinFilter());
		assertEquals(Texture.TextureFilter.Nearest, scene.backgroundTexture.getMagFilter());

		prefs().edit().putBoolean("smooth", true).commit();
		// 20 ms of looper time is more than the host's 16 ms frame delay, so at least one more
		// frame runs before the filters are checked again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertEquals(Texture.TextureFilter.Linear, scene.backgroundTexture.getMinFilter());
		assertEquals(Texture.TextureFilter.Linear, scene.backgroundTexture.getMagFilter());
	}

	@Test
	public void widgetLayoutInflates() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(context));
		// createWidget inflates R.layout.widget for the Widget provider, and its root view is read
		// back as a TextView.
		int id = widgets.createWidget(Widget.class, R.layout.widget);
		TextView view = (TextView) widgets.getViewFor(id);
		assertEquals(context.getString(R.string.app_name), view.getText().toString());
	}
}
