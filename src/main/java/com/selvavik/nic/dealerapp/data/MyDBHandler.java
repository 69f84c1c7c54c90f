/*
 * Creates and writes the SQLite table that stores verification records, taking the database name,
 * version, table name and every column name from Params. SQLiteOpenHelper calls onCreate when
 * getWritableDatabase finds no database file yet, so the table exists before addUserData inserts
 * anything. addUserData copies each UserData getter into its column through ContentValues, inserts
 * one row and closes the connection. Every column except id is TEXT, so values are stored exactly
 * as the strings UserData holds.
 */
package com.selvavik.nic.dealerapp.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.selvavik.nic.dealerapp.model.UserData;
import com.selvavik.nic.dealerapp.params.Params;

public class MyDBHandler extends SQLiteOpenHelper
{
    /**
     * Passing null as the cursor factory selects the default cursors; no database is opened until
     * a get...Database call.
     */
    public MyDBHandler(Context context)
    {
        super(context, Params.DB_NAME, null, Params.DB_VERSION);
    }

    //For Creating Table
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // UserData's constructor parameters follow this same column order. Because onCreate runs
        // only for a new database file, edits to this statement reach only installs that have no
        // database yet. id is INTEGER PRIMARY KEY, so SQLite fills it with the row id whenever an
        // insert leaves it out, as addUserData does.
        String CREATE_TABLE = "CREATE TABLE " + Params.TABLE_NAME
                + "(" + Params.KEY_ID + " INTEGER PRIMARY KEY,"
                + Params.KEY_GSTIN + " TEXT, "
                + Params.KEY_BUSSPLACE + " TEXT, "
                + Params.KEY_WENTNOTVERIFIED + " TEXT, "
                + Params.KEY_IMG1 + " TEXT, "
                + Params.KEY_IMG2 + " TEXT, "
                + Params.KEY_IMG3+ " TEXT, "
                + Params.KEY_IMG4 + " TEXT, "
                + Params.KEY_ADDFOUND_CORRECT + " TEXT, "
                + Params.KEY_ACT_FOUND + " TEXT, "
                + Params.KEY_BUSS_SUIT_PLACE + " TEXT, "
                + Params.KEY_REMARKS + " TEXT, "
                + Params.KEY_OPT_COMP_NOT_ELG + " TEXT, "
                + Params.KEY_BUSS_TYPE + " TEXT, "
                + Params.KEY_AREA_BUSSPLACE + " TEXT, "
                + Params.KEY_ANN_TOVER + " TEXT, "
                + Params.KEY_entered_on + " TEXT, "
                + Params.KEY_EMP_ID + " TEXT, "
                + Params.KEY_IMEI + " TEXT, "
                + Params.KEY_LATITUDE + " TEXT, "
                + Params.KEY_LONGITUDE + " TEXT, "
                + Params.KEY_P + " TEXT" +
                ")";

        // Logs the complete CREATE statement, which helps when a column name from Params produces
        // invalid SQL.
        Log.d("DBAanchal", "Query being run is : "+CREATE_TABLE);
        db.execSQL(CREATE_TABLE);
    }

    //To add new data
    public void addUserData(UserData userData) {
        // Opens the database for writing, first running onCreate if the file does not exist.
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();

        // Each put pairs a Params column name with a UserData getter. A column missing from this
        // list, such as id, takes its default, and a null getter result is stored as NULL.
        values.put(Params.KEY_GSTIN, userData.getGstin());
        values.put(Params.KEY_BUSSPLACE, userData.getBuss_place());
        values.put(Params.KEY_WENTNOTVERIFIED, userData.getWent_not_verified());
        values.put(Params.KEY_IMG1, userData.getImg1());
        values.put(Params.KEY_IMG2, userData.getImg2());
        values.put(Params.KEY_IMG3, userData.getImg3());
        values.put(Params.KEY_IMG4, userData.getImg4());
        values.put(Params.KEY_ADDFOUND_CORRECT, userData.getAdd_found_correct());
        values.put(Params.KEY_ACT_FOUND, userData.getBuss_act_found());
        values.put(Params.KEY_BUSS_SUIT_PLACE, userData.getBuss_suit_place());
        values.put(Params.KEY_REMARKS, userData.getRemarks());
        values.put(Params.KEY_OPT_COMP_NOT_ELG, userData.getOpt_comp_not_elg());
        values.put(Params.KEY_BUSS_TYPE, userData.getBuss_type());
        values.put(Params.KEY_AREA_BUSSPLACE, userData.getArea_bussplace());
        values.put(Params.KEY_ANN_TOVER, userData.getAnnual_tover());
        values.put(Params.KEY_entered_on, userData.getEntered_on());
        values.put(Params.KEY_EMP_ID, userData.getEmpid());
        values.put(Params.KEY_IMEI, userData.getImei());
        values.put(Params.KEY_LATITUDE, userData.getLat());
        values.put(Params.KEY_LONGITUDE, userData.getLongi());
        values.put(Params.KEY_P, userData.getP());
        // The null column hack argument only matters when values is empty, which cannot happen
        // here because all twenty-one puts add their keys even when the values are null.
        db.insert(Params.TABLE_NAME, null, values);
        Log.d("DBAanchal", "Successfully Inserted");

        // Closed right after the single insert, so each call opens and releases its own
        // connection.
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
