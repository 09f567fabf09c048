/*
 * Shows the English alphabet as a list, and tapping a letter opens EnglishDetails with that letter
 * passed under the "word" extra. onCreateView inflates the layout, starts an interstitial ad
 * request, and binds LisatAdapter_Eng to Albhabates_Adapter.english_alphabates. The click handler
 * indexes that same array by row position, so the adapter and the lookup must keep using one array
 * for a row to map to its own letter.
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
import com.veltavel.muslimboysname.Adapters.Albhabates_Adapter;
import com.veltavel.muslimboysname.Adapters.LisatAdapter_Eng;
import com.veltavel.muslimboysname.EnglishDetails;
import com.veltavel.muslimboysname.R;

public class AllEnglishFragment extends Fragment {
    View v;
    ListView lv_a;
    LisatAdapter_Eng adapter;
    /**
     * Held by this fragment: each new view loads a fresh ad, and its row click checks and shows
     * that one.
     */
    public InterstitialAd interstitialAd;
    String word ;
    public AllEnglishFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v =  inflater.inflate(R.layout.fragment_all_english, container, false);
        // The ad loads in the background. A tap that comes before loading ends opens the details
        // screen with no ad.
        InterstitialAdmob_Load();
        lv_a = v.findViewById(R.id.list_alphabat);


        adapter = new LisatAdapter_Eng(getActivity(),Albhabates_Adapter.english_alphabates);
        lv_a.setAdapter(adapter);
        lv_a.setDivider(null);

        lv_a.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row position is the array index. For example, the first row (position 0) yields
                // english_alphabates[0].
                word=  Albhabates_Adapter.english_alphabates[position];

                Intent in = new Intent(getContext(), EnglishDetails.class);
               // The "word" key is the only data handed to EnglishDetails, so the receiving
               // activity must read that exact key.
               in.putExtra("word",word );
                startActivity(in);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });



        return v;
    }



    /**
     * Builds a new InterstitialAd on each call and replaces the field. The click handler reads the
     * field at tap time, so it checks the most recent request. The ad unit id comes from the
     * string resource intercitial_ad_unit_id.
     */
    public void InterstitialAdmob_Load(){
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
