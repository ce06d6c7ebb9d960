// Stand-in for the app builder's runtime class LabelWrapper (no registry serves it): a text view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	protected TextView create(Context context) {
		return new TextView(context);
	}

	public void setGravity(int gravity) {
		object.setGravity(gravity);
	}

	public void setTextSize(float size) {
		object.setTextSize(size);
	}

	public void setTextColor(int color) {
		object.setTextColor(color);
	}
}
