package com.ex.freedomtrain.chelis1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the app's screens, for the tests. */
final class UserActions {

    private UserActions() {
    }

    /** The view whose id is the name followed by the line number, such as etChecklist3. */
    static <T extends View> T view(Activity activity, String name, int n) {
        // An unknown name gives id 0, which matches no view.
        return activity.findViewById(activity.getResources().getIdentifier(name + n, "id", activity.getPackageName()));
    }

    /**
     * A finger on the view, as a run of touch events: ACTION_DOWN then ACTION_UP is a tap, and
     * ACTION_DOWN then ACTION_CANCEL is a touch that a scroll takes over.
     */
    static void touch(View view, int... actions) {
        for (int action : actions) {
            // At (1, 1), inside the view, with down and event time 0.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        // Runs posted work, such as dismissals and list updates, before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The save button on a list with no title: the "save as" dialog gets the name, then Save. */
    static void saveAs(ListActivity activity, String name) {
        activity.findViewById(R.id.btnSave).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name field is the first child of the dialog's custom frame.
        ViewGroup custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the save and its toast finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
