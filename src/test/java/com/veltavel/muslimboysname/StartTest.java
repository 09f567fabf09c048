/*
 * Checks that the first start copies the database and that the English list shows 42 names
 * starting with Adil. It then writes a favourite and starts MainActivity again, and the favourite
 * is still read back, so the second createDataBase leaves the copied file in place.
 */
package com.veltavel.muslimboysname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.veltavel.muslimboysname.Adapters.MyData;
import com.veltavel.muslimboysname.DB.DBHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartCopiesTheDatabaseAndShowsTheEnglishNames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the fragment commit, so the English list exists.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) main.findViewById(R.id.list_eng);
        assertEquals(42, list.getAdapter().getCount());
        assertEquals("Adil", list.getAdapter().getItem(0));

        // A second start finds the copied file and leaves it, favourite and all, as it was.
        DBHelp db = new DBHelp(RuntimeEnvironment.getApplication());
        // The favourite is written before the second start. If that start overwrote the file, the
        // favourite would be gone.
        db.add_fav("Ali");
        Robolectric.buildActivity(MainActivity.class).setup();
        db.openDB();
        // get_favourite fills the static MyData.favourite, so the asserts read it right after the
        // call.
        db.get_favourite();
        assertEquals(1, MyData.favourite.size());
        assertTrue(MyData.favourite.contains("Ali"));
    }
}
