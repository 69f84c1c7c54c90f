/*
 * Carries one verification record as twenty-one strings plus an int id, one field per column of
 * the table that MyDBHandler creates, and hands it to addUserData through plain getters. Nothing
 * is validated or converted. Every value, including lat, longi and the img fields, stays a String
 * exactly as given, and any field may be null. The constructors take their arguments in the same
 * order as the columns in onCreate, so keeping that order in step lets arguments be matched to
 * columns.
 */
package com.selvavik.nic.dealerapp.model;

public class UserData {
    /**
     * Fields are sorted alphabetically, not in column order. addUserData chooses each field's
     * column, and several names differ from theirs, for example buss_act_found is stored in
     * buss_activity_found and empid in emp_id.
     */
    private String add_found_correct;
    private  String annual_tover;
    private  String area_bussplace;
    private  String buss_act_found;
    private  String buss_place;
    private  String buss_suit_place;
    private  String buss_type;
    private  String empid;
    private  String entered_on;
    private  String gstin;
    /**
     * The only non-String field. addUserData never reads it, so its value does not reach the
     * inserted row, where SQLite assigns the id.
     */
    private  int id;
    private  String imei;
    private  String img1;
    private  String img2;
    private  String img3;
    private  String img4;
    private  String lat;
    private  String longi;
    private  String opt_comp_not_elg;
    private  String p;
    private  String remarks;
    private  String went_not_verified;

    public UserData() {
    }

    /**
     * Full constructor with id first and the other twenty-one values in table column order. For
     * example, gstin is the second argument because KEY_GSTIN is the first column after KEY_ID.
     */
    public UserData(int id, String gstin, String buss_place, String went_not_verified, String img1, String img2, String img3, String img4, String add_found_correct, String buss_act_found, String buss_suit_place, String remarks, String opt_comp_not_elg, String buss_type, String area_bussplace, String annual_tover, String entered_on, String empid, String imei, String lat, String longi, String p) {
        this.id = id;
        this.gstin = gstin;
        this.buss_place = buss_place;
        this.went_not_verified = went_not_verified;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.add_found_correct = add_found_correct;

        this.buss_act_found = buss_act_found;
        this.buss_suit_place = buss_suit_place;
        this.remarks = remarks;
        this.opt_comp_not_elg = opt_comp_not_elg;
        this.buss_type = buss_type;
        this.area_bussplace = area_bussplace;
        this.annual_tover = annual_tover;
        this.entered_on = entered_on;
        this.empid = empid;
        this.imei = imei;
        this.lat = lat;
        this.longi = longi;
        this.p = p;
    }

    /**
     * Same as the full constructor minus id, which keeps its default of 0. Nothing is lost on
     * insert, since the INTEGER PRIMARY KEY column gets its value from SQLite.
     */
    public UserData(String gstin, String buss_place, String went_not_verified, String img1, String img2, String img3, String img4, String add_found_correct, String buss_act_found, String buss_suit_place, String remarks, String opt_comp_not_elg, String buss_type, String area_bussplace, String annual_tover, String entered_on, String empid, String imei, String lat, String longi, String p) {
        this.gstin = gstin;
        this.buss_place = buss_place;
        this.went_not_verified = went_not_verified;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.add_found_correct = add_found_correct;
        this.buss_act_found = buss_act_found;
        this.buss_suit_place = buss_suit_place;
        this.remarks = remarks;
        this.opt_comp_not_elg = opt_comp_not_elg;
        this.buss_type = buss_type;
        this.area_bussplace = area_bussplace;
        this.annual_tover = annual_tover;
        this.entered_on = entered_on;
        this.empid = empid;
        this.imei = imei;
        this.lat = lat;
        this.longi = longi;
        this.p = p;
    }

    /**
     * Getters return the stored reference unchanged, null included. addUserData calls twenty-one
     * of them, every one except getId.
     */
    public String getAdd_found_correct() {
        return add_found_correct;
    }

    public String getAnnual_tover() {
        return annual_tover;
    }

    public String getArea_bussplace() {
        return area_bussplace;
    }

    public String getBuss_act_found() {
        return buss_act_found;
    }

    public String getBuss_place() {
        return buss_place;
    }

    public String getBuss_suit_place() {
        return buss_suit_place;
    }

    public String getBuss_type() {
        return buss_type;
    }

    public String getEmpid() {
        return empid;
    }

    public String getEntered_on() {
        return entered_on;
    }

    public String getGstin() {
        return gstin;
    }

    /**
     * Returns 0 for objects built without an id that never had one set through setId.
     */
    public int getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getLat() {
        return lat;
    }

    public String getLongi() {
        return longi;
    }

    public String getOpt_comp_not_elg() {
        return opt_comp_not_elg;
    }

    public String getP() {
        return p;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getWent_not_verified() {
        return went_not_verified;
    }

    /**
     * Setters replace the field outright with no checks. A null passed here becomes NULL in its
     * column once the object is inserted.
     */
    public void setAdd_found_correct(String add_found_correct) {
        this.add_found_correct = add_found_correct;
    }

    public void setAnnual_tover(String annual_tover) {
        this.annual_tover = annual_tover;
    }

    public void setArea_bussplace(String area_bussplace) {
        this.area_bussplace = area_bussplace;
    }

    public void setBuss_act_found(String buss_act_found) {
        this.buss_act_found = buss_act_found;
    }

    public void setBuss_place(String buss_place) {
        this.buss_place = buss_place;
    }

    public void setBuss_suit_place(String buss_suit_place) {
        this.buss_suit_place = buss_suit_place;
    }

    public void setBuss_type(String buss_type) {
        this.buss_type = buss_type;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public void setEntered_on(String entered_on) {
        this.entered_on = entered_on;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    /**
     * Has no effect on what addUserData writes, because that method does not read id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLongi(String longi) {
        this.longi = longi;
    }

    public void setOpt_comp_not_elg(String opt_comp_not_elg) {
        this.opt_comp_not_elg = opt_comp_not_elg;
    }

    /**
     * p is written to the column named by KEY_P, the last column of the table.
     */
    public void setP(String p) {
        this.p = p;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setWent_not_verified(String went_not_verified) {
        this.went_not_verified = went_not_verified;
    }
}
