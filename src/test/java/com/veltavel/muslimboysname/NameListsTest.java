/*
 * Walks the name lists from the launcher's tabs. A tab click swaps the fragment, and the looper is
 * idled so the swap takes effect. The test then reads rows through the ListView's adapter and taps
 * one. Each tap ends in EnglishNamesDescription or in a letter details screen, and
 * assertDescription checks the four extras the description reads. DescriptionTest uses the same
 * static helpers. The Urdu key tests press key views and read the SearchView query the keys type
 * into.
 */
package com.veltavel.muslimboysname;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.veltavel.muslimboysname.Adapters.Albhabates_Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NameListsTest {
    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Runs pending main-looper work, such as committed fragment transactions. Without it, the
        // new tab's list is not yet in the view tree.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tab(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /**
     * Assumes every adapter item is a String, and the cast fails otherwise.
     */
    static String[] rows(ListView lv) {
        String[] rows = new String[lv.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = (String) lv.getAdapter().getItem(i);
        return rows;
    }

    /** Taps a row and returns the intent it started, from the activity that shows the list. */
    static Intent tap(Activity activity, ListView lv, int position) {
        // A null view, with the position also used as the id, is enough to reach the list's item
        // click listener.
        lv.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertDescription(Intent in, String name, String urdu, String meaning, String urdumeaning) {
        assertEquals(EnglishNamesDescription.class.getName(), in.getComponent().getClassName());
        assertEquals(name, in.getStringExtra("name"));
        assertEquals(urdu, in.getStringExtra("urdu"));
        assertEquals(meaning, in.getStringExtra("meaning"));
        assertEquals(urdumeaning, in.getStringExtra("urdumeaning"));
    }

    @Test
    public void englishSearchListsNamesStartingWithTheTextAndEmptyTextListsAllAgain() {
        SearchView search = (SearchView) main.findViewById(R.id.searchView);
        // With submit set to false, only the text-change path runs. "ah" lists Ahmad and Ahsan, so
        // matching is a case-insensitive prefix match.
        search.setQuery("ah", false);
        ListView lv = list(main, R.id.list_eng);
        assertEquals(Arrays.asList("Ahmad", "Ahsan"), Arrays.asList(rows(lv)));
        assertDescription(tap(main, lv, 1), "Ahsan", "احسن", "Best, most beautiful", "بہترین، سب سے خوبصورت");

        search.setQuery("", false);
        // The list is looked up again after the query changes, and an empty query shows all 42
        // names.
        assertEquals(42, list(main, R.id.list_eng).getAdapter().getCount());
    }

    @Test
    public void urduKeysTypeTheirLettersAndNarrowTheList() {
        tab(R.id.tab_urdu);
        SearchView search = (SearchView) main.findViewById(R.id.searchView2);
        ListView lv = list(main, R.id.listView_urdu);
        assertEquals(42, lv.getAdapter().getCount());

        // Each key view appends its letter to the query, and the list narrows to names with that
        // two-letter prefix.
        main.findViewById(R.id.b1).performClick();
        main.findViewById(R.id.b10).performClick();
        assertEquals("اح", search.getQuery().toString());
        assertEquals(Arrays.asList("احمد", "احسن", "احسان"), Arrays.asList(rows(list(main, R.id.listView_urdu))));

        // Backspace drops the second letter and space appends a space, so the two-letter query
        // becomes one letter followed by a space.
        main.findViewById(R.id.backspace).performClick();
        main.findViewById(R.id.space).performClick();
        assertEquals("ا ", search.getQuery().toString());

        main.findViewById(R.id.backspace).performClick();
        lv = list(main, R.id.listView_urdu);
        // Deleting the space leaves one letter, which four names start with. Position 3 is
        // Ibrahim.
        assertEquals(4, lv.getAdapter().getCount());
        assertDescription(tap(main, lv, 3), "Ibrahim", "ابراہیم", "Father of nations", "قوموں کا باپ");
    }

    @Test
    public void closeEmptiesTheTypedTextAndBackspaceAndShiftFollowTheirRules() {
        tab(R.id.tab_urdu);
        SearchView search = (SearchView) main.findViewById(R.id.searchView2);
        main.findViewById(R.id.b3).performClick();
        assertEquals(2, list(main, R.id.listView_urdu).getAdapter().getCount());

        // Close empties the text, and the empty text lists every name again.
        search.findViewById(main.getResources().getIdentifier("android:id/search_close_btn", null, null)).performClick();
        assertEquals("", search.getQuery().toString());
        assertEquals(42, list(main, R.id.listView_urdu).getAdapter().getCount());

        // Backspace on an empty buffer leaves it empty, and the next key starts a new word.
        main.findViewById(R.id.backspace).performClick();
        main.findViewById(R.id.b25).performClick();
        assertEquals("ع", search.getQuery().toString());

        // Shift swaps the VISIBLE and GONE states of the two key rows, and a second press restores
        // them.
        View shown = main.findViewById(R.id.toInvisible), hidden = main.findViewById(R.id.isInvisible);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
        main.findViewById(R.id.shift).performClick();
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(View.VISIBLE, hidden.getVisibility());
        main.findViewById(R.id.shift).performClick();
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }

    @Test
    public void englishLetterListsItsNamesAndOpensTheDescription() {
        tab(R.id.tab_allenglish);
        ListView letters = list(main, R.id.list_alphabat);
        // There is one row per English letter. Tapping position 0 passes "A" as the "word" extra
        // to EnglishDetails.
        assertEquals(26, letters.getAdapter().getCount());
        Intent in = tap(main, letters, 0);
        assertEquals(EnglishDetails.class.getName(), in.getComponent().getClassName());
        assertEquals("A", in.getStringExtra("word"));

        EnglishDetails details = Robolectric.buildActivity(EnglishDetails.class, in).setup().get();
        ListView lv = list(details, R.id.list_alphabat_eng);
        // Only names that start with A are listed, and Ali is at position 3.
        assertEquals(Arrays.asList("Adil", "Ahmad", "Ahsan", "Ali"), Arrays.asList(rows(lv)));
        assertDescription(tap(details, lv, 3), "Ali", "علی", "High, exalted", "بلند، اعلیٰ");
    }

    @Test
    public void urduLetterListsItsNamesAndOpensTheDescription() {
        tab(R.id.tab_allurdu);
        ListView letters = list(main, R.id.list_alphabat);
        // There is one row per urdu_alphabates entry. The tapped position comes from indexOf, so
        // the test keeps working if the array order changes.
        assertEquals(Albhabates_Adapter.urdu_alphabates.length, letters.getAdapter().getCount());
        Intent in = tap(main, letters, Arrays.asList(Albhabates_Adapter.urdu_alphabates).indexOf("ع"));
        assertEquals(UrduDetails.class.getName(), in.getComponent().getClassName());
        assertEquals("ع", in.getStringExtra("word"));

        UrduDetails details = Robolectric.buildActivity(UrduDetails.class, in).setup().get();
        ListView lv = list(details, R.id.list_alphabat_urdu);
        assertEquals(Arrays.asList("عادل", "علی", "عمران", "عمر", "عثمان"), Arrays.asList(rows(lv)));
        // Position 2 of that letter's names is Imran.
        assertDescription(tap(details, lv, 2), "Imran", "عمران", "Prosperity", "آبادی، خوشحالی");
    }

    @Test
    public void allNamesListsEveryNameAndOpensTheDescription() {
        tab(R.id.tab_names);
        ListView lv = list(main, R.id.list_allwords);
        assertEquals(42, lv.getAdapter().getCount());
        // The all-names tab lists all 42 names, and the last position, 41, is Zubair.
        assertDescription(tap(main, lv, 41), "Zubair", "زبیر", "Strong, brave", "طاقتور، بہادر");
    }
}
