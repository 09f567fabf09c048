/*
 * Lists the names that match an English search word, received in the "word" extra, and opens a
 * detail screen for the tapped row. onCreate opens the database and calls find_data, which runs
 * the English search and binds MyData.engword to the list. The row click then reads the same
 * position from four parallel MyData lists, so those lists must stay filled and in step with the
 * rows shown. The database opened in onCreate is closed in onDestroy, and a row tap shows an
 * interstitial only if one has already loaded.
 */
package com.veltavel.muslimboysname;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.veltavel.muslimboysname.Adapters.LisatAdapter_Engall;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.DB.DBHelp;

import java.sql.SQLException;

public class EnglishDetails extends AppCompatActivity {
    /**
     * Opened in onCreate, queried by find_data and closed in onDestroy.
     */
    DBHelp myDatabase;
    String word;
    ListView lv_all_engwords;
    LisatAdapter_Engall adapter_engall;
    /**
     * Set by the row click just before being copied into the detail Intent.
     */
    String name, urdu, meaning, urdumeaning;
    /**
     * Every call to InterstitialAdmob_Load replaces the instance that the row click
     * later checks and shows.
     */
    public InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        InterstitialAdmob_Load();//for interstitial ad func

        myDatabase = new DBHelp(getApplicationContext());
        try {
            // A failure here is only printed, so onCreate still goes on to build the list.
            myDatabase.openDataBase();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // This call replaces the instance requested a few steps earlier, so the row click checks
        // only this newer request.
        InterstitialAdmob_Load();//for interstitial ad func
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // find_data calls length() on this value, so callers must always put the "word" extra.
        word = getIntent().getStringExtra("word");

        lv_all_engwords= findViewById(R.id.list_alphabat_eng);
        find_data(word);

        lv_all_engwords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen starts whether or not the ad was ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // The rows come from MyData.engword, so position indexes all four lists; tapping
                // the third row (position 2) reads entry 2 of each list.
                name = MyData.engword.get(position).toString();
                urdu = MyData.urduwords.get(position).toString();
                meaning = MyData.engmeaning.get(position).toString();
                urdumeaning = MyData.urdmeaning.get(position).toString();
                // These extra keys must match the ones EnglishNamesDescription reads.
                Intent in = new Intent(getApplicationContext(), EnglishNamesDescription.class);
                in.putExtra("name", name);
                in.putExtra("urdu", urdu);
                in.putExtra("meaning", meaning);
                in.putExtra("urdumeaning", urdumeaning);
                startActivity(in);
            }
        });


    }

    @Override
    protected void onDestroy() {
        myDatabase.closeDB();
        super.onDestroy();
    }

    /******
     * implementing Interstitial Ad Function***
     */
    public void InterstitialAdmob_Load() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);
    }
    public void find_data(String search)
    {
        // An empty word skips the search and sets no adapter, so the list stays empty.
        if(search.length()>0) {
            myDatabase.EnglishToUrduNames_search(search);

            // The adapter gets the shared MyData.engword list, which the code reads as the search
            // result.
            adapter_engall = new LisatAdapter_Engall(this, MyData.engword);
            lv_all_engwords.setAdapter(adapter_engall);
            lv_all_engwords.setDivider(null);

        }
    }
}
