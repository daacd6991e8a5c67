/*
 * Stores the launcher's settings and saved lists in seven SQLite tables. The show-menu setting,
 * quick-app check, phone name and background link are kept as one-column rows. Their getters scan
 * the whole table and return the value of the last row read, so the latest write wins. Quick
 * numbers and hidden apps are rows with four columns, keyed by number and by key, and are read
 * back as lists of item objects. Contacts are looked up by number. An upgrade drops every table
 * and runs onCreate again, which loses all stored data.
 */
package com.syrerio.nokialauncher.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syrerio.nokialauncher.Constructor.item_hideapp;
import com.syrerio.nokialauncher.Constructor.item_quickapp;

import java.util.ArrayList;

/**
 * Each public method opens the writable database itself, so callers need no setup beyond
 * constructing the helper with a Context.
 */
public class DataBase extends SQLiteOpenHelper {

    /**
     * Uses the database file name and schema version 12; raising the version makes
     * SQLiteOpenHelper call onUpgrade, which wipes and recreates every table.
     */
    public DataBase(Context context) {
        super(context, "data_app_nokia_launcher_12", null, 12);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No key here, so each addSettingHome call appends a row rather than replacing one, and
        // getSettingHome reads back whichever row comes last.
        String script = "CREATE TABLE " + "setting_showmenu" + "("
                + "setting_show" + " TEXT " + ")";
        db.execSQL(script);

        String script1 = "CREATE TABLE " + "data_quick_app_number" + "("
                + "check_quickapp" + " TEXT " + ")";
        db.execSQL(script1);

        // With name_phone as primary key, adding a name that is already stored replaces its row,
        // so it becomes the last row again.
        String script2 = "CREATE TABLE " + "setting_namephone" + "(" + "name_phone"
                + " TEXT PRIMARY KEY " + ")";
        db.execSQL(script2);

        // number is the primary key, so inserting an existing number fails. SQLiteDatabase.insert
        // reports that by returning -1 rather than throwing, and the old row stays;
        // updateQuickNumber changes an existing entry instead.
        String script3 = "CREATE TABLE " + "data_quick_number" + "(" + "number"
                + " TEXT PRIMARY KEY " + "," + "label" + " TEXT "
                + "," + "componentName" + " TEXT "
                + "," + "userHandle" + " TEXT "
                + ")";
        db.execSQL(script3);

        // keyHideApp is the primary key, so hiding the same key twice leaves a single row.
        String script4 = "CREATE TABLE " + "data_hide_app" + "("
                + "keyHideApp" + " TEXT PRIMARY KEY "
                + "," + "label" + " TEXT  "
                + "," + "componentName" + " TEXT "
                + "," + "userHandle" + " TEXT "
                + ")";
        db.execSQL(script4);

        String script6 = "CREATE TABLE " + "data_background" + "("
                + "linkImage" + " TEXT " + ")";
        db.execSQL(script6);

        // number_contact is the key, so getNameContact can find at most one name per number, and
        // adding a known number again keeps the first name.
        String script7 = "CREATE TABLE " + "data_contac" + "(" + "name_contact"
                + " TEXT " + "," + "number_contact" + " TEXT PRIMARY KEY "
                + ")";
        db.execSQL(script7);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Must name every table created in onCreate; if one were left out it would survive the
        // drop, and its CREATE TABLE would then fail because the table already exists.
        String[] tables = {"setting_showmenu", "data_quick_app_number", "setting_namephone",
                "data_quick_number", "data_hide_app", "data_background", "data_contac"};
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Create tables again
        onCreate(db);
    }

    /**
     * Inserts a new row on each call, so the table keeps every value ever set; only the last row
     * matters to getSettingHome.
     */
    public void addSettingHome(String setting) {
        Log.i("SQLite", "MyDatabaseHelper.addHistory ... " + setting);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("setting_show", setting);
        db.insert("setting_showmenu", null, values);
        db.close();
    }

    public void addSettingQuickNumber(String setting) {
        Log.i("SQLite", "MyDatabaseHelper.addQuickNumber ... " + setting);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("check_quickapp", setting);
        db.insert("data_quick_app_number", null, values);
        db.close();
    }


    /**
     * CONFLICT_REPLACE deletes the old row with the same name and inserts it again, so
     * getNamePhone returns the most recently added name.
     */
    public void addNameHome(String name) {
        Log.i("SQLite", "MyDatabaseHelper.addNameHome ... " + name);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name_phone", name);
        db.insertWithOnConflict("setting_namephone", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    /**
     * number goes into a TEXT column but getDataQuickNumber reads it with getInt, so it must be
     * numeric text to come back unchanged.
     */
    public void addQuickNumber(item_quickapp itemquickapp) {
        Log.i("SQLite", "MyDatabaseHelper.addQuickNumber ... " + itemquickapp);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("number", itemquickapp.getNumber());
        values.put("label", itemquickapp.get_Label());
        values.put("componentName", itemquickapp.get_componentName());
        values.put("userHandle", itemquickapp.get_userHandle());
        db.insert("data_quick_number", null, values);
        db.close();
    }


    public void addHideApp(item_hideapp itemhideapp) {
        Log.i("SQLite", "MyDatabaseHelper.addHideApp ... " + itemhideapp);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("keyHideApp", itemhideapp.get_key());
        values.put("label", itemhideapp.get_Label());
        values.put("componentName", itemhideapp.get_componentName());
        values.put("userHandle", itemhideapp.get_userHandle());
        db.insert("data_hide_app", null, values);
        db.close();
    }

    public void addBackground(String link) {
        Log.i("SQLite", "MyDatabaseHelper.addBackground ... " + link);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("linkImage", link);
        db.insert("data_background", null, values);
        db.close();
    }

    /**
     * A second call with the same number is rejected by the primary key, so the stored name is not
     * changed.
     */
    public void addContact(String name, String number) {
        Log.i("SQLite", "MyDatabaseHelper.addNameHome ... " + name);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name_contact", name);
        values.put("number_contact", number);
        db.insert("data_contac", null, values);
        db.close();
    }

    // GET
    public String getSettingHome() {
        String setting = null;
        // Only the cursor is closed here; the database opened by getWritableDatabase is left open.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + "setting_showmenu",
                null);
        if (cursor.moveToFirst()) {
            do {
                setting = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return setting;
    }

    public String getSettingQuickNumber() {
        String setting = null;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + "data_quick_app_number",
                null);
        if (cursor.moveToFirst()) {
            do {
                setting = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return setting;
    }


    public String getNamePhone() {
        String setting = null;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + "setting_namephone",
                null);
        if (cursor.moveToFirst()) {
            do {
                setting = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return setting;
    }

    /**
     * Checks every row for an exact string match with number, so the same number written
     * differently will not match; returns an empty string, not null, when nothing matches.
     */
    public String getNameContact(String number) {
        String setting = "";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + "data_contac",
                null);
        if (cursor.moveToFirst()) {
            do {
                if (cursor.getString(1).equals(number)) {
                    setting = cursor.getString(0);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return setting;
    }
    /**
     * Returns the last stored link, or null when nothing has been added or after delLinkBackground
     * has cleared the table.
     */
    public String getLinkBackground() {
        String link = null;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + "data_background",
                null);
        if (cursor.moveToFirst()) {
            do {
                link = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return link;
    }

    /**
     * Reads columns by position, so the constructor arguments follow the onCreate order: number,
     * label, componentName, userHandle. No rows gives an empty list.
     */
    public ArrayList<item_quickapp> getDataQuickNumber() {
        ArrayList<item_quickapp> arrayQuick = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + "data_quick_number",
                null);
        if (cursor.moveToFirst()) {
            do {
                // getInt converts the stored text of number; for example "7" becomes 7.
                arrayQuick.add(new item_quickapp(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayQuick;
    }

    public ArrayList<item_hideapp> getDataHideApp() {
        Log.i("SQLite", "MyDatabaseHelper.getDataHideApp ... ");
        ArrayList<item_hideapp> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + "data_hide_app", null);
        if (cursor.moveToFirst()) {
            do {
                // Column 0 is keyHideApp, so each item carries the key that delHideApp expects.
                arrayList.add(new item_hideapp(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }


    public void delQuickNumber(int number) {
        Log.i("SQLite", "MyDatabaseHelper.delQuickNumber ... " + number);
        SQLiteDatabase db = this.getWritableDatabase();
        // The int is written into the SQL inside quotes, so 5 becomes WHERE number='5' and matches
        // the text stored by addQuickNumber.
        db.execSQL(
                "DELETE FROM " + "data_quick_number" + " WHERE number='" + number + "'");
        db.close();
    }

    public void delHideApp(String hideApp) {
        Log.i("SQLite", "MyDatabaseHelper.delHideApp ... " + hideApp);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(
                "DELETE FROM " + "data_hide_app" + " WHERE keyHideApp=?", new Object[]{hideApp});
        db.close();
    }

    public void updateQuickNumber(item_quickapp itemquickapp) {
        Log.i("SQLite", "MyDatabaseHelper.updateQuickNumber ... " + itemquickapp);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("number", itemquickapp.getNumber());
        values.put("label", itemquickapp.get_Label());
        values.put("componentName", itemquickapp.get_componentName());
        values.put("userHandle", itemquickapp.get_userHandle());
        // Rows are matched by their current number, so this can change label, componentName and
        // userHandle but cannot move an entry to another number; if no row has that number,
        // nothing changes.
        db.update("data_quick_number", values, "number=?",
                new String[]{String.valueOf(itemquickapp.getNumber())});
        db.close();
    }

    public void delLinkBackground() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row, so the next getLinkBackground returns null until
        // addBackground is called again.
        db.delete("data_background", null, null);

    }


}
