/*
 * Tests the slide menu: opening it from the toolbar item and the menu key, closing it with back,
 * and each of its four rows. A message box blocks inside the Msgbox stub's loop until closed, so
 * each test posts its answers before the click that opens a box.
 */
package com.teldalin.rhdevinfo;

import static com.teldalin.rhdevinfo.LaunchTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuTest {
	/**
	 * Boxes in the order they were answered, for later checks of title, message and buttons.
	 */
	final ArrayList<AlertDialog> boxes = new ArrayList<AlertDialog>();

	/** Posts, before the box opens, the click that answers it, and the ones for the boxes after it. */
	void answer(int... buttons) {
		// The posted task runs when main-thread messages are next dispatched, which Msgbox.show
		// does while its box is open.
		BA.handler.post(() -> {
			AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
			boxes.add(box);
			// The click records which button was pressed and dismisses the box, ending show's
			// loop.
			box.getButton(buttons[0]).performClick();
			if (buttons.length > 1)
				answer(Arrays.copyOfRange(buttons, 1, buttons.length));
		});
	}

	static ViewGroup menu(main activity) {
		return activity._sm._pnlmenu.getObject();
	}

	static void pick(main activity, int row) {
		menu(activity).getChildAt(row).performClick();
		idle(300);
	}

	static boolean shown(main activity) {
		// Both checks are needed: the flag changes as the slide starts, while left 0 means the
		// slide has ended.
		return activity._sm._isvisible() && menu(activity).getLeft() == 0;
	}

	/** The menu holds its four items with their icons and still opens. */
	static void assertMenuWorks(main activity) {
		assertEquals(4, menu(activity).getChildCount());
		String[] items = {"Diabetes", "Mais App's", "Sobre", "Sair"};
		for (int i = 0; i < 4; i++) {
			TextView row = (TextView) menu(activity).getChildAt(i);
			assertEquals(items[i], row.getText().toString());
			// Index 0 is the left drawable, the icon _additem sets.
			assertNotNull(row.getCompoundDrawables()[0]);
		}
		assertFalse(activity._sm._isvisible());
		key(activity, KeyEvent.KEYCODE_MENU);
		assertTrue(shown(activity));
	}

	@Test
	public void opensAndCloses() {
		main activity = launched();
		Menu bar = ((android.support.v7.widget.Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
		// Activates the toolbar's first item, titled "Menu", which must open the slide menu.
		bar.performIdentifierAction(bar.getItem(0).getItemId(), 0);
		idle(300);
		assertTrue(shown(activity));
		// A second menu key closes it, and the panel goes back to left minus its width.
		key(activity, KeyEvent.KEYCODE_MENU);
		assertFalse(activity._sm._isvisible());
		assertEquals(-activity._sm._pnlmenu.getWidth(), menu(activity).getLeft());
		assertMenuWorks(activity);

		// The menu is open from assertMenuWorks, so back only closes it and does not finish the
		// activity.
		key(activity, KeyEvent.KEYCODE_BACK);
		assertFalse(activity._sm._isvisible());
		assertFalse(activity.isFinishing());
		TopicTest.open(activity, 2);
		key(activity, KeyEvent.KEYCODE_MENU);
		// On a topic page, back with the menu open closes the menu and leaves the page showing.
		key(activity, KeyEvent.KEYCODE_BACK);
		assertFalse(activity._sm._isvisible());
		assertTrue(activity._htmldietas.getVisible());
		key(activity, KeyEvent.KEYCODE_MENU);
		// Row 0 closes the menu and returns to the topic list.
		pick(activity, 0);
		assertFalse(activity._sm._isvisible());
		assertTrue(activity._listadietas.getVisible());
	}

	@Test
	public void moreAppsOpensTheMakersPage() {
		main activity = launched();
		pick(activity, 1);
		// The second row starts a view intent for a store page.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Nova+Labs", intent.getDataString());
		assertMenuWorks(activity);
	}

	@Test
	public void aboutShowsTheBoxThenTheAd() {
		main activity = launched();
		// The answer is posted before pick, because pick blocks until the box is closed.
		answer(DialogInterface.BUTTON_POSITIVE);
		pick(activity, 2);
		assertEquals("Nova Labs", shadowOf(boxes.get(0)).getTitle());
		assertTrue(shadowOf(boxes.get(0)).getMessage().toString().startsWith("Somas uma empresa de software"));
		assertFalse(boxes.get(0).isShowing());
		// After OK, the newest dialog is the showing ad placeholder, not an alert box.
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertMenuWorks(activity);
	}

	@Test
	public void exitAnsweredNoKeepsTheApp() {
		main activity = launched();
		answer(DialogInterface.BUTTON_NEGATIVE);
		pick(activity, 3);
		assertEquals("Deseja Sair?", shadowOf(boxes.get(0)).getMessage().toString());
		assertEquals("Sim", boxes.get(0).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Não", boxes.get(0).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// Answering "Não" opens no further box.
		assertEquals(1, boxes.size());
		assertFalse(activity.isFinishing());
		assertMenuWorks(activity);
	}

	@Test
	public void exitAnsweredYesSaysGoodbyeAndFinishes() {
		main activity = launched();
		// The first answer says "Sim" to the question, and the second closes the goodbye box that
		// follows; only then does the activity finish.
		answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
		pick(activity, 3);
		assertEquals(2, boxes.size());
		assertEquals("Tenha uma ótima Dia!", shadowOf(boxes.get(1)).getMessage().toString());
		assertTrue(activity.isFinishing());
	}
}
