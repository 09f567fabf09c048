/*
 * Lists the stored favourite names, deletes one on a long press and opens its detail screen on a
 * tap. Both handlers index MyData.favourite, which get_favourite refills, so the list must match
 * the rows shown. After a delete, the favourites are read again and a new adapter is set. A tap
 * searches again for the name with the English search, takes the first entry of each MyData result
 * list and passes the four values to EnglishNamesDescription. The database opened in onCreate is
 * closed in onDestroy.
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

public class FavouriteName extends AppCompatActivity {
    DBHelp myDatabase;
    /**
     * favname holds the name of the row most recently tapped or long-pressed.
     */
    String name, urdu, meaning, urdumeaning, favname;

    public InterstitialAd interstitialAd;
    ListView lv;
    LisatAdapter_Engall adapter_engall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lv = findViewById(R.id.fav_list);
        myDatabase = new DBHelp(getApplicationContext());
        try {
            myDatabase.openDataBase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        InterstitialAdmob_Load();//for interstitial ad func
        // Must run before the adapter is built, since the adapter shows MyData.favourite.
        myDatabase.get_favourite();

        // The adapter shows the shared list itself, so the rows follow MyData.favourite.
        adapter_engall = new LisatAdapter_Engall(this, MyData.favourite);
        lv.setAdapter(adapter_engall);
        lv.setDivider(null);
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                favname = MyData.favourite.get(position).toString();
                // The list is read again and a fresh adapter is set, so the rows show what
                // get_favourite returns after the delete.
                myDatabase.delete_fav(favname);
                myDatabase.get_favourite();
                adapter_engall = new LisatAdapter_Engall(FavouriteName.this, MyData.favourite);
                lv.setAdapter(adapter_engall);
                lv.setDivider(null);

                // Returning true consumes the long press, so the tap handler does not also fire
                // for it.
                return true;
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                favname = MyData.favourite.get(position).toString();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                // The search uses the exact stored name, and index 0 is read from each result
                // list. With several matches only the first is shown, and an empty result throws
                // IndexOutOfBoundsException.
                myDatabase.EnglishToUrduNames_search(favname);

                name = MyData.engword.get(0).toString();
                urdu = MyData.urduwords.get(0).toString();
                meaning = MyData.engmeaning.get(0).toString();
                urdumeaning = MyData.urdmeaning.get(0).toString();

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
        myDatabase.close();
        super.onDestroy();
    }

    /******
     * implementing Interstitial Ad Function***
     */
    public void InterstitialAdmob_Load() {
        // This replaces the instance the tap checks; until the request completes, isLoaded() is
        // false and no ad shows.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);
    }
}
