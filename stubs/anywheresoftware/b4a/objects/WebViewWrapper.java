// Stand-in for the app builder's runtime class WebViewWrapper (no registry serves it): a web view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView create(Context context) {
		return new WebView(context);
	}

	/** Shows the page, with the assets as its base, so that it can name pictures in them. */
	public void LoadHtml(String html) {
		object.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
