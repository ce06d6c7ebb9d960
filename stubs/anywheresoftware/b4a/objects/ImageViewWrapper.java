// Stand-in for the app builder's runtime class ImageViewWrapper (no registry serves it): an image view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView create(Context context) {
		return new ImageView(context);
	}

	/** FILL stretches the picture over the view; any other gravity centres it. */
	public void setGravity(int gravity) {
		object.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}
}
