/*
 * Lists the names that match an Urdu search word, received in the "word" extra, shown by their
 * Urdu form, and opens EnglishNamesDescription for the tapped row. find_data runs the
 * Urdu-to-English search and binds MyData.urduwords to the list. The row click reads the same
 * position from all four MyData lists, so they must stay in step with the rows shown. The database
 * opened in onCreate is closed in onDestroy.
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
import com.veltavel.muslimboysname.Adapters.LisatAdapter_Urdall;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.DB.DBHelp;

import java.sql.SQLException;

public class UrduDetails extends AppCompatActivity {
    LisatAdapter_Urdall adapter;
    DBHelp myDatabase;
    String word, name, urdu, meaning, urdumeaning;
    ListView lv_all_urduwords;

    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myDatabase = new DBHelp(getApplicationContext());
        try {
            // A failure is only printed, so the search still runs afterwards.
            myDatabase.openDataBase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        InterstitialAdmob_Load();//for interstitial ad func

        // find_data calls length() on this value, so callers must always put the "word" extra.
        word = getIntent().getStringExtra("word");
        //--------for listview
        lv_all_urduwords = findViewById(R.id.list_alphabat_urdu);
        find_data(word);
        lv_all_urduwords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen starts whether or not the ad was ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // The rows come from MyData.urduwords, so position indexes every list; tapping the
                // first row (position 0) sends entry 0 of each.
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

    public void find_data(String search) {
        // An empty word skips the search and sets no adapter, so the list stays empty.
        if (search.length() > 0) {
            myDatabase.UrduToEngNames_search(search);
            // The adapter gets the shared MyData.urduwords list, which the code reads as the
            // search result.
            adapter = new LisatAdapter_Urdall(this, MyData.urduwords);
            lv_all_urduwords.setAdapter(adapter);
            lv_all_urduwords.setDivider(null);

        }
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate.
        myDatabase.closeDB();
        super.onDestroy();
    }

    /******
     * implementing Interstitial Ad Function***
     */
    public void InterstitialAdmob_Load() {
        // Replaces the ad used by the row click; until loading completes, isLoaded() is
        // false and no ad shows.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);
    }
}
