// Stand-in for the app builder's runtime class ListViewWrapper (no registry serves it): a list view whose rows
// are drawn from one template, TwoLinesAndBitmap; a click on a row raises <eventName>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * This stub's list offers only the TwoLinesAndBitmap row template and AddTwoLinesAndBitmap; the
 * B4A ListView also has SingleLineLayout and TwoLinesLayout, with AddSingleLine and AddTwoLines.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		/** A row's value is its first line. */
		public Object getItem(int position) {
			return items.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			return twoLinesAndBitmap.row(parent.getContext(), items.get(position));
		}
	};

	@Override
	protected ListView create(Context context) {
		return new ListView(context);
	}

	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(ba);
		object.setAdapter(adapter);
		object.setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(object, this.eventName + "_itemclick", position, adapter.getItem(position)));
	}

	/**
	 * B4A also has AddTwoLinesAndBitmap2, which takes a separate return value; this stub has no
	 * such method, so the clicked value is always the first line.
	 */
	public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
		items.add(new Object[] {text1, text2, bitmap});
		adapter.notifyDataSetChanged();
	}

	public void setFastScrollEnabled(boolean enabled) {
		object.setFastScrollEnabled(enabled);
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	/** The template of the rows: the picture on the left, the first line before it (no room of its own until it is sized), the second line after it. */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
		public final ImageViewWrapper ImageView = new ImageViewWrapper();
		private int itemHeight = Common.DipToCurrent(60);

		TwoLinesAndBitmapLayout(BA ba) {
			Label.Initialize(ba, "");
			SecondLabel.Initialize(ba, "");
			ImageView.Initialize(ba, "");
			place(ImageView, 5, 5, 50, 50);
			place(SecondLabel, 60, 5, 200, 50);
		}

		private static void place(ViewWrapper<?> view, int left, int top, int width, int height) {
			view.setLeft(Common.DipToCurrent(left));
			view.setTop(Common.DipToCurrent(top));
			view.setWidth(Common.DipToCurrent(width));
			view.setHeight(Common.DipToCurrent(height));
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}

		View row(Context context, Object[] item) {
			BALayout row = new BALayout(context);
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
			row.addView(line(context, Label, (String) item[0]), copy(Label));
			row.addView(line(context, SecondLabel, (String) item[1]), copy(SecondLabel));
			ImageView picture = new ImageView(context);
			picture.setScaleType(ImageView.getObject().getScaleType());
			picture.setImageBitmap((Bitmap) item[2]);
			row.addView(picture, copy(ImageView));
			return row;
		}

		private static TextView line(Context context, LabelWrapper template, String text) {
			TextView t = new TextView(context);
			t.setText(text);
			t.setGravity(template.getObject().getGravity());
			t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getObject().getTextSize());
			t.setTextColor(template.getObject().getTextColors());
			return t;
		}

		private static BALayout.LayoutParams copy(ViewWrapper<?> template) {
			BALayout.LayoutParams lp = template.lp();
			return new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height);
		}
	}
}
