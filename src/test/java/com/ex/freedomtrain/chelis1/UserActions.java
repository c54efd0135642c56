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
        return activity.findViewById(activity.getResources().getIdentifier(name + n, "id", activity.getPackageName()));
    }

    /** A finger put on the view: the buttons of the app's own dialogs act on touch. */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The save button on a list with no title: the "save as" dialog gets the name, then Save. */
    static void saveAs(ListActivity activity, String name) {
        activity.findViewById(R.id.btnSave).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
