/*
 * Stores records in one SQLite table, where each row holds a title, twenty saved_text columns,
 * twenty lin_ columns and fifteen line columns numbered 6 to 20, all as text. The platform calls
 * onCreate to build the table the first time the database file is opened, and onUpgrade to drop
 * and rebuild it. insert adds a row, updateData overwrites the rows whose title matches, deleteID
 * removes a row by _id, and getAllData returns a cursor over every row. Each method gets the
 * database from getWritableDatabase itself, and callers must pass the values in the same fixed
 * order as the columns.
 */
package com.ex.freedomtrain.chelis1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Subclassing SQLiteOpenHelper puts off opening the database until the first getWritableDatabase
 * call. That first call is also what triggers onCreate or onUpgrade.
 */
public class DBHelper  extends SQLiteOpenHelper {
    /**
     * Every statement in this class, including create, drop, insert, update, delete and select,
     * names this table. Renaming it without raising DATABASE_VERSION leaves installed databases
     * without a table of the new name.
     */
    public static final String DATABASE_TABLE = "lists_table";
    public static final String LIST_TITLE = "title";
    /**
     * The key column is created as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns its value
     * on insert. Callers read it back from getAllData and pass it to deleteID. The name _id is the
     * one Android's CursorAdapter expects for the row key column.
     */
    public static final String LIST_ID = "_id";
    /**
     * These column names appear in three places: DATABASE_CREATE, insert and updateData. A name
     * changed in only one of them makes the matching put target a column that does not exist.
     */
    public static final String SAVED_TEXT1 = "saved_text1";
    public static final String SAVED_TEXT2 = "saved_text2";
    public static final String SAVED_TEXT3 = "saved_text3";
    public static final String SAVED_TEXT4 = "saved_text4";
    public static final String SAVED_TEXT5 = "saved_text5";
    public static final String SAVED_TEXT6 = "saved_text6";
    public static final String SAVED_TEXT7 = "saved_text7";
    public static final String SAVED_TEXT8 = "saved_text8";
    public static final String SAVED_TEXT9 = "saved_text9";
    public static final String SAVED_TEXT10 = "saved_text10";
    public static final String SAVED_TEXT11 = "saved_text11";
    public static final String SAVED_TEXT12 = "saved_text12";
    public static final String SAVED_TEXT13 = "saved_text13";
    public static final String SAVED_TEXT14 = "saved_text14";
    public static final String SAVED_TEXT15 = "saved_text15";
    public static final String SAVED_TEXT16 = "saved_text16";
    public static final String SAVED_TEXT17 = "saved_text17";
    public static final String SAVED_TEXT18 = "saved_text18";
    public static final String SAVED_TEXT19 = "saved_text19";
    public static final String SAVED_TEXT20 = "saved_text20";

    /**
     * The lin_ columns are declared TEXT, and insert and updateData take String values for them,
     * so any numbers a caller saves here are stored and returned as strings.
     */
    public static final String SAVED_LINE1 = "lin_1";
    public static final String SAVED_LINE2 = "lin_2";
    public static final String SAVED_LINE3 = "lin_3";
    public static final String SAVED_LINE4 = "lin_4";
    public static final String SAVED_LINE5 = "lin_5";
    public static final String SAVED_LINE6 = "lin_6";
    public static final String SAVED_LINE7 = "lin_7";
    public static final String SAVED_LINE8 = "lin_8";
    public static final String SAVED_LINE9 = "lin_9";
    public static final String SAVED_LINE10 = "lin_10";
    public static final String SAVED_LINE11 = "lin_11";
    public static final String SAVED_LINE12 = "lin_12";
    public static final String SAVED_LINE13 = "lin_13";
    public static final String SAVED_LINE14 = "lin_14";
    public static final String SAVED_LINE15 = "lin_15";
    public static final String SAVED_LINE16 = "lin_16";
    public static final String SAVED_LINE17 = "lin_17";
    public static final String SAVED_LINE18 = "lin_18";
    public static final String SAVED_LINE19 = "lin_19";
    public static final String SAVED_LINE20 = "lin_20";

    /**
     * These names start at 6, and the table has no line1 to line5 columns. insert and updateData
     * therefore take exactly fifteen values for this group, in order from line6 to line20.
     */
    public static final String OPEN_LINE6 = "line6";
    public static final String OPEN_LINE7 = "line7";
    public static final String OPEN_LINE8 = "line8";
    public static final String OPEN_LINE9 = "line9";
    public static final String OPEN_LINE10 = "line10";
    public static final String OPEN_LINE11 = "line11";
    public static final String OPEN_LINE12 = "line12";
    public static final String OPEN_LINE13 = "line13";
    public static final String OPEN_LINE14 = "line14";
    public static final String OPEN_LINE15 = "line15";
    public static final String OPEN_LINE16 = "line16";
    public static final String OPEN_LINE17 = "line17";
    public static final String OPEN_LINE18 = "line18";
    public static final String OPEN_LINE19 = "line19";
    public static final String OPEN_LINE20 = "line20";

    /**
     * DATABASE_NAME is the file name of the database in the app's storage. Raising
     * DATABASE_VERSION makes the next open of an existing file run onUpgrade, which deletes every
     * stored row.
     */
    public static final String DATABASE_NAME = "CMDB.MK3";
    public static final int DATABASE_VERSION = 1;

    private SQLiteDatabase database;
    private DBHelper dbHelper;

    /**
     * The null cursor factory means queries return the platform's default cursor type. The
     * constructor does not open the file; that is left to the first getWritableDatabase call in
     * one of the methods below.
     */
    public DBHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The table has 57 columns, and their order here fixes the column indexes a SELECT * cursor
     * returns. For example, _id is at 0, title at 1, saved_text1 to saved_text20 at 2 to 21, lin_1
     * to lin_20 at 22 to 41, and line6 to line20 at 42 to 56. Any code that reads getAllData by
     * index depends on this order.
     */
    public static final String DATABASE_CREATE = "create table "
            +DATABASE_TABLE+"("+LIST_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+LIST_TITLE+" TEXT, "
            +SAVED_TEXT1+" TEXT, "
            +SAVED_TEXT2+" TEXT, "
            +SAVED_TEXT3+" TEXT, "
            +SAVED_TEXT4+" TEXT, "
            +SAVED_TEXT5+" TEXT, "
            +SAVED_TEXT6+" TEXT, "
            +SAVED_TEXT7+" TEXT, "
            +SAVED_TEXT8+" TEXT, "
            +SAVED_TEXT9+" TEXT, "
            +SAVED_TEXT10+" TEXT, "
            +SAVED_TEXT11+" TEXT, "
            +SAVED_TEXT12+" TEXT, "
            +SAVED_TEXT13+" TEXT, "
            +SAVED_TEXT14+" TEXT, "
            +SAVED_TEXT15+" TEXT, "

            +SAVED_TEXT16+" TEXT, "
            +SAVED_TEXT17+" TEXT, "
            +SAVED_TEXT18+" TEXT, "
            +SAVED_TEXT19+" TEXT, "
            +SAVED_TEXT20+" TEXT, "

            +SAVED_LINE1+" TEXT, "
            +SAVED_LINE2+" TEXT, "
            +SAVED_LINE3+" TEXT, "
            +SAVED_LINE4+" TEXT, "
            +SAVED_LINE5+" TEXT, "
            +SAVED_LINE6+" TEXT, "
            +SAVED_LINE7+" TEXT, "
            +SAVED_LINE8+" TEXT, "
            +SAVED_LINE9+" TEXT, "
            +SAVED_LINE10+" TEXT, "
            +SAVED_LINE11+" TEXT, "
            +SAVED_LINE12+" TEXT, "
            +SAVED_LINE13+" TEXT, "
            +SAVED_LINE14+" TEXT, "
            +SAVED_LINE15+" TEXT, "
            +SAVED_LINE16+" TEXT, "
            +SAVED_LINE17+" TEXT, "
            +SAVED_LINE18+" TEXT, "
            +SAVED_LINE19+" TEXT, "
            +SAVED_LINE20+" TEXT, "

            +OPEN_LINE6+" TEXT, "
            +OPEN_LINE7+" TEXT, "
            +OPEN_LINE8+" TEXT, "
            +OPEN_LINE9+" TEXT, "
            +OPEN_LINE10+" TEXT, "
            +OPEN_LINE11+" TEXT, "
            +OPEN_LINE12+" TEXT, "
            +OPEN_LINE13+" TEXT, "
            +OPEN_LINE14+" TEXT, "
            +OPEN_LINE15+" TEXT, "
            +OPEN_LINE16+" TEXT, "
            +OPEN_LINE17+" TEXT, "
            +OPEN_LINE18+" TEXT, "
            +OPEN_LINE19+" TEXT, "
            +OPEN_LINE20+" TEXT);";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The platform runs this only when the database file has no stored version yet, so changes
        // to DATABASE_CREATE reach existing installs only through onUpgrade.
        db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old table is dropped before it is rebuilt, so an upgrade loses every row. IF EXISTS
        // lets the drop succeed even if the table was never created.
        db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
        onCreate(db);
    }

    /**
     * The method takes 56 strings by position: the title, then the twenty saved_text values, the
     * twenty lin_ values, and the fifteen line values from 6 to 20. An argument shifted by one
     * lands in the neighbouring column without any error. The title has no UNIQUE constraint, so
     * inserting the same title twice creates two rows, and both will then be matched by
     * updateData.
     */
    public boolean insert(String title, String c_text_1, String c_text_2, String c_text_3, String c_text_4,
                          String c_text_5,
                          String c_text_6, String c_text_7, String c_text_8, String c_text_9, String c_text_10,
                          String c_text_11, String c_text_12, String c_text_13, String c_text_14, String c_text_15,
                          String c_text_16, String c_text_17, String c_text_18, String c_text_19,
                          String c_text_20, String lin_int1, String lin_int2, String lin_int3, String lin_int4, String lin_int5,
                                    String lin_int6, String lin_int7, String lin_int8, String lin_int9, String lin_int10,
                                    String lin_int11, String lin_int12, String lin_int13, String lin_int14, String lin_int15,
                                    String lin_int16, String lin_int17, String lin_int18, String lin_int19, String lin_int20,
                          String row_int6, String row_int7, String row_int8, String row_int9, String row_int10,
                          String row_int11, String row_int12, String row_int13, String row_int14, String row_int15,
                          String row_int16, String row_int17, String row_int18, String row_int19, String row_int20
            ) {

        // getWritableDatabase creates or upgrades the schema on its first call. On later calls it
        // returns the helper's cached open database.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(LIST_TITLE, title);
        // A null argument is stored as SQL NULL in its column rather than being skipped, because
        // every key is put into the ContentValues.
        contentValues.put(SAVED_TEXT1, c_text_1);
        contentValues.put(SAVED_TEXT2, c_text_2);
        contentValues.put(SAVED_TEXT3, c_text_3);
        contentValues.put(SAVED_TEXT4, c_text_4);
        contentValues.put(SAVED_TEXT5, c_text_5);
        contentValues.put(SAVED_TEXT6, c_text_6);
        contentValues.put(SAVED_TEXT7, c_text_7);
        contentValues.put(SAVED_TEXT8, c_text_8);
        contentValues.put(SAVED_TEXT9, c_text_9);
        contentValues.put(SAVED_TEXT10, c_text_10);
        contentValues.put(SAVED_TEXT11, c_text_11);
        contentValues.put(SAVED_TEXT12, c_text_12);
        contentValues.put(SAVED_TEXT13, c_text_13);
        contentValues.put(SAVED_TEXT14, c_text_14);
        contentValues.put(SAVED_TEXT15, c_text_15);
        contentValues.put(SAVED_TEXT16, c_text_16);
        contentValues.put(SAVED_TEXT17, c_text_17);
        contentValues.put(SAVED_TEXT18, c_text_18);
        contentValues.put(SAVED_TEXT19, c_text_19);
        contentValues.put(SAVED_TEXT20, c_text_20);

        contentValues.put(SAVED_LINE1, lin_int1);
        contentValues.put(SAVED_LINE2, lin_int2);
        contentValues.put(SAVED_LINE3, lin_int3);
        contentValues.put(SAVED_LINE4, lin_int4);
        contentValues.put(SAVED_LINE5, lin_int5);
        contentValues.put(SAVED_LINE6, lin_int6);
        contentValues.put(SAVED_LINE7, lin_int7);
        contentValues.put(SAVED_LINE8, lin_int8);
        contentValues.put(SAVED_LINE9, lin_int9);
        contentValues.put(SAVED_LINE10, lin_int10);
        contentValues.put(SAVED_LINE11, lin_int11);
        contentValues.put(SAVED_LINE12, lin_int12);
        contentValues.put(SAVED_LINE13, lin_int13);
        contentValues.put(SAVED_LINE14, lin_int14);
        contentValues.put(SAVED_LINE15, lin_int15);
        contentValues.put(SAVED_LINE16, lin_int16);
        contentValues.put(SAVED_LINE17, lin_int17);
        contentValues.put(SAVED_LINE18, lin_int18);
        contentValues.put(SAVED_LINE19, lin_int19);
        contentValues.put(SAVED_LINE20, lin_int20);

        contentValues.put(OPEN_LINE6,row_int6);
        contentValues.put(OPEN_LINE7,row_int7);
        contentValues.put(OPEN_LINE8,row_int8);
        contentValues.put(OPEN_LINE9,row_int9);
        contentValues.put(OPEN_LINE10,row_int10);
        contentValues.put(OPEN_LINE11,row_int11);
        contentValues.put(OPEN_LINE12,row_int12);
        contentValues.put(OPEN_LINE13,row_int13);
        contentValues.put(OPEN_LINE14,row_int14);
        contentValues.put(OPEN_LINE15,row_int15);
        contentValues.put(OPEN_LINE16,row_int16);
        contentValues.put(OPEN_LINE17,row_int17);
        contentValues.put(OPEN_LINE18,row_int18);
        contentValues.put(OPEN_LINE19,row_int19);
        contentValues.put(OPEN_LINE20,row_int20);

        // SQLiteDatabase.insert returns -1 when the row cannot be written and the new row id
        // otherwise. The result is reduced to a boolean, so the caller does not get the generated
        // _id.
        return db.insert(DATABASE_TABLE, null, contentValues) != -1;
    }

    /**
     * The id is an int, so the WHERE clause built from it contains only a number. An id with no
     * matching row deletes nothing, and the count from delete is discarded, so the caller cannot
     * tell whether a row was removed.
     */
    public void deleteID(int row_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DATABASE_TABLE,LIST_ID + "=" + row_id, null);
              }


    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite scans them, and
     * columns come back in DATABASE_CREATE order. The caller owns the returned cursor and is
     * responsible for closing it.
     */
    public Cursor getAllData(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * FROM "+ DATABASE_TABLE,null);
    }


    /**
     * The parameters follow the same order as insert, and every column except _id is written. A
     * caller who wants to keep an existing value must pass it back in, and passing null clears
     * that column.
     */
    public boolean updateData(String list_name_title, String text1, String text2, String text3, String text4, String text5,
                              String text6, String text7, String text8, String text9, String text10,
                              String text11, String text12, String text13, String text14, String text15,
                              String text16, String text17, String text18, String text19,
                              String text20, String l1, String l2, String l3, String l4, String l5,
                              String l6, String l7, String l8, String l9, String l10,
                              String l11, String l12, String l13, String l14, String l15,
                              String l16, String l17, String l18, String l19, String l20,
                              String r6, String r7, String r8, String r9, String r10,
                              String r11, String r12, String r13, String r14, String r15,
                              String r16, String r17, String r18, String r19, String r20)   {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(LIST_TITLE, list_name_title);
        contentValues.put(SAVED_TEXT1, text1);
        contentValues.put(SAVED_TEXT2, text2);
        contentValues.put(SAVED_TEXT3, text3);
        contentValues.put(SAVED_TEXT4, text4);
        contentValues.put(SAVED_TEXT5, text5);
        contentValues.put(SAVED_TEXT6, text6);
        contentValues.put(SAVED_TEXT7, text7);
        contentValues.put(SAVED_TEXT8, text8);
        contentValues.put(SAVED_TEXT9, text9);
        contentValues.put(SAVED_TEXT10, text10);
        contentValues.put(SAVED_TEXT11, text11);
        contentValues.put(SAVED_TEXT12, text12);
        contentValues.put(SAVED_TEXT13, text13);
        contentValues.put(SAVED_TEXT14, text14);
        contentValues.put(SAVED_TEXT15, text15);
        contentValues.put(SAVED_TEXT16, text16);
        contentValues.put(SAVED_TEXT17, text17);
        contentValues.put(SAVED_TEXT18, text18);
        contentValues.put(SAVED_TEXT19, text19);
        contentValues.put(SAVED_TEXT20, text20);

        contentValues.put(SAVED_LINE1,l1);
        contentValues.put(SAVED_LINE2,l2);
        contentValues.put(SAVED_LINE3,l3);
        contentValues.put(SAVED_LINE4,l4);
        contentValues.put(SAVED_LINE5,l5);
        contentValues.put(SAVED_LINE6,l6);
        contentValues.put(SAVED_LINE7,l7);
        contentValues.put(SAVED_LINE8,l8);
        contentValues.put(SAVED_LINE9,l9);
        contentValues.put(SAVED_LINE10,l10);
        contentValues.put(SAVED_LINE11,l11);
        contentValues.put(SAVED_LINE12,l12);
        contentValues.put(SAVED_LINE13,l13);
        contentValues.put(SAVED_LINE14,l14);
        contentValues.put(SAVED_LINE15,l15);
        contentValues.put(SAVED_LINE16,l16);
        contentValues.put(SAVED_LINE17,l17);
        contentValues.put(SAVED_LINE18,l18);
        contentValues.put(SAVED_LINE19,l19);
        contentValues.put(SAVED_LINE20,l20);

        contentValues.put(OPEN_LINE6,r6);
        contentValues.put(OPEN_LINE7,r7);
        contentValues.put(OPEN_LINE8,r8);
        contentValues.put(OPEN_LINE9,r9);
        contentValues.put(OPEN_LINE10,r10);
        contentValues.put(OPEN_LINE11,r11);
        contentValues.put(OPEN_LINE12,r12);
        contentValues.put(OPEN_LINE13,r13);
        contentValues.put(OPEN_LINE14,r14);
        contentValues.put(OPEN_LINE15,r15);
        contentValues.put(OPEN_LINE16,r16);
        contentValues.put(OPEN_LINE17,r17);
        contentValues.put(OPEN_LINE18,r18);
        contentValues.put(OPEN_LINE19,r19);
        contentValues.put(OPEN_LINE20,r20);


        // Rows are matched by title, not by _id, so every row sharing this title is overwritten
        // with the same values. A title with no matching row changes nothing and gives false. The
        // title column is rewritten with the same value it was matched on, so the match key never
        // changes here.
        return db.update(DATABASE_TABLE, contentValues, "title = ?", new String[] { list_name_title  }) > 0;


    }



}
