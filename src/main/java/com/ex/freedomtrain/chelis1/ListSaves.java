/*
 * Shows the checklists saved through DBHelper as a scrolling list of titles and lets the user
 * delete one or load it back into ListActivity. onCreate pulls every row through getAllData into a
 * SimpleCursorAdapter. Tapping a row copies all of that row's columns and opens a dialog whose
 * buttons act on those copies. Loading writes straight into ListActivity's static text fields and
 * integer fields and then finishes this screen. Deleting removes the row by id and requeries the
 * shared cursor so the list redraws. onResume recolours the screen from the background preference,
 * and onDestroy releases the cursor and the helper.
 */
package com.ex.freedomtrain.chelis1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class ListSaves extends Activity {

    /**
     * Opened in onCreate and closed in onDestroy; the click handler also uses it to delete rows by
     * id.
     */
    DBHelper dbHelper;
    /**
     * Holds the result of getAllData. The adapter reads it to draw rows, the item click reassigns
     * it, delete requeries it, and onDestroy closes it.
     */
    Cursor cursor;
    public ListView lvSaveList;
    /**
     * Binds each cursor row to R.layout.row. SimpleCursorAdapter requires the cursor to contain a
     * column named "_id", which the click handler also reads.
     */
    SimpleCursorAdapter cursorAdapter;
    ImageButton home;
    TextView tvSavedLists;
    TextView tvRow;
    RelativeLayout rlSL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_list);
        lvSaveList = (ListView) findViewById(R.id.lvSaveLists);
        dbHelper = new DBHelper(this);
        dbHelper.getWritableDatabase();
        home = (ImageButton) findViewById(R.id.home);
        // Every saved list becomes one cursor row. The adapter and the click handler both depend
        // on this query returning the "_id", "title", saved_text, lin_ and line columns read
        // below.
        cursor = dbHelper.getAllData();
        // Only the title column is shown in the list. The position of "title" in from matches
        // R.id.tvRow in to, so each row's title lands in that TextView.
        String[] from = new String[]{"title"};
        int[] to = new int[]{R.id.tvRow};
        // Create the Simple cursor adapter to use for the list
        cursorAdapter = new SimpleCursorAdapter(this, R.layout.row, cursor, from, to);
        //Sets the list adapter for the ListView :
        lvSaveList.setAdapter(cursorAdapter);
        tvSavedLists = (TextView) findViewById(R.id.tvSavedLists);
        tvRow = (TextView) findViewById(R.id.tvRow);
        // These views are looked up once here so that onResume, which runs after onCreate, can
        // recolour them.
        rlSL = (RelativeLayout) findViewById(R.id.rlSave);

        lvSaveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /* Retrieves the selected item from the lvSaveList in the form of
                a cursor and stores it in the cursor field*/
                cursor = (Cursor) parent.getItemAtPosition(position);
                // CursorAdapter hands back its own cursor already moved to the tapped row. Every
                // column is copied into final locals now, so the dialog's listeners keep this
                // row's values even after a delete requeries the cursor or a later tap moves it.
                final int item_id = cursor.getInt(cursor.getColumnIndex("_id"));
                final String title = cursor.getString(cursor.getColumnIndex("title"));
                final String text1 = cursor.getString(cursor.getColumnIndex("saved_text1"));
                final String text2 = cursor.getString(cursor.getColumnIndex("saved_text2"));
                final String text3 = cursor.getString(cursor.getColumnIndex("saved_text3"));
                final String text4 = cursor.getString(cursor.getColumnIndex("saved_text4"));
                final String text5 = cursor.getString(cursor.getColumnIndex("saved_text5"));
                final String text6 = cursor.getString(cursor.getColumnIndex("saved_text6"));
                final String text7 = cursor.getString(cursor.getColumnIndex("saved_text7"));
                final String text8 = cursor.getString(cursor.getColumnIndex("saved_text8"));
                final String text9 = cursor.getString(cursor.getColumnIndex("saved_text9"));
                final String text10 = cursor.getString(cursor.getColumnIndex("saved_text10"));
                final String text11 = cursor.getString(cursor.getColumnIndex("saved_text11"));
                final String text12 = cursor.getString(cursor.getColumnIndex("saved_text12"));
                final String text13 = cursor.getString(cursor.getColumnIndex("saved_text13"));
                final String text14 = cursor.getString(cursor.getColumnIndex("saved_text14"));
                final String text15 = cursor.getString(cursor.getColumnIndex("saved_text15"));
                final String text16 = cursor.getString(cursor.getColumnIndex("saved_text16"));
                final String text17 = cursor.getString(cursor.getColumnIndex("saved_text17"));
                final String text18 = cursor.getString(cursor.getColumnIndex("saved_text18"));
                final String text19 = cursor.getString(cursor.getColumnIndex("saved_text19"));
                final String text20 = cursor.getString(cursor.getColumnIndex("saved_text20"));
                // The lin_ columns are stored as strings, but Load parses each one as an int. A
                // null or non-numeric value here makes that parse throw.
                final String lin_1 = cursor.getString(cursor.getColumnIndex("lin_1"));
                final String lin_2 = cursor.getString(cursor.getColumnIndex("lin_2"));
                final String lin_3 = cursor.getString(cursor.getColumnIndex("lin_3"));
                final String lin_4 = cursor.getString(cursor.getColumnIndex("lin_4"));
                final String lin_5 = cursor.getString(cursor.getColumnIndex("lin_5"));
                final String lin_6 = cursor.getString(cursor.getColumnIndex("lin_6"));
                final String lin_7 = cursor.getString(cursor.getColumnIndex("lin_7"));
                final String lin_8 = cursor.getString(cursor.getColumnIndex("lin_8"));
                final String lin_9 = cursor.getString(cursor.getColumnIndex("lin_9"));
                final String lin_10 = cursor.getString(cursor.getColumnIndex("lin_10"));
                final String lin_11 = cursor.getString(cursor.getColumnIndex("lin_11"));
                final String lin_12 = cursor.getString(cursor.getColumnIndex("lin_12"));
                final String lin_13 = cursor.getString(cursor.getColumnIndex("lin_13"));
                final String lin_14 = cursor.getString(cursor.getColumnIndex("lin_14"));
                final String lin_15 = cursor.getString(cursor.getColumnIndex("lin_15"));
                final String lin_16 = cursor.getString(cursor.getColumnIndex("lin_16"));
                final String lin_17 = cursor.getString(cursor.getColumnIndex("lin_17"));
                final String lin_18 = cursor.getString(cursor.getColumnIndex("lin_18"));
                final String lin_19 = cursor.getString(cursor.getColumnIndex("lin_19"));
                final String lin_20 = cursor.getString(cursor.getColumnIndex("lin_20"));
                // Only line6 through line20 are read, which gives fifteen values; there are no
                // line1 to line5 columns in this query.
                final String line6 = cursor.getString(cursor.getColumnIndex("line6"));
                final String line7 = cursor.getString(cursor.getColumnIndex("line7"));
                final String line8 = cursor.getString(cursor.getColumnIndex("line8"));
                final String line9 = cursor.getString(cursor.getColumnIndex("line9"));
                final String line10 = cursor.getString(cursor.getColumnIndex("line10"));
                final String line11 = cursor.getString(cursor.getColumnIndex("line11"));
                final String line12 = cursor.getString(cursor.getColumnIndex("line12"));
                final String line13 = cursor.getString(cursor.getColumnIndex("line13"));
                final String line14 = cursor.getString(cursor.getColumnIndex("line14"));
                final String line15 = cursor.getString(cursor.getColumnIndex("line15"));
                final String line16 = cursor.getString(cursor.getColumnIndex("line16"));
                final String line17 = cursor.getString(cursor.getColumnIndex("line17"));
                final String line18 = cursor.getString(cursor.getColumnIndex("line18"));
                final String line19 = cursor.getString(cursor.getColumnIndex("line19"));
                final String line20 = cursor.getString(cursor.getColumnIndex("line20"));

                // A new dialog is built for each tap, and each has its own listeners bound to the
                // copied row.
                final Dialog dialog = new Dialog(ListSaves.this);
                // requestWindowFeature has to come before setContentView, or Android rejects the
                // window feature request.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_2);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                tvTitle.setText(title);
                final Button btnDeleteList = (Button) dialog.findViewById(R.id.btnDeleteList);
                final Button btnLoadList = (Button) dialog.findViewById(R.id.btnLoadList);
                final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                // Delete and Load act once per tap, when the finger is lifted on the button, so a
                // touch that a scroll takes over or that slides off the button does nothing.
                btnDeleteList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The orange background is only brief feedback, because the dialog closes
                        // a few lines later.
                        btnDeleteList.setBackgroundResource(R.color.ORANGE);
                        //Delete selected list
                        dbHelper.deleteID(item_id);
                        // Re-running the query on the adapter's cursor makes the ListView drop the
                        // deleted row without building a new adapter.
                        cursor.requery();
                        dialog.dismiss();
                    }
                });

                btnLoadList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnLoadList.setBackgroundResource(R.color.ORANGE);
                        //Passing these values into my main activity layout via its textviews; EditTexts
                        //This is a part of the click listener
                        ListActivity.listTitle.setText(title);
                        ListActivity.etChecklist1.setText(text1);
                        ListActivity.etChecklist2.setText(text2);
                        ListActivity.etChecklist3.setText(text3);
                        ListActivity.etChecklist4.setText(text4);
                        ListActivity.etChecklist5.setText(text5);
                        ListActivity.etChecklist6.setText(text6);
                        ListActivity.etChecklist7.setText(text7);
                        ListActivity.etChecklist8.setText(text8);
                        ListActivity.etChecklist9.setText(text9);
                        ListActivity.etChecklist10.setText(text10);
                        ListActivity.etChecklist11.setText(text11);
                        ListActivity.etChecklist12.setText(text12);
                        ListActivity.etChecklist13.setText(text13);
                        ListActivity.etChecklist14.setText(text14);
                        ListActivity.etChecklist15.setText(text15);
                        ListActivity.etChecklist16.setText(text16);
                        ListActivity.etChecklist17.setText(text17);
                        ListActivity.etChecklist18.setText(text18);
                        ListActivity.etChecklist19.setText(text19);
                        ListActivity.etChecklist20.setText(text20);
                        // Each lin_ string must be a decimal integer such as "0" or "1". A null or
                        // empty value makes parseInt throw NumberFormatException partway through,
                        // leaving the earlier fields already overwritten.
                        ListActivity.i_1 = Integer.parseInt(lin_1);
                        ListActivity.i_2 = Integer.parseInt(lin_2);
                        ListActivity.i_3 = Integer.parseInt(lin_3);
                        ListActivity.i_4 = Integer.parseInt(lin_4);
                        ListActivity.i_5 = Integer.parseInt(lin_5);
                        ListActivity.i_6 = Integer.parseInt(lin_6);
                        ListActivity.i_7 = Integer.parseInt(lin_7);
                        ListActivity.i_8 = Integer.parseInt(lin_8);
                        ListActivity.i_9 = Integer.parseInt(lin_9);
                        ListActivity.i_10 = Integer.parseInt(lin_10);
                        ListActivity.i_11 = Integer.parseInt(lin_11);
                        ListActivity.i_12 = Integer.parseInt(lin_12);
                        ListActivity.i_13 = Integer.parseInt(lin_13);
                        ListActivity.i_14 = Integer.parseInt(lin_14);
                        ListActivity.i_15 = Integer.parseInt(lin_15);
                        ListActivity.i_16 = Integer.parseInt(lin_16);
                        ListActivity.i_17 = Integer.parseInt(lin_17);
                        ListActivity.i_18 = Integer.parseInt(lin_18);
                        ListActivity.i_19 = Integer.parseInt(lin_19);
                        ListActivity.i_20 = Integer.parseInt(lin_20);
                        // l_6 through l_20 receive the fifteen line columns and are parsed under
                        // the same rule as the i_ values.
                        ListActivity.l_6 = Integer.parseInt(line6);
                        ListActivity.l_7 = Integer.parseInt(line7);
                        ListActivity.l_8 = Integer.parseInt(line8);
                        ListActivity.l_9 = Integer.parseInt(line9);
                        ListActivity.l_10 = Integer.parseInt(line10);
                        ListActivity.l_11 = Integer.parseInt(line11);
                        ListActivity.l_12 = Integer.parseInt(line12);
                        ListActivity.l_13 = Integer.parseInt(line13);
                        ListActivity.l_14 = Integer.parseInt(line14);
                        ListActivity.l_15 = Integer.parseInt(line15);
                        ListActivity.l_16 = Integer.parseInt(line16);
                        ListActivity.l_17 = Integer.parseInt(line17);
                        ListActivity.l_18 = Integer.parseInt(line18);
                        ListActivity.l_19 = Integer.parseInt(line19);
                        ListActivity.l_20 = Integer.parseInt(line20);
                        // The dialog is dismissed before finish() closes this screen. ListActivity
                        // is not started again, so the loaded values show only if ListActivity is
                        // still below this activity on the back stack.
                        dialog.dismiss();
                        finish();
                    }
                });

                // Unlike Delete and Load, Cancel reacts to the first touch event of any kind.
                // Pressing down is enough to dismiss, even if the finger then slides away.
                btnCancel.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        btnCancel.setBackgroundResource(R.color.ORANGE);
                        dialog.dismiss();
                        // Returning false leaves the event unconsumed, so the button's own touch
                        // handling still runs after the dialog closes.
                        return false;
                    }
                });

                // The dialog is shown only after all three listeners are attached, so no button
                // can be pressed while it is unwired.
                dialog.show();
            }
        });

    }

    /**
     * Closes the list's cursor and the database helper, which this screen opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        // The cursor field may have been reassigned by a row tap. It is still the adapter's one
        // cursor, so a single close covers it.
        super.onDestroy();
        cursor.close();
        dbHelper.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference is read on every resume, so a background change made on another screen
        // takes effect when the user returns here.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The empty default matches none of the branches below, so the layout keeps its XML
        // colours until a choice is saved.
        String bgColor = prefs.getString(getString(R.string.pref_background), "");

        //Preferences
        if (bgColor.contains("Classic Beige")) {
            rlSL.setBackgroundResource(R.color.AMBER);
            tvSavedLists.setTextColor(tvSavedLists.getResources().getColorStateList(R.color.BROWNISH));
        } else if (bgColor.contains("Light blue")) {
            rlSL.setBackgroundResource(R.color.LIGHTBLUE);
            tvSavedLists.setTextColor(Color.BLUE);
        } else if (bgColor.contains("White")) {
            rlSL.setBackgroundResource(R.color.WHITE);
            tvSavedLists.setTextColor(Color.DKGRAY);
        }
    }

    /**
     * This public method takes a View, which is the signature a layout's onClick attribute calls;
     * nothing in this class registers it.
     */
    public void onClickHome(View v) {
        // No intent flags are set. Under a default launch mode this opens another ListActivity on
        // top, and ListSaves stays on the back stack instead of finishing as Load does.
        Intent intent = new Intent(this, ListActivity.class);
        startActivity(intent);
    }


}
