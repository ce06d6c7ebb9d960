// Stand-in for the AdMob wrapper (an ad service is not rebuilt): no network and no ads. The banner is a plain
// grey view; the interstitial is ready once loaded and shows a plain full-screen placeholder with a "Fechar"
// button, whose closing raises <eventName>_adclosed.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";

	@Override
	protected View create(Context context) {
		return new View(context);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		Initialize(ba, eventName);
		setColor(0xFFBDBDBD);
	}

	/** No ad is fetched. */
	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			// Ready at once in this stub, unlike the AdMob library, where an interstitial becomes
			// ready only after an ad has arrived from the network.
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			Dialog placeholder = new Dialog(ba.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			Button close = new Button(ba.context);
			close.setText("Fechar");
			close.setOnClickListener(v -> placeholder.dismiss());
			placeholder.setContentView(close);
			placeholder.setOnDismissListener(d -> ba.raiseEvent(this, eventName + "_adclosed"));
			placeholder.show();
		}
	}
}
