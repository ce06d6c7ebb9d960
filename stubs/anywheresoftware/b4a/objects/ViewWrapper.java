// Stand-in for the app builder's runtime class ViewWrapper (no registry serves it): wraps a real Android view,
// placed by the BALayout.LayoutParams that these getters and setters read and change.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	protected T object;
	protected BA ba;
	protected String eventName;

	protected abstract T create(Context context);

	/** Makes the view; a click raises <eventName>_click when the module has that sub. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		object = create(ba.context);
		object.setId(++lastId);
		object.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		if (ba.subExists(this.eventName + "_click"))
			object.setOnClickListener(v -> ba.raiseEvent(object, this.eventName + "_click"));
	}

	public T getObject() {
		return object;
	}

	BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public void setLeft(int left) {
		lp().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return lp().top;
	}

	public void setTop(int top) {
		lp().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		lp().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		object.requestLayout();
	}

	public boolean getVisible() {
		return object.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	public void Invalidate() {
		object.invalidate();
	}

	public void RemoveView() {
		((ViewGroup) object.getParent()).removeView(object);
	}

	/** Moves the view from where it is to the given place over duration ms. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		BALayout.LayoutParams lp = lp();
		int l0 = lp.left, t0 = lp.top, w0 = lp.width, h0 = lp.height;
		ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
		animator.addUpdateListener(a -> {
			float f = a.getAnimatedFraction();
			lp.left = Math.round(l0 + (left - l0) * f);
			lp.top = Math.round(t0 + (top - t0) * f);
			lp.width = Math.round(w0 + (width - w0) * f);
			lp.height = Math.round(h0 + (height - h0) * f);
			object.requestLayout();
		});
		animator.start();
	}
}
