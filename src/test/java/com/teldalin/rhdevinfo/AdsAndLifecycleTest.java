/*
 * Robolectric tests of main's banner placement, interstitial cycle, splash timing, recreation and
 * other host callbacks. Every test starts main through LaunchTest.start, which resets main's
 * first-launch statics. Time moves only through idle, so each wait below decides which posted work
 * has run.
 */
package com.teldalin.rhdevinfo;

import static com.teldalin.rhdevinfo.LaunchTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.PanelWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdsAndLifecycleTest {
	@Test
	public void bannerSitsAtTheBottomSizedByTheScreen() {
		// The expected banner heights are in dp: 50 for a 470 dp tall portrait screen, 32 for a
		// 320 dp tall landscape one, and 90 for a 960 dp tall one. The xhdpi density of 2 turns 50
		// dp into 100 px.
		String[] screens = {"w320dp-h470dp-port-xhdpi", "w470dp-h320dp-land-xhdpi", "w600dp-h960dp-port-xhdpi"};
		int[] heights = {50, 32, 90};
		for (int i = 0; i < screens.length; i++) {
			RuntimeEnvironment.setQualifiers(screens[i]);
			main activity = start(Robolectric.buildActivity(main.class));
			assertEquals(heights[i] * activity.getResources().getDisplayMetrics().density, activity._bannerad.getHeight(), 0);
			// The banner's bottom edge must meet the layout's bottom and span its full width.
			assertEquals(activity.layout.getHeight(), activity._bannerad.getTop() + activity._bannerad.getHeight());
			assertEquals(activity.layout.getWidth(), activity._bannerad.getWidth());
		}
	}

	@Test
	public void interstitialShowsAfterTheSplashAndReloadsWhenClosed() {
		main activity = start(Robolectric.buildActivity(main.class));
		// The interstitial is already loaded right after start, before the splash has passed.
		assertTrue(activity._iad.getReady());
		// This is the same wait LaunchTest uses for the splash to pass, after which the
		// interstitial is shown.
		idle(4600);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertFalse(activity._iad.getReady());
		// The panel is kept so the test can check that closing the ad builds a new slide menu.
		PanelWrapper menu = activity._sm._pnlmenu;
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		idle(10);
		assertFalse(ad.isShowing());
		// Closing the ad loads the next interstitial and rebuilds the menu, and the rebuilt menu
		// must still hold its items and open.
		assertTrue(activity._iad.getReady());
		assertNotSame(menu, activity._sm._pnlmenu);
		SlideMenuTest.assertMenuWorks(activity);
	}

	@Test
	public void splashTimerWaitsWhileTheAppIsAway() {
		ActivityController<main> controller = Robolectric.buildActivity(main.class);
		main activity = start(controller);
		// Pausing and stopping before the splash ends, then waiting 5000 ms, must leave the splash
		// at top 0. Only after restart and resume does a further 4600 ms finish it.
		controller.pause().stop();
		idle(5000);
		assertEquals(0, activity._psplash.getTop());
		controller.restart().resume();
		idle(4600);
		assertTrue(activity._psplash.getTop() > activity.layout.getHeight());
		assertTrue(activity._barra.getVisible());
	}

	@Test
	public void recreatedActivityBuildsTheScreenAgain() {
		ActivityController<main> controller = Robolectric.buildActivity(main.class);
		main first = start(controller);
		// recreate destroys the first activity and creates a second one. main then counts as no
		// longer the first launch and points mostCurrent at the new activity, which builds its own
		// list and splash.
		main second = controller.recreate().get();
		idle(100);
		assertNotSame(first, second);
		assertFalse(main.isFirst);
		assertSame(second, main.mostCurrent);
		assertTrue(first.isDestroyed());
		assertNotSame(first._listadietas, second._listadietas);
		assertEquals(9, second._listadietas.getObject().getAdapter().getCount());
		assertTrue(second._psplash.getVisible());
	}

	@Test
	public void otherHostEventsReachMain() {
		ActivityController<main> controller = Robolectric.buildActivity(main.class);
		main activity = start(controller);
		// The volume key, focus changes, new intent and both permission results (one granted, one
		// empty) must pass through without error. newIntent must replace the activity's intent.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
		controller.windowFocusChanged(false).windowFocusChanged(true);
		Intent intent = new Intent("again");
		controller.newIntent(intent);
		assertSame(intent, activity.getIntent());
		activity.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {0});
		activity.onRequestPermissionsResult(2, new String[0], new int[0]);
		idle(10);
		assertSame(activity, main.mostCurrent);
	}
}
