package com.ex.freedomtrain.chelis1;

import static com.ex.freedomtrain.chelis1.UserActions.saveAs;
import static com.ex.freedomtrain.chelis1.UserActions.touch;
import static com.ex.freedomtrain.chelis1.UserActions.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;

import android.app.Dialog;
import android.database.Cursor;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    private ActivityController<ListActivity> controller;

    private ListActivity start() {
        // setup takes the activity through create, start and resume. The controller is kept so a
        // test can later pause, stop, restart or destroy this same instance.
        controller = Robolectric.buildActivity(ListActivity.class).setup();
        return controller.get();
    }

    private static EditText line(ListActivity a, int n) {
        return view(a, "etChecklist", n);
    }

    @Test
    public void startShowsTitleFiveLinesButtonsAdAndDrawer() {
        ListActivity a = start();
        assertTrue(a.findViewById(R.id.listTitle).isShown());
        for (int n = 1; n <= 5; n++) {
            assertTrue(line(a, n).isShown());
            assertTrue(view(a, "btnCheck", n).isShown());
        }
        // Rows 6 to 20 sit in FL containers that start out GONE; only rows 1 to 5 show on a first
        // start.
        for (int n = 6; n <= 20; n++) {
            assertEquals(View.GONE, view(a, "FL", n).getVisibility());
        }
        assertTrue(a.findViewById(R.id.btnNewLine).isShown());
        assertTrue(a.findViewById(R.id.btnReboot).isShown());
        assertTrue(a.findViewById(R.id.btnSave).isShown());
        assertTrue(a.findViewById(R.id.adView).isShown());
        assertNotNull(((NavigationView) a.findViewById(R.id.navView)).getMenu().findItem(R.id.nav_load));
    }

    @Test
    public void workingListComesBackOnTheNextStart() {
        ListActivity a = start();
        // listTitle is static, so the title is set through the class and not through the instance.
        ListActivity.listTitle.setText("Groceries");
        line(a, 1).setText("Milk");
        line(a, 2).setText("Eggs");
        a.findViewById(R.id.btnCheck2).performClick();
        a.findViewById(R.id.btnNewLine).performClick();
        // The activity is destroyed here, so the second start can only find the list in whatever
        // ListActivity stored on the way down.
        controller.pause().stop().destroy();

        ListActivity b = start();
        assertEquals("Groceries", ListActivity.listTitle.getText().toString());
        assertEquals("Milk", line(b, 1).getText().toString());
        assertEquals("Eggs", line(b, 2).getText().toString());
        // A checked row that comes back shows checkStatic, and its btnCheck is INVISIBLE. A live
        // click instead leaves btnCheck GONE, so the restore path and the click path set different
        // visibilities.
        assertEquals(View.INVISIBLE, view(b, "checkStatic", 1).getVisibility());
        assertEquals(View.VISIBLE, view(b, "checkStatic", 2).getVisibility());
        assertEquals(View.INVISIBLE, view(b, "btnCheck", 2).getVisibility());
        // One add-line click before the teardown brings back row 6 and not row 7.
        assertEquals(View.VISIBLE, view(b, "FL", 6).getVisibility());
        assertEquals(View.GONE, view(b, "FL", 7).getVisibility());
        // The add-line button goes on after the rows that came back.
        b.btnNewLine.performClick();
        // A single click now shows row 7, which proves the count of added rows was restored along
        // with the rows.
        assertEquals(View.VISIBLE, view(b, "FL", 7).getVisibility());
    }

    @Test
    public void checkStrikesAndLocksTheLineAndALongPressUnchecksIt() {
        ListActivity a = start();
        View check = a.findViewById(R.id.btnCheck3);
        check.performClick();
        // Checking a line starts an animation on its check_line3 view, removes the button and
        // makes the text unfocusable.
        assertNotNull(view(a, "check_line", 3).getAnimation());
        assertEquals(View.GONE, check.getVisibility());
        assertFalse(line(a, 3).isFocusable());
        // i_3 is row 3's static check flag, with 1 meaning checked.
        assertEquals(1, ListActivity.i_3);

        // A long press on the text undoes everything the check did: the flag goes back to 0, the
        // animation is cleared, the button returns and the line can take focus by touch again.
        line(a, 3).performLongClick();
        assertEquals(0, ListActivity.i_3);
        assertNull(view(a, "check_line", 3).getAnimation());
        assertEquals(View.VISIBLE, check.getVisibility());
        assertTrue(line(a, 3).isFocusableInTouchMode());
    }

    @Test
    public void addLineShowsRowsSixToTwentyInTurnThenSaysFullAndHides() {
        ListActivity a = start();
        View add = a.findViewById(R.id.btnNewLine);
        // Each click shows exactly the next hidden row, from 6 up to 20, and no toast appears
        // before any of them. That is 15 clicks in all.
        for (int n = 6; n <= 20; n++) {
            assertNull(ShadowToast.getLatestToast());
            assertEquals(View.GONE, view(a, "FL", n).getVisibility());
            add.performClick();
            assertEquals(View.VISIBLE, view(a, "FL", n).getVisibility());
        }
        for (int n = 6; n <= 20; n++) {
            assertEquals(View.VISIBLE, view(a, "FL", n).getVisibility());
        }
        // Because every click in the loop was preceded by a no-toast check, the "list filled"
        // toast comes from the 15th click, the one that showed row 20. The same click hides the
        // add button.
        assertEquals(a.getString(R.string.ToastListFilled), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, add.getVisibility());

        controller.pause().stop().destroy();
        // The hidden add button stays hidden on a fresh start after the activity was destroyed.
        assertEquals(View.GONE, start().btnNewLine.getVisibility());
    }

    @Test
    public void clearYesErasesTheListAndKeepsItErased() {
        ListActivity a = start();
        line(a, 1).setText("Milk");
        a.findViewById(R.id.btnCheck1).performClick();
        View add = a.findViewById(R.id.btnNewLine);
        add.performClick();
        // Going through stop and restart, without a destroy, puts the clear action on a screen
        // that has already passed through onStop.
        controller.pause().stop().restart().resume();

        a.findViewById(R.id.btnReboot).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View yes = dialog.findViewById(R.id.btnDeleteYes);
        // A touch that ends in ACTION_CANCEL must leave both the dialog and the list unchanged.
        // Only a finished tap with ACTION_UP counts as Yes.
        touch(yes, ACTION_DOWN, ACTION_CANCEL);
        assertTrue(dialog.isShowing());
        assertEquals("Milk", line(a, 1).getText().toString());
        touch(yes, ACTION_DOWN, ACTION_UP);
        assertFalse(dialog.isShowing());
        assertEquals("", line(a, 1).getText().toString());
        assertEquals(View.INVISIBLE, view(a, "checkStatic", 1).getVisibility());
        assertEquals(View.VISIBLE, view(a, "btnCheck", 1).getVisibility());
        // Clearing also resets the added rows, so row 6 is hidden again and the next add-line
        // click shows row 6 and not row 7.
        assertEquals(View.GONE, view(a, "FL", 6).getVisibility());
        add.performClick();
        assertEquals(View.VISIBLE, view(a, "FL", 6).getVisibility());

        // A start that follows no stop of this screen still finds the erased list.
        ListActivity b = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals("", line(b, 1).getText().toString());
        assertEquals(0, ListActivity.i_1);
    }

    @Test
    public void clearNoSaysCanceledAndChangesNothing() {
        ListActivity a = start();
        line(a, 1).setText("Milk");
        a.findViewById(R.id.btnReboot).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        touch(dialog.findViewById(R.id.btnDeleteNope), ACTION_DOWN, ACTION_UP);
        assertFalse(dialog.isShowing());
        // No closes the dialog, shows the "canceled" toast and leaves the text alone.
        assertEquals(a.getString(R.string.ToastCanceled), ShadowToast.getTextOfLatestToast());
        assertEquals("Milk", line(a, 1).getText().toString());
    }

    @Test
    public void saveWithNoTitleAsksANameAndInsertsTheList() {
        ListActivity a = start();
        line(a, 1).setText("Milk");
        a.findViewById(R.id.btnCheck1).performClick();
        // With an empty title, Save opens the name dialog; the name typed there becomes the title.
        saveAs(a, "Groceries");
        assertEquals("Groceries", ListActivity.listTitle.getText().toString());
        assertEquals(a.getString(R.string.ToastSaved), ShadowToast.getTextOfLatestToast());
        try (DBHelper db = new DBHelper(a); Cursor c = db.getAllData()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Groceries", c.getString(c.getColumnIndex(DBHelper.LIST_TITLE)));
            assertEquals("Milk", c.getString(c.getColumnIndex(DBHelper.SAVED_TEXT1)));
            assertEquals("1", c.getString(c.getColumnIndex(DBHelper.SAVED_LINE1)));
        }
    }

    @Test
    public void saveWithATitleUpdatesThatListAndAddsNone() {
        ListActivity a = start();
        saveAs(a, "Groceries");
        Dialog saveAsDialog = ShadowDialog.getLatestDialog();
        line(a, 1).setText("Bread");
        a.findViewById(R.id.btnSave).performClick();
        // Once the list has a title, Save opens no new dialog: the latest dialog is still the
        // save-as one.
        assertSame(saveAsDialog, ShadowDialog.getLatestDialog());
        assertEquals(a.getString(R.string.ToastUpdated), ShadowToast.getTextOfLatestToast());
        try (DBHelper db = new DBHelper(a); Cursor c = db.getAllData()) {
            // Updating rewrites the existing row and adds none, so the count stays at 1 while the
            // text becomes Bread.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Bread", c.getString(c.getColumnIndex(DBHelper.SAVED_TEXT1)));
        }
    }

    @Test
    public void drawerStartsANewListOpensSavedListsAndSettings() {
        ListActivity a = start();
        ListActivity.listTitle.setText("Groceries");
        line(a, 1).setText("Milk");
        View add = a.btnNewLine;
        add.performClick();
        Menu menu = ((NavigationView) a.findViewById(R.id.navView)).getMenu();

        // New list clears the title and the lines, hides the added rows and shows the "new list"
        // toast; the add-line counter starts again at row 6.
        menu.performIdentifierAction(R.id.nav_new, 0);
        assertEquals("", ListActivity.listTitle.getText().toString());
        assertEquals("", line(a, 1).getText().toString());
        assertEquals(View.GONE, view(a, "FL", 6).getVisibility());
        assertEquals(a.getString(R.string.ToastNewList), ShadowToast.getTextOfLatestToast());
        add.performClick();
        assertEquals(View.VISIBLE, view(a, "FL", 6).getVisibility());
        // Clicks for rows 7 to 20 fill the list, which hides the add button; the next new list
        // must show it again.
        for (int n = 7; n <= 20; n++) {
            add.performClick();
        }
        menu.performIdentifierAction(R.id.nav_new, 0);
        assertEquals(View.VISIBLE, add.getVisibility());

        // getNextStartedActivity removes each intent as it reads it, so the two checks see the
        // load intent first and then the settings intent.
        menu.performIdentifierAction(R.id.nav_load, 0);
        assertEquals(ListSaves.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_manage, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
