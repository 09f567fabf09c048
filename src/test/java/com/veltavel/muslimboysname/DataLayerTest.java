/*
 * Checks DBHelp against the shipped data without going through the UI. Building MainActivity
 * copies the file, and each test then opens DBHelp and compares query results as ordered word
 * lists. Some methods return beans, while others fill the shared static lists in
 * Albhabates_Adapter or MyData, so those asserts read the statics right after the call. The second
 * test changes notes, word of the day, favourites and history in turn, so each assert depends on
 * the calls before it.
 */
package com.veltavel.muslimboysname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.veltavel.muslimboysname.Adapters.Albhabates_Adapter;
import com.veltavel.muslimboysname.Adapters.LisatAdapter_Urduall;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.Adapters.UrduToEngAdapter;
import com.veltavel.muslimboysname.DB.DBHelp;
import com.veltavel.muslimboysname.appsbean.DictionaryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    MainActivity main;
    DBHelp db;

    @Before
    public void start() {
        // setup runs onCreate, which copies the database, so openDB must come after it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = new DBHelp(main.getApplicationContext());
        db.openDB();
    }

    /**
     * Keeps only each bean's word, in result order, so a result can be compared with a plain list.
     */
    static List<String> words(List<DictionaryBean> beans) {
        List<String> words = new ArrayList<String>();
        for (DictionaryBean bean : beans) words.add(bean.getWord());
        return words;
    }

    @Test
    public void wordSearchAndLookUpReadTheShippedDictionary() {
        // Upper-case "NA" finds "name", so the English search ignores case. "bless" finds
        // "blessing", so Submit matches a prefix.
        assertEquals(Arrays.asList("name"), words(db.findEnglishToUrduWords("NA")));
        assertEquals(Arrays.asList("meaning"), words(db.EnglishToUrduGetAll(2)));
        assertEquals(Arrays.asList("blessing"), words(db.EnglishToUrduSubmit("bless")));
        assertEquals(Arrays.asList("نام", "نعمت"), words(db.findUrduWordsToEngMeanings("ن")));
        assertEquals(Arrays.asList("معنی"), words(db.UrduToEngGetAll(5)));
        // An id with no row gives an empty list, not null.
        assertEquals(0, db.EnglishToUrduGetAll(99).size());

        // These calls return nothing and refill the static lists instead. The "x" lookup leaves
        // all_words_urdu empty, so each call replaces the contents rather than appending to them.
        db.EnglishToUrduWords("M");
        assertEquals(Arrays.asList("meaning"), Albhabates_Adapter.all_words);
        db.UrdutoEnglishWords("م");
        assertEquals(Arrays.asList("معنی"), Albhabates_Adapter.all_words_urdu);
        db.UrdutoEnglishWords("x");
        assertEquals(0, Albhabates_Adapter.all_words_urdu.size());

        // The adapters that show these results write into viewengtour's and latter_layout_urdu's views.
        UrduToEngAdapter words = new UrduToEngAdapter(main, db.findUrduWordsToEngMeanings("ن"), null);
        // A null convertView makes the adapter inflate a fresh row. Position 1 is the second
        // search result for the same letter.
        assertEquals("نعمت", ((TextView) words.getView(1, null, null).findViewById(R.id.Words)).getText().toString());
        LisatAdapter_Urduall letters = new LisatAdapter_Urduall(main, Albhabates_Adapter.all_words);
        assertEquals("meaning", ((TextView) letters.getView(0, null, null).findViewById(R.id.txt_arb)).getText().toString());
    }

    @Test
    public void favouritesHistoryNotesAndWordOfTheDayAreKept() {
        // The shipped notes already hold "Names", so after the insert the list reads Names, then
        // Duas.
        assertTrue(db.addData("Duas", "Duas for a newborn") > 0);
        db.get_mynotes();
        assertEquals(Arrays.asList("Names", "Duas"), Albhabates_Adapter.my_noteslist);
        // Lookup by the prefix "Du" returns the note text. A prefix with no match returns an empty
        // string, not null.
        assertEquals("Duas for a newborn", db.get_myspecificnotes("Du"));
        assertEquals("", db.get_myspecificnotes("Zz"));
        // deleteData returns the number of rows removed.
        assertEquals(1, db.deleteData("Duas"));
        db.get_mynotes();
        assertEquals(Arrays.asList("Names"), Albhabates_Adapter.my_noteslist);

        // Both word-of-day calls return the id they were given and load that row's word and
        // meaning into MyData.
        assertEquals(2, db.get_wordofday(2));
        assertEquals("meaning", MyData.getWord());
        assertEquals("معنی", MyData.getMeaning());
        assertEquals(3, db.get_rendomwordofday(3));
        assertEquals("blessing", MyData.getWord());
        assertEquals("نعمت", MyData.getMeaning());
        // update_wordofday returns the number of rows changed: 1 for id 1, and 0 for id 9, which
        // has no row.
        assertEquals(1, db.update_wordofday(1, "blessing", "نعمت"));
        assertEquals(0, db.update_wordofday(9, "blessing", "نعمت"));
        db.get_wordofday(1);
        assertEquals("blessing", MyData.getWord());

        // At the start only row 3 ("blessing") is a favourite. updateDB(id, 1) adds a favourite
        // and updateDB(id, 0) removes one, and the list stays in row order.
        assertEquals(Arrays.asList("blessing"), words(db.getFavouriteWords()));
        db.updateDB(1, 1);
        assertEquals(Arrays.asList("name", "blessing"), words(db.getFavouriteWords()));
        db.updateDB(3, 0);
        assertEquals(Arrays.asList("name"), words(db.getFavouriteWords()));

        assertEquals(Arrays.asList("نام"), words(db.getHistory()));
        // "MEANING" matches the stored "meaning", and the new history entry is listed first.
        // clearHistory(0) then empties the history.
        db.updateHistory("MEANING", 1);
        assertEquals(Arrays.asList("meaning", "نام"), words(db.getHistory()));
        db.clearHistory(0);
        assertEquals(0, db.getHistory().size());
    }
}
