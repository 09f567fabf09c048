/*
 * Lists DictionaryBean entries as rows that show only each entry's word. The constructor stores
 * the given list in a static field, so the most recently built adapter's list is what every
 * instance reads. getCount and getView read that field, and getItem and getItemId both return the
 * position itself.
 */
package com.veltavel.muslimboysname.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veltavel.muslimboysname.DB.DBHelp;
import com.veltavel.muslimboysname.R;
import com.veltavel.muslimboysname.appsbean.DictionaryBean;

import java.util.ArrayList;

public class UrduToEngAdapter extends BaseAdapter 
{
	Context context;
	public static ArrayList<DictionaryBean> myArrayList=new ArrayList<DictionaryBean>();
	LayoutInflater inflater = null;
	DBHelp obj_myDatabase;
	ListView lv;
	TextView Words;
	public UrduToEngAdapter(Context context, ArrayList<DictionaryBean> contlist, ListView lv) {
		this.context = context;
		this.lv=lv;
		myArrayList = contlist;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		obj_myDatabase=new DBHelp(context);
	}
	@Override
	public int getCount() {
		return myArrayList.size();
	}
	@Override
	public Object getItem(int position) {
		// Returns the boxed position rather than the bean, so a caller that wants the entry must
		// index myArrayList with it.
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates viewengtour anew and sets its Words text view to the word of the bean
		// at this position.
		DictionaryBean contact=myArrayList.get(position);
		String words=contact.getWord();
		convertView = inflater.inflate(R.layout.viewengtour, null);
		Words = convertView.findViewById(R.id.Words);
        Words.setText(words);
        return convertView;
	}
}
