// Stand-in for the app builder's runtime class CanvasWrapper (no registry serves it): draws on a bitmap that
// the view shows; with the bitmap and rectangle wrappers that main uses.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private Canvas canvas;

	/** Draws from now on on a bitmap of the view's set size, which becomes the view's background. */
	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		Bitmap bitmap = Bitmap.createBitmap(lp.width, lp.height, Bitmap.Config.ARGB_8888);
		view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
		canvas = new Canvas(bitmap);
	}

	/** src null draws the whole bitmap. */
	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap, src, dest, null);
	}

	public static class BitmapWrapper {
		private Bitmap object;

		public void Initialize(String dir, String file) throws IOException {
			try (InputStream in = Common.File.open(dir, file)) {
				object = BitmapFactory.decodeStream(in);
			}
		}

		public Bitmap getObject() {
			return object;
		}

		public void setObject(Bitmap bitmap) {
			object = bitmap;
		}

		public int getWidth() {
			return object.getWidth();
		}

		public int getHeight() {
			return object.getHeight();
		}
	}

	public static class RectWrapper {
		private Rect object;

		public void Initialize(int left, int top, int right, int bottom) {
			object = new Rect(left, top, right, bottom);
		}

		public Rect getObject() {
			return object;
		}
	}
}
