// Stand-in for the app builder's runtime class StdActionBar (no registry serves it): main only makes one.
package anywheresoftware.b4a.objects;

/**
 * Empty here, unlike the builder's StdActionBar, which has properties.
 */
public class StdActionBar {
}
