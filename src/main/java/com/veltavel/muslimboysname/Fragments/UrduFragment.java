/*
 * Searches names by Urdu text typed on an on-screen keyboard built from layout buttons, and
 * tapping a result opens EnglishNamesDescription. Each key tap edits the enterWord buffer and
 * writes it into the SearchView without submitting. That fires onQueryTextChange, which calls
 * UrduToEngNames_search, or EnglishToUrduNames when the text is empty, and rebinds
 * LisatAdapter_Urdall over MyData.urduwords. Clicks read the four parallel MyData lists at the
 * tapped position. The SearchView close button also resets the buffer, so the keyboard and the
 * search text stay in step. The DBHelp opened in onCreateView is closed in onDestroyView.
 */
package com.veltavel.muslimboysname.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.veltavel.muslimboysname.Adapters.LisatAdapter_Urdall;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.DB.DBHelp;
import com.veltavel.muslimboysname.EnglishNamesDescription;
import com.veltavel.muslimboysname.R;

import java.sql.SQLException;

public class UrduFragment extends Fragment implements View.OnClickListener{

    View v;
    private int  mWindowWidth;
    private int w;
    /**
     * One slot per letter key b1 to b41. setKeys fills every slot and gives each a click listener.
     */
    private Button[] mB = new Button[41];

    Button mSpace;
    Button mBack;
    Button mShift;
    /**
     * Two key rows that shift swaps: one is VISIBLE while the other is GONE.
     */
    LinearLayout isInvisible;
    LinearLayout toInvisible;
    /**
     * Holds the text built from key taps and is the only source the keyboard writes into the
     * SearchView. Backspace and the close button replace it with a new buffer.
     */
    StringBuffer enterWord = null;
    LinearLayout keybord;
    DBHelp myDatabase;
   SearchView searchView;
    LisatAdapter_Urdall adapter;
    ListView lv;
    String name;
    String urdu;
    String meaning;
    String urdumeaning;
    public InterstitialAd interstitialAd;



    public UrduFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v =  inflater.inflate(R.layout.urdutoeng, container, false);
        searchView = v.findViewById(R.id.searchView2);

        myDatabase = new DBHelp(v.getContext());
        try {
            myDatabase.openDataBase();
        }catch (SQLException e){

            e.printStackTrace();
        }
        // This is the same call the empty-query branch makes, so the first screen and a cleared
        // search show the same list.
        myDatabase.EnglishToUrduNames();
        InterstitialAdmob_Load();
        lv = v.findViewById(R.id.listView_urdu);
        keybord = v.findViewById(R.id.keyboard);
        // Needs v to be inflated already, because setKeys looks up every key in it.
        setKeys();
        // Created after setKeys attaches the listeners. Taps only arrive after onCreateView
        // returns, when the buffer already exists.
        enterWord =new StringBuffer();

        // Rows come from MyData.urduwords, while clicks read all four lists by the same position,
        // so the lists must share length and order.
        adapter = new LisatAdapter_Urdall(getActivity(), MyData.urduwords);
        lv.setAdapter(adapter);
        lv.setDivider(null);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                // Position indexes each parallel list. For example, position 4 sends element 4 of
                // engword, urduwords, engmeaning and urdmeaning.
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
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text skips the search and loads every name again, so clearing through the
                // close button shows the whole list.
                if(!newText.equalsIgnoreCase("")){

                    // Non-empty text goes to the Urdu search; the else branch restores the full
                    // listing.
                    myDatabase.UrduToEngNames_search(newText);
                } else {
                    myDatabase.EnglishToUrduNames();
                }
                // The adapter is rebuilt whichever branch ran, so it always wraps MyData.urduwords
                // as it stands after the DBHelp call.
                lv = v.findViewById(R.id.listView_urdu);
                adapter = new LisatAdapter_Urdall(getActivity(),MyData.urduwords);
                lv.setAdapter(adapter);
                lv.setDivider(null);
                return false;
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box removes the hint text.
                searchView.setQueryHint(null);
            }
        });
        // The close button is a framework view, so its id is resolved by name at run time rather
        // than through R.
        int searchCloseButtonId = searchView.getContext().getResources()
                .getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeButton = searchView.findViewById(searchCloseButtonId);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The buffer is reset as well as the query, so the next key tap starts from empty
               // instead of the old text.
               enterWord = null;
                enterWord =new StringBuffer();

                // Passing false sets the text without submitting it. The change listener sees ""
                // and lists every name again.
                searchView.setQuery(enterWord, false);

            }
        });

        return v;
    }



    private void setKeys() {
        mWindowWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        mB[0] = v.findViewById(R.id.b1);mB[1] = v.findViewById(R.id.b2);mB[2] = v.findViewById(R.id.b3);
        mB[3] = v.findViewById(R.id.b4);mB[4] = v.findViewById(R.id.b5);mB[5] = v.findViewById(R.id.b6);
        mB[6] = v.findViewById(R.id.b7);mB[7] = v.findViewById(R.id.b8);mB[8] = v.findViewById(R.id.b9);
        mB[9] = v.findViewById(R.id.b10);mB[10] = v.findViewById(R.id.b11);mB[11] = v.findViewById(R.id.b12);
        mB[12] = v.findViewById(R.id.b13);mB[13] = v.findViewById(R.id.b14);mB[14] = v.findViewById(R.id.b15);
        mB[15] = v.findViewById(R.id.b16);mB[16] = v.findViewById(R.id.b17);mB[17] = v.findViewById(R.id.b18);
        mB[18] = v.findViewById(R.id.b19);mB[19] = v.findViewById(R.id.b20);mB[20] = v.findViewById(R.id.b21);
        mB[21] = v.findViewById(R.id.b22);mB[22] = v.findViewById(R.id.b23);mB[23] = v.findViewById(R.id.b24);
        mB[24] = v.findViewById(R.id.b25);mB[25] = v.findViewById(R.id.b26);mB[26] = v.findViewById(R.id.b27);
        mB[27] = v.findViewById(R.id.b28);mB[28] = v.findViewById(R.id.b29);mB[29] = v.findViewById(R.id.b30);
        mB[30] = v.findViewById(R.id.b31);mB[31] = v.findViewById(R.id.b32);mB[32] = v.findViewById(R.id.b33);
        mB[33] = v.findViewById(R.id.b34);mB[34] = v.findViewById(R.id.b35);mB[35] = v.findViewById(R.id.b36);
        mB[36] = v.findViewById(R.id.b37);mB[37] = v.findViewById(R.id.b38);mB[38] = v.findViewById(R.id.b39);
        mB[39] = v.findViewById(R.id.b40);mB[40] = v.findViewById(R.id.b41);
        mSpace = v.findViewById(R.id.space);
        mBack = v.findViewById(R.id.backspace);
        mShift = v.findViewById(R.id.shift);
        isInvisible = v.findViewById(R.id.isInvisible);toInvisible = v.findViewById(R.id.toInvisible);



        // A listener goes on every one of the 41 slots, so each id b1 to b41 must exist in the
        // layout.
        for(int i=0; i < mB.length; i++) mB[i].setOnClickListener(this);

        mSpace.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mShift.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


        switch (v.getId()){
            case R.id.shift:
                // Toggles which key row is shown. If toInvisible is visible it is hidden and
                // isInvisible shown; otherwise the reverse.
                if( toInvisible.getVisibility() == View.VISIBLE) {
                    toInvisible.setVisibility(View.GONE);
                    isInvisible.setVisibility(View.VISIBLE);
                }else {isInvisible.setVisibility(View.GONE);
                    toInvisible.setVisibility(View.VISIBLE);}
                break;
            case R.id.backspace:
                // On an empty buffer nothing is removed. For example, "abc" has size 3,
                // substring(0, 2) gives "ab", and that text goes into a new buffer.
                int size = enterWord.length();
                if (size > 0){
                    String backspace = enterWord.substring(0,size-1);
                    enterWord = null;
                    enterWord =new StringBuffer();

                    enterWord.append(backspace);}
                break;
            case R.id.space:
                // Space only appends one blank, so repeated taps add one blank each.
                enterWord.append(" ");
                break;

            default:
                // letter keys carry their character in the view tag
                String key = v.getTag().toString();
                enterWord.append(key);
                break;
        }

        // Runs after every key, including a backspace on an empty buffer. Passing false updates
        // the text without submitting, and the change listener reruns the search.
        searchView.setQuery(enterWord, false);


    }
    @Override
    public void onDestroyView() {
        // Closes the DBHelp opened in onCreateView for this view.
        myDatabase.closeDB();
        super.onDestroyView();
    }

    /**
     * Replaces the field with a newly created, loading ad each time onCreateView runs.
     */
    public void InterstitialAdmob_Load(){
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


}
