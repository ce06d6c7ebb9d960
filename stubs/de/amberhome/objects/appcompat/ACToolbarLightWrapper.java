// Stand-in for the AppCompat toolbar wrapper (no registry serves it): the support library's real Toolbar.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.support.v7.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	@Override
	protected Toolbar create(Context context) {
		return new Toolbar(context);
	}

	public void setTitle(String title) {
		object.setTitle(title);
	}

	public void setSubTitle(String subTitle) {
		object.setSubtitle(subTitle);
	}

	public void setTitleTextColor(int color) {
		object.setTitleTextColor(color);
	}

	public void setSubTitleTextColor(int color) {
		object.setSubtitleTextColor(color);
	}
}
