// Stand-in for the app builder's runtime class ButtonWrapper (no registry serves it): a button.
package anywheresoftware.b4a.objects;

import android.content.Context;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
	@Override
	protected android.widget.Button create(Context context) {
		return new android.widget.Button(context);
	}
}
