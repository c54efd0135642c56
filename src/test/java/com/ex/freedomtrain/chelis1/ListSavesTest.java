/*
 * Saves two lists through the checklist screen, then opens ListSaves with the same intent that the
 * drawer's load item started. The checklist is paused and stopped before ListSaves is built, as it
 * would be behind a screen on top of it. It can then be restarted to show a loaded list. The tests
 * read titles through the ListView's adapter and tap items with the Robolectric shadow, and the
 * tap opens a dialog whose delete, load and cancel buttons are pressed with touch events.
 */
package com.ex.freedomtrain.chelis1;

import static com.ex.freedomtrain.chelis1.UserActions.saveAs;
import static com.ex.freedomtrain.chelis1.UserActions.touch;
import static com.ex.freedomtrain.chelis1.UserActions.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Lists saved from the checklist screen, then shown, deleted and loaded on the saved lists screen. */
@RunWith(RobolectricTestRunner.class)
public class ListSavesTest {

    /**
     * The checklist controller is kept so the load test can restart and resume it after ListSaves
     * finishes.
     */
    private ActivityController<ListActivity> checklist;
    private ListSaves saves;
    private ListView lists;

    /** Saves "Alpha" (Milk, checked, with row 6) and "Beta" (Tea), then opens the saved lists from the drawer. */
    @Before
    public void saveTwoListsAndOpenThem() {
        checklist = Robolectric.buildActivity(ListActivity.class).setup();
        ListActivity a = checklist.get();
        ((EditText) view(a, "etChecklist", 1)).setText("Milk");
        a.findViewById(R.id.btnCheck1).performClick();
        a.findViewById(R.id.btnNewLine).performClick();
        saveAs(a, "Alpha");
        NavigationView nav = a.findViewById(R.id.navView);
        // New list clears the title, so the next save asks for a name and inserts Beta instead of
        // updating Alpha.
        nav.getMenu().performIdentifierAction(R.id.nav_new, 0);
        ((EditText) view(a, "etChecklist", 1)).setText("Tea");
        saveAs(a, "Beta");

        nav.getMenu().performIdentifierAction(R.id.nav_load, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        checklist.pause().stop();
        saves = Robolectric.buildActivity(ListSaves.class, open).setup().get();
        lists = saves.findViewById(R.id.lvSaveLists);
    }

    private String shownTitle(int position) {
        // Passing null as the convertView makes the adapter build a fresh row; the cast means each
        // row is expected to be a TextView.
        return ((TextView) lists.getAdapter().getView(position, null, lists)).getText().toString();
    }

    private Dialog tap(int position) {
        shadowOf(lists).performItemClick(position);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheSavedTitlesAndDeleteRemovesThatList() {
        // The titles appear in the order they were saved: Alpha, then Beta.
        assertEquals(2, lists.getAdapter().getCount());
        assertEquals("Alpha", shownTitle(0));
        assertEquals("Beta", shownTitle(1));

        Dialog dialog = tap(0);
        assertEquals("Alpha", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        View delete = dialog.findViewById(R.id.btnDeleteList);
        // A touch that is cancelled deletes nothing and leaves the dialog open.
        touch(delete, ACTION_DOWN, ACTION_CANCEL);
        assertTrue(dialog.isShowing());
        assertEquals(2, lists.getAdapter().getCount());
        touch(delete, ACTION_DOWN, ACTION_UP);
        assertFalse(dialog.isShowing());
        // The delete shows in the adapter straight away, and the database below keeps only Beta's
        // row.
        assertEquals(1, lists.getAdapter().getCount());
        assertEquals("Beta", shownTitle(0));
        try (DBHelper db = new DBHelper(saves); Cursor c = db.getAllData()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Beta", c.getString(c.getColumnIndex(DBHelper.LIST_TITLE)));
        }
    }

    @Test
    public void loadPutsTheListIntoTheChecklistScreenAndReturnsThere() {
        // Tapping Load in Alpha's dialog must finish ListSaves.
        touch(tap(0).findViewById(R.id.btnLoadList), ACTION_DOWN, ACTION_UP);
        assertTrue(saves.isFinishing());

        ListActivity a = checklist.restart().resume().get();
        assertEquals("Alpha", ListActivity.listTitle.getText().toString());
        assertEquals("Milk", ((EditText) view(a, "etChecklist", 1)).getText().toString());
        assertEquals(View.VISIBLE, view(a, "checkStatic", 1).getVisibility());
        assertEquals(View.INVISIBLE, view(a, "btnCheck", 1).getVisibility());
        assertEquals(View.VISIBLE, view(a, "FL", 6).getVisibility());
        assertEquals(View.GONE, view(a, "FL", 7).getVisibility());
    }

    @Test
    public void cancelClosesTheDialogAndHomeOpensTheChecklist() {
        Dialog dialog = tap(1);
        // Cancel closes the dialog and deletes nothing, so both titles remain.
        touch(dialog.findViewById(R.id.btnCancel), ACTION_DOWN, ACTION_UP);
        assertFalse(dialog.isShowing());
        assertEquals(2, lists.getAdapter().getCount());

        // The view with id R.id.home is clicked like any view, and it must start ListActivity.
        saves.findViewById(R.id.home).performClick();
        assertEquals(ListActivity.class.getName(),
                shadowOf(saves).getNextStartedActivity().getComponent().getClassName());
    }
}
