/*
 * Turns a list of strings into list rows. For each position, getView inflates fragment_urdu, shows
 * that entry in txt_urd and applies the Roboto-Light font loaded from the app assets.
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

public class LisatAdapter_Urdall extends ArrayAdapter<String> {
	private final Activity context;
	ArrayList titles;
	TextView tv;
	Typeface tf;
	LinearLayout lv;
	/**
	 * The superclass holds the same list, so its size is the row count and each position getView
	 * receives indexes titles.
	 */
	public LisatAdapter_Urdall(Activity context,ArrayList<String> arrlist) {
		super(context, R.layout.fragment_urdu, arrlist);
		this.context = context;
		this.titles = arrlist;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = context.getLayoutInflater().inflate(R.layout.fragment_urdu, null, true);
		tv = rowView.findViewById(R.id.txt_urd);
		tv.setText(titles.get(position).toString());		
		tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Light.ttf");
		tv.setTypeface(tf);		
		return rowView;
	}
}
