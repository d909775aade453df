/*
 * Starts the launcher, prints the text of its visible views and saves the whole window as
 * target/screenshot.png; it asserts nothing. NATIVE graphics mode makes Robolectric draw with real
 * native rendering, so the PNG holds actual pixels.
 */
package com.jallezo.app.xray;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app's launcher screen under Robolectric, which stands in for the phone, prints what
 * it shows and writes a screenshot. Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void start() throws Exception {
		AppLauncher launcher = Robolectric.setupActivity(AppLauncher.class);
		View screen = launcher.getWindow().getDecorView();
		System.out.println("Screen: " + launcher.getString(R.string.app_name));
		print(screen);

		// The bitmap takes the decor view's laid-out size, so the shot covers the whole window,
		// and ARGB_8888 keeps alpha.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File file = new File("target/screenshot.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file);
	}

	private static void print(View view) {
		// A view that is not visible is skipped along with all its children, so text inside a gone
		// container never prints.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Button extends TextView, so button labels are printed here too.
		if (view instanceof TextView) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
