// Stand-in for the app builder's runtime keywords, Common (no registry serves it): the members main.java calls.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The device scale, set by BALayout.setDeviceScale. */
	public static float Density = 1;

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, file);
		return bitmap;
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	/** Modal: returns when the box is closed. */
	public static void Msgbox(String message, String title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(ba.context, message, title, "OK", "", "", null);
	}

	/** Modal: returns the button pressed, a DialogResponse. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		return anywheresoftware.b4a.Msgbox.show(ba.context, message, title, positive, cancel, negative, icon);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		return new LayoutValues(Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / 160);
	}

	public static class LayoutValues {
		private final double approximateScreenSize;

		LayoutValues(double approximateScreenSize) {
			this.approximateScreenSize = approximateScreenSize;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return approximateScreenSize;
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String GetText(String dir, String file) throws IOException {
			try (InputStream in = open(dir, file)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static InputStream open(String dir, String file) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(file)
					: new FileInputStream(new java.io.File(dir, file));
		}
	}

	/**
	 * This stub gives Colors only RGB; the B4A Colors object also has named colour constants such
	 * as Black and White, and ARGB.
	 */
	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
		public static final int KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
	}

	/**
	 * Only POSITIVE is defined here; in B4A, DialogResponse also has CANCEL and NEGATIVE, the
	 * values Msgbox2 returns for the other two buttons.
	 */
	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	}
}
