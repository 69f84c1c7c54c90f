/*
 * Defines the names MyDBHandler builds its schema from: the database file name, the schema
 * version, the table name and one column name per KEY_ constant. Changing a KEY_ value alters the
 * column name only in databases created afterwards, because an existing table keeps the names it
 * was built with.
 */
package com.selvavik.nic.dealerapp.params;

public class Params {
    public static final String DB_NAME = "verificationapp_db";
    /**
     * Passed to SQLiteOpenHelper, which compares it with the version recorded in the database file
     * when the file is opened.
     */
    public static final int DB_VERSION = 1;
    public static final String TABLE_NAME = "verificationappInfo_table";

    /**
     * Listed in the table's column order. Several differ from the UserData field they hold, such
     * as buss_activity_found for buss_act_found and long for longi.
     */
    public static final String KEY_ID="id";
    public static final String KEY_GSTIN="gstin";
    public static final String KEY_BUSSPLACE="buss_place";
    public static final String KEY_WENTNOTVERIFIED="went_not_verified";
    public static final String KEY_IMG1="img1";
    public static final String KEY_IMG2="img2";
    public static final String KEY_IMG3="img3";
    public static final String KEY_IMG4="img4";
    public static final String KEY_ADDFOUND_CORRECT="add_found_correct";
    public static final String KEY_ACT_FOUND="buss_activity_found";
    public static final String KEY_BUSS_SUIT_PLACE="buss_suit_place";
    public static final String KEY_REMARKS="remarks";
    public static final String KEY_OPT_COMP_NOT_ELG="opt_comp_not_elg";
    public static final String KEY_BUSS_TYPE="buss_TYPE";
    public static final String KEY_AREA_BUSSPLACE="area_buss_place";
    public static final String KEY_ANN_TOVER="annual_tover";
    public static final String KEY_entered_on="entered_on";
    public static final String KEY_EMP_ID="emp_id";
    public static final String KEY_IMEI="imei";
    public static final String KEY_LATITUDE="lat";
    public static final String KEY_LONGITUDE="long";
    public static final String KEY_P = "P";


}
