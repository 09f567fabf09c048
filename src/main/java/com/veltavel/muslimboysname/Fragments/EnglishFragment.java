/*
 * Lists every English name with a live search box, and tapping a name opens
 * EnglishNamesDescription with its English form, Urdu form and both meanings. onCreateView opens a
 * DBHelp database, calls EnglishToUrduNames, and binds LisatAdapter_Engall to MyData.engword. Each
 * text change calls either the DBHelp search or the full listing, then rebinds a new adapter over
 * MyData.engword. The click handler reads engword, urduwords, engmeaning and urdmeaning at one
 * position, so all four lists must match the shown list in length and order. The database is
 * closed in onDestroyView.
 */
package com.veltavel.muslimboysname.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.veltavel.muslimboysname.Adapters.LisatAdapter_Engall;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.DB.DBHelp;
import com.veltavel.muslimboysname.EnglishNamesDescription;
import com.veltavel.muslimboysname.R;

import java.sql.SQLException;

public class EnglishFragment extends Fragment {
  View v;
   LisatAdapter_Engall adapter_engall;
    ListView lv;
   SearchView searchView;
    DBHelp myDatabase;
    String name;
    String urdu;
    String meaning;
    String urdumeaning;
    public InterstitialAd interstitialAd;


    public EnglishFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.engtourdu, container, false);

        searchView = v.findViewById(R.id.searchView);

        myDatabase = new DBHelp(v.getContext());
        try {
            // A SQLException is only printed, and the code carries on to query afterwards.
            myDatabase.openDataBase();
        }catch (SQLException e){
            e.printStackTrace();

        }
        InterstitialAdmob_Load();
        // Runs before the adapter is created from MyData.engword, so the adapter gets the list as
        // it stands after this call.
        myDatabase.EnglishToUrduNames();
        lv = v.findViewById(R.id.list_eng);
        adapter_engall = new LisatAdapter_Engall(getActivity(), MyData.engword);
        lv.setAdapter(adapter_engall);
        lv.setDivider(null);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ad is shown first, then the description opens behind it. If no ad has
                // loaded, the tap only opens the description.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // Position indexes all four parallel lists. For example, the third row (position
                // 2) reads element 2 of each list.
                name = MyData.engword.get(position).toString();
                urdu =MyData.urduwords.get(position).toString();
                meaning= MyData.engmeaning.get(position).toString();
                urdumeaning=MyData.urdmeaning.get(position).toString();
               Intent in = new Intent(getContext(), EnglishNamesDescription.class);
                in.putExtra("name", name);
                in.putExtra("urdu",urdu);
                in.putExtra("meaning",meaning);
                in.putExtra("urdumeaning",urdumeaning);
                startActivity(in);

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView. Filtering already
                // happens on each keystroke below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text skips the search and loads every name again, so clearing the box
                // shows the whole list.
                if(!newText.equalsIgnoreCase("")){

                    myDatabase.EnglishToUrduNames_search(newText);
                } else {
                    myDatabase.EnglishToUrduNames();
                }
                // A new adapter is built after either branch, so the list always shows
                // MyData.engword as it stands right after the DBHelp call.
                lv = v.findViewById(R.id.list_eng);
                adapter_engall = new LisatAdapter_Engall(getActivity(), MyData.engword);
                lv.setAdapter(adapter_engall);
                lv.setDivider(null);
                return false;
            }
        });

        return v;
    }
    @Override
    public void onDestroyView() {
        // Pairs with openDataBase in onCreateView. Each new view opens a fresh DBHelp, and this
        // closes it before the view goes away.
        myDatabase.closeDB();
        super.onDestroyView();
    }

    public void InterstitialAdmob_Load(){
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }



}
