// Stand-in for the app builder's runtime class ServiceHelper (no registry serves it).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The app has no starter service, so the activity goes on at once. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean dontWait) {
			return true;
		}
	}
}
