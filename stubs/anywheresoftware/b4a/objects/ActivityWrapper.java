// Stand-in for the app builder's runtime class ActivityWrapper (no registry serves it): the activity's root
// BALayout, its layouts and its menu items.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	/**
	 * Loads the plain text form of a designer layout from the assets (assets/<name>.layout): each line names a
	 * view, its parent and its place in percent of the parent. The view is made by the module's field
	 * "_<view>" and gets the view's name as its event name.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		// The builder's own LoadLayout reads the designer's binary .bal files; this one reads only
		// the text lines described above.
		for (String line : Common.File.GetText(Common.File.getDirAssets(), name + ".layout").split("\n")) {
			String[] f = line.trim().split("\\s+");
			if (f.length < 8 || f[0].startsWith("#"))
				continue;
			ViewWrapper<?> view = field(ba, f[0]);
			view.Initialize(ba, f[0]);
			ViewGroup parent = f[1].equals("-") ? ba.vg : (ViewGroup) field(ba, f[1]).getObject();
			int w = parent.getLayoutParams().width, h = parent.getLayoutParams().height;
			parent.addView(view.getObject(), new BALayout.LayoutParams(percent(f[2], w), percent(f[3], h),
					percent(f[4], w), percent(f[5], h)));
			view.setVisible(Boolean.parseBoolean(f[6]));
			if (!f[7].equals("-"))
				view.setColor(Color.parseColor(f[7]));
		}
	}

	private static ViewWrapper<?> field(BA ba, String name) throws ReflectiveOperationException {
		return (ViewWrapper<?>) ba.activity.getClass().getField("_" + name).get(ba.activity);
	}

	private static int percent(String value, int size) {
		return (int) (Float.parseFloat(value) / 100 * size);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void AddMenuItem3(String title, String eventName, Bitmap bitmap, boolean addToBar) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap), eventName, addToBar));
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Only a remote debugger's shell mode calls this, and none runs here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
