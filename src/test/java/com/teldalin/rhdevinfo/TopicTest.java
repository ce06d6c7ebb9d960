/*
 * Tests that each list row opens its page, and the ways back to the list: the back key, the up
 * arrow and the menu's first row. Back on the list itself finishes the activity.
 */
package com.teldalin.rhdevinfo;

import static com.teldalin.rhdevinfo.LaunchTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {
	static void open(main activity, int position) {
		// The click is passed with no view, and the position doubles as the row id.
		activity._listadietas.getObject().performItemClick(null, position, position);
		idle(10);
	}

	static boolean upArrow(main activity) {
		// The up arrow shows exactly when the DISPLAY_HOME_AS_UP bit is set.
		return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	static void assertOnList(main activity) {
		assertTrue(activity._listadietas.getVisible());
		assertFalse(activity._htmldietas.getVisible());
		assertEquals("Diabetes", activity._barra.getObject().getTitle());
		assertFalse(upArrow(activity));
	}

	@Test
	public void eachRowOpensItsPage() {
		main activity = launched();
		ListView list = activity._listadietas.getObject();
		// Opening a topic after the first ad was closed must show a new dialog, not the old one.
		Dialog closedAd = ShadowDialog.getLatestDialog();
		open(activity, 0);
		assertNotSame(closedAd, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		for (int row = 0; row < 9; row++) {
			open(activity, row);
			// The page is checked by its h1 heading, which must hold the same text as the row.
			String page = shadowOf(activity._htmldietas.getObject()).getLastLoadDataWithBaseURL().data;
			assertTrue(page, page.contains("<h1>" + topic(list, row) + "</h1>"));
			assertEquals(topic(list, row), activity._barra.getObject().getSubtitle());
			assertEquals("Diabetes", activity._barra.getObject().getTitle());
			assertFalse(activity._listadietas.getVisible());
			assertTrue(activity._htmldietas.getVisible());
			assertTrue(upArrow(activity));
		}
	}

	@Test
	public void backKeyLeavesATopic() {
		main activity = launched();
		open(activity, 1);
		key(activity, KeyEvent.KEYCODE_BACK);
		assertOnList(activity);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void upArrowLeavesATopic() {
		main activity = launched();
		open(activity, 1);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertOnList(activity);
	}

	@Test
	public void slideMenuDiabetesLeavesATopic() {
		main activity = launched();
		open(activity, 8);
		// No idle is needed, because the row's click hides the menu and raises the event
		// synchronously.
		activity._sm._pnlmenu.getObject().getChildAt(0).performClick();
		assertOnList(activity);
	}

	@Test
	public void backKeyOnTheListFinishes() {
		main activity = launched();
		// With no topic open and the menu closed, back finishes the activity.
		key(activity, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}
}
