/*
 * Turns a list of strings into list rows. For each position, getView inflates latter_layout_urdu,
 * shows that entry in txt_arb and applies the Roboto-Light font loaded from the app assets.
 */
package com.veltavel.muslimboysname.Adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltavel.muslimboysname.R;

import java.util.ArrayList;

public class LisatAdapter_Urduall extends ArrayAdapter<String> {
	private final Activity context;
	ArrayList titles;
	TextView tv;
	Typeface tf;
	LinearLayout lv;
	/**
	 * The superclass holds the same list, so its size sets the row count and each position passed
	 * to getView indexes titles.
	 */
	public LisatAdapter_Urduall(Activity context,ArrayList<String> arrlist) {
		super(context, R.layout.latter_layout_urdu, arrlist);
		this.context = context;
		this.titles = arrlist;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = context.getLayoutInflater().inflate(R.layout.latter_layout_urdu, null, true);
		tv = rowView.findViewById(R.id.txt_arb);
		tv.setText(titles.get(position).toString());
		tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Light.ttf");
		tv.setTypeface(tf);
		return rowView;
	}
}
