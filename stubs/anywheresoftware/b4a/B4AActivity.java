// Stand-in for the app builder's runtime interface B4AActivity (no registry serves it): an activity that takes menu items.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
