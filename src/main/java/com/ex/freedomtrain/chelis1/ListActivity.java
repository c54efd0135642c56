package com.ex.freedomtrain.chelis1;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Drawer taps arrive through onNavigationItemSelected. In onCreate only btnSave is registered with
 * the View.OnClickListener side of this class. The other handlers below (onClickNewLine,
 * OnBtnClick, OnBtnClear) take the tapped view as their parameter and pick the action from its id.
 */
public class ListActivity extends Activity
        implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {

    DrawerLayout drawerLayout;
    NavigationView navView;
    /**
     * btnNewLine's view id is rewritten at run time as rows are added. Code must reach that button
     * through this field rather than findViewById(R.id.btnNewLine), because findViewById only
     * finds it while its id happens to be that value.
     */
    Button btnReboot, btnNewLine,  btnSave;
    /**
     * One tap target per line, used to mark that line as done. A checked line hides its button,
     * and the button comes back when the line is unchecked.
     */
    ImageButton btnCheck1, btnCheck2, btnCheck3, btnCheck4, btnCheck5, btnCheck6,
            btnCheck7, btnCheck8, btnCheck9, btnCheck10,
            btnCheck11, btnCheck12, btnCheck13, btnCheck14, btnCheck15, btnCheck16,
            btnCheck17, btnCheck18, btnCheck19, btnCheck20;
    /**
     * Containers for the extra rows 6 to 20. Only these rows are ever hidden, and each one's
     * visibility follows its l_ flag: 1 means VISIBLE, anything else means GONE.
     */
    FrameLayout FL6, FL7, FL8, FL9, FL10, FL11, FL12, FL13, FL14, FL15, FL16, FL17, FL18, FL19, FL20;
    /**
     * These layout references are static, so they point at the views of whichever ListActivity
     * instance ran onCreate last. onResume colors all three of them together.
     */
    public static RelativeLayout linearLayout2;
    public static LinearLayout MainLayout;
    public static ScrollView mainScroll;
    /**
     * One EditText per checklist line, numbered like the flags. saveList and both database paths
     * in onClick read their text, and loadList and Erase overwrite it.
     */
    public static EditText etChecklist1, etChecklist2, etChecklist3, etChecklist4, etChecklist5,
            etChecklist6, etChecklist7, etChecklist8, etChecklist9, etChecklist10, etChecklist11, etChecklist12,
            etChecklist13, etChecklist14, etChecklist15, etChecklist16, etChecklist17, etChecklist18, etChecklist19,
            etChecklist20;
    /**
     * listTitle holds the list's name. Whether it is empty decides two things: the save path in
     * onClick (insert or update) and the notification title in onResume.
     */
    public static TextView listTitle, rowSL, tvSL;
    /**
     * Static check marks that showChecks makes visible on checked lines. They stay invisible on
     * unchecked lines so the row keeps its layout space.
     */
    ImageView checkStatic1, checkStatic2, checkStatic3, checkStatic4, checkStatic5,
            checkStatic6, checkStatic7, checkStatic8, checkStatic9, checkStatic10,
            checkStatic11, checkStatic12, checkStatic13, checkStatic14, checkStatic15,
            checkStatic16, checkStatic17, checkStatic18, checkStatic19, checkStatic20, dltImage;

    RelativeLayout rlSL;

    /**
     * Per-line state shared by every method here. i_1 to i_20 are 1 when a line is checked, and
     * l_6 to l_20 are 1 when an extra row is shown. Only the value 1 is ever tested, so any other
     * value acts as 0. They are static, so they outlive a single activity instance within the
     * process until loadList or Erase overwrites them.
     */
    public static int i_1 = 0, i_2 = 0, i_3 = 0, i_4 = 0,
            i_5 = 0, i_6 = 0, i_7 = 0, i_8 = 0, i_9 = 0, i_10 = 0,
            i_11 = 0, i_12 = 0, i_13 = 0, i_14 = 0, i_15 = 0, i_16 = 0,
            i_17 = 0, i_18 = 0, i_19 = 0, i_20 = 0, l_6 = 0, l_7 = 0,
            l_8 = 0, l_9 = 0, l_10 = 0, l_11 = 0, l_12 = 0, l_13 = 0,
            l_14 = 0, l_15 = 0, l_16 = 0, l_17 = 0, l_18 = 0, l_19 = 0, l_20 = 0;


    /**
     * Keys in the "linePref1" preferences file. The check and row flags use literal keys "lineN"
     * and "rowN" instead of constants. Renaming any key means values saved under the old name read
     * back as their defaults.
     */
    final String LIST_TITLE = "list_title";
    final String SAVED_TEXT1 = "saved_text1";
    final String SAVED_TEXT2 = "saved_text2";
    final String SAVED_TEXT3 = "saved_text3";
    final String SAVED_TEXT4 = "saved_text4";
    final String SAVED_TEXT5 = "saved_text5";
    final String SAVED_TEXT6 = "saved_text6";
    final String SAVED_TEXT7 = "saved_text7";
    final String SAVED_TEXT8 = "saved_text8";
    final String SAVED_TEXT9 = "saved_text9";
    final String SAVED_TEXT10 = "saved_text10";
    final String SAVED_TEXT11 = "saved_text11";
    final String SAVED_TEXT12 = "saved_text12";
    final String SAVED_TEXT13 = "saved_text13";
    final String SAVED_TEXT14 = "saved_text14";
    final String SAVED_TEXT15 = "saved_text15";
    final String SAVED_TEXT16 = "saved_text16";
    final String SAVED_TEXT17 = "saved_text17";
    final String SAVED_TEXT18 = "saved_text18";
    final String SAVED_TEXT19 = "saved_text19";
    final String SAVED_TEXT20 = "saved_text20";
    /**
     * Created in onCreate and closed in onDestroy. Named copies of the list go through its insert
     * and updateData methods.
     */
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_list);

        // Loads a banner ad into the layout's AdView using a default AdRequest with no extra
        // targeting.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The helper is built before anything can use it. Its close call in onDestroy pairs with
        // this creation.
        dbHelper = new DBHelper(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        navView = (NavigationView) findViewById(R.id.navView);
        // Items picked in the drawer are routed to onNavigationItemSelected in this class.
        navView.setNavigationItemSelectedListener(this);
        mainScroll = (ScrollView) findViewById(R.id.mainScroll);
        MainLayout = (LinearLayout) findViewById(R.id.MainLayout);
        linearLayout2 = (RelativeLayout) findViewById(R.id.linearLayout2);
        // Every extra row starts hidden. loadList, at the end of onCreate, runs showRows, which
        // shows again each row whose saved flag is 1.
        FL6 = (FrameLayout) findViewById(R.id.FL6);
        FL7 = (FrameLayout) findViewById(R.id.FL7);
        FL8 = (FrameLayout) findViewById(R.id.FL8);
        FL9 = (FrameLayout) findViewById(R.id.FL9);
        FL10 = (FrameLayout) findViewById(R.id.FL10);
        FL11 = (FrameLayout) findViewById(R.id.FL11);
        FL12 = (FrameLayout) findViewById(R.id.FL12);
        FL13 = (FrameLayout) findViewById(R.id.FL13);
        FL14 = (FrameLayout) findViewById(R.id.FL14);
        FL15 = (FrameLayout) findViewById(R.id.FL15);
        FL16 = (FrameLayout) findViewById(R.id.FL16);
        FL17 = (FrameLayout) findViewById(R.id.FL17);
        FL18 = (FrameLayout) findViewById(R.id.FL18);
        FL19 = (FrameLayout) findViewById(R.id.FL19);
        FL20 = (FrameLayout) findViewById(R.id.FL20);
        FL6.setVisibility(View.GONE);
        FL7.setVisibility(View.GONE);
        FL8.setVisibility(View.GONE);
        FL9.setVisibility(View.GONE);
        FL10.setVisibility(View.GONE);
        FL11.setVisibility(View.GONE);
        FL12.setVisibility(View.GONE);
        FL13.setVisibility(View.GONE);
        FL14.setVisibility(View.GONE);
        FL15.setVisibility(View.GONE);
        FL16.setVisibility(View.GONE);
        FL17.setVisibility(View.GONE);
        FL18.setVisibility(View.GONE);
        FL19.setVisibility(View.GONE);
        FL20.setVisibility(View.GONE);

        listTitle = (TextView) findViewById(R.id.listTitle);

        // Every line field must be assigned before loadList runs, because loadList writes the
        // saved text straight into these views.
        etChecklist1 = (EditText) findViewById(R.id.etChecklist1);
        etChecklist2 = (EditText) findViewById(R.id.etChecklist2);
        etChecklist3 = (EditText) findViewById(R.id.etChecklist3);
        etChecklist4 = (EditText) findViewById(R.id.etChecklist4);
        etChecklist5 = (EditText) findViewById(R.id.etChecklist5);
        etChecklist6 = (EditText) findViewById(R.id.etChecklist6);
        etChecklist7 = (EditText) findViewById(R.id.etChecklist7);
        etChecklist8 = (EditText) findViewById(R.id.etChecklist8);
        etChecklist9 = (EditText) findViewById(R.id.etChecklist9);
        etChecklist10 = (EditText) findViewById(R.id.etChecklist10);
        etChecklist11 = (EditText) findViewById(R.id.etChecklist11);
        etChecklist12 = (EditText) findViewById(R.id.etChecklist12);
        etChecklist13 = (EditText) findViewById(R.id.etChecklist13);
        etChecklist14 = (EditText) findViewById(R.id.etChecklist14);
        etChecklist15 = (EditText) findViewById(R.id.etChecklist15);
        etChecklist16 = (EditText) findViewById(R.id.etChecklist16);
        etChecklist17 = (EditText) findViewById(R.id.etChecklist17);
        etChecklist18 = (EditText) findViewById(R.id.etChecklist18);
        etChecklist19 = (EditText) findViewById(R.id.etChecklist19);
        etChecklist20 = (EditText) findViewById(R.id.etChecklist20);
        // OnBtnClick tells these buttons apart by their ids, R.id.btnCheck1 to R.id.btnCheck20.
        btnCheck1 = (ImageButton) findViewById(R.id.btnCheck1);
        btnCheck2 = (ImageButton) findViewById(R.id.btnCheck2);
        btnCheck3 = (ImageButton) findViewById(R.id.btnCheck3);
        btnCheck4 = (ImageButton) findViewById(R.id.btnCheck4);
        btnCheck5 = (ImageButton) findViewById(R.id.btnCheck5);
        btnCheck6 = (ImageButton) findViewById(R.id.btnCheck6);
        btnCheck7 = (ImageButton) findViewById(R.id.btnCheck7);
        btnCheck8 = (ImageButton) findViewById(R.id.btnCheck8);
        btnCheck9 = (ImageButton) findViewById(R.id.btnCheck9);
        btnCheck10 = (ImageButton) findViewById(R.id.btnCheck10);
        btnCheck11 = (ImageButton) findViewById(R.id.btnCheck11);
        btnCheck12 = (ImageButton) findViewById(R.id.btnCheck12);
        btnCheck13 = (ImageButton) findViewById(R.id.btnCheck13);
        btnCheck14 = (ImageButton) findViewById(R.id.btnCheck14);
        btnCheck15 = (ImageButton) findViewById(R.id.btnCheck15);
        btnCheck16 = (ImageButton) findViewById(R.id.btnCheck16);
        btnCheck17 = (ImageButton) findViewById(R.id.btnCheck17);
        btnCheck18 = (ImageButton) findViewById(R.id.btnCheck18);
        btnCheck19 = (ImageButton) findViewById(R.id.btnCheck19);
        btnCheck20 = (ImageButton) findViewById(R.id.btnCheck20);
        // The id of btnNewLine starts as R.id.btnNewLine here. showRows and onClickNewLine later
        // swap it along the chain btnNewLine1 to btnNewLine14.
        btnNewLine = (Button) findViewById(R.id.btnNewLine);
        btnReboot = (Button) findViewById(R.id.btnReboot);
        btnSave = (Button) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        checkStatic1 = (ImageView) findViewById(R.id.checkStatic1);
        checkStatic2 = (ImageView) findViewById(R.id.checkStatic2);
        checkStatic3 = (ImageView) findViewById(R.id.checkStatic3);
        checkStatic4 = (ImageView) findViewById(R.id.checkStatic4);
        checkStatic5 = (ImageView) findViewById(R.id.checkStatic5);
        checkStatic6 = (ImageView) findViewById(R.id.checkStatic6);
        checkStatic7 = (ImageView) findViewById(R.id.checkStatic7);
        checkStatic8 = (ImageView) findViewById(R.id.checkStatic8);
        checkStatic9 = (ImageView) findViewById(R.id.checkStatic9);
        checkStatic10 = (ImageView) findViewById(R.id.checkStatic10);
        checkStatic11 = (ImageView) findViewById(R.id.checkStatic11);
        checkStatic12 = (ImageView) findViewById(R.id.checkStatic12);
        checkStatic13 = (ImageView) findViewById(R.id.checkStatic13);
        checkStatic14 = (ImageView) findViewById(R.id.checkStatic14);
        checkStatic15 = (ImageView) findViewById(R.id.checkStatic15);
        checkStatic16 = (ImageView) findViewById(R.id.checkStatic16);
        checkStatic17 = (ImageView) findViewById(R.id.checkStatic17);
        checkStatic18 = (ImageView) findViewById(R.id.checkStatic18);
        checkStatic19 = (ImageView) findViewById(R.id.checkStatic19);
        checkStatic20 = (ImageView) findViewById(R.id.checkStatic20);
        // The database handle returned here is not stored. Later work goes through dbHelper's own
        // methods.
        dbHelper.getWritableDatabase();
        // This runs last because it needs every view field found above. It fills the views and
        // flags from "linePref1" and then redraws through showChecks and showRows.
        loadList();
    }


    /**
     * The same id is used for both notify and cancel. Posting again with this id replaces the
     * earlier notification, so repeated onResume calls keep a single entry instead of adding new
     * ones.
     */
    public static final int NOTIFY_iD = 101;

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the static flags every time the screen comes to the front. The views then
        // match the flags' current values, even if those changed while another screen was shown.
        showRows();
        showChecks();

        // Settings come from the app's default preferences, which are separate from the
        // "linePref1" file that holds the working list.
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(this);

        // The default applies when the key is absent. A value that matches none of the three names
        // tested at the end of this method leaves the layout backgrounds as they are.
        String bgColor = prefs.getString(getString(R.string.pref_background), "");

            Context context = getApplicationContext();

            // Tapping the notification opens this activity through this intent.
            Intent noteIntent = new Intent(context, ListActivity.class);

            // With request code 0 and FLAG_UPDATE_CURRENT, each onResume reuses the same
            // PendingIntent rather than creating another one.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                    noteIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Resources res = context.getResources();

            Notification.Builder builder = new Notification.Builder(context);

            // The title is trimmed before the check, so a title of only spaces, such as "   ",
            // counts as empty and gives the "Ready for new list" title with no body text.
            if (listTitle.getText().toString().trim().length() == 0) {
                builder.setContentTitle("Ready for new list");
            } else {
                // The title is wrapped in quotes. A list named Groceries shows as "Groceries",
                // followed by a fixed body line.
                builder.setContentTitle("\"" + listTitle.getText() + "\"").setContentText("Your list is ready, captain.");
            }
            // Ongoing keeps the notification from being swiped away. Auto-cancel removes it when
            // the user taps it, and that tap opens this screen.
            builder.setContentIntent(contentIntent).setSmallIcon(R.drawable.ic_alticon) // Маленькая иконка
                    .setAutoCancel(true).setOngoing(true).setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher));


            Notification noti = builder.build();

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Отображаем

            //Смотрим, поставлена ли галочка
            // The notification preference defaults to true, so the notification is shown until
            // the user turns it off; turned off, the one shown before is cancelled.
            if (prefs.getBoolean(getString(R.string.pref_check), true)) {
                notificationManager.notify(NOTIFY_iD, noti);
            } else {
                notificationManager.cancel(NOTIFY_iD);
                builder.setOngoing(false);
            }


        // The checks use contains, not equals, and run in this order. A value that holds more than
        // one of the names gets the first match; for example, "Classic Beige" gives AMBER.
        if (bgColor.contains("Classic Beige")) {
            mainScroll.setBackgroundResource(R.color.AMBER);
            MainLayout.setBackgroundResource(R.color.AMBER);
            linearLayout2.setBackgroundResource(R.color.AMBER);
        } else if (bgColor.contains("Light blue")) {
            mainScroll.setBackgroundResource(R.color.LIGHTBLUE);
            MainLayout.setBackgroundResource(R.color.LIGHTBLUE);
            linearLayout2.setBackgroundResource(R.color.LIGHTBLUE);
        } else if (bgColor.contains("White")) {
            mainScroll.setBackgroundResource(R.color.WHITE);
            MainLayout.setBackgroundResource(R.color.WHITE);
            linearLayout2.setBackgroundResource(R.color.WHITE);
        }


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each tap flips the checked state of the tapped item only. Other items keep whatever
        // state they had.
        if (item.isChecked()) {
            item.setChecked(false);
        } else {
            item.setChecked(true);
        }
        // The drawer closes before the action below runs, whichever item was picked.
        drawerLayout.closeDrawers();

        switch (item.getItemId()) {
            // Starts a new list. Erase clears the lines and flags, the title is cleared by hand,
            // showRows sets the add-row button back to row 6, and showChecks redraws the check
            // state. Nothing is written to storage here; onStop does that later.
            case R.id.nav_new:
                Erase();
                listTitle.setText("");
                showRows();
                showChecks();
                Toast.makeText(this, getString(R.string.ToastNewList), Toast.LENGTH_SHORT).show();
                break;
            // Opens the saved-lists screen on top of this one. onStop saves the working list as
            // this screen leaves view, and onResume redraws it on return.
            case R.id.nav_load:
                startActivity(new Intent(this, ListSaves.class));
                break;
            // Opens settings. When the user comes back, onResume reads the preferences again, so a
            // new color or notification choice takes effect.
            case R.id.nav_manage:
                Intent intent = new Intent();
                intent.setClass(this, SettingsActivity.class);
                startActivity(intent);

        }
        // Returning true marks the selection as handled for NavigationView, for every item
        // including ones with no case above.
        return true;
    }


    public void showChecks() {
        if (i_1 == 1) {
            checkStatic1.setVisibility(View.VISIBLE);
            btnCheck1.setVisibility(View.INVISIBLE);
            // setFocusable(false) also turns off focusable-in-touch-mode, which stops the text
            // from being edited. The unchecked branch reverses this with
            // setFocusableInTouchMode(true), which makes the view focusable again as well.
            etChecklist1.setFocusable(false);
            // A long press is the only way to uncheck a line once it is marked. The listener
            // clears the flag first and then calls showChecks again, which runs the else branch and
            // redraws the line as unchecked.
            etChecklist1.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_1 = 0;
                    etChecklist1.setFocusableInTouchMode(true);
                    btnCheck1.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            // INVISIBLE hides the mark but keeps its space, so the row layout does not shift. Any
            // long-click listener set earlier stays attached; on an unchecked line it only sets
            // the flag to 0 again and redraws.
            checkStatic1.setVisibility(View.INVISIBLE);
            btnCheck1.setVisibility(View.VISIBLE);
            etChecklist1.setFocusableInTouchMode(true);
        }
        if (i_2 == 1) {
            checkStatic2.setVisibility(View.VISIBLE);
            btnCheck2.setVisibility(View.INVISIBLE);
            etChecklist2.setFocusable(false);
            etChecklist2.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_2 = 0;
                    etChecklist2.setFocusableInTouchMode(true);
                    btnCheck2.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic2.setVisibility(View.INVISIBLE);
            btnCheck2.setVisibility(View.VISIBLE);
            etChecklist2.setFocusableInTouchMode(true);
        }
        if (i_3 == 1) {
            checkStatic3.setVisibility(View.VISIBLE);
            btnCheck3.setVisibility(View.INVISIBLE);
            etChecklist3.setFocusable(false);
            etChecklist3.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_3 = 0;
                    etChecklist3.setFocusableInTouchMode(true);
                    btnCheck3.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic3.setVisibility(View.INVISIBLE);
            btnCheck3.setVisibility(View.VISIBLE);
            etChecklist3.setFocusableInTouchMode(true);
        }
        if (i_4 == 1) {
            checkStatic4.setVisibility(View.VISIBLE);
            btnCheck4.setVisibility(View.INVISIBLE);
            etChecklist4.setFocusable(false);
            etChecklist4.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_4 = 0;
                    etChecklist4.setFocusableInTouchMode(true);
                    btnCheck4.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic4.setVisibility(View.INVISIBLE);
            btnCheck4.setVisibility(View.VISIBLE);
            etChecklist4.setFocusableInTouchMode(true);
        }
        if (i_5 == 1) {
            checkStatic5.setVisibility(View.VISIBLE);
            btnCheck5.setVisibility(View.INVISIBLE);
            etChecklist5.setFocusable(false);
            etChecklist5.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_5 = 0;
                    etChecklist5.setFocusableInTouchMode(true);
                    btnCheck5.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic5.setVisibility(View.INVISIBLE);
            btnCheck5.setVisibility(View.VISIBLE);
            etChecklist5.setFocusableInTouchMode(true);
        }
        if (i_6 == 1) {
            checkStatic6.setVisibility(View.VISIBLE);
            btnCheck6.setVisibility(View.INVISIBLE);
            etChecklist6.setFocusable(false);
            etChecklist6.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_6 = 0;
                    etChecklist6.setFocusableInTouchMode(true);
                    btnCheck6.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic6.setVisibility(View.INVISIBLE);
            btnCheck6.setVisibility(View.VISIBLE);
            etChecklist6.setFocusableInTouchMode(true);
        }
        if (i_7 == 1) {
            checkStatic7.setVisibility(View.VISIBLE);
            btnCheck7.setVisibility(View.INVISIBLE);
            etChecklist7.setFocusable(false);
            etChecklist7.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_7 = 0;
                    etChecklist7.setFocusableInTouchMode(true);
                    btnCheck7.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic7.setVisibility(View.INVISIBLE);
            btnCheck7.setVisibility(View.VISIBLE);
            etChecklist7.setFocusableInTouchMode(true);
        }
        if (i_8 == 1) {
            checkStatic8.setVisibility(View.VISIBLE);
            btnCheck8.setVisibility(View.INVISIBLE);
            etChecklist8.setFocusable(false);
            etChecklist8.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_8 = 0;
                    etChecklist8.setFocusableInTouchMode(true);
                    btnCheck8.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic8.setVisibility(View.INVISIBLE);
            btnCheck8.setVisibility(View.VISIBLE);
            etChecklist8.setFocusableInTouchMode(true);
        }
        if (i_9 == 1) {
            checkStatic9.setVisibility(View.VISIBLE);
            btnCheck9.setVisibility(View.INVISIBLE);
            etChecklist9.setFocusable(false);
            etChecklist9.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_9 = 0;
                    etChecklist9.setFocusableInTouchMode(true);
                    btnCheck9.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic9.setVisibility(View.INVISIBLE);
            btnCheck9.setVisibility(View.VISIBLE);
            etChecklist9.setFocusableInTouchMode(true);
        }
        if (i_10 == 1) {
            checkStatic10.setVisibility(View.VISIBLE);
            btnCheck10.setVisibility(View.INVISIBLE);
            etChecklist10.setFocusable(false);
            etChecklist10.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_10 = 0;
                    etChecklist10.setFocusableInTouchMode(true);
                    btnCheck10.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic10.setVisibility(View.INVISIBLE);
            btnCheck10.setVisibility(View.VISIBLE);
            etChecklist10.setFocusableInTouchMode(true);
        }
        if (i_11 == 1) {
            checkStatic11.setVisibility(View.VISIBLE);
            btnCheck11.setVisibility(View.INVISIBLE);
            etChecklist11.setFocusable(false);
            etChecklist11.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_11 = 0;
                    etChecklist11.setFocusableInTouchMode(true);
                    btnCheck11.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic11.setVisibility(View.INVISIBLE);
            btnCheck11.setVisibility(View.VISIBLE);
            etChecklist11.setFocusableInTouchMode(true);
        }
        if (i_12 == 1) {
            checkStatic12.setVisibility(View.VISIBLE);
            btnCheck12.setVisibility(View.INVISIBLE);
            etChecklist12.setFocusable(false);
            etChecklist12.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_12 = 0;
                    etChecklist12.setFocusableInTouchMode(true);
                    btnCheck12.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic12.setVisibility(View.INVISIBLE);
            btnCheck12.setVisibility(View.VISIBLE);
            etChecklist12.setFocusableInTouchMode(true);
        }
        if (i_13 == 1) {
            checkStatic13.setVisibility(View.VISIBLE);
            btnCheck13.setVisibility(View.INVISIBLE);
            etChecklist13.setFocusable(false);
            etChecklist13.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_13 = 0;
                    etChecklist13.setFocusableInTouchMode(true);
                    btnCheck13.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic13.setVisibility(View.INVISIBLE);
            btnCheck13.setVisibility(View.VISIBLE);
            etChecklist13.setFocusableInTouchMode(true);
        }
        if (i_14 == 1) {
            checkStatic14.setVisibility(View.VISIBLE);
            btnCheck14.setVisibility(View.INVISIBLE);
            etChecklist14.setFocusable(false);
            etChecklist14.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_14 = 0;
                    etChecklist14.setFocusableInTouchMode(true);
                    btnCheck14.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic14.setVisibility(View.INVISIBLE);
            btnCheck14.setVisibility(View.VISIBLE);
            etChecklist14.setFocusableInTouchMode(true);
        }
        if (i_15 == 1) {
            checkStatic15.setVisibility(View.VISIBLE);
            btnCheck15.setVisibility(View.INVISIBLE);
            etChecklist15.setFocusable(false);
            etChecklist15.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_15 = 0;
                    etChecklist15.setFocusableInTouchMode(true);
                    btnCheck15.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic15.setVisibility(View.INVISIBLE);
            btnCheck15.setVisibility(View.VISIBLE);
            etChecklist15.setFocusableInTouchMode(true);
        }
        if (i_16 == 1) {
            checkStatic16.setVisibility(View.VISIBLE);
            btnCheck16.setVisibility(View.INVISIBLE);
            etChecklist16.setFocusable(false);
            etChecklist16.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_16 = 0;
                    etChecklist16.setFocusableInTouchMode(true);
                    btnCheck16.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic16.setVisibility(View.INVISIBLE);
            btnCheck16.setVisibility(View.VISIBLE);
            etChecklist16.setFocusableInTouchMode(true);
        }
        if (i_17 == 1) {
            checkStatic17.setVisibility(View.VISIBLE);
            btnCheck17.setVisibility(View.INVISIBLE);
            etChecklist17.setFocusable(false);
            etChecklist17.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_17 = 0;
                    etChecklist17.setFocusableInTouchMode(true);
                    btnCheck17.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic17.setVisibility(View.INVISIBLE);
            btnCheck17.setVisibility(View.VISIBLE);
            etChecklist17.setFocusableInTouchMode(true);
        }
        if (i_18 == 1) {
            checkStatic18.setVisibility(View.VISIBLE);
            btnCheck18.setVisibility(View.INVISIBLE);
            etChecklist18.setFocusable(false);
            etChecklist18.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_18 = 0;
                    etChecklist18.setFocusableInTouchMode(true);
                    btnCheck18.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic18.setVisibility(View.INVISIBLE);
            btnCheck18.setVisibility(View.VISIBLE);
            etChecklist18.setFocusableInTouchMode(true);
        }
        if (i_19 == 1) {
            checkStatic19.setVisibility(View.VISIBLE);
            btnCheck19.setVisibility(View.INVISIBLE);
            etChecklist19.setFocusable(false);
            etChecklist19.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_19 = 0;
                    etChecklist19.setFocusableInTouchMode(true);
                    btnCheck19.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic19.setVisibility(View.INVISIBLE);
            btnCheck19.setVisibility(View.VISIBLE);
            etChecklist19.setFocusableInTouchMode(true);
        }
        // This is the last line. After this block every line's views match its flag, and no other
        // view state changes here.
        if (i_20 == 1) {
            checkStatic20.setVisibility(View.VISIBLE);
            btnCheck20.setVisibility(View.INVISIBLE);
            etChecklist20.setFocusable(false);
            etChecklist20.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    i_20 = 0;
                    etChecklist20.setFocusableInTouchMode(true);
                    btnCheck20.setVisibility(View.VISIBLE);
                    showChecks();
                    return true;
                }
            });
        } else {
            checkStatic20.setVisibility(View.INVISIBLE);
            btnCheck20.setVisibility(View.VISIBLE);
            etChecklist20.setFocusableInTouchMode(true);
        }

    }

    /**
     * Shows or hides extra rows 6–20 from their l_ flags. Any value other than 1 counts as hidden,
     * which is also what loadList gets when a key is missing. The add-row button then gets the id
     * of the first hidden row, or hides when all rows show.
     */
    public void showRows() {
        // GONE, not INVISIBLE, removes a hidden row from the layout, so the rows below close up
        // with no gap.
        if (l_6 == 1) {
            FL6.setVisibility(View.VISIBLE);
        } else {
            FL6.setVisibility(View.GONE);
        }
        if (l_7 == 1) {
            FL7.setVisibility(View.VISIBLE);
        } else {
            FL7.setVisibility(View.GONE);
        }
        if (l_8 == 1) {
            FL8.setVisibility(View.VISIBLE);
        } else {
            FL8.setVisibility(View.GONE);
        }
        if (l_9 == 1) {
            FL9.setVisibility(View.VISIBLE);
        } else {
            FL9.setVisibility(View.GONE);
        }
        if (l_10 == 1) {
            FL10.setVisibility(View.VISIBLE);
        } else {
            FL10.setVisibility(View.GONE);
        }
        if (l_11 == 1) {
            FL11.setVisibility(View.VISIBLE);
        } else {
            FL11.setVisibility(View.GONE);
        }
        if (l_12 == 1) {
            FL12.setVisibility(View.VISIBLE);
        } else {
            FL12.setVisibility(View.GONE);
        }
        if (l_13 == 1) {
            FL13.setVisibility(View.VISIBLE);
        } else {
            FL13.setVisibility(View.GONE);
        }
        if (l_14 == 1) {
            FL14.setVisibility(View.VISIBLE);
        } else {
            FL14.setVisibility(View.GONE);
        }
        if (l_15 == 1) {
            FL15.setVisibility(View.VISIBLE);
        } else {
            FL15.setVisibility(View.GONE);
        }
        if (l_16 == 1) {
            FL16.setVisibility(View.VISIBLE);
        } else {
            FL16.setVisibility(View.GONE);
        }
        if (l_17 == 1) {
            FL17.setVisibility(View.VISIBLE);
        } else {
            FL17.setVisibility(View.GONE);
        }
        if (l_18 == 1) {
            FL18.setVisibility(View.VISIBLE);
        } else {
            FL18.setVisibility(View.GONE);
        }
        if (l_19 == 1) {
            FL19.setVisibility(View.VISIBLE);
        } else {
            FL19.setVisibility(View.GONE);
        }
        if (l_20 == 1) {
            FL20.setVisibility(View.VISIBLE);
        } else {
            FL20.setVisibility(View.GONE);
        }
        // rows and nextIds line up index by index. nextIds[k] is the id whose tap in
        // onClickNewLine reveals row 6+k, and rows[k] is that row's flag.
        int[] rows = {l_6, l_7, l_8, l_9, l_10, l_11, l_12, l_13, l_14, l_15, l_16, l_17, l_18, l_19, l_20};
        int[] nextIds = {R.id.btnNewLine, R.id.btnNewLine1, R.id.btnNewLine2, R.id.btnNewLine3, R.id.btnNewLine4,
                R.id.btnNewLine5, R.id.btnNewLine6, R.id.btnNewLine7, R.id.btnNewLine8, R.id.btnNewLine9,
                R.id.btnNewLine10, R.id.btnNewLine11, R.id.btnNewLine12, R.id.btnNewLine13, R.id.btnNewLine14};
        // Counts how many rows, starting at row 6, are shown without a gap. For example, l_6=1,
        // l_7=1 and l_8=0 give shown=2, so the button gets R.id.btnNewLine2 and its next tap
        // reveals row 8. If l_6=0 but l_7=1, shown is 0, and the next tap reveals row 6 again
        // while row 7 stays visible.
        int shown = 0;
        while (shown < rows.length && rows[shown] == 1) {
            shown++;
        }
        // When all fifteen rows show, shown reaches 15. The id goes back to R.id.btnNewLine and
        // the button hides, which is the same end state as the last case in onClickNewLine.
        btnNewLine.setId(shown < rows.length ? nextIds[shown] : R.id.btnNewLine);
        btnNewLine.setVisibility(shown < rows.length ? View.VISIBLE : View.GONE);
    }


    /**
     * Click handler for the add-row button, wired by name from the layout. The view passed in is
     * btnNewLine itself, so view.getId() is whatever id the last tap set. Each branch reveals one
     * FrameLayout and sets its l_ flag to 1, so showRows and saveList keep that row visible.
     */
    public void onClickNewLine(View view) {
        // The scale animation plays on every tap, before the switch decides which row to reveal.
        Animation addBtnAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btnNewLine.startAnimation(addBtnAnim);
        // The switch moves one step along a chain: each case reveals one row and gives the button
        // the next id in the chain. Nothing is saved here; the new l_ flag reaches storage in
        // onStop.
        switch (view.getId()) {

            // This is the first tap of an empty chain. It reveals row 6 and moves the id to
            // R.id.btnNewLine1, whose case is the last one in this switch.
            case R.id.btnNewLine:
                FL6.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine1);
                l_6 = 1;
                break;
            case R.id.btnNewLine2:
                FL8.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine3);
                l_8 = 1;
                break;
            case R.id.btnNewLine3:
                FL9.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine4);
                l_9 = 1;
                break;
            case R.id.btnNewLine4:
                FL10.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine5);
                l_10 = 1;
                break;
            case R.id.btnNewLine5:
                FL11.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine6);
                l_11 = 1;
                break;
            case R.id.btnNewLine6:
                FL12.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine7);
                l_12 = 1;
                break;
            case R.id.btnNewLine7:
                FL13.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine8);
                l_13 = 1;
                break;
            case R.id.btnNewLine8:
                FL14.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine9);
                l_14 = 1;
                break;
            case R.id.btnNewLine9:
                FL15.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine10);
                l_15 = 1;
                break;
            case R.id.btnNewLine10:
                FL16.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine11);
                l_16 = 1;
                break;
            case R.id.btnNewLine11:
                FL17.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine12);
                l_17 = 1;
                break;
            case R.id.btnNewLine12:
                FL18.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine13);
                l_18 = 1;
                break;
            case R.id.btnNewLine13:
                FL19.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine14);
                l_19 = 1;
                break;
            // This is the final row. The id goes back to the start of the chain, the button is
            // hidden, and a toast reports that the list is full. showRows reaches the same state
            // when it finds all fifteen flags set.
            case R.id.btnNewLine14:
                FL20.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine);
                Toast.makeText(getApplicationContext(), getString(R.string.ToastListFilled), Toast.LENGTH_SHORT).show();
                btnNewLine.setVisibility(View.GONE);
                l_20 = 1;
                break;
            // This case reveals row 7. It sits after the row-20 case, but the order of cases in a
            // switch has no effect on which one runs.
            case R.id.btnNewLine1:
                FL7.setVisibility(View.VISIBLE);
                btnNewLine.setId(R.id.btnNewLine2);
                l_7 = 1;
                break;
        }
    }


    /**
     * Marks one line as done. It starts the animation on that line's check_line view, sets its i_
     * flag to 1, removes the check button with GONE (which frees the button's space), stops
     * editing, and installs a long-press that unchecks the line. The static check mark is not
     * shown here; it appears the next time showChecks runs.
     */
    public void OnBtnClick(View v) {

        switch (v.getId()) {

            case R.id.btnCheck1:

                // The view is looked up on each tap and kept final so that the long-click listener
                // below can clear its animation later.
                final ImageView checkLine1 = (ImageView) findViewById(R.id.check_line1);
                Animation checkLine1Anim = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine1.startAnimation(checkLine1Anim);
                i_1 = 1;
                btnCheck1.setVisibility(View.GONE);
                etChecklist1.setFocusable(false);
                // This listener replaces any one set earlier by showChecks. Unlike that one, it
                // also clears the strike-through animation.
                etChecklist1.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        i_1 = 0;
                        etChecklist1.setFocusableInTouchMode(true);
                        checkLine1.clearAnimation();
                        btnCheck1.setVisibility(View.VISIBLE);
                        showChecks();
                        return true;
                    }
                });
                // Nothing is written to storage on a check. The new flag is saved by saveList in
                // onStop or onDestroy.
                break;
            case R.id.btnCheck2:

                final ImageView checkLine2 = (ImageView) findViewById(R.id.check_line2);
                Animation checkLine1Anim2 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine2.startAnimation(checkLine1Anim2);
                i_2 = 1;
                btnCheck2.setVisibility(View.GONE);
                etChecklist2.setFocusable(false);
                etChecklist2.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        // Editing is turned back on and the animation is cleared before the flag
                        // goes to 0. The flag must be 0 by the time showChecks runs, or the redraw
                        // would draw the line as checked again.
                        etChecklist2.setFocusableInTouchMode(true);
                        checkLine2.clearAnimation();
                        btnCheck2.setVisibility(View.VISIBLE);
                        i_2 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck3:

                final ImageView checkLine3 = (ImageView) findViewById(R.id.check_line3);
                Animation checkLine1Anim3 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine3.startAnimation(checkLine1Anim3);
                i_3 = 1;
                btnCheck3.setVisibility(View.GONE);

                etChecklist3.setFocusable(false);
                etChecklist3.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist3.setFocusableInTouchMode(true);
                        checkLine3.clearAnimation();
                        btnCheck3.setVisibility(View.VISIBLE);
                        i_3 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;


            case R.id.btnCheck4:

                final ImageView checkLine4 = (ImageView) findViewById(R.id.check_line4);
                Animation checkLine1Anim4 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine4.startAnimation(checkLine1Anim4);
                i_4 = 1;
                btnCheck4.setVisibility(View.GONE);
                etChecklist4.setFocusable(false);
                etChecklist4.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist4.setFocusableInTouchMode(true);
                        checkLine4.clearAnimation();
                        btnCheck4.setVisibility(View.VISIBLE);
                        i_4 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck5:

                final ImageView checkLine5 = (ImageView) findViewById(R.id.check_line5);
                Animation checkLine1Anim5 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine5.startAnimation(checkLine1Anim5);
                i_5 = 1;
                btnCheck5.setVisibility(View.GONE);
                etChecklist5.setFocusable(false);
                etChecklist5.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist5.setFocusableInTouchMode(true);
                        checkLine5.clearAnimation();
                        btnCheck5.setVisibility(View.VISIBLE);
                        i_5 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck6:

                final ImageView checkLine6 = (ImageView) findViewById(R.id.check_line6);
                Animation checkLine1Anim6 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine6.startAnimation(checkLine1Anim6);
                i_6 = 1;
                btnCheck6.setVisibility(View.GONE);
                etChecklist6.setFocusable(false);
                etChecklist6.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist6.setFocusableInTouchMode(true);
                        checkLine6.clearAnimation();
                        // For line 6, showChecks runs before btnCheck6 is made visible, which is
                        // the reverse of the other lines. Both orders end with the button visible,
                        // because the unchecked branch of showChecks also shows it.
                        i_6 = 0;
                        showChecks();
                        btnCheck6.setVisibility(View.VISIBLE);
                        return false;
                    }
                });
                break;

            case R.id.btnCheck7:

                final ImageView checkLine7 = (ImageView) findViewById(R.id.check_line7);
                Animation checkLine1Anim7 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine7.startAnimation(checkLine1Anim7);
                i_7 = 1;
                btnCheck7.setVisibility(View.GONE);
                etChecklist7.setFocusable(false);
                etChecklist7.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist7.setFocusableInTouchMode(true);
                        checkLine7.clearAnimation();
                        btnCheck7.setVisibility(View.VISIBLE);
                        i_7 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck8:

                final ImageView checkLine8 = (ImageView) findViewById(R.id.check_line8);
                Animation checkLine1Anim8 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine8.startAnimation(checkLine1Anim8);
                i_8 = 1;
                btnCheck8.setVisibility(View.GONE);
                etChecklist8.setFocusable(false);
                etChecklist8.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist8.setFocusableInTouchMode(true);
                        checkLine8.clearAnimation();
                        btnCheck8.setVisibility(View.VISIBLE);
                        i_8 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck9:
                final ImageView checkLine9 = (ImageView) findViewById(R.id.check_line9);
                Animation checkLine1Anim9 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine9.startAnimation(checkLine1Anim9);
                i_9 = 1;
                btnCheck9.setVisibility(View.GONE);
                etChecklist9.setFocusable(false);
                etChecklist9.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist9.setFocusableInTouchMode(true);
                        checkLine9.clearAnimation();
                        btnCheck9.setVisibility(View.VISIBLE);
                        i_9 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck10:
                final ImageView checkLine10 = (ImageView) findViewById(R.id.check_line10);
                Animation checkLine1Anim10 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine10.startAnimation(checkLine1Anim10);
                i_10 = 1;
                btnCheck10.setVisibility(View.GONE);
                etChecklist10.setFocusable(false);
                etChecklist10.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist10.setFocusableInTouchMode(true);
                        checkLine10.clearAnimation();
                        btnCheck10.setVisibility(View.VISIBLE);
                        i_10 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck11:
                final ImageView checkLine11 = (ImageView) findViewById(R.id.check_line11);
                Animation checkLine1Anim11 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine11.startAnimation(checkLine1Anim11);
                i_11 = 1;
                btnCheck11.setVisibility(View.GONE);
                etChecklist11.setFocusable(false);
                etChecklist11.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist11.setFocusableInTouchMode(true);
                        checkLine11.clearAnimation();
                        btnCheck11.setVisibility(View.VISIBLE);
                        i_11 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck12:
                final ImageView checkLine12 = (ImageView) findViewById(R.id.check_line12);
                Animation checkLine1Anim12 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine12.startAnimation(checkLine1Anim12);
                i_12 = 1;
                btnCheck12.setVisibility(View.GONE);
                etChecklist12.setFocusable(false);
                etChecklist12.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist12.setFocusableInTouchMode(true);
                        checkLine12.clearAnimation();
                        btnCheck12.setVisibility(View.VISIBLE);
                        i_12 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck13:
                final ImageView checkLine13 = (ImageView) findViewById(R.id.check_line13);
                Animation checkLine1Anim13 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine13.startAnimation(checkLine1Anim13);
                i_13 = 1;
                btnCheck13.setVisibility(View.GONE);
                etChecklist13.setFocusable(false);
                etChecklist13.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist13.setFocusableInTouchMode(true);
                        checkLine13.clearAnimation();
                        btnCheck13.setVisibility(View.VISIBLE);
                        i_13 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck14:
                final ImageView checkLine14 = (ImageView) findViewById(R.id.check_line14);
                Animation checkLine1Anim14 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine14.startAnimation(checkLine1Anim14);
                i_14 = 1;
                btnCheck14.setVisibility(View.GONE);
                etChecklist14.setFocusable(false);
                etChecklist14.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist14.setFocusableInTouchMode(true);
                        checkLine14.clearAnimation();
                        btnCheck14.setVisibility(View.VISIBLE);
                        i_14 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck15:
                final ImageView checkLine15 = (ImageView) findViewById(R.id.check_line15);
                Animation checkLine1Anim15 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine15.startAnimation(checkLine1Anim15);
                i_15 = 1;
                btnCheck15.setVisibility(View.GONE);
                etChecklist15.setFocusable(false);
                etChecklist15.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist15.setFocusableInTouchMode(true);
                        checkLine15.clearAnimation();
                        btnCheck15.setVisibility(View.VISIBLE);
                        i_15 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck16:
                final ImageView checkLine16 = (ImageView) findViewById(R.id.check_line16);
                Animation checkLine1Anim16 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine16.startAnimation(checkLine1Anim16);
                i_16 = 1;
                btnCheck16.setVisibility(View.GONE);
                etChecklist16.setFocusable(false);
                etChecklist16.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist16.setFocusableInTouchMode(true);
                        checkLine16.clearAnimation();
                        btnCheck16.setVisibility(View.VISIBLE);
                        i_16 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck17:
                final ImageView checkLine17 = (ImageView) findViewById(R.id.check_line17);
                Animation checkLine1Anim17 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine17.startAnimation(checkLine1Anim17);
                i_17 = 1;
                btnCheck17.setVisibility(View.GONE);
                etChecklist17.setFocusable(false);
                etChecklist17.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist17.setFocusableInTouchMode(true);
                        checkLine17.clearAnimation();
                        btnCheck17.setVisibility(View.VISIBLE);
                        i_17 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck18:
                final ImageView checkLine18 = (ImageView) findViewById(R.id.check_line18);
                Animation checkLine1Anim18 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine18.startAnimation(checkLine1Anim18);
                i_18 = 1;
                btnCheck18.setVisibility(View.GONE);
                etChecklist18.setFocusable(false);
                etChecklist18.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist18.setFocusableInTouchMode(true);
                        checkLine18.clearAnimation();
                        btnCheck18.setVisibility(View.VISIBLE);
                        i_18 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            case R.id.btnCheck19:
                final ImageView checkLine19 = (ImageView) findViewById(R.id.check_line19);
                Animation checkLine1Anim19 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine19.startAnimation(checkLine1Anim19);
                i_19 = 1;
                btnCheck19.setVisibility(View.GONE);
                etChecklist19.setFocusable(false);
                etChecklist19.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist19.setFocusableInTouchMode(true);
                        checkLine19.clearAnimation();
                        btnCheck19.setVisibility(View.VISIBLE);
                        i_19 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;

            // This is the last line's case. An id that matches no case, such as a view that is not
            // a check button, falls through the switch and changes nothing.
            case R.id.btnCheck20:
                final ImageView checkLine20 = (ImageView) findViewById(R.id.check_line20);
                Animation checkLine1Anim20 = AnimationUtils.loadAnimation(this, R.anim.line1);
                checkLine20.startAnimation(checkLine1Anim20);
                i_20 = 1;
                btnCheck20.setVisibility(View.GONE);
                etChecklist20.setFocusable(false);
                etChecklist20.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        etChecklist20.setFocusableInTouchMode(true);
                        checkLine20.clearAnimation();
                        btnCheck20.setVisibility(View.VISIBLE);
                        i_20 = 0;
                        showChecks();
                        return false;
                    }
                });
                break;
        }
    }

    /**
     * Resets the whole list in memory: every flag to 0, rows 6 to 20 hidden, check buttons shown,
     * animations cleared, texts emptied and editing turned back on. It does not touch the title,
     * storage, btnNewLine's id or the static check marks. Callers clear the title and then run
     * showRows and showChecks to finish the redraw.
     */
    public void Erase() {
        i_1 = 0;
        i_2 = 0;
        i_3 = 0;
        i_4 = 0;
        i_5 = 0;
        i_6 = 0;
        i_7 = 0;
        i_8 = 0;
        i_9 = 0;
        i_10 = 0;
        i_11 = 0;
        i_12 = 0;
        i_13 = 0;
        i_14 = 0;
        i_15 = 0;
        i_16 = 0;
        i_17 = 0;
        i_18 = 0;
        i_19 = 0;
        i_20 = 0;
        l_6 = 0;
        l_7 = 0;
        l_8 = 0;
        l_9 = 0;
        l_10 = 0;
        l_11 = 0;
        l_12 = 0;
        l_13 = 0;
        l_14 = 0;
        l_15 = 0;
        l_16 = 0;
        l_17 = 0;
        l_18 = 0;
        l_19 = 0;
        l_20 = 0;

        // The rows are hidden at once. showRows, run by the callers afterwards, reaches the same
        // result from the zeroed l_ flags.
        FL6.setVisibility(View.GONE);
        FL7.setVisibility(View.GONE);
        FL8.setVisibility(View.GONE);
        FL9.setVisibility(View.GONE);
        FL10.setVisibility(View.GONE);
        FL11.setVisibility(View.GONE);
        FL12.setVisibility(View.GONE);
        FL13.setVisibility(View.GONE);
        FL14.setVisibility(View.GONE);
        FL15.setVisibility(View.GONE);
        FL16.setVisibility(View.GONE);
        FL17.setVisibility(View.GONE);
        FL18.setVisibility(View.GONE);
        FL19.setVisibility(View.GONE);
        FL20.setVisibility(View.GONE);

        // Every check button is shown with VISIBLE, which undoes the GONE set by OnBtnClick.
        btnCheck1.setVisibility(View.VISIBLE);
        btnCheck2.setVisibility(View.VISIBLE);
        btnCheck3.setVisibility(View.VISIBLE);
        btnCheck4.setVisibility(View.VISIBLE);
        btnCheck5.setVisibility(View.VISIBLE);
        btnCheck6.setVisibility(View.VISIBLE);
        btnCheck7.setVisibility(View.VISIBLE);
        btnCheck8.setVisibility(View.VISIBLE);
        btnCheck9.setVisibility(View.VISIBLE);
        btnCheck10.setVisibility(View.VISIBLE);
        btnCheck11.setVisibility(View.VISIBLE);
        btnCheck12.setVisibility(View.VISIBLE);
        btnCheck13.setVisibility(View.VISIBLE);
        btnCheck14.setVisibility(View.VISIBLE);
        btnCheck15.setVisibility(View.VISIBLE);
        btnCheck16.setVisibility(View.VISIBLE);
        btnCheck17.setVisibility(View.VISIBLE);
        btnCheck18.setVisibility(View.VISIBLE);
        btnCheck19.setVisibility(View.VISIBLE);
        btnCheck20.setVisibility(View.VISIBLE);



        // These are fresh lookups of the same check_line views that OnBtnClick animates. Clearing
        // them here stops any animation still running on a checked line.
        final ImageView checkLine1 = (ImageView) findViewById(R.id.check_line1);
        final ImageView checkLine2 = (ImageView) findViewById(R.id.check_line2);
        final ImageView checkLine3 = (ImageView) findViewById(R.id.check_line3);
        final ImageView checkLine4 = (ImageView) findViewById(R.id.check_line4);
        final ImageView checkLine5 = (ImageView) findViewById(R.id.check_line5);
        final ImageView checkLine6 = (ImageView) findViewById(R.id.check_line6);
        final ImageView checkLine7 = (ImageView) findViewById(R.id.check_line7);
        final ImageView checkLine8 = (ImageView) findViewById(R.id.check_line8);
        final ImageView checkLine9 = (ImageView) findViewById(R.id.check_line9);
        final ImageView checkLine10 = (ImageView) findViewById(R.id.check_line10);
        final ImageView checkLine11 = (ImageView) findViewById(R.id.check_line11);
        final ImageView checkLine12 = (ImageView) findViewById(R.id.check_line12);
        final ImageView checkLine13 = (ImageView) findViewById(R.id.check_line13);
        final ImageView checkLine14 = (ImageView) findViewById(R.id.check_line14);
        final ImageView checkLine15 = (ImageView) findViewById(R.id.check_line15);
        final ImageView checkLine16 = (ImageView) findViewById(R.id.check_line16);
        final ImageView checkLine17 = (ImageView) findViewById(R.id.check_line17);
        final ImageView checkLine18 = (ImageView) findViewById(R.id.check_line18);
        final ImageView checkLine19 = (ImageView) findViewById(R.id.check_line19);
        final ImageView checkLine20 = (ImageView) findViewById(R.id.check_line20);


        checkLine1.clearAnimation();
        checkLine2.clearAnimation();
        checkLine3.clearAnimation();
        checkLine4.clearAnimation();
        checkLine5.clearAnimation();
        checkLine6.clearAnimation();
        checkLine7.clearAnimation();
        checkLine8.clearAnimation();
        checkLine9.clearAnimation();
        checkLine10.clearAnimation();
        checkLine11.clearAnimation();
        checkLine12.clearAnimation();
        checkLine13.clearAnimation();
        checkLine14.clearAnimation();
        checkLine15.clearAnimation();
        checkLine16.clearAnimation();
        checkLine17.clearAnimation();
        checkLine18.clearAnimation();
        checkLine19.clearAnimation();
        checkLine20.clearAnimation();

        // The text of all twenty lines is emptied, including lines in rows that were just hidden.
        // A row revealed later therefore starts blank.
        etChecklist1.setText("");
        etChecklist2.setText("");
        etChecklist3.setText("");
        etChecklist4.setText("");
        etChecklist5.setText("");
        etChecklist6.setText("");
        etChecklist7.setText("");
        etChecklist8.setText("");
        etChecklist9.setText("");
        etChecklist10.setText("");
        etChecklist11.setText("");
        etChecklist12.setText("");
        etChecklist13.setText("");
        etChecklist14.setText("");
        etChecklist15.setText("");
        etChecklist16.setText("");
        etChecklist17.setText("");
        etChecklist18.setText("");
        etChecklist19.setText("");
        etChecklist20.setText("");

        // Editing is turned back on for every line, including lines that showChecks or OnBtnClick
        // had made non-focusable.
        etChecklist1.setFocusableInTouchMode(true);
        etChecklist2.setFocusableInTouchMode(true);
        etChecklist3.setFocusableInTouchMode(true);
        etChecklist4.setFocusableInTouchMode(true);
        etChecklist5.setFocusableInTouchMode(true);
        etChecklist6.setFocusableInTouchMode(true);
        etChecklist7.setFocusableInTouchMode(true);
        etChecklist8.setFocusableInTouchMode(true);
        etChecklist9.setFocusableInTouchMode(true);
        etChecklist10.setFocusableInTouchMode(true);
        etChecklist11.setFocusableInTouchMode(true);
        etChecklist12.setFocusableInTouchMode(true);
        etChecklist13.setFocusableInTouchMode(true);
        etChecklist14.setFocusableInTouchMode(true);
        etChecklist15.setFocusableInTouchMode(true);
        etChecklist16.setFocusableInTouchMode(true);
        etChecklist17.setFocusableInTouchMode(true);
        etChecklist18.setFocusableInTouchMode(true);
        etChecklist19.setFocusableInTouchMode(true);
        etChecklist20.setFocusableInTouchMode(true);
    }

    private void saveList() {
        SharedPreferences sPref = getSharedPreferences("linePref1", MODE_PRIVATE);
        SharedPreferences.Editor ed1 = sPref.edit();
        // The title goes into the same file, so loadList restores the name together with the
        // lines.
        ed1.putString(LIST_TITLE, listTitle.getText().toString());
        ed1.putString(SAVED_TEXT1, etChecklist1.getText().toString());
        ed1.putInt("line1", i_1);
        // apply queues the write and returns at once without reporting success or failure. The
        // values are visible in memory to later reads straight away.
        ed1.apply();
        SharedPreferences.Editor ed2 = sPref.edit();
        ed2.putString(SAVED_TEXT2, etChecklist2.getText().toString());
        ed2.putInt("line2", i_2);
        ed2.apply();
        SharedPreferences.Editor ed3 = sPref.edit();
        ed3.putString(SAVED_TEXT3, etChecklist3.getText().toString());
        ed3.putInt("line3", i_3);
        ed3.apply();
        SharedPreferences.Editor ed4 = sPref.edit();
        ed4.putString(SAVED_TEXT4, etChecklist4.getText().toString());
        ed4.putInt("line4", i_4);
        ed4.apply();
        SharedPreferences.Editor ed5 = sPref.edit();
        ed5.putString(SAVED_TEXT5, etChecklist5.getText().toString());
        ed5.putInt("line5", i_5);
        ed5.apply();
        SharedPreferences.Editor ed6 = sPref.edit();
        ed6.putString(SAVED_TEXT6, etChecklist6.getText().toString());
        ed6.putInt("row6", l_6);
        ed6.putInt("line6", i_6);
        ed6.apply();
        SharedPreferences.Editor ed7 = sPref.edit();
        ed7.putString(SAVED_TEXT7, etChecklist7.getText().toString());
        ed7.putInt("row7", l_7);
        ed7.putInt("line7", i_7);
        ed7.apply();
        SharedPreferences.Editor ed8 = sPref.edit();
        ed8.putString(SAVED_TEXT8, etChecklist8.getText().toString());
        ed8.putInt("row8", l_8);
        ed8.putInt("line8", i_8);
        ed8.apply();
        SharedPreferences.Editor ed9 = sPref.edit();
        ed9.putString(SAVED_TEXT9, etChecklist9.getText().toString());
        ed9.putInt("row9", l_9);
        ed9.putInt("line9", i_9);
        ed9.apply();
        SharedPreferences.Editor ed10 = sPref.edit();
        ed10.putString(SAVED_TEXT10, etChecklist10.getText().toString());
        ed10.putInt("row10", l_10);
        ed10.putInt("line10", i_10);
        ed10.apply();
        SharedPreferences.Editor ed11 = sPref.edit();
        ed11.putString(SAVED_TEXT11, etChecklist11.getText().toString());
        ed11.putInt("row11", l_11);
        ed11.putInt("line11", i_11);
        ed11.apply();
        SharedPreferences.Editor ed12 = sPref.edit();
        ed12.putString(SAVED_TEXT12, etChecklist12.getText().toString());
        ed12.putInt("row12", l_12);
        ed12.putInt("line12", i_12);
        ed12.apply();
        SharedPreferences.Editor ed13 = sPref.edit();
        ed13.putString(SAVED_TEXT13, etChecklist13.getText().toString());
        ed13.putInt("row13", l_13);
        ed13.putInt("line13", i_13);
        ed13.apply();
        SharedPreferences.Editor ed14 = sPref.edit();
        ed14.putString(SAVED_TEXT14, etChecklist14.getText().toString());
        ed14.putInt("row14", l_14);
        ed14.putInt("line14", i_14);
        ed14.apply();
        SharedPreferences.Editor ed15 = sPref.edit();
        ed15.putString(SAVED_TEXT15, etChecklist15.getText().toString());
        ed15.putInt("row15", l_15);
        ed15.putInt("line15", i_15);
        ed15.apply();
        SharedPreferences.Editor ed16 = sPref.edit();
        ed16.putString(SAVED_TEXT16, etChecklist16.getText().toString());
        ed16.putInt("row16", l_16);
        ed16.putInt("line16", i_16);
        ed16.apply();
        SharedPreferences.Editor ed17 = sPref.edit();
        ed17.putString(SAVED_TEXT17, etChecklist17.getText().toString());
        ed17.putInt("row17", l_17);
        ed17.putInt("line17", i_17);
        ed17.apply();
        SharedPreferences.Editor ed18 = sPref.edit();
        ed18.putString(SAVED_TEXT18, etChecklist18.getText().toString());
        ed18.putInt("row18", l_18);
        ed18.putInt("line18", i_18);
        ed18.apply();
        SharedPreferences.Editor ed19 = sPref.edit();
        ed19.putString(SAVED_TEXT19, etChecklist19.getText().toString());
        ed19.putInt("row19", l_19);
        ed19.putInt("line19", i_19);
        ed19.apply();
        SharedPreferences.Editor ed20 = sPref.edit();
        ed20.putString(SAVED_TEXT20, etChecklist20.getText().toString());
        ed20.putInt("row20", l_20);
        ed20.putInt("line20", i_20);
        ed20.apply();
    }


    /**
     * Reads everything back from "linePref1". Missing keys give empty text and flags of 0, which
     * is a fresh list with only rows 1–5. After the flags are set, it redraws the view through
     * showChecks and showRows.
     */
    private void loadList() {
        // This must be the same file name that saveList writes to, or every value reads back as
        // its default.
        SharedPreferences sPref = getSharedPreferences("linePref1", MODE_PRIVATE);
        String savedLine1 = sPref.getString(SAVED_TEXT1, "");
        etChecklist1.setText(savedLine1);
        String savedTitle = sPref.getString(LIST_TITLE, "");
        listTitle.setText(savedTitle);
        // Check flags default to 0, so a line with no saved flag comes back unchecked.
        i_1 = sPref.getInt("line1", 0);

        String savedLine2 = sPref.getString(SAVED_TEXT2, "");
        etChecklist2.setText(savedLine2);
        i_2 = sPref.getInt("line2", 0);
        String savedLine3 = sPref.getString(SAVED_TEXT3, "");
        etChecklist3.setText(savedLine3);
        i_3 = sPref.getInt("line3", 0);
        String savedLine4 = sPref.getString(SAVED_TEXT4, "");
        etChecklist4.setText(savedLine4);
        i_4 = sPref.getInt("line4", 0);
        String savedLine5 = sPref.getString(SAVED_TEXT5, "");
        etChecklist5.setText(savedLine5);
        i_5 = sPref.getInt("line5", 0);
        String savedLine6 = sPref.getString(SAVED_TEXT6, "");
        etChecklist6.setText(savedLine6);
        i_6 = sPref.getInt("line6", 0);
        // Row flags default to 0, so a row with no saved flag comes back hidden.
        l_6 = sPref.getInt("row6", 0);
        String savedLine7 = sPref.getString(SAVED_TEXT7, "");
        etChecklist7.setText(savedLine7);
        i_7 = sPref.getInt("line7", 0);
        l_7 = sPref.getInt("row7", 0);
        String savedLine8 = sPref.getString(SAVED_TEXT8, "");
        etChecklist8.setText(savedLine8);
        i_8 = sPref.getInt("line8", 0);
        l_8 = sPref.getInt("row8", 0);
        String savedLine9 = sPref.getString(SAVED_TEXT9, "");
        etChecklist9.setText(savedLine9);
        i_9 = sPref.getInt("line9", 0);
        l_9 = sPref.getInt("row9", 0);
        String savedLine10 = sPref.getString(SAVED_TEXT10, "");
        etChecklist10.setText(savedLine10);
        i_10 = sPref.getInt("line10", 0);
        l_10 = sPref.getInt("row10", 0);
        String savedLine11 = sPref.getString(SAVED_TEXT11, "");
        etChecklist11.setText(savedLine11);
        i_11 = sPref.getInt("line11", 0);
        l_11 = sPref.getInt("row11", 0);
        String savedLine12 = sPref.getString(SAVED_TEXT12, "");
        etChecklist12.setText(savedLine12);
        i_12 = sPref.getInt("line12", 0);
        l_12 = sPref.getInt("row12", 0);
        String savedLine13 = sPref.getString(SAVED_TEXT13, "");
        etChecklist13.setText(savedLine13);
        i_13 = sPref.getInt("line13", 0);
        l_13 = sPref.getInt("row13", 0);
        String savedLine14 = sPref.getString(SAVED_TEXT14, "");
        etChecklist14.setText(savedLine14);
        i_14 = sPref.getInt("line14", 0);
        l_14 = sPref.getInt("row14", 0);
        String savedLine15 = sPref.getString(SAVED_TEXT15, "");
        etChecklist15.setText(savedLine15);
        i_15 = sPref.getInt("line15", 0);
        l_15 = sPref.getInt("row15", 0);
        String savedLine16 = sPref.getString(SAVED_TEXT16, "");
        etChecklist16.setText(savedLine16);
        i_16 = sPref.getInt("line16", 0);
        l_16 = sPref.getInt("row16", 0);
        String savedLine17 = sPref.getString(SAVED_TEXT17, "");
        etChecklist17.setText(savedLine17);
        i_17 = sPref.getInt("line17", 0);
        l_17 = sPref.getInt("row17", 0);
        String savedLine18 = sPref.getString(SAVED_TEXT18, "");
        etChecklist18.setText(savedLine18);
        i_18 = sPref.getInt("line18", 0);
        l_18 = sPref.getInt("row18", 0);
        String savedLine19 = sPref.getString(SAVED_TEXT19, "");
        etChecklist19.setText(savedLine19);
        i_19 = sPref.getInt("line19", 0);
        l_19 = sPref.getInt("row19", 0);
        String savedLine20 = sPref.getString(SAVED_TEXT20, "");
        etChecklist20.setText(savedLine20);
        i_20 = sPref.getInt("line20", 0);
        l_20 = sPref.getInt("row20", 0);

        // The two redraws touch separate views, so their order does not matter. showChecks handles
        // the marks, buttons and editing, and showRows handles the rows and the add-row button.
        showChecks();
        showRows();
    }

    /**
     * This saves again at teardown. Writing the same values twice does no harm. The database
     * helper opened in onCreate is closed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveList();
        dbHelper.close();
    }

    @Override
    protected void onStop() {
        // onStop runs whenever the screen leaves view, including when ListSaves or
        // SettingsActivity opens on top. The working list is therefore saved before another screen
        // can show, and loadList in a later onCreate reads it back.
        super.onStop();
        saveList();
    }

    /**
     * Asks for confirmation before clearing the list. Only the yes button erases anything, and the
     * add-row button animation plays first for feedback.
     */
    public void OnBtnClear(View v) {
        Animation clrBtnAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btnReboot.startAnimation(clrBtnAnim);
        // The buttons are looked up on the dialog, not on the activity, because they belong to the
        // dialog's own layout.
        final Dialog dltDial = new Dialog(this);
        // requestWindowFeature must be called before setContentView. Called afterwards, Android
        // throws an exception.
        dltDial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dltDial.setContentView(R.layout.dialog_1);
        final Button btnDeleteYes = (Button) dltDial.findViewById(R.id.btnDeleteYes);
        final Button btnDeleteNope = (Button) dltDial.findViewById(R.id.btnDeleteNope);
        // The list is cleared once per tap, when the finger is lifted on the button, so a touch
        // that a scroll takes over or that slides off the button clears nothing.
        btnDeleteYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orange background gives press feedback just before the dialog closes.
                btnDeleteYes.setBackgroundResource(R.color.ORANGE);
                // The order matters here. Erase resets the flags and text, and the title is cleared
                // so that a later save asks for a name instead of overwriting the saved list of
                // that name. showRows and showChecks then redraw from the zeroed flags, which also
                // shows the add-row button again with its chain back at row 6. saveList then
                // overwrites the stored copy, so a restart does not bring the old list back.
                Erase();
                listTitle.setText("");
                showRows();
                showChecks();
                saveList();
                dltDial.dismiss();
            }
        });
        // A touch listener fires on the first touch event, the press itself, so the dialog is
        // cancelled and closed before the finger lifts. Returning false leaves the event
        // unconsumed.
        btnDeleteNope.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                btnDeleteNope.setBackgroundResource(R.color.ORANGE);
                // This toast reports that nothing was cleared and the list is unchanged.
                Toast.makeText(ListActivity.this, getString(R.string.ToastCanceled), Toast.LENGTH_SHORT).show();
                dltDial.dismiss();
                return false;
            }
        });


        // show returns at once. The clearing happens later, in the yes listener, if that button is
        // tapped.
        dltDial.show();
    }


    /**
     * Handles the save button. If the title is empty, the user is asked for a name and a new
     * record is inserted. If there is a title, the record with that title is updated.
     */
    @Override
    public void onClick(View v) {

        // подключаемся к БД
        dbHelper.getWritableDatabase();

        // btnSave is the only case, so a call for any other view only opens the database and
        // returns.
        switch (v.getId()) {

            case R.id.btnSave:
                Animation saveBtnAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
                btnSave.startAnimation(saveBtnAnim);

                // TextUtils.isEmpty is true only for null or a string of length 0. A title of
                // spaces therefore takes the update path here, even though onResume's trimmed
                // check treats the same title as empty.
                String listName = listTitle.getText().toString();
                if (TextUtils.isEmpty(listName)) {

                    // With no title, the list is saved as a new named record. The user first types
                    // a name into this dialog.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.saveAs));

                    // The field is filled with the current title, which is empty on this path, so
                    // the user starts from a blank field.
                    final EditText etNewTitle = new EditText(this);
                    etNewTitle.setBackgroundResource(android.R.drawable.editbox_background_normal);
                    etNewTitle.setText(listTitle.getText());
                    builder.setView(etNewTitle);

                    builder.setIcon(android.R.drawable.ic_menu_save);
                    // There is no negative button. Closing the dialog any other way inserts
                    // nothing and leaves the title empty.
                    builder.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The title is set before the insert. The next save press then finds a
                            // title and takes the update path, and saveList stores the new name.
                            // An empty entry is passed on as it is.
                            listTitle.setText(etNewTitle.getText());
                            String title = listTitle.getText().toString();
                            String txt1 = etChecklist1.getText().toString();
                            String txt2 = etChecklist2.getText().toString();
                            String txt3 = etChecklist3.getText().toString();
                            String txt4 = etChecklist4.getText().toString();
                            String txt5 = etChecklist5.getText().toString();
                            String txt6 = etChecklist6.getText().toString();
                            String txt7 = etChecklist7.getText().toString();
                            String txt8 = etChecklist8.getText().toString();
                            String txt9 = etChecklist9.getText().toString();
                            String txt10 = etChecklist10.getText().toString();
                            String txt11 = etChecklist11.getText().toString();
                            String txt12 = etChecklist12.getText().toString();
                            String txt13 = etChecklist13.getText().toString();
                            String txt14 = etChecklist14.getText().toString();
                            String txt15 = etChecklist15.getText().toString();
                            String txt16 = etChecklist16.getText().toString();
                            String txt17 = etChecklist17.getText().toString();
                            String txt18 = etChecklist18.getText().toString();
                            String txt19 = etChecklist19.getText().toString();
                            String txt20 = etChecklist20.getText().toString();
                            // The flags are turned into strings because insert takes every value
                            // as a String, for example an i_1 of 1 becomes "1".
                            String lin_int1 = Integer.toString(ListActivity.i_1);
                            String lin_int2 = Integer.toString(ListActivity.i_2);
                            String lin_int3 = Integer.toString(ListActivity.i_3);
                            String lin_int4 = Integer.toString(ListActivity.i_4);
                            String lin_int5 = Integer.toString(ListActivity.i_5);
                            String lin_int6 = Integer.toString(ListActivity.i_6);
                            String lin_int7 = Integer.toString(ListActivity.i_7);
                            String lin_int8 = Integer.toString(ListActivity.i_8);
                            String lin_int9 = Integer.toString(ListActivity.i_9);
                            String lin_int10 = Integer.toString(ListActivity.i_10);
                            String lin_int11 = Integer.toString(ListActivity.i_11);
                            String lin_int12 = Integer.toString(ListActivity.i_12);
                            String lin_int13 = Integer.toString(ListActivity.i_13);
                            String lin_int14 = Integer.toString(ListActivity.i_14);
                            String lin_int15 = Integer.toString(ListActivity.i_15);
                            String lin_int16 = Integer.toString(ListActivity.i_16);
                            String lin_int17 = Integer.toString(ListActivity.i_17);
                            String lin_int18 = Integer.toString(ListActivity.i_18);
                            String lin_int19 = Integer.toString(ListActivity.i_19);
                            String lin_int20 = Integer.toString(ListActivity.i_20);
                            String row_int6 = Integer.toString(ListActivity.l_6);
                            String row_int7 = Integer.toString(ListActivity.l_7);
                            String row_int8 = Integer.toString(ListActivity.l_8);
                            String row_int9 = Integer.toString(ListActivity.l_9);
                            String row_int10 = Integer.toString(ListActivity.l_10);
                            String row_int11 = Integer.toString(ListActivity.l_11);
                            String row_int12 = Integer.toString(ListActivity.l_12);
                            String row_int13 = Integer.toString(ListActivity.l_13);
                            String row_int14 = Integer.toString(ListActivity.l_14);
                            String row_int15 = Integer.toString(ListActivity.l_15);
                            String row_int16 = Integer.toString(ListActivity.l_16);
                            String row_int17 = Integer.toString(ListActivity.l_17);
                            String row_int18 = Integer.toString(ListActivity.l_18);
                            String row_int19 = Integer.toString(ListActivity.l_19);
                            String row_int20 = Integer.toString(ListActivity.l_20);

                            // The arguments go in a fixed order: the title, then the twenty texts,
                            // then the twenty check flags, then the fifteen row flags from 6 to
                            // 20. This order must match insert's parameters, or values land in the
                            // wrong columns.
                            dbHelper.insert(title, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9,
                                    txt10, txt11, txt12, txt13, txt14, txt15, txt16, txt17, txt18, txt19, txt20,
                                    lin_int1, lin_int2, lin_int3, lin_int4, lin_int5, lin_int6, lin_int7, lin_int8, lin_int9, lin_int10,
                                    lin_int11, lin_int12, lin_int13, lin_int14, lin_int15, lin_int16, lin_int17, lin_int18, lin_int19, lin_int20,
                                    row_int6, row_int7, row_int8, row_int9, row_int10, row_int11, row_int12, row_int13, row_int14, row_int15,
                                    row_int16, row_int17, row_int18, row_int19, row_int20);
                            // The toast is placed near the top of the screen, 100 pixels down.
                            Toast toast = Toast.makeText(ListActivity.this, getString(R.string.ToastSaved), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP, 0, 100);
                            toast.show();
                        }
                    });


                    // The dialog appears at this point, and the insert runs later, only when the
                    // save button in the dialog is tapped.
                    builder.show();

                } else {
                    // Updates the stored record for the current title. The arguments follow the
                    // same order as insert: the title, twenty texts, twenty check flags, then row
                    // flags 6 to 20.
                    boolean isUpdated = dbHelper.updateData(listTitle.getText().toString(), etChecklist1.getText().toString(), etChecklist2.getText().toString(),
                            etChecklist3.getText().toString(), etChecklist4.getText().toString(), etChecklist5.getText().toString(), etChecklist6.getText().toString(),
                            etChecklist7.getText().toString(), etChecklist8.getText().toString(), etChecklist9.getText().toString(), etChecklist10.getText().toString(),
                            etChecklist11.getText().toString(), etChecklist12.getText().toString(), etChecklist13.getText().toString(), etChecklist14.getText().toString(),
                            etChecklist15.getText().toString(), etChecklist16.getText().toString(), etChecklist17.getText().toString(), etChecklist18.getText().toString(),
                            etChecklist19.getText().toString(), etChecklist20.getText().toString(),
                            Integer.toString(ListActivity.i_1), Integer.toString(ListActivity.i_2), Integer.toString(ListActivity.i_3), Integer.toString(ListActivity.i_4), Integer.toString(ListActivity.i_5),
                            Integer.toString(ListActivity.i_6), Integer.toString(ListActivity.i_7), Integer.toString(ListActivity.i_8), Integer.toString(ListActivity.i_9), Integer.toString(ListActivity.i_10),
                            Integer.toString(ListActivity.i_11), Integer.toString(ListActivity.i_12), Integer.toString(ListActivity.i_13), Integer.toString(ListActivity.i_14), Integer.toString(ListActivity.i_15),
                            Integer.toString(ListActivity.i_16), Integer.toString(ListActivity.i_17), Integer.toString(ListActivity.i_18), Integer.toString(ListActivity.i_19), Integer.toString(ListActivity.i_20),
                            Integer.toString(ListActivity.l_6), Integer.toString(ListActivity.l_7), Integer.toString(ListActivity.l_8), Integer.toString(ListActivity.l_9), Integer.toString(ListActivity.l_10),
                            Integer.toString(ListActivity.l_11), Integer.toString(ListActivity.l_12), Integer.toString(ListActivity.l_13), Integer.toString(ListActivity.l_14), Integer.toString(ListActivity.l_15),
                            Integer.toString(ListActivity.l_16), Integer.toString(ListActivity.l_17), Integer.toString(ListActivity.l_18), Integer.toString(ListActivity.l_19), Integer.toString(ListActivity.l_20));
                    // The boolean returned by updateData picks the toast. A success message comes
                    // from a string resource, and a failure shows the fixed text "Not updated".
                    if (isUpdated == true)
                        Toast.makeText(ListActivity.this, getString(R.string.ToastUpdated), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(ListActivity.this, "Not updated", Toast.LENGTH_LONG).show();
                }
        }
    }
}
