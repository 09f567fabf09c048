/*
 * Ships a prebuilt SQLite file inside the app's assets and puts queries over it for a dictionary,
 * a boys' names list, notes, a word-of-the-day table and saved favourite names. The constructor
 * works out the databases folder, createDataBase copies the asset there once when it cannot be
 * opened, and openDB then opens it read-only into the shared db field that every read method uses.
 * Read methods need db set first, either by openDB or by one of the update methods that store a
 * writable handle in it. Many reads fill static lists on Albhabates_Adapter or MyData instead of
 * returning data, clearing them first so each call replaces the earlier contents.
 */
package com.veltavel.muslimboysname.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.veltavel.muslimboysname.Adapters.Albhabates_Adapter;
import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.appsbean.DictionaryBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The helper is built with schema version 3, but onCreate and onUpgrade do nothing, so every table
 * comes from the copied asset file and a version change alters nothing on disk.
 */
public class DBHelp extends SQLiteOpenHelper {
    /**
     * Column names of the word_day table, used by update_wordofday and get_wordofday.
     */
    private static final String KEY_WORD = "word";
    private static final String KEY_ID = "id";
    private static final String KEY_MEANING = "meaning";

    /**
     * Notes table and its columns, used by addData, get_mynotes, get_myspecificnotes and
     * deleteData.
     */
    private static final String TABLE_NOTES = "my_notes";
    private static final String KEY_TITLE = "notes_title";
    private static final String KEY_DISCRIPTiON = "notes_details";

    private static final String TABLE_WoRDS = "word_day";


    /**
     * Shared handle for the read methods: read-only after openDataBase, but replaced by the
     * helper's writable handle whenever updateDB, updateHistory or clearHistory runs.
     */
    private SQLiteDatabase db;
    private final Context context;
    /**
     * Folder path ending in "/", so DB_PATH + DB_NAME is the full path of the database file.
     */
    private String DB_PATH;
    private static final String TABLE_NAME = "dictionary";
    private static final String ENG_TABLE = "engWords";
    private static final String UR_TABLE = "urWords";
    private static final String ID = "_id";
    private static final String WORD = "word";
    private static final String FAVOURITE = "favourite";
    private static final String HISTORY = "history";
    private static final String MEANING = "meaning";
    private static final String ENG_WORD = "enWord";
    private static final String DIRECTION = "direction";
    private static final String UR_WORD = "urWord";
    /**
     * Serves both as the asset name to copy from and as the file name on disk.
     */
    private static String DB_NAME = "islamicboys.db";
    private static final DictionaryBean getSetDictionary = null;


    public DBHelp(Context context) {
        super(context, DB_NAME, null, 3);
        this.context = context;
        // The parent of the database path plus a slash; for a path like <dir>/islamicboys.db this
        // gives "<dir>/".
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";

    }


    /**
     * Returns true when the file could already be opened and false when it had to be copied. A
     * failed copy is rethrown as an Error, not an IOException, so a caller catching IOException
     * will not see it.
     */
    public boolean createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // The call lets the helper create the database file, and with it the databases folder,
            // so the FileOutputStream in copyDataBase has a folder to write into.
            this.getReadableDatabase();
            // Closed before the copy, so no connection to the empty file outlives its overwrite.
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
        return dbExist;
    }

    /**
     * Treats the file as present only if SQLite can open it read-write. Any SQLiteException, such
     * as a missing file, counts as absent, and a handle that did open is closed at once.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;


    }

    /**
     * Overwrites the file at DB_PATH + DB_NAME with the asset's bytes, 1024 at a time.
     * FileOutputStream truncates the existing file first, so the empty database made by
     * createDataBase is replaced in full.
     */
    private void copyDataBase() throws IOException {

        //Open your local db as the input stream
        InputStream myInput = context.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;

        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // The loop ends when read returns 0 or -1, which is end of stream for this input.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Opens the copied file read-only into db, which the read methods then use. It throws if the
     * file is missing or is not a valid database.
     */
    public void openDataBase() throws SQLException {
        String myPath = DB_PATH + DB_NAME;
        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Log.e("HELP", "KING" + myPath);
    }

    /**
     * Prefix search on the englishwords table. The input is lowercased with the default locale and
     * given a trailing %, so "Ab" becomes "ab%" and matches every enWord starting with "ab". Only
     * id and word are filled in each bean.
     */
    public ArrayList<DictionaryBean> findEnglishToUrduWords(String enterWord) {
        String query = "Select * FROM englishwords WHERE " + ENG_WORD + " LIKE ?";
        ArrayList<DictionaryBean> wordsList2 = new ArrayList();
        Cursor cursor = db.rawQuery(query, new String[]{enterWord.toLowerCase(Locale.getDefault()) + "%"});
        if (cursor.moveToFirst()) {
            do {
                DictionaryBean getSetDic = new DictionaryBean();
                getSetDic.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                getSetDic.setWord(cursor.getString(cursor.getColumnIndex(ENG_WORD)));
                wordsList2.add(getSetDic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wordsList2;
    }

    public ArrayList<DictionaryBean> EnglishToUrduGetAll(int words) {
        // The int is written into a quoted literal, so 42 becomes _id = '42'. Each matching row
        // becomes one fully filled bean without direction.
        String wordAsset = "Select * FROM dictionary WHERE _id = '" + words + "'";
        ArrayList<DictionaryBean> singleWord = new ArrayList();
        Cursor cursor = db.rawQuery(wordAsset, null);
        if (cursor.moveToFirst()) {
            do {
                DictionaryBean getSetDic = new DictionaryBean();
                getSetDic.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                getSetDic.setFavourite(cursor.getInt(cursor.getColumnIndex(FAVOURITE)));
                getSetDic.setHistory(cursor.getInt(cursor.getColumnIndex(HISTORY)));
                getSetDic.setWord(cursor.getString(cursor.getColumnIndex(WORD)));
                getSetDic.setMeaning(cursor.getString(cursor.getColumnIndex(MEANING)));
                singleWord.add(getSetDic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return singleWord;
    }

    /**
     * Prefix match on the dictionary word column. Unlike findEnglishToUrduWords, the input is not
     * lowercased before the % is added.
     */
    public List<DictionaryBean> EnglishToUrduSubmit(String submit) {
        String query = "Select * FROM dictionary WHERE " + WORD + " LIKE ?";
        List<DictionaryBean> Wordz = new ArrayList<DictionaryBean>();
        Cursor cursor = db.rawQuery(query, new String[]{submit + "%"});
        if (cursor.moveToFirst()) {
            do {
                DictionaryBean getSetDic = new DictionaryBean();
                getSetDic.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                getSetDic.setFavourite(cursor.getInt(cursor.getColumnIndex(FAVOURITE)));
                getSetDic.setHistory(cursor.getInt(cursor.getColumnIndex(HISTORY)));
                getSetDic.setWord(cursor.getString(cursor.getColumnIndex(WORD)));
                getSetDic.setMeaning(cursor.getString(cursor.getColumnIndex(MEANING)));

                Wordz.add(getSetDic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return Wordz;
    }

    /**
     * Prefix search on the urduwords table with the text as given. Only id and urWord are read
     * into each bean.
     */
    public ArrayList<DictionaryBean> findUrduWordsToEngMeanings(String enterUrWord) {
        String query = "Select * FROM urduwords WHERE " + UR_WORD + " LIKE ?";
        ArrayList<DictionaryBean> urduWord = new ArrayList();
        Cursor cursor = db.rawQuery(query, new String[]{enterUrWord + "%"});
        if (cursor.moveToFirst()) {
            do {
                DictionaryBean getSetDic = new DictionaryBean();
                getSetDic.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                getSetDic.setWord(cursor.getString(cursor.getColumnIndex(UR_WORD)));
                urduWord.add(getSetDic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return urduWord;
    }

    /**
     * Same lookup by _id as EnglishToUrduGetAll, on the same dictionary table.
     */
    public ArrayList<DictionaryBean> UrduToEngGetAll(int urWord) {
        String wordAsset = "Select * FROM dictionary WHERE _id = '" + urWord + "'";
        ArrayList<DictionaryBean> singleUrWord = new ArrayList();
        Cursor cursor = db.rawQuery(wordAsset, null);
        if (cursor.moveToFirst()) {
            do {
                DictionaryBean getSetDic = new DictionaryBean();
                getSetDic.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                getSetDic.setFavourite(cursor.getInt(cursor.getColumnIndex(FAVOURITE)));
                getSetDic.setHistory(cursor.getInt(cursor.getColumnIndex(HISTORY)));
                getSetDic.setWord(cursor.getString(cursor.getColumnIndex(WORD)));
                getSetDic.setMeaning(cursor.getString(cursor.getColumnIndex(MEANING)));
                singleUrWord.add(getSetDic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return singleUrWord;
    }

    /**
     * Rows whose favourite flag equals 1. Unlike the lookups by _id, this also reads the direction
     * column.
     */
    public ArrayList<DictionaryBean> getFavouriteWords() {
        ArrayList<DictionaryBean> wordsList3 = new ArrayList();
        String query = "Select * FROM dictionary WHERE " + FAVOURITE + " = 1";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                DictionaryBean getSetDic = new DictionaryBean();
                getSetDic.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                getSetDic.setFavourite(cursor.getInt(cursor.getColumnIndex(FAVOURITE)));
                getSetDic.setHistory(cursor.getInt(cursor.getColumnIndex(HISTORY)));
                getSetDic.setWord(cursor.getString(cursor.getColumnIndex(WORD)));
                getSetDic.setMeaning(cursor.getString(cursor.getColumnIndex(MEANING)));
                getSetDic.setDirection(cursor.getInt(cursor.getColumnIndex(DIRECTION)));
                wordsList3.add(getSetDic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wordsList3;
    }


    /**
     * Rows whose history flag equals 1, read with the same columns as getFavouriteWords.
     */
    public ArrayList<DictionaryBean> getHistory() {
        ArrayList<DictionaryBean> wordsList4 = new ArrayList();
        String query = "Select * FROM dictionary WHERE " + HISTORY + " = 1";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                DictionaryBean getSetDic = new DictionaryBean();
                getSetDic.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                getSetDic.setFavourite(cursor.getInt(cursor.getColumnIndex(FAVOURITE)));
                getSetDic.setHistory(cursor.getInt(cursor.getColumnIndex(HISTORY)));
                getSetDic.setWord(cursor.getString(cursor.getColumnIndex(WORD)));
                getSetDic.setMeaning(cursor.getString(cursor.getColumnIndex(MEANING)));
                getSetDic.setDirection(cursor.getInt(cursor.getColumnIndex(DIRECTION)));
                wordsList4.add(getSetDic);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wordsList4;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Sets the favourite flag of the dictionary row whose _id equals uid. Because db is replaced
     * by the writable handle, later reads go through that handle and not the read-only one.
     */
    public void updateDB(int uid, int fav) {
        db = this.getWritableDatabase();
        ContentValues cValues = new ContentValues();
        cValues.put(FAVOURITE, fav);

        db.update(TABLE_NAME, cValues, ID + " = " + uid, null);
    }

    public void updateHistory(String word, int hi) {
        db = this.getWritableDatabase();
        ContentValues cnValues = new ContentValues();
        cnValues.put(HISTORY, hi);
        // LIKE with no wildcard added matches the whole word, ignoring ASCII case. A % or _ inside
        // word still acts as a wildcard and can mark several rows.
        db.update(TABLE_NAME, cnValues, WORD + " LIKE ? ", new String[]{word});

    }

    /**
     * Writes hi into every row whose history is 1, so clearHistory(0) clears the history list,
     * while clearHistory(1) changes nothing.
     */
    public void clearHistory(int hi) {
        db = this.getWritableDatabase();
        ContentValues cnValues = new ContentValues();
        cnValues.put(HISTORY, hi);
        db.update(TABLE_NAME, cnValues, HISTORY + " = 1", null );
    }

    /**
     * Same englishwords prefix match as findEnglishToUrduWords, but only the word text is kept, in
     * Albhabates_Adapter.all_words.
     */
    public void EnglishToUrduWords(String enterWord) {
        String query = "Select * FROM englishwords WHERE "  + ENG_WORD + " LIKE ?";
        Cursor cursor = db.rawQuery(query, new String[]{enterWord.toLowerCase(Locale.getDefault()) + "%"});
        // Cleared before reading, so a search with no matches leaves the list empty rather than
        // stale.
        Albhabates_Adapter.all_words.clear();
        if (cursor.moveToFirst()) {
            do {
                Albhabates_Adapter.all_words.add(cursor.getString(cursor.getColumnIndex(ENG_WORD)));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Urdu counterpart that fills Albhabates_Adapter.all_words_urdu, with the input not
     * lowercased.
     */
    public void UrdutoEnglishWords(String enterWord) {
        String query = "Select * FROM urduwords WHERE " + UR_WORD + " LIKE ?";
        Cursor cursor = db.rawQuery(query, new String[]{enterWord + "%"});
        Albhabates_Adapter.all_words_urdu.clear();
        if (cursor.moveToFirst()) {
            do {
                Albhabates_Adapter.all_words_urdu.add(cursor.getString(cursor.getColumnIndex(UR_WORD)));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Open failures are shown as a long toast instead of thrown, and db keeps its previous value,
     * which is null if nothing has set it yet.
     */
    public void openDB() {

        try {
            this.openDataBase();
        } catch (SQLException | SQLiteException sqle) {
            Toast.makeText(context, "Data Base are not opened" + sqle, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Closes whichever handle db holds at that moment, the read-only one or the writable one.
     */
    public void closeDB() {
        db.close();
    }

    /**
     * Returns the new row id from insert, cast to int, which is -1 when the insert fails. The
     * local db hides the field, so only the writable handle is closed and the read handle stays
     * open.
     */
    public int addData(String title, String description) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, title);
        values.put(KEY_DISCRIPTiON, description);
        int id = (int) db.insert(TABLE_NOTES, null, values);
        db.close(); // Closing database connection
        return id;
    }

    /**
     * Puts every note title, in query order, into Albhabates_Adapter.my_noteslist.
     */
    public void get_mynotes() {
        String query = "Select * FROM " + TABLE_NOTES;
        Cursor cursor = db.rawQuery(query, null);
        Albhabates_Adapter.my_noteslist.clear();
        if (cursor.moveToFirst()) {
            do {
                Albhabates_Adapter.my_noteslist.add(cursor.getString(cursor.getColumnIndex(KEY_TITLE)));
            } while (cursor.moveToNext());
        }
        cursor.close();

    }

    /**
     * Prefix match on the note title. The loop overwrites description on each row, so the last
     * matching row wins, and "" is returned when none match. The call also empties my_noteslist.
     */
    public String get_myspecificnotes(String title) {
        String query = "SELECT  * FROM " + TABLE_NOTES + " where " + KEY_TITLE + " LIKE ? ";
        Cursor cursor = db.rawQuery(query, new String[]{title + "%"});
        Albhabates_Adapter.my_noteslist.clear();
        String description = "";
        if (cursor.moveToFirst()) {
            do {
                description = cursor.getString(cursor.getColumnIndex(KEY_DISCRIPTiON));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return description;
    }

    //---deletes a particular title---
    public int deleteData(String w) {
        // Deletes notes whose title equals w exactly and returns how many rows went.
        // String.valueOf turns a null w into the text "null".
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NOTES, KEY_TITLE + " = ?",
                new String[]{String.valueOf(w)});
    }


    public int get_wordofday(int id) {
        // The id is matched as a text prefix, so id 1 also matches 10, 11 and 100. The last
        // matching row's second and third columns end up in MyData, read by position, so the
        // column order of word_day matters.
        String query = "SELECT  * FROM " + TABLE_WoRDS + " where " + KEY_ID + " LIKE '" + id + "%' ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                MyData.setWord(cursor.getString(1));
                MyData.setMeaning(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Always returns the argument unchanged, whether or not any row matched.
        return id;
    }

    /**
     * Same prefix match as get_wordofday on the dictionary _id, copying the first two columns by
     * position into MyData.
     */
    public int get_rendomwordofday(int id) {
        String query = "SELECT  * FROM " + TABLE_NAME + " where " + ID + " LIKE '" + id + "%' ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                MyData.setWord(cursor.getString(0));
                MyData.setMeaning(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return id;
    }

    /**
     * Rewrites word and meaning for the row with this id and returns the number of rows changed.
     * When no row has that id it returns 0 and inserts nothing.
     */
    public int update_wordofday(int id, String word, String meaning) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_WORD, word);
        values.put(KEY_MEANING, meaning);
        values.put(KEY_ID, id);
        return db.update(TABLE_WoRDS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(id)});
    }


    /**
     * Loads every boys_name row into four parallel MyData lists, so one index refers to the same
     * row in each list. All four are cleared first so their lengths stay equal.
     */
    public void EnglishToUrduNames() {
        String query = "Select * FROM boys_name";
        Cursor cursor = db.rawQuery(query, null);
        MyData.engword.clear();
        MyData.urdmeaning.clear();
        MyData.urduwords.clear();
        MyData.engmeaning.clear();
        if (cursor.moveToFirst()) {
            do {
                MyData.engword.add(cursor.getString(cursor.getColumnIndex("NAME")));
                MyData.urduwords.add(cursor.getString(cursor.getColumnIndex("URDU")));
                MyData.engmeaning.add(cursor.getString(cursor.getColumnIndex("MEANING")));
                MyData.urdmeaning.add(cursor.getString(cursor.getColumnIndex("URDUMEANING")));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    public void EnglishToUrduNames_search(String name) {
        // Prefix match on the NAME column, with results filling the same four parallel lists.
        String query = "Select * FROM boys_name where NAME LIKE ? ";
        Cursor cursor = db.rawQuery(query, new String[]{name + "%"});
        MyData.engword.clear();
        MyData.urdmeaning.clear();
        MyData.urduwords.clear();
        MyData.engmeaning.clear();
        if (cursor.moveToFirst()) {
            do {
                MyData.engword.add(cursor.getString(cursor.getColumnIndex("NAME")));
                MyData.urduwords.add(cursor.getString(cursor.getColumnIndex("URDU")));
                MyData.engmeaning.add(cursor.getString(cursor.getColumnIndex("MEANING")));
                MyData.urdmeaning.add(cursor.getString(cursor.getColumnIndex("URDUMEANING")));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    public void UrduToEngNames_search(String name) {
        // Prefix match on the URDU column instead of NAME, filling the same lists.
        String query = "Select * FROM boys_name where URDU LIKE ? ";
        Cursor cursor = db.rawQuery(query, new String[]{name + "%"});
        MyData.engword.clear();
        MyData.urdmeaning.clear();
        MyData.urduwords.clear();
        MyData.engmeaning.clear();
        if (cursor.moveToFirst()) {
            do {
                MyData.engword.add(cursor.getString(cursor.getColumnIndex("NAME")));
                MyData.urduwords.add(cursor.getString(cursor.getColumnIndex("URDU")));
                MyData.engmeaning.add(cursor.getString(cursor.getColumnIndex("MEANING")));
                MyData.urdmeaning.add(cursor.getString(cursor.getColumnIndex("URDUMEANING")));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    //Favourite
    public void get_favourite() {
        // Replaces MyData.favourite with every NAME in favourite_name, in query order.
        String query = "Select * FROM favourite_name ";
        Cursor cursor = db.rawQuery(query, null);
        MyData.favourite.clear();
        if (cursor.moveToFirst()) {
            do {
                MyData.favourite.add(cursor.getString(cursor.getColumnIndex("NAME")));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Adds one favourite name and returns its row id, or -1 if the insert fails, closing only the
     * writable handle it opened.
     */
    public int add_fav(String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("NAME", title);
        int id = (int) db.insert("favourite_name", null, values);
        db.close(); // Closing database connection
        return id;
    }

    //---deletes a particular favourite name---
    public int delete_fav(String w) {
        // Removes favourite_name rows whose NAME equals w exactly and returns how many rows were
        // deleted.
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("favourite_name", "NAME = ?",
                new String[]{String.valueOf(w)});
    }


}
