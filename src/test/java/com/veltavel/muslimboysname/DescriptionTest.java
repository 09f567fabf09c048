/*
 * Drives the description screen through the same taps a user makes. A row of the English list is
 * tapped, and the intent it started is used to build EnglishNamesDescription. The test then reads
 * that screen's text views and clicks its icons. The share icons are checked through the intents
 * they start, which Robolectric records rather than launches. The favourite tests carry state
 * across activities: the heart writes to the database, and a FavouriteName built from the main
 * tab's intent reads it back.
 */
package com.veltavel.muslimboysname;

import static com.veltavel.muslimboysname.NameListsTest.assertDescription;
import static com.veltavel.muslimboysname.NameListsTest.idle;
import static com.veltavel.muslimboysname.NameListsTest.list;
import static com.veltavel.muslimboysname.NameListsTest.rows;
import static com.veltavel.muslimboysname.NameListsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {
    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the fragment commit from onCreate, so the English list exists before describe taps
        // it.
        idle();
    }

    /** Opens the description of the English list's row at position, as a tap there does. */
    EnglishNamesDescription describe(int position) {
        // Building the activity from the tapped intent hands it the same extras a real launch
        // would.
        Intent in = tap(main, list(main, R.id.list_eng), position);
        EnglishNamesDescription description = Robolectric.buildActivity(EnglishNamesDescription.class, in).setup().get();
        idle();
        return description;
    }

    static String text(EnglishNamesDescription description, int id) {
        return ((TextView) description.findViewById(id)).getText().toString();
    }

    static Intent click(EnglishNamesDescription description, int id) {
        description.findViewById(id).performClick();
        // Pops the intent that the click recorded, or returns null when the click started nothing.
        return shadowOf(description).getNextStartedActivity();
    }

    /**
     * Returns the resource id the heart drawable was created from, or 0 when no drawable is set,
     * so the tests can tell the empty heart from the filled one.
     */
    static int heart(EnglishNamesDescription description) {
        ImageView fav = (ImageView) description.findViewById(R.id.img_fav);
        return fav.getDrawable() == null ? 0 : shadowOf(fav.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void descriptionShowsTheNameAndSharesItAsImageSmsAndText() {
        // Position 1 of the full English list is Ahmad, because Adil is at 0.
        EnglishNamesDescription description = describe(1);
        assertEquals("Ahmad", text(description, R.id.txt_name));
        assertEquals("احمد", text(description, R.id.txt_urduname));
        assertEquals("Most praised", text(description, R.id.txt_namedis));
        assertEquals("سب سے زیادہ تعریف کیا گیا", text(description, R.id.txt_urdumeandis));

        // The image share sends a stream Uri that the content resolver can give a type for, which
        // shows the picture was stored before it was shared.
        Intent image = click(description, R.id.img_send);
        assertEquals(Intent.ACTION_SEND, image.getAction());
        assertEquals("image/*", image.getType());
        Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        assertNotNull(description.getContentResolver().getType(stream));

        // The SMS intent has an empty "sms:" address and carries the name lines, joined by
        // newlines, in the "sms_body" extra.
        Intent sms = click(description, R.id.img_text);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("\nAhmad\nاحمد\nMost praised\n"));

        Intent text = click(description, R.id.img_share);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        String shared = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("\nAhmad\nاحمد\n"));
        // The shared text ends with the app's store details path for this package id.
        assertTrue(shared.endsWith("store/apps/details?id=com.veltavel.muslimboysname"));

        // An image store that refuses the picture is reported, and nothing is shared.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        assertNull(click(description, R.id.img_send));
        assertEquals("Image could not be saved for sharing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartAddsAFavouriteThatTheFavouritesScreenOpensAndDeletes() {
        // Position 3 is Ali, which opens with the empty heart.
        EnglishNamesDescription description = describe(3);
        assertEquals(R.drawable.fav_pre, heart(description));
        description.findViewById(R.id.img_fav).performClick();
        assertEquals("Name has been Added int Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav_post, heart(description));

        // The favourites tab starts an activity, so its intent is taken from main's record of
        // started activities.
        main.findViewById(R.id.tab_favourite).performClick();
        Intent in = shadowOf(main).getNextStartedActivity();
        FavouriteName favourites = Robolectric.buildActivity(FavouriteName.class, in).setup().get();
        ListView lv = list(favourites, R.id.fav_list);
        assertEquals(Arrays.asList("Ali"), Arrays.asList(rows(lv)));
        // Tapping a favourite opens the same description screen with all four extras.
        assertDescription(tap(favourites, lv, 0), "Ali", "علی", "High, exalted", "بلند، اعلیٰ");

        // A long press deletes the name and consumes the touch, so lifting the finger taps nothing.
        assertTrue(lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0));
        // The same list already shows no rows, so the adapter is refreshed. Rebuilding
        // FavouriteName also finds none, so the delete reached the database.
        assertEquals(0, list(favourites, R.id.fav_list).getAdapter().getCount());
        favourites = Robolectric.buildActivity(FavouriteName.class, in).setup().get();
        assertEquals(0, list(favourites, R.id.fav_list).getAdapter().getCount());
    }

    @Test
    public void aFavouriteOpensWithTheFilledHeartAndIsNotAddedTwice() {
        // The first click adds Ali. The second description opens with the filled heart, and
        // clicking it again only shows a toast and leaves one entry.
        describe(3).findViewById(R.id.img_fav).performClick();

        EnglishNamesDescription again = describe(3);
        assertEquals(R.drawable.fav_post, heart(again));
        again.findViewById(R.id.img_fav).performClick();
        assertEquals("Already in Favourite", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.tab_favourite).performClick();
        FavouriteName favourites = Robolectric.buildActivity(FavouriteName.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(1, list(favourites, R.id.fav_list).getAdapter().getCount());
    }
}
