/*
 * Turns an array of strings into list rows. For each position, getView inflates fragment_urdu,
 * shows that string in txt_urd and applies the Roboto-Light font loaded from the app assets.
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

public class LisatAdapter_urdu extends ArrayAdapter<String> {

	private final Activity context;
	String[] titles;
	TextView tv;
	Typeface tf;
	LinearLayout lv;
	/**
	 * The superclass wraps the same array and reports its length as the row count, so getView
	 * positions stay within titles.
	 */
	public LisatAdapter_urdu(Activity context,String[] titles) {
		super(context, R.layout.fragment_urdu, titles);
		this.context = context;
		this.titles = titles;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = context.getLayoutInflater().inflate(R.layout.fragment_urdu, null, true);
		tv = rowView.findViewById(R.id.txt_urd);
		tv.setText(titles[position]);		
		tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Light.ttf");
		tv.setTypeface(tf);		
		return rowView;
	}
}
