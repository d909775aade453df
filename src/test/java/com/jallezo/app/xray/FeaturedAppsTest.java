/*
 * Runs the launcher against a local HTTP server that answers any path ending in .json with the
 * JSON list and every other path with the app icon, then checks how the featured row shows two,
 * one or no items. The server's port is picked by the system and handed to the app through the
 * ads.url property, which AdManager.setAdsUrl prefers over its argument. The list and the images
 * load on background threads and report back by posting to the main looper, so each test polls
 * with await until the posted result has run.
 */
package com.jallezo.app.xray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.jallezo.ads.AdManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The featured row, with a local server playing the ads server. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedAppsTest {
	HttpServer server;
	/**
	 * volatile because the server's handler thread reads the list while the test thread sets it.
	 */
	volatile byte[] list;

	@Before
	public void startServer() throws Exception {
		final byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png"));
		// Port 0 lets the system choose a free port, and a backlog of 0 asks for the system
		// default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Every path that does not end in .json gets the icon, so each item's image URL
			// downloads the same PNG whatever its name.
			byte[] body = exchange.getRequestURI().getPath().endsWith(".json") ? list : icon;
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Set before any test starts an activity, so the launcher's fetch is sent to this server.
		System.setProperty("ads.url", base() + "ads.json");
	}

	@After
	public void stopServer() {
		// Cleared so that the property does not leak into other test classes running in the same
		// JVM.
		System.clearProperty("ads.url");
		server.stop(0);
	}

	private AppLauncher launchWithAds(String json) {
		// The list must be in place before setupActivity, because the activity may ask for it as
		// soon as it starts.
		list = json.getBytes(StandardCharsets.UTF_8);
		return Robolectric.setupActivity(AppLauncher.class);
	}

	private String base() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	private String item(String name, String url) {
		// Builds one list entry whose image points back at this server and whose directlink is
		// true.
		return "{\"name\":\"" + name + "\",\"image\":\"" + base() + name + ".png\",\"url\":\"" + url + "\",\"directlink\":true}";
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 250 times at 20 ms apart, about 5 seconds in all, and idles the main looper
		// on each turn so that posted Handler callbacks run. If the condition never holds, the
		// final assert fails the test.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void twoItemsShowBothButtonsAndTapOpensTheItemsLink() throws InterruptedException {
		final AppLauncher launcher = launchWithAds("[" + item("Alpha", "https://example.org/alpha") + "," + item("Beta", "https://example.org/beta") + "]");
		final Button app1 = launcher.findViewById(R.id.app1);
		Button app2 = launcher.findViewById(R.id.app2);
		await(() -> launcher.findViewById(R.id.featured).getVisibility() == View.VISIBLE);
		assertEquals("Alpha", app1.getText().toString());
		assertEquals("Beta", app2.getText().toString());
		// Index 1 of getCompoundDrawables is the top drawable, and the test expects it to hold a
		// 48-pixel-wide bitmap.
		assertEquals(48, ((BitmapDrawable) app1.getCompoundDrawables()[1]).getBitmap().getWidth());

		app2.performClick();
		Intent open = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://example.org/beta", open.getDataString());
	}

	@Test
	public void oneItemHidesTheSecondButton() throws InterruptedException {
		final AppLauncher launcher = launchWithAds("[" + item("Solo", "https://example.org/solo") + "]");
		await(() -> launcher.findViewById(R.id.featured).getVisibility() == View.VISIBLE);
		assertEquals("Solo", ((Button) launcher.findViewById(R.id.app1)).getText().toString());
		assertEquals(View.GONE, launcher.findViewById(R.id.app2).getVisibility());
	}

	@Test
	public void emptyListLeavesTheRowHidden() throws InterruptedException {
		AppLauncher launcher = launchWithAds("[]");
		// Waits until the empty list has been stored, then allows another 200 ms and one more idle
		// so that any late callback has run before the row is checked again.
		await(() -> AdManager.getAdList() != null && AdManager.getAdList().isEmpty());
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, launcher.findViewById(R.id.featured).getVisibility());
	}
}
