/*
 * Builds the launcher screen. onCreate first asks DBHelp to copy the database, then routes all six
 * tab views to a single onClick, which dispatches on the view id. Five tabs each build a new
 * fragment and replace the one in R.id.container. The sixth starts FavouriteName as a separate
 * activity.
 */
package com.veltavel.muslimboysname;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.veltavel.muslimboysname.DB.DBHelp;
import com.veltavel.muslimboysname.Fragments.AllEnglishFragment;
import com.veltavel.muslimboysname.Fragments.AllUrduFragment;
import com.veltavel.muslimboysname.Fragments.EnglishFragment;
import com.veltavel.muslimboysname.Fragments.EnglishNameFragment;
import com.veltavel.muslimboysname.Fragments.UrduFragment;

import java.io.IOException;

/**
 * The launcher. It copies the shipped database on first start, shows the English list, and swaps
 * in the other lists from the tab row; the last tab opens the favourites.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Every screen opens the copied file, so the copy must run before the first list.
        try {
            // A failed copy is only printed to the stack trace, and onCreate still wires the tabs
            // and shows the first list.
            new DBHelp(getApplicationContext()).createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        findViewById(R.id.tab_english).setOnClickListener(this);
        findViewById(R.id.tab_urdu).setOnClickListener(this);
        findViewById(R.id.tab_allenglish).setOnClickListener(this);
        findViewById(R.id.tab_allurdu).setOnClickListener(this);
        findViewById(R.id.tab_names).setOnClickListener(this);
        findViewById(R.id.tab_favourite).setOnClickListener(this);
        // The first list is attached only after the copy call has returned.
        show_fragment(new EnglishFragment());
    }

    @Override
    public void onClick(View v) {
        // Clicks on any id not listed here fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.tab_english:
                // Each tap builds a new fragment instance, so a list is built again rather than
                // restored from an earlier visit.
                show_fragment(new EnglishFragment());
                break;
            case R.id.tab_urdu:
                show_fragment(new UrduFragment());
                break;
            case R.id.tab_allenglish:
                show_fragment(new AllEnglishFragment());
                break;
            case R.id.tab_allurdu:
                show_fragment(new AllUrduFragment());
                break;
            case R.id.tab_names:
                show_fragment(new EnglishNameFragment());
                break;
            case R.id.tab_favourite:
                // The favourites screen is an activity, not a fragment, so it opens above this one
                // and the container keeps its current list.
                startActivity(new Intent(getApplicationContext(), FavouriteName.class));
                break;
        }
    }

    public void show_fragment(Fragment fragment) {
        // replace removes whatever fragment the container holds, so only one list is attached at a
        // time. commit schedules the change instead of running it at once, which is why the tests
        // idle the main looper before they read a list.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
