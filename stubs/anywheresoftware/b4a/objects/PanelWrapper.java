// Stand-in for the app builder's runtime class PanelWrapper (no registry serves it): a panel that holds views.
package anywheresoftware.b4a.objects;

import android.content.Context;

public class PanelWrapper extends ViewWrapper<anywheresoftware.b4a.BALayout> {
	@Override
	protected anywheresoftware.b4a.BALayout create(Context context) {
		return new anywheresoftware.b4a.BALayout(context);
	}
}
