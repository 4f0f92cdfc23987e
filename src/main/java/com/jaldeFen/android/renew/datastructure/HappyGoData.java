/*
 * Holds one set of values as strings plus a single int, each exposed through a getter and setter
 * whose names keep the field's irregular casing. No field is derived from another and nothing is
 * validated, so values are stored and returned exactly as given. Amounts and points are strings
 * here except remaiN_POINT, an int, while the field of the same name in
 * HappyGoGetSMSCodeResponse.GetSMSCodeData is a String.
 */
package com.jaldeFen.android.renew.datastructure;

public class HappyGoData {

    /**
     * The accessor names copy each field's casing as it stands, so renaming a field means changing
     * its getter and setter together with it.
     */
    private String masK_NAME;

    private String masK_ID;

    private String enC_IDNO;

    private String chK_SUM;

    private String merchanT_POS;

    private String terminaL_POS;

    /**
     * Amount and point values stay as strings; parse them before any arithmetic, and expect null
     * when a value was never set.
     */
    private String paY_AMOUNT;

    private String tranS_POINT;

    private String soChargeAmt;

    /**
     * Date and time are two separate strings with no combined form and no format check.
     */
    private String date;

    private String time;

    /**
     * Reads 0 when never set, which cannot be told apart from an actual zero.
     */
    private int remaiN_POINT;

    private String mobile;

    private String id;

    private String token;

    public String getPaY_AMOUNT() {
        return paY_AMOUNT;
    }

    public void setPaY_AMOUNT(String paY_AMOUNT) {
        this.paY_AMOUNT = paY_AMOUNT;
    }

    public String getTranS_POINT() {
        return tranS_POINT;
    }

    public void setTranS_POINT(String tranS_POINT) {
        this.tranS_POINT = tranS_POINT;
    }

    public String getSoChargeAmt() {
        return soChargeAmt;
    }

    public void setSoChargeAmt(String soChargeAmt) {
        this.soChargeAmt = soChargeAmt;
    }

    public String getMerchanT_POS() {
        return merchanT_POS;
    }

    public void setMerchanT_POS(String merchanT_POS) {
        this.merchanT_POS = merchanT_POS;
    }

    public String getTerminaL_POS() {
        return terminaL_POS;
    }

    public void setTerminaL_POS(String terminaL_POS) {
        this.terminaL_POS = terminaL_POS;
    }

    public String getEnC_IDNO() {
        return enC_IDNO;
    }

    public void setEnC_IDNO(String enC_IDNO) {
        this.enC_IDNO = enC_IDNO;
    }

    public String getChK_SUM() {
        return chK_SUM;
    }

    public void setChK_SUM(String chK_SUM) {
        this.chK_SUM = chK_SUM;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMasK_NAME() {
        return masK_NAME;
    }

    public void setMasK_NAME(String masK_NAME) {
        this.masK_NAME = masK_NAME;
    }

    public String getMasK_ID() {
        return masK_ID;
    }

    public void setMasK_ID(String masK_ID) {
        this.masK_ID = masK_ID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRemaiN_POINT() {
        return remaiN_POINT;
    }

    public void setRemaiN_POINT(int remaiN_POINT) {
        this.remaiN_POINT = remaiN_POINT;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
