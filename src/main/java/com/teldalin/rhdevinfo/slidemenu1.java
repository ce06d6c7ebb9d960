/*
 * Builds an off-screen panel on the activity, adds one text row per _additem call and slides the
 * panel between x 0 and minus its own width. _initialize must run first, because the other methods
 * use the ba and _pnlmenu it sets. Each row's click handler closes the menu through _hide and then
 * raises the click event through ba with the value given to _additem.
 */
package com.teldalin.rhdevinfo;

import anywheresoftware.b4a.BA;

/**
 * The slide menu class module: a panel of rows that slides in from the left, from top down to the bottom. A
 * click on a row hides the menu and raises <eventName>_click in the module with the row's value. Its look is
 * main's menu settings (_menucolor, _menutextcolor, _menutextsize, _slideduration).
 */
public class slidemenu1 {
/**
 * Set by _initialize; _additem needs it for the context that builds rows and for raising the click
 * event.
 */
public BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public String _meventname = "";
/**
 * Changes when _show or _hide is called, as the animation starts, not when it ends; _isvisible
 * returns it.
 */
public boolean _visible = false;
/**
 * Builds the menu, hidden, on the activity. Called again, it replaces the previous one.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
ba = _ba;
// A second call takes the old panel off the activity, and its rows go with it, so items must be
// added again afterwards.
if (_pnlmenu != null) { 
_pnlmenu.RemoveView();
 }
_meventname = _eventname.toLowerCase(BA.cul);
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu.Initialize(ba,"");
_pnlmenu.setColor(main._menucolor);
// The panel starts at left minus its width, fully off-screen, and reaches from _top to the bottom.
// For example, with a 1000 px tall activity and _top 100, the panel is 900 px tall.
_activity.AddView((android.view.View)(_pnlmenu.getObject()),(int) (-_width),_top,_width,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_top));
_pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,Object _value) throws Exception{
int _rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
int _margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
android.graphics.drawable.BitmapDrawable _icon = new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_bitmap.getObject());
// The compound drawable is drawn at these bounds. At density 2 a row is 100 px tall and its icon
// is 70 px square.
_icon.setBounds((int) (0),(int) (0),(int) (_rowheight*0.7),(int) (_rowheight*0.7));
android.widget.TextView _row = new android.widget.TextView(ba.context);
_row.setCompoundDrawables(_icon,null,null,null);
_row.setCompoundDrawablePadding(_margin);
_row.setText(_text);
_row.setTextColor(main._menutextcolor);
_row.setTextSize((float) (main._menutextsize));
_row.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_row.setOnClickListener(v -> {
// Hiding first means _isvisible is already false while the click handler runs.
_hide();
ba.raiseEvent(this,_meventname+"_click",_value);
});
android.view.ViewGroup _panel = _pnlmenu.getObject();
// Each row goes below those already added. With 100 px rows, the third row (two children before
// it) is placed at top 200.
_panel.addView(_row,new anywheresoftware.b4a.BALayout.LayoutParams(_margin,_panel.getChildCount()*_rowheight,_pnlmenu.getWidth()-_margin,_rowheight));
return "";
}
public String  _show(){
_pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The panel slides to left 0 and keeps its top, width and height.
_pnlmenu.SetLayoutAnimated(main._slideduration,(int) (0),_pnlmenu.getTop(),_pnlmenu.getWidth(),_pnlmenu.getHeight());
_visible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _hide(){
// The panel is not set invisible here; it only slides off-screen, and _show makes it visible
// again.
_pnlmenu.SetLayoutAnimated(main._slideduration,(int) (-_pnlmenu.getWidth()),_pnlmenu.getTop(),_pnlmenu.getWidth(),_pnlmenu.getHeight());
_visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public boolean  _isvisible(){
return _visible;
}
}
