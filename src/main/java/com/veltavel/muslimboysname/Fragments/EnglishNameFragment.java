/*
 * Shows the full English name list without search, and tapping a name opens
 * EnglishNamesDescription with the name, its Urdu form and both meanings. onCreateView opens a
 * DBHelp database, calls EnglishToUrduNames, requests an interstitial ad, and binds
 * LisatAdapter_Engall to MyData.engword. Clicks index the four MyData lists by one position, so
 * they must stay aligned with the shown list. onDestroyView closes the database.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.veltavel.muslimboysname.Adapters.LisatAdapter_Engall;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.DB.DBHelp;
import com.veltavel.muslimboysname.EnglishNamesDescription;
import com.veltavel.muslimboysname.R;

import java.sql.SQLException;

public class EnglishNameFragment extends Fragment {
    View v;
    LisatAdapter_Engall adapter_engall;
    ListView lv;

    DBHelp myDatabase;
    String name;
    String urdu;
    String meaning;
    String urdumeaning;
    public InterstitialAd interstitialAd;


    public EnglishNameFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_english_name, container, false);

        myDatabase = new DBHelp(v.getContext());
        try {
            // On a SQLException the trace is printed and onCreateView goes on to the listing call.
            myDatabase.openDataBase();
        }catch (SQLException e){
            e.printStackTrace();

        }
        InterstitialAdmob_Load();
        // Called before MyData.engword is handed to the adapter, so the rows reflect the state
        // after this call.
        myDatabase.EnglishToUrduNames();
        lv = v.findViewById(R.id.list_allwords);
        adapter_engall = new LisatAdapter_Engall(getActivity(), MyData.engword);
        lv.setAdapter(adapter_engall);
        lv.setDivider(null);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The ad is attempted before the description starts. An unloaded ad is skipped,
                // and the tap still opens the description.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // The same position reads engword, urduwords, engmeaning and urdmeaning. Row 0
                // sends element 0 of each as the four extras.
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


        return v;
    }
    @Override
    public void onDestroyView() {
        // Closes the DBHelp opened in onCreateView. A later onCreateView creates and opens a new
        // one.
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
