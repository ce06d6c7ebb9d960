// Stand-in for the app builder's JavaObject library (no registry serves it): calls methods by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class JavaObject {
	private Object object;

	/** Points at the current activity. */
	public void InitializeContext(BA ba) {
		object = ba.sharedProcessBA.activityBA.get().activity;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		// A null args array throws here; JavaObject itself treats null as no arguments.
		for (Method m : object.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == args.length)
				return m.invoke(object, args);
		}
		throw new NoSuchMethodException(name);
	}
}
