// Stand-in for the app builder's runtime class BitmapDrawable (no registry serves it): wraps Android's.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

public class BitmapDrawable {
	private android.graphics.drawable.BitmapDrawable object;

	public void setObject(android.graphics.drawable.BitmapDrawable drawable) {
		object = drawable;
	}

	public Bitmap getBitmap() {
		return object.getBitmap();
	}
}
