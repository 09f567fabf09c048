/*
 * Turns an array of strings into list rows. For each position, getView inflates fragment_english,
 * shows that position's string in txt_eng and applies the Roboto-Light font loaded from the app
 * assets.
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

public class LisatAdapter_Eng extends ArrayAdapter<String> {
	private final Activity context;
	String[] titles;
	TextView tv;
	Typeface tf;
	LinearLayout lv;
	/**
	 * The superclass keeps the same array and reports its length as the row count, so the
	 * positions getView receives index titles within range.
	 */
	public LisatAdapter_Eng(Activity context,String[] titles) {
		super(context, R.layout.fragment_english, titles);
		this.context = context;
		this.titles = titles;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = context.getLayoutInflater().inflate(
				R.layout.fragment_english, null, true);
		tv = rowView.findViewById(R.id.txt_eng);
		tv.setText(titles[position]);		
		tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Light.ttf");
		tv.setTypeface(tf);		
		return rowView;
	}
}
