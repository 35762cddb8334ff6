/*
 * Backs a ListView whose rows show an item and a quantity taken from string maps keyed by
 * FIRST_COLUMN and SECOND_COLUMN, with a background colour chosen per row. Each row reuses its
 * views through a ViewHolder stored in the view's tag, so the two TextViews are looked up only
 * when a row is first inflated.
 */
package com.teldabex.itsmapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldabex.itsmapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {
	Activity activity;
    private Context context;
	public ArrayList<HashMap<String, String>> list;
	public static final String FIRST_COLUMN = "item";
	public static final String SECOND_COLUMN = "quantity";
	public static final String THIRD_COLUMN = "delete";
	/**
	 * A row whose map has any non-null value under this key gets the highlight colour in getView.
	 */
	public static final String Condition = "isBackGround";
	private class ViewHolder {
		TextView Item, Quantity;
		ViewHolder(View v){
			// Only the row view passed in is made non-clickable.
			v.setClickable(false);
		}
	}
    private String lastItemCode = null;

	public ListViewAdapter(Context c, Activity a, ArrayList<HashMap<String, String>> list) {
		activity = a;
		this.list = list;
		this.context = c;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup gr) {

		// inflating list view layout if null
	    LayoutInflater inflater = activity.getLayoutInflater();



		ViewHolder holder = null;
		

		if (convertView == null) {
			// Inflated without a parent, so the layout parameters on the XML root are not applied.
			convertView = inflater.inflate(R.layout.in_list_item, null);
			holder = new ViewHolder(convertView);
			// getting list view items
			holder.Item = (TextView) convertView.findViewById(R.id.Item);
			holder.Quantity = (TextView) convertView.findViewById(R.id.Quantity);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Getting the data for the row
		HashMap<String, String> song = list.get(position);


		// Set all values
		holder.Item.setText(song.get(FIRST_COLUMN));
		holder.Quantity.setText(song.get(SECOND_COLUMN));


		// Odd and even positions get different shades. The highlight check below runs afterwards,
		// so it overrides both.
		if(position %2 == 1) {
			convertView.setBackgroundColor(Color.parseColor("#B5B4B9"));
		}
		else {
			convertView.setBackgroundColor(Color.parseColor("#CECECE"));
		}
		if (song.get(Condition) != null) {
			convertView.setBackgroundColor(Color.parseColor("#FF5A60"));
		}



		return convertView;
	}


}
