/*
 * Unlike LaunchTest.start, this passes the launcher intent and leaves main's statics as they are.
 * It waits fixed times of 5000 and 1000 ms. It asserts nothing, so it passes unless a step throws.
 */
package com.teldalin.rhdevinfo;

import static com.teldalin.rhdevinfo.LaunchTest.idle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start (not a test): starts main in Robolectric as Android's launcher would, lets the splash
 * pass, closes the ad placeholder as a user would, prints what the screen holds and writes a picture of it
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		main app = Robolectric.buildActivity(main.class, launcher).setup().get();
		idle(5000);
		// The latest dialog at this point is the placeholder shown after the splash, and a back
		// press closes it.
		ShadowDialog.getLatestDialog().onBackPressed();
		idle(1000);

		System.out.println("Toolbar: " + app._barra.getObject().getTitle());
		ListView list = app._listadietas.getObject();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("Topic " + (i + 1) + ": " + LaunchTest.topic(list, i));
		// Drawing the decor view captures the toolbar, list and banner together; native graphics
		// gives the picture real pixels.
		View screen = app.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, and opening the stream throws if the
		// target folder is not there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/screen.png");
	}
}
