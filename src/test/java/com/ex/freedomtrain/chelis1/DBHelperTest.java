/*
 * Checks DBHelper against Robolectric's application context, with a fresh helper opened before
 * each test and closed after it. The tests reach insert and updateData by reflection because each
 * takes 56 String parameters. The list helper fills those parameters with values that are all
 * different, so a value that lands in the wrong column breaks the comparison. The row helper reads
 * the same 56 values back, and the tests cover insert, update by title, delete by id and an
 * upgrade that empties the table.
 */
package com.ex.freedomtrain.chelis1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private DBHelper db;

    @Before
    public void open() {
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
    }

    /** A title and its 55 values, each one told apart by the title and its place. */
    private static String[] list(String title) {
        // Slot 0 holds the title and slots 1 to 55 hold the values, so list("Trip") gives "Trip",
        // "Trip1", ..., "Trip55".
        String[] values = new String[56];
        values[0] = title;
        for (int i = 1; i < values.length; i++) {
            values[i] = title + i;
        }
        return values;
    }

    /** insert or updateData, with the title and 55 values in their order. */
    private void call(String method, String[] values) throws Exception {
        // getMethod needs the exact parameter list, so the signature is 56 Strings (title plus 55
        // values); a different count throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[56];
        Arrays.fill(types, String.class);
        Method m = DBHelper.class.getMethod(method, types);
        // The cast to Object[] spreads the array into the 56 arguments instead of passing it as
        // one argument.
        m.invoke(db, (Object[]) values);
    }

    private String[] row(Cursor c) {
        String[] values = new String[56];
        for (int i = 0; i < values.length; i++) {
            // Column 0 holds the row id (the delete test reads it with getInt(0)), so array slot i
            // comes from column i + 1.
            values[i] = c.getString(i + 1);
        }
        return values;
    }

    @Test
    public void insertStoresEachValueInItsColumnAndGetAllDataFindsIt() throws Exception {
        String[] groceries = list("Groceries");
        call("insert", groceries);
        try (Cursor c = db.getAllData()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // 57 columns: the id, the title and the 55 values.
            assertEquals(57, c.getColumnCount());
            assertEquals(Arrays.asList(groceries), Arrays.asList(row(c)));
            // Each value's suffix is its slot, so these three lookups pin SAVED_TEXT20 to slot 20,
            // SAVED_LINE1 to slot 21 and OPEN_LINE6 to slot 41.
            assertEquals("Groceries20", c.getString(c.getColumnIndex(DBHelper.SAVED_TEXT20)));
            assertEquals("Groceries21", c.getString(c.getColumnIndex(DBHelper.SAVED_LINE1)));
            assertEquals("Groceries41", c.getString(c.getColumnIndex(DBHelper.OPEN_LINE6)));
        }
    }

    @Test
    public void updateRewritesTheRowOfThatTitleOnly() throws Exception {
        call("insert", list("Groceries"));
        call("insert", list("Trip"));
        String[] changed = list("Groceries");
        changed[1] = "Bread";
        call("updateData", changed);
        try (Cursor c = db.getAllData()) {
            assertEquals(2, c.getCount());
            while (c.moveToNext()) {
                // The test does not rely on row order, so the expected values are chosen by the
                // title in column 1.
                String[] expected = c.getString(1).equals("Trip") ? list("Trip") : changed;
                assertEquals(Arrays.asList(expected), Arrays.asList(row(c)));
            }
        }
    }

    @Test
    public void deleteIdRemovesThatRowAndAnUnknownIdNothing() throws Exception {
        call("insert", list("Groceries"));
        call("insert", list("Trip"));
        int tripId;
        try (Cursor c = db.getAllData()) {
            // The test takes the last row to be Trip's, which relies on getAllData returning rows
            // in the order they were inserted.
            c.moveToLast();
            tripId = c.getInt(0);
        }
        // An id 100 past the newest one matches no row, so both rows must still be there.
        db.deleteID(tripId + 100);
        try (Cursor c = db.getAllData()) {
            assertEquals(2, c.getCount());
        }
        db.deleteID(tripId);
        try (Cursor c = db.getAllData()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Groceries", c.getString(1));
        }
    }

    @Test
    public void upgradeDropsTheListsAndRecreatesTheTable() throws Exception {
        call("insert", list("Groceries"));
        SQLiteDatabase database = db.getWritableDatabase();
        // onUpgrade is called directly, with the current version as old and one higher as new; the
        // stored version does not change.
        db.onUpgrade(database, DBHelper.DATABASE_VERSION, DBHelper.DATABASE_VERSION + 1);
        try (Cursor c = db.getAllData()) {
            // No first row means the table is empty, while the 57 columns show that it was
            // recreated with the same layout.
            assertFalse(c.moveToFirst());
            assertEquals(57, c.getColumnCount());
        }
    }
}
