/*
 * Shows one name's English and Urdu forms and meanings, received as four Intent extras, and offers
 * four actions. The user can share an image of the scroll view, send the text by SMS, share it as
 * plain text, or mark the name as a favourite. The favourite state lives in favstatus:
 * get_allfavourite sets it from the stored favourites at start, and set_favourite sets it on a
 * tap. The heart icon and the favourite button's choice both follow that flag. The database opened
 * in onCreate is closed in onDestroy, a banner ad loads at start, and an interstitial may show
 * before an image share.
 */
package com.veltavel.muslimboysname;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.DB.DBHelp;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;

public class EnglishNamesDescription extends AppCompatActivity {
    TextView  text_meaning, text_name, text_urdu, text_urdumeaning;
    Typeface tf;
    String name, urdu, meaning, urdumeaing;
    DBHelp myDatabase;
    /**
     * Decides whether a favourite tap writes to the database or only shows a toast; it starts
     * false and this class only ever sets it to true.
     */
    Boolean favstatus = false;

    ImageView img_text, img_send, img_share, img_fav;
    /**
     * The view whose drawing cache becomes the shared image.
     */
    ScrollView sv;

    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_names_description);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The banner's request is sent at once; it needs no further calls here.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        myDatabase = new DBHelp(getApplicationContext());
        try {
            // A failure is only printed; the later favourite lookup still runs.
            myDatabase.openDataBase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        InterstitialAdmob_Load();//for interstitial ad func
        // A missing extra gives null, which setText shows as empty text but string concatenation
        // in the share messages turns into "null".
        name = getIntent().getStringExtra("name");
        urdu = getIntent().getStringExtra("urdu");
        meaning = getIntent().getStringExtra("meaning");
        urdumeaing = getIntent().getStringExtra("urdumeaning");

        text_name = findViewById(R.id.txt_name);
        text_urdu = findViewById(R.id.txt_urduname);
        text_meaning = findViewById(R.id.txt_namedis);
        img_fav = findViewById(R.id.img_fav);
        img_text = findViewById(R.id.img_text);
        img_send = findViewById(R.id.img_send);
        img_share = findViewById(R.id.img_share);
        sv = findViewById(R.id.scview);
        text_urdumeaning = findViewById(R.id.txt_urdumeandis);
        text_name.setText(name);
        text_urdu.setText(urdu);
        text_meaning.setText(meaning);
        text_urdumeaning.setText(urdumeaing);

        // createFromAsset fails if the font file is not in the app's assets.
        tf = Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf");
        text_name.setTypeface(tf);
        text_urdumeaning.setTypeface(tf);
        text_urdu.setTypeface(tf);
        text_meaning.setTypeface(tf);
        // Must run after img_fav is bound, because a match changes its icon.
        get_allfavourite(name);


        img_send.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // The image share starts whether or not the ad was ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                share_image();

            }
        });
        //==================SHARE USING MESSAGE=================================//
        img_text.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // Lines go name, Urdu form, meaning, Urdu meaning, then a fixed tagline.
                String messge = "\n" + name + "\n" + urdu + "\n" + meaning + "\n" + urdumeaing + "\nBest Islamic name in both Langues\n";
                // An "sms:" URI with no number opens a messaging app with sms_body prefilled and
                // leaves the recipient to the user.
                Intent intentsms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                intentsms.putExtra("sms_body", messge);
                startActivity(intentsms);
            }
        });
        //==================SHARE AS TEXT================================//
        img_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Same text as the SMS, with a store link for this app's package appended.
                String str1 = "\n" + name + "\n" + urdu + "\n" + meaning + "\n" + urdumeaing + "\nBest Islamic name in both Langues\n"+Uri.parse("https://play.google.com/store/apps/details?id=com.veltavel.muslimboysname");

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, str1);
                // The text/plain type lets any app that accepts plain text receive the share.
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        img_fav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Once favstatus is true, taps write nothing, so this button adds a name at most
                // once per visit to the screen.
                if (favstatus) {
                    Toast.makeText(getApplicationContext(), "Already in Favourite", Toast.LENGTH_SHORT).show();
                } else {
                    set_favourite(name);
                }


            }
        });
    }

//==========================ALL FUNCTIONALITIES============================================//

    public void get_allfavourite(String favName) {
        // The code reads the result from MyData.favourite after this call.
        myDatabase.get_favourite();
        // Each pass tests the whole list, so any match sets the flag and icon; an empty list skips
        // the loop and leaves favstatus false.
        for (int i = 0; i < MyData.favourite.size(); i++) {
            if (MyData.favourite.contains(favName)) {
                favstatus = true;
                img_fav.setImageResource(R.drawable.fav_post);

            }
        }
    }

    public void set_favourite(String favName) {
        // The icon and flag change before the database write, so a later tap only shows the toast.
        img_fav.setImageResource(R.drawable.fav_post);
        favstatus = true;
        myDatabase.add_fav(favName);
        Toast.makeText(getApplicationContext(), "Name has been Added int Favourites", Toast.LENGTH_SHORT).show();
    }


    public void share_image() {
        Bitmap bmp;
        // The background is set to white before capture, so the image shows the text on white.
        sv.setBackgroundColor(this.getResources().getColor(R.color.white));
        // With the cache enabled, getDrawingCache returns a bitmap of the view as it is currently
        // drawn.
        sv.setDrawingCacheEnabled(true);
        bmp = sv.getDrawingCache();

        Uri imageUri = getImageUri(bmp);
        // The cache is turned off only after getImageUri has stored the bitmap, because turning it
        // off frees the cached bitmap.
        sv.setDrawingCacheEnabled(false);
        if (imageUri == null) {
            Toast.makeText(getApplicationContext(), "Image could not be saved for sharing", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        // Gives the receiving app read access to the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(shareIntent);

    }

    /**
     * Inserts the bitmap into the device's image store and returns its Uri, so every share adds
     * one more image titled "Title", or returns null when insertImage fails.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns the new image's content URI as a string, or null on failure.
        String path = MediaStore.Images.Media.insertImage(this.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }
//==========================ALL FUNCTIONALITIES END============================================//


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
        // Replaces the ad with one bound to this activity. isLoaded() stays false until the
        // request completes, so early taps show nothing.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);
    }
}
