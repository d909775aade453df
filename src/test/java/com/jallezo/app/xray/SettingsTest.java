/*
 * Checks the settings screen: it lists its ten preferences, a click is saved to the shared
 * preferences named settings, an interstitial dialog follows a change only on the second opening,
 * and share and Facebook start their intents. Clicks go through the ListView at the preference's
 * position, as a user's tap would, rather than calling the preferences directly.
 */
package com.jallezo.app.xray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Matches the adapter row whose item is the very same Preference object (identity, not
	 * equals), then clicks that position. An unknown key fails the test instead of silently
	 * clicking nothing.
	 */
	private static void click(Settings settings, String key) {
		ListView list = settings.getListView();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i) == settings.findPreference(key)) {
				shadowOf(list).performItemClick(i);
				return;
			}
		}
		throw new AssertionError("no preference " + key);
	}

	@Test
	public void opensAndListsEveryPreference() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		// Ten rows and ten keys, each of which must resolve to a preference.
		assertEquals(10, settings.getListView().getAdapter().getCount());
		for (String key : new String[] { "color", "mode", "object", "size", "speed", "fps", "smooth", "share_app", "facebook", "free_apps" }) {
			assertNotNull(key, settings.findPreference(key));
		}
	}

	@Test
	public void changeIsSavedAndEverySecondVisitGoesThroughTheInterstitial() {
		// Opens the same store that the screen writes to, so the test can read the saved values
		// and the visit counter.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
		Settings first = Robolectric.setupActivity(Settings.class);
		// ad_show2 counts the openings: 1 after the first and 2 after the second.
		assertEquals(1, prefs.getInt("ad_show2", 0));
		click(first, "smooth");
		// The first click writes false. The default of true in getBoolean makes the check fail if
		// nothing was written, and the second check uses a default of false for the same reason.
		assertFalse(prefs.getBoolean("smooth", true));
		// No dialog follows the change on the first opening, while on the second the change brings
		// one up.
		assertNull(ShadowDialog.getLatestDialog());

		Settings second = Robolectric.setupActivity(Settings.class);
		assertEquals(2, prefs.getInt("ad_show2", 0));
		click(second, "smooth");
		assertTrue(prefs.getBoolean("smooth", false));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void shareOpensChooserAndFacebookFallsBackToTheWebPage() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		click(settings, "share_app");
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(settings.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With checkActivities on, starting an intent that nothing resolves throws
		// ActivityNotFoundException, as it would on a device. The web URL registered above for a
		// browser is the only one that can launch, and the test expects the click to end there.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(settings, "facebook");
		assertEquals(web.getData(), shadowOf(settings).getNextStartedActivity().getData());
	}
}
