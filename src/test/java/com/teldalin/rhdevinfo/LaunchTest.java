/*
 * Holds shared helpers that the other test classes import statically, plus tests of the first
 * screen and of main.getRoundBitmap. idle runs the paused main looper's clock forward, so nothing
 * posted runs until a helper or test calls it.
 */
package com.teldalin.rhdevinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics gives bitmaps real pixels, which the getPixel checks here depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
	/** Starts main afresh as Android's launcher does and lets its first layout run. */
	static main start(ActivityController<main> controller) {
		// Resetting these statics makes every call run main as a first launch, whatever an earlier
		// start left in them.
		main.isFirst = true;
		main.previousOne = null;
		// setup takes the activity through create, start, resume and making it visible.
		main activity = controller.setup().get();
		// 100 ms lets the first layout run without reaching the end of the splash.
		idle(100);
		return activity;
	}

	/** Starts main, lets the splash pass and closes the interstitial placeholder that follows it. */
	static main launched() {
		main activity = start(Robolectric.buildActivity(main.class));
		idle(4600);
		// A back press dismisses the placeholder, and its dismissal raises main's ad-closed event.
		ShadowDialog.getLatestDialog().onBackPressed();
		idle(100);
		return activity;
	}

	static void idle(long ms) {
		// Advances the main looper's clock by ms and runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A key pressed and released, as the host dispatches it to the activity. */
	static void key(main activity, int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		// 300 ms lets a slide animation started by the key finish, so position checks see its end.
		idle(300);
	}

	static String topic(ListView list, int position) {
		// getView builds a fresh row, whose child 1 is the topic text and child 2 the picture.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
		return ((TextView) row.getChildAt(1)).getText().toString();
	}

	@Test
	public void opensOnTheSplashThenShowsTheTopics() {
		main activity = start(Robolectric.buildActivity(main.class));
		int height = activity.layout.getHeight();
		assertTrue(activity._psplash.getVisible());
		assertEquals(height, activity._psplash.getHeight());
		Bitmap splash = ((BitmapDrawable) activity._imglogosplash.getObject().getBackground()).getBitmap();
		assertEquals(0xFFD64900, splash.getPixel(splash.getWidth() / 2, splash.getHeight() / 2));
		assertFalse(activity._barra.getVisible());

		idle(4600);
		// After the splash time, the splash panel has slid below the bottom of the layout.
		assertTrue(activity._psplash.getTop() > height);
		assertTrue(activity._barra.getVisible());
		assertEquals("Diabetes", activity._barra.getObject().getTitle());
		ListView list = activity._listadietas.getObject();
		assertEquals(9, list.getAdapter().getCount());
		assertEquals("O QUE É DIABETES ?", topic(list, 0));
		assertEquals("PERGUNTAS FREQUENTES", topic(list, 8));
		ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
		Bitmap picture = ((BitmapDrawable) ((ImageView) row.getChildAt(2)).getDrawable()).getBitmap();
		// The row picture comes out 600 px wide, like getRoundBitmap's output. Its top-middle
		// pixel lies in the red ring.
		assertEquals(600, picture.getWidth());
		assertEquals(Color.rgb(190, 0, 4), picture.getPixel(300, 15));
		Menu bar = ((android.support.v7.widget.Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
		assertEquals("Menu", bar.getItem(0).getTitle());
		assertEquals(height, activity._bannerad.getTop() + activity._bannerad.getHeight());
	}

	@Test
	public void getRoundBitmapRingsThePictureInACircle() {
		Bitmap input = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		input.eraseColor(Color.BLUE);
		// A 100 by 50 blue picture with a red ring 50 px wide comes back 600 by 600. The corner
		// (5,5) lies outside the circle and stays transparent, (300,15) falls in the ring, and
		// (300,100) and the centre show the blue picture.
		Bitmap round = main.getRoundBitmap(input, Color.RED, 50);
		assertEquals(600, round.getWidth());
		assertEquals(600, round.getHeight());
		assertEquals(Color.TRANSPARENT, round.getPixel(5, 5));
		assertEquals(Color.RED, round.getPixel(300, 15));
		assertEquals(Color.BLUE, round.getPixel(300, 300));
		assertEquals(Color.BLUE, round.getPixel(300, 100));
	}
}
