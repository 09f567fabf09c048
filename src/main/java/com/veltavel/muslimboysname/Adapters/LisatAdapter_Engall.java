/*
 * Turns a list of strings into list rows. For each position, getView inflates fragment_english,
 * shows that list entry in txt_eng and applies the Roboto-Light font read from the app assets.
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

public class LisatAdapter_Engall extends ArrayAdapter<String> {
	private final Activity context;
	/**
	 * This is a raw ArrayList holding the constructor's list, so getView calls toString on each
	 * element to get its text.
	 */
	ArrayList titles;
	TextView tv;
	Typeface tf;
	LinearLayout lv;

	public LisatAdapter_Engall(Activity context, ArrayList<String> arrlist) {
		super(context, R.layout.fragment_english, arrlist);
		this.context = context;
		this.titles = arrlist;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = context.getLayoutInflater().inflate(R.layout.fragment_english, null, true);
		tv = rowView.findViewById(R.id.txt_eng);
		tv.setText(titles.get(position).toString());
		tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Light.ttf");
		tv.setTypeface(tf);
		return rowView;
	}
}
