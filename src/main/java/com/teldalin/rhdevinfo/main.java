/*
 * Runs the app's single screen on the B4A runtime: Android lifecycle callbacks, key presses and
 * menu clicks are turned into named events that a process-wide BA object dispatches to the static
 * underscore methods of this class. Startup is split in two steps. onCreate installs an empty
 * BALayout and polls with WaitForLayout until it has a size, and only then does afterFirstLayout
 * build the per-activity BA, run the globals initialisers and raise activity_create and
 * activity_resume. The static mostCurrent field is shared by every callback and every event
 * handler. It points at the visible instance between resume and pause and is null otherwise. The
 * event handlers build a list of nine topics, each with a round thumbnail, and show the matching
 * asset HTML in a web view when an item is picked. They also add a slide menu, a banner ad, an
 * interstitial ad and a splash panel that a timer slides away.
 */
package com.teldalin.rhdevinfo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can call addMenuItem and find the event subs; most state
 * is static because the process BA and the event handlers outlive any single instance.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so null means no instance is between
	 * resume and pause; every underscore handler reads views through it.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs once per onCreate; reset to false in
	 * onCreate and set to true just before afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; onCreate uses it
	 * to decide whether processBA must still be built.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run _process_globals at most once per process, even though
     * the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created once in onCreate and reused by every later instance,
	 * timer and static handler.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Boxed tri-state cache: null until the first key press looks up whether activity_keypress
     * exists, then that answer is reused for the lifetime of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * On the first creation in a process, builds processBA, loads the handler table from this
	 * class and records the display density; later creations instead finish any stale previous
	 * instance. In both cases it then installs an empty layout and starts the wait for its first
	 * measured size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.teldalin.rhdevinfo", "com.teldalin.rhdevinfo.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
        // The oncreate hook runs after processBA is known to exist, so this line depends on the
        // branch above having run at least once in the process.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Clears the shared link to the previous activity BA; afterFirstLayout installs a new one
        // once this instance is laid out.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout is not stopped by the flag left true by an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true;
        // otherwise the runnable has been passed to that helper and is not posted by this method.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Collects menu items as the event code adds them (for example AddMenuItem3 in
	 * _activity_create); they are only turned into real MenuItems in onCreateOptionsMenu, so items
	 * added before that call are not lost.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Routes a tap on a generated menu item to the sub named eventName plus "_click", passing the
	 * item title as the sender; the item "Menu" therefore reaches _menu_click, which checks that
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	 /**
	  * When activity_actionbarhomeclick exists, enables the home button through reflection on the
	  * platform action bar. It then lets a hook take over the whole menu or builds one MenuItem
	  * per collected B4AMenuItem, and returns false when none were collected so that no menu is
	  * shown.
	  */
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
		 try {
             // Any exception from the reflective lookup, including a missing platform action bar,
             // is only printed, and menu building continues.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
		 // A hook that returns true replaces the default building entirely, and the collected
		 // items are not added.
		 if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			 return true;
		 if (menuItems == null)
			return false;
		 for (B4AMenuItem bmi : menuItems) {
			 MenuItem mi = menu.add(bmi.title);
			 if (bmi.drawable != null)
				 mi.setIcon(bmi.drawable);
             // showAsAction is set through reflection and only on Honeycomb or later; an item with
             // addToBar false stays in the overflow menu.
             if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                 try {
                    if (bmi.addToBar) {
				              MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                 } catch (Exception e) {
            			e.printStackTrace();
                 }
              }
			 // The event name is lower-cased with the runtime culture so that it matches the
			 // lower-case sub names, for example "Menu" becomes "menu_click".
			 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
		 
		return true;
	 }   
	 /**
	  * The action bar home button raises activity_actionbarhomeclick, which returns from the web
	  * view to the list; every other item goes to the platform, since generated items already have
	  * their own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
     /**
      * Always returns true so the menu is shown; the hook can only adjust items, not veto the
      * menu.
      */
     @Override
     public boolean onPrepareOptionsMenu(Menu menu) {
         super.onPrepareOptionsMenu(menu);
         processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
         return true;
         
     }
	 protected void onStart() {
		 super.onStart();
         processBA.runHook("onstart", this, null);
         
     }
     protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
     /**
      * The subExists check avoids raising an event no handler listens to; focus changes are
      * delivered synchronously with the new focus state.
      */
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured width and height and calls afterFirstLayout on the current instance. Polling
	 * stops without doing anything if the setup already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the same runnable is
			// posted again instead of building views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params pins the root to the size it had at
			// its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper and runs the initialisers in order: process globals
	 * once, activity globals, activity_create and then activity_resume. The mostCurrent checks
	 * skip the work when another instance has taken over or this one was paused meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.teldalin.rhdevinfo", "com.teldalin.rhdevinfo.main");
        
        
        // Weak so the process BA does not keep a destroyed activity's BA alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance get ids starting again
        // from the beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first creation and hands CREATE all the objects
        // it needs, then rebinds the activity wrapper for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.teldalin.rhdevinfo.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals and activity_create run, because those
        // handlers use _nativeme and _timersplash.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after activity_create so that later recreations report firstTime as false.
        isFirst = false;
		// Rechecked because the create handler may lead to a pause, which sets mostCurrent to
		// null, and resume must then not be raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the platform, through reflection on Honeycomb or later, to rebuild the options menu
        // so that items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * Returns the class used as the callback module, so components such as the slide menu can
     * raise their events into this class's static handlers.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * A hook may consume the key first. When an activity_keypress handler exists, the back key on
	 * API 18 or later is consumed at once and handled on a later message, while other keys are
	 * handled synchronously and fall through to the platform only if the handler declines them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Because onKeySubExist is cached per instance, a handler added at runtime would not be
		// noticed until the activity is recreated.
		if (onKeySubExist) {
			// the back key is raised asynchronously on newer platforms
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
			else {
				// Uses a throwaway HandleKeyDelayed just for its runDirectly logic on the current
				// thread.
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Inner class so that runDirectly can reach _activity and call finish() on the owning
	 * instance.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result from the handler counts as handled. An unhandled back key still
		 * finishes the activity, and only other unhandled keys fall through to the platform.
		 */
		public boolean runDirectly(int keyCode) {
			// The handler's result is cast to Boolean; _activity_keypress returns True when it
			// acted, for example hiding the open slide menu on back, and False otherwise, so back
			// on the plain list finishes the activity.
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (handled == null || handled == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown but always synchronous: a null or true result from activity_keyup
	 * consumes the key, and anything else goes to the platform.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    	Object[] o;
    	// Only the first permission and its result are reported; the flag is true when that result
    	// is PERMISSION_GRANTED. An empty request reports "" and false.
    	if (permissions.length > 0)
    	    o = new Object[] {permissions[0], grantResults[0] == PackageManager.PERMISSION_GRANTED};
    	else
    	    o = new Object[] {"", false};
        // Raised as if from another thread, so the handler is queued rather than run inside the
        // platform callback.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
      

	/**
	 * Replaces the stored intent so that later getIntent calls see the newest one, then lets the
	 * hook react.
	 */
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Raises activity_pause with whether the activity is finishing, marks the process as paused
	 * and clears mostCurrent, so static handlers must not run while paused. A non-finishing
	 * instance is remembered in previousOne.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before its first layout finished, and
        // then no pause event is raised because create never was.
        if (_activity == null) {
            return;
        }
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a paused instance that is not finishing is kept, so that the next onCreate can
        // finish it if a new instance replaces it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the reference so that a destroyed instance is never finished again by a later
	 * onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and, if it was already set up, posts activity_resume
     * instead of raising it inline, so it runs after the platform finishes resuming.
     */
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //null until the activity is created after the first layout.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and only raises activity_resume if that same instance is still
     * current when the message runs; a pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first, which dispatches them to whichever object started the
	 * request, and then to the hook with only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers for this
	 * instance; called once per afterFirstLayout, after the process globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True between onResume and onPause of some instance, because only those callbacks set and
     * clear mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
    	return mostCurrent != null;
    }

/**
 * Process-level handle used to call getRoundBitmap by name; created in _process_globals and given
 * a context in _activity_create.
 */
public static anywheresoftware.b4j.object.JavaObject _nativeme = null;
public static int _currentpage = 0;
public static anywheresoftware.b4a.objects.Timer _timersplash = null;
public static String _html = "";
public static int _borderwidth = 0;
public static int _bordercolor = 0;
public static String _actbartext = "";
public static int _actbartextcolor = 0;
public static int _actbarcolor = 0;
public static int _actbarlinecolor = 0;
public static int _actbarcornerradius = 0;
public static int _menuwidth = 0;
public static boolean _menufulllength = false;
public static int _menucolor = 0;
public static int _menutextcolor = 0;
public static int _menutextsize = 0;
public static boolean _showslidebutton = false;
public static int _slideduration = 0;
public static int _fadealphashade = 0;
/**
 * Instance fields hold the view and helper wrappers for one activity instance; _globals recreates
 * them, so they are reached through mostCurrent rather than statically.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _psplash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogosplash = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcarregandosplash = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listagrupoexer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelprincipal = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _barra = null;
public de.amberhome.objects.appcompat.ACActionBar _abhelper = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listagrupoexercostas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _testbutton = null;
public anywheresoftware.b4a.objects.StdActionBar _bar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listadietas = null;
public anywheresoftware.b4a.objects.WebViewWrapper _htmldietas = null;
/**
 * The slide menu is rebuilt several times: in _activity_create, after an interstitial closes and
 * at the end of most menu clicks.
 */
public slidemenu1 _sm = null;
/**
 * Returns the string "true" after switching from the web view back to the list, and an empty
 * string when the list was already showing and nothing changed.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
 if (mostCurrent._htmldietas.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._barra.setTitle("Diabetes");
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}else {
return "";
}
}
/**
 * Builds the whole screen: the base layout, the slide menu, the menu item, a hidden toolbar, nine
 * list rows with round images, the list geometry, the banner and interstitial ads and the splash
 * panel. The _firsttime flag is not read, so the same setup runs on every creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _bannerheight = 0;
mostCurrent._activity.LoadLayout("dietas",mostCurrent.activityBA);
// The slide menu is placed 10% of the screen height from the top and is 70% of the screen width
// wide; the item ids 1, 2, 4 and 5 given below are the values _slidemenu1_click compares against.
mostCurrent._sm._initialize(mostCurrent.activityBA,mostCurrent._activity,(Object)(main.getObject()),"SlideMenu1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._sm._additem("Diabetes",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dicas.png"),(int) (1));
mostCurrent._sm._additem("Mais App's",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"app.png"),(int) (2));
mostCurrent._sm._additem("Sobre",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"),(int) (4));
mostCurrent._sm._additem("Sair",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sair.png"),(int) (5));
// Loads the icon by resource name from the app's drawables; AddMenuItem3 with True asks for it to
// appear in the action bar, and its click reaches _menu_click.
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
anywheresoftware.b4a.objects.drawable.BitmapDrawable _menuicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_menuicon.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("ic_refresh_black_24dp")));
mostCurrent._activity.AddMenuItem3("Menu","Menu",_menuicon.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setTitle("Diabetes");
mostCurrent._barra.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._barra.setSubTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
// The toolbar stays hidden until the splash timer ticks in _timersplash_tick.
mostCurrent._barra.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Must come before the RunMethod calls below, which need _nativeme to be initialised.
_nativeme.InitializeContext(processBA);
mostCurrent._listadietas.Initialize(mostCurrent.activityBA,"ListaDietas");
mostCurrent._abhelper.Initialize(mostCurrent.activityBA);
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.1.jpg");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
// Each row image goes through the same steps: load an asset into _bitmap1, make a round copy with
// getRoundBitmap using the red border colour and the stroke width 50 from _globals, and add that
// copy as the bitmap of a row with empty first text.
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
// After this assignment _bitmap1 and _bm2 are the same wrapper, so the next Initialize call
// reloads the object that _bm2 also refers to.
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","O QUE É DIABETES ?",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2.1.png");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","TIPOS",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3.1.jpg");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","SINTOMAS DA DIABETES",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4.1.jpg");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","FATORES DE RISCOS PARA DIABETES",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.1.jpg");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","TRATAMENTO PARA DIABETES",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.1.png");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","COMPLICAÇÃO POSSÍVEIS",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"7.1.jpg");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","CONVIVENDO/PROGNÓSTICO",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"8.1.jpg");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","PREVENÇÃO",mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"9.1.jpg");
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (4));
mostCurrent._bm2.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("getRoundBitmap",new Object[]{(Object)(mostCurrent._bitmap1.getObject()),(Object)(_bordercolor),(Object)(_borderwidth)})));
mostCurrent._bitmap1 = mostCurrent._bm2;
mostCurrent._listadietas.AddTwoLinesAndBitmap("","PERGUNTAS FREQUENTES",mostCurrent._bitmap1.getObject());
// The list starts at 10% of the screen height, spans the full width and is 80% of the height tall,
// which leaves the bottom area where the banner is placed.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listadietas.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._listadietas.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
// The later call wins, so rows end up 90 dip tall.
mostCurrent._listadietas.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listadietas.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
// The second label, which carries each topic title, starts 100 dip from the left, 40 dip down and
// 40 dip tall, and its width is the list width minus 90 dip.
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setWidth((int) (mostCurrent._listadietas.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (16));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (48),(int) (14)));
// The image is placed 5 dip to the right of the first label, whose text is empty for every row,
// and is 85 dip square so it fits inside the 90 dip row.
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setLeft((int) (mostCurrent._listadietas.getTwoLinesAndBitmap().Label.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// Banner height: screens whose approximate size is below 5 get 32 dip in landscape (width greater
// than height) and 50 dip in portrait; larger screens get 90 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<5) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }
 }else {
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }
// The banner is placed at the bottom: its top is the full height minus the banner height, so a 50
// dip banner on a phone held upright sits in the last 50 dip of the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
mostCurrent._bannerad.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
// A 4000 ms timer raising timersplash_tick; it stays disabled unless the splash panel is visible.
_timersplash.Initialize(processBA,"timersplash",(long) (4000));
// The splash layout is loaded after the list and the ads, so its views are added later and are
// drawn on top of them.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
// A colour of 0 is fully transparent, so only the bitmap drawn next shows on the image view.
mostCurrent._imglogosplash.setColor((int) (0));
_fitcenterbitmap(mostCurrent._imglogosplash,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo.png");
// The timer is enabled only when the loaded splash panel is visible; otherwise the toolbar stays
// hidden, because only the tick shows it.
if (mostCurrent._psplash.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Returns True when the key was used and False otherwise. Back closes an open slide menu; the menu
 * key toggles the menu; back while the web view shows returns to the list. Checks run in that
 * order, so back with the menu open only closes the menu.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._sm._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sm._hide();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent._sm._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sm._hide();
 }else {
mostCurrent._sm._show();
 }
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._htmldietas.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._barra.setTitle("Diabetes");
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Empty handlers; they exist so that the pause and resume events find a sub to run.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Draws the asset bitmap into the image view's canvas, scaled to fit inside the view with its
 * aspect ratio kept and centred, leaving equal empty bands on two opposite sides.
 */
public static String  _fitcenterbitmap(anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
int _k = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize((android.view.View)(_iv.getObject()));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// letterbox vertically when the bitmap is wider than the view, otherwise horizontally
if ((_bmp.getWidth()/(double)_bmp.getHeight())>(_iv.getWidth()/(double)_iv.getHeight())) { 
// Wider bitmap case: a 400x200 bitmap (ratio 2) in a 300x300 view (ratio 1) is scaled to 300x150,
// so k = (300 - 0.5 * 300) / 2 = 75 and the target rect is (0, 75, 300, 225).
_k = (int) ((_iv.getHeight()-(_bmp.getHeight()/(double)_bmp.getWidth())*_iv.getWidth())/(double)2);
_rect.Initialize((int) (0),_k,_iv.getWidth(),(int) (_iv.getHeight()-_k));
 }else {
// Taller or equal case: a 200x400 bitmap in a 300x300 view gives k = (300 - 0.5 * 300) / 2 = 75
// and the rect (75, 0, 225, 300); equal ratios give k = 0 and fill the view.
_k = (int) ((_iv.getWidth()-(_bmp.getWidth()/(double)_bmp.getHeight())*_iv.getHeight())/(double)2);
_rect.Initialize(_k,(int) (0),(int) (_iv.getWidth()-_k),_iv.getHeight());
 }
// A null source rect draws the whole bitmap; Invalidate is needed so the view repaints with the
// canvas content.
_canvas.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect.getObject()));
_iv.Invalidate();
return "";
}
/**
 * Creates a fresh wrapper for each view field of the current instance and resets the shared
 * settings; it runs before activity_create, which depends on these objects existing.
 */
public static String  _globals() throws Exception{
mostCurrent._psplash = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imglogosplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbcarregandosplash = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bm1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bm2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_html = "";
// Used as the border stroke width passed to getRoundBitmap for each list image.
_borderwidth = (int) (50);
_bordercolor = (int) (-1);
mostCurrent._listagrupoexer = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panelprincipal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._barra = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._abhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._listagrupoexercostas = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._testbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_actbartext = "";
_actbartextcolor = (int) (-1);
_actbarcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (214),(int) (73),(int) (0));
_actbarlinecolor = (int) (0);
_actbarcornerradius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_menuwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250));
_menufulllength = anywheresoftware.b4a.keywords.Common.True;
_menucolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (214),(int) (73),(int) (0));
_menutextcolor = (int) (-1);
_menutextsize = (int) (18);
_showslidebutton = anywheresoftware.b4a.keywords.Common.False;
_slideduration = (int) (200);
_fadealphashade = (int) (0);
mostCurrent._bar = new anywheresoftware.b4a.objects.StdActionBar();
mostCurrent._listadietas = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._htmldietas = new anywheresoftware.b4a.objects.WebViewWrapper();
// The slide menu object is created here, but only _initialize in _activity_create builds its
// views.
mostCurrent._sm = new slidemenu1();
return "";
}
/**
 * When an interstitial is closed, the next one is requested at once so that a later Show call
 * finds it ready, and the slide menu is rebuilt.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
mostCurrent._sm._initialize(mostCurrent.activityBA,mostCurrent._activity,(Object)(main.getObject()),"SlideMenu1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._sm._additem("Diabetes",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dicas.png"),(int) (1));
mostCurrent._sm._additem("Mais App's",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"app.png"),(int) (2));
mostCurrent._sm._additem("Sobre",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"),(int) (4));
mostCurrent._sm._additem("Sair",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sair.png"),(int) (5));
return "";
}
/**
 * Row positions 0 to 8 match the nine rows added in _activity_create in the same order; each loads
 * its own asset HTML file into the web view, hides the list, shows the up indicator and sets the
 * matching subtitle. Positions outside that range only set the title.
 */
public static String  _listadietas_itemclick(int _position,Object _value) throws Exception{
// The interstitial is shown only if it has finished loading, so a tap before that just opens the
// topic without an ad.
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();
 }
mostCurrent._barra.setTitle("Diabetes");
// The position checks are independent ifs; since only one can match, at most one page is loaded
// per click.
if (_position==0) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("O QUE É DIABETES ?");
 }
if (_position==1) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("TIPOS");
 }
if (_position==2) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("SINTOMAS DA DIABETES");
 }
if (_position==3) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("FATORES DE RISCOS PARA DIABETES");
 }
if (_position==4) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("TRATAMENTO PARA DIABETES");
 }
if (_position==5) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("COMPLICAÇÃO POSSÍVEIS");
 }
if (_position==6) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"7..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("CONVIVENDO/PROGNÓSTICO");
 }
if (_position==7) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"8..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("PREVENÇÃO");
 }
if (_position==8) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"9..html");
mostCurrent._htmldietas.LoadHtml(_html);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle("PERGUNTAS FREQUENTES");
 }
return "";
}
/**
 * The sender is the item title passed by B4AMenuItemsClickListener, so only the item titled "Menu"
 * opens the slide menu.
 */
public static String  _menu_click() throws Exception{
if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Menu")) { 
mostCurrent._sm._show();
 }
return "";
}
/**
 * Wraps any checked exception from _process_globals in a RuntimeException; the flag is set before
 * the call, so a failure is not retried on the next creation.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		    _process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-level objects: the JavaObject used for getRoundBitmap and the splash timer, which
 * _activity_create initialises.
 */
public static String  _process_globals() throws Exception{
_nativeme = new anywheresoftware.b4j.object.JavaObject();
_currentpage = (int) (0);
_timersplash = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Empty click handler for the splash panel.
 */
public static String  _psplash_click() throws Exception{
return "";
}
/**
 * Handles the slide menu ids added in _activity_create (1, 2, 4, 5) and then rebuilds the menu. Id
 * 1 while the web view shows returns to the list and exits early, before that rebuild.
 */
public static String  _slidemenu1_click(Object _menuid) throws Exception{
// The id arrives as an Object, so it is compared with a boxed Integer through equals, not with ==.
if (_menuid.equals((Object)(1))) { 
if (mostCurrent._htmldietas.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._barra.setTitle("Diabetes");
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();
 }
 }
 }
if (_menuid.equals((Object)(2))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=Nova+Labs")));
 }
if (_menuid.equals((Object)(4))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Somas uma empresa de software que visa levar informações a você de forma rápita e simples. Confira nossa lista de App's","Nova Labs",mostCurrent.activityBA);
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();
 }
 }
if (_menuid.equals((Object)(5))) { 
// Only the positive button of the confirmation closes the screen, after a short message; the other
// answer leaves everything unchanged.
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Deseja Sair?","Nova Labs","Sim","","Não",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Tenha uma ótima Dia!","Nova Labs",mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }
 }
// Reached by ids 2, 4 and 5 and by id 1 when the list was already showing; any other id only
// rebuilds the menu.
mostCurrent._sm._initialize(mostCurrent.activityBA,mostCurrent._activity,(Object)(main.getObject()),"SlideMenu1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._sm._additem("Diabetes",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dicas.png"),(int) (1));
mostCurrent._sm._additem("Mais App's",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"app.png"),(int) (2));
mostCurrent._sm._additem("Sobre",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"),(int) (4));
mostCurrent._sm._additem("Sair",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sair.png"),(int) (5));
return "";
}
/**
 * One-shot: the timer disables itself on its first tick, 4000 ms after being enabled. It then
 * slides the splash panel out of view, shows an interstitial if ready and reveals the toolbar.
 */
public static String  _timersplash_tick() throws Exception{
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The panel moves over 400 ms to 101% of the screen height, which puts its top just below the
// bottom edge; its width and height are kept.
mostCurrent._psplash.SetLayoutAnimated((int) (400),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._psplash.getWidth(),mostCurrent._psplash.getHeight());
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();
 }
mostCurrent._barra.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}

/**
 * Returns a new 600x600 ARGB bitmap. The input is stretched to fill the square, clipped to a
 * circle and outlined with a circle in strokeColor whose stroke width is the given width. Called
 * by name through _nativeme with the arguments bitmap, colour and width.
 */
public static android.graphics.Bitmap getRoundBitmap(android.graphics.Bitmap input, int strokeColor, int width) {
        float canvasDimen = 600;

        //Radius of the border circle.
        int targetWidth = 297;
        int targetHeight = 297;

        //The canvas draws into this output bitmap.
        android.graphics.Bitmap output;
        // The output has a fixed size whatever the input size, so every round image is 600x600
        // before the list scales it into the 85 dip image view.
        output = android.graphics.Bitmap.createBitmap((int) canvasDimen, (int) canvasDimen, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);

        android.graphics.Path path = new android.graphics.Path();
        // Clip circle centre (599 / 2 = 299.5, 299.5) with radius 300, so it touches all four
        // edges of the canvas.
        path.addCircle(
                (canvasDimen - 1) / 2,
                (canvasDimen - 1) / 2,
                canvasDimen / 2,
                android.graphics.Path.Direction.CCW);

        // The clip stays in effect for both drawing calls below, so the border stroke is also cut
        // at the circle edge.
        canvas.clipPath(path);

        //Draw the original bitmap scaled into the circular clip.
        android.graphics.Rect sourceRect = new android.graphics.Rect(0, 0, input.getWidth(), input.getHeight());
        android.graphics.Rect targetRect = new android.graphics.Rect(0, 0, (int)canvasDimen, (int)canvasDimen);
        // Source is the whole input and target the whole canvas, so a non-square input is
        // stretched rather than cropped.
        canvas.drawBitmap(input, sourceRect, targetRect, null);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(null);
        paint.setStyle(android.graphics.Paint.Style.STROKE);

        paint.setColor(strokeColor);
        paint.setStrokeWidth(width);
        // The stroke is centred on radius 297; with a width of 50 it spans radii 272 to 322, and
        // the clip at 300 leaves a ring about 28 pixels wide at the edge.
        canvas.drawCircle(canvasDimen / 2, canvasDimen / 2, Math.min(targetWidth, targetHeight), paint);

        return output;
    }
}
