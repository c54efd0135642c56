/*
 * Changes settings through the Preference objects of a live SettingsActivity, whose setters write
 * to the default shared preferences. It then builds fresh list screens to see the effect, or
 * resumes a paused one. The background helper casts to ColorDrawable, so the screens are expected
 * to use plain colour backgrounds. The notifications helper reads what was posted through the
 * NotificationManager shadow, looked up by NOTIFY_iD.
 */
package com.ex.freedomtrain.chelis1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

/** The settings screen and what the two list screens make of it: background and notification. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingsActivity openSettings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static ShadowNotificationManager notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void chosenBackgroundShowsOnBothListScreens() {
        SettingsActivity settings = openSettings();
        // The preference is found by the key in a string resource, the same key the list screens
        // read.
        ListPreference choice = (ListPreference) settings.findPreference(settings.getString(R.string.pref_background));
        assertArrayEquals(new CharSequence[] {"Classic Beige", "Light blue", "White"}, choice.getEntries());
        // The stored value is the label text itself. The screens are expected to turn "Light blue"
        // into R.color.LIGHTBLUE.
        choice.setValue("Light blue");

        // The screen is built after the preference changes, so it reads the new value while
        // starting up.
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        int lightBlue = list.getColor(R.color.LIGHTBLUE);
        // mainScroll, MainLayout and linearLayout2 are static, so they belong to the ListActivity
        // that was just built.
        assertEquals(lightBlue, background(ListActivity.mainScroll));
        assertEquals(lightBlue, background(ListActivity.MainLayout));
        assertEquals(lightBlue, background(ListActivity.linearLayout2));

        ListSaves saves = Robolectric.buildActivity(ListSaves.class).setup().get();
        assertEquals(lightBlue, background(saves.findViewById(R.id.rlSave)));
        // With light blue chosen, the saved-lists heading must be blue.
        assertEquals(Color.BLUE, ((TextView) saves.findViewById(R.id.tvSavedLists)).getCurrentTextColor());
    }

    @Test
    public void resumePostsTheListNotificationThatOpensTheChecklist() {
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class).setup();
        ListActivity list = controller.get();
        Notification shown = notifications(list).getNotification(ListActivity.NOTIFY_iD);
        // With an empty title, the notification reads "Ready for new list".
        assertEquals("Ready for new list", shown.extras.getString(Notification.EXTRA_TITLE));

        ListActivity.listTitle.setText("Groceries");
        // Pausing and resuming posts the notification again, with the title in quotes: Groceries
        // becomes "Groceries". It is ongoing, and its content intent opens ListActivity.
        controller.pause().resume();
        shown = notifications(list).getNotification(ListActivity.NOTIFY_iD);
        assertEquals("\"Groceries\"", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(ListActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationTurnedOffInSettingsGoesAway() {
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class).setup();
        ListActivity list = controller.get();
        // Resuming a screen with the default settings posts exactly one notification.
        assertEquals(1, notifications(list).size());
        controller.pause();

        SettingsActivity settings = openSettings();
        ((CheckBoxPreference) settings.findPreference(settings.getString(R.string.pref_check))).setChecked(false);
        // Resuming after the checkbox was cleared must remove the notification, leaving none
        // posted.
        controller.resume();
        assertNull(notifications(list).getNotification(ListActivity.NOTIFY_iD));
        assertEquals(0, notifications(list).size());
    }
}
