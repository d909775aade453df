/*
 * Checks the launcher screen under Robolectric: which views show right after start, how the Start
 * button holds back the preview until the interstitial has had its time, and the intents fired by
 * the other buttons. Each test builds its own activity. The timing test moves the main looper's
 * clock by hand with idleFor, so the waits it checks are measured in looper time rather than real
 * seconds.
 */
package com.jallezo.app.xray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

	@Test
	public void opensWithItsButtonsAndHidesFeaturedRowAndFailedBanner() {
		// setupActivity runs create, start and resume, so the visibility checks see the screen as
		// it stands once it is first shown.
		AppLauncher launcher = Robolectric.setupActivity(AppLauncher.class);
		for (int id : new int[] { R.id.start, R.id.wallpaper_setting, R.id.app_wasabi, R.id.share_app }) {
			assertEquals(View.VISIBLE, launcher.findViewById(id).getVisibility());
		}
		assertEquals(View.GONE, launcher.findViewById(R.id.featured).getVisibility());
		assertEquals(View.GONE, launcher.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void startWaitsForTheInterstitialThenOpensPreviewAndResumeRetriesWithoutLaunching() {
		// buildActivity with a controller, unlike setupActivity, keeps a handle for driving pause
		// and resume later in the test.
		ActivityController<AppLauncher> controller = Robolectric.buildActivity(AppLauncher.class).setup();
		AppLauncher launcher = controller.get();
		launcher.findViewById(R.id.start).performClick();
		// getLatestDialog gives the last dialog shown in this run, which is the spinner that the
		// click put up.
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner.isShowing());
		// After 3 seconds of looper time nothing has started, and one more second (4 in all)
		// brings the preview, so the launcher's wait ends somewhere between 3 and 4 seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(launcher).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// getNextStartedActivity also removes the intent from Robolectric's queue, so the later
		// assertNull sees only launches made after this point.
		assertEquals(XrayApp.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertFalse(spinner.isShowing());

		// After pause and resume the spinner shows again, closes within 2 seconds of looper time,
		// and leaves no new launch queued.
		controller.pause().resume();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void startOpensPreviewAtOnceWhenTheInterstitialHasNoFill() {
		AppLauncher launcher = Robolectric.setupActivity(AppLauncher.class);
		// As the interstitial's listener sets it on an internal, invalid-request or no-fill error.
		launcher.adFailed = true;
		// With adFailed set, the click launches the preview straight away, with no looper idling
		// before the check.
		launcher.findViewById(R.id.start).performClick();
		assertEquals(XrayApp.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void settingsMoreAppsAndShareStartTheirIntents() {
		AppLauncher launcher = Robolectric.setupActivity(AppLauncher.class);
		// Each getNextStartedActivity call takes one intent off the queue, so each of the three
		// checks sees only the launch from its own button.
		launcher.findViewById(R.id.wallpaper_setting).performClick();
		assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

		launcher.findViewById(R.id.app_wasabi).performClick();
		Intent store = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/dev"));

		launcher.findViewById(R.id.share_app).performClick();
		Intent chooser = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual share intent in its EXTRA_INTENT extra, and the subject
		// and text are read from that inner intent.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(launcher.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details"));
	}
}
