package com.ex.freedomtrain.chelis1;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen opened from the drawer: the background colour and the list notification, kept
 * in the default shared preferences under the keys that ListActivity and ListSaves read.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PreferenceActivity stores each change here as it is made; this screen has no save step.
        addPreferencesFromResource(R.xml.pref_settings);
    }
}
