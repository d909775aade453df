/*
 * Checks the scene's rules one piece at a time: Screen.fitSize, the Cursor's eased and clamped
 * follow, Bubble's alpha tween and ColorPalette's key lookup. No activity is started; Robolectric
 * only supplies working android classes such as Point and Color.
 */
package com.jallezo.app.xray;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Point;

import com.badlogic.gdx.math.Vector2;
import com.jallezo.engine.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the renderer's scene rests on. */
@RunWith(RobolectricTestRunner.class)
public class SceneRulesTest {

	@Test
	public void fitSizeKeepsTheAspectInsideTheDestination() {
		// For 705x1024 into 800x480 the scale is min(800/705, 480/1024) = 0.46875, which gives
		// 330x480. For 480x800 the scale is 480/705 ≈ 0.681, which gives 480x697.
		assertEquals(new Point(330, 480), Screen.fitSize(705, 1024, 800, 480));
		assertEquals(new Point(480, 697), Screen.fitSize(705, 1024, 480, 800));
	}

	@Test
	public void cursorEasesTowardTheTargetAndClampsAtBothBounds() {
		Screen.setSize(800, 480);
		Cursor cursor = new Cursor(400, 240, 1000, 600);
		// The x overhang gives a travel of 10 * 4 = 40, and each step eases 6% of the way.
		cursor.follow(new Vector2(1, 0), 1f);
		// 402.4 is 400 plus 6% of the 40 travel.
		assertEquals(402.4f, cursor.location.x, 0.001f);
		assertEquals(240f, cursor.location.y, 0.001f);

		for (int i = 0; i < 200; i++) {
			cursor.follow(new Vector2(100, 100), 1f);
		}
		// Zero tolerance shows that the clamp lands exactly on the bounds. These lie 100 in x and
		// 60 in y on either side of the start (400, 240), which is half of 1000 − 800 and of 600 −
		// 480.
		assertEquals(500f, cursor.location.x, 0f);
		assertEquals(300f, cursor.location.y, 0f);
		for (int i = 0; i < 200; i++) {
			cursor.follow(new Vector2(-100, -100), 1f);
		}
		assertEquals(300f, cursor.location.x, 0f);
		assertEquals(180f, cursor.location.y, 0f);
	}

	@Test
	public void bubbleTweenEndsAtItsEndValueAndLoopingSwapsTheEnds() {
		Bubble bubble = new Bubble(0, 0, 16, 16);
		// The tween runs from 0 to 1 over 1 second, so half a second gives 0.5. Reaching 1.2
		// seconds stops at exactly 1, and a later update leaves it there.
		bubble.animateLooping(0f, 1f, 1f, false);
		bubble.update(0.5f);
		assertEquals(0.5f, bubble.alpha, 0.001f);
		bubble.update(0.7f);
		assertEquals(1f, bubble.alpha, 0f);
		bubble.update(0.5f);
		assertEquals(1f, bubble.alpha, 0f);

		// With looping on, the ends swap after the first full second, so a quarter second later
		// alpha is 1 − 0.25 = 0.75.
		bubble.animateLooping(0f, 1f, 1f, true);
		bubble.update(1f);
		bubble.update(0.25f);
		assertEquals(0.75f, bubble.alpha, 0.001f);
	}

	@Test
	public void colorPaletteKnowsItsKeysAndFallsBackToWhite() {
		ColorPalette.setColorByKey("3");
		assertEquals(0xFF2AFF75, ColorPalette.color);
		// An unknown key such as "9" falls back to white rather than keeping the previous color.
		ColorPalette.setColorByKey("9");
		assertEquals(Color.WHITE, ColorPalette.color);
	}
}
