/*
 * A coupon record whose fields are plain strings; getToDate turns the stored timestamp into a
 * day/month/year string for display.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponItem extends BaseObservable {
    private String discName;
    private String discLangName;
    private String code;
    private String amt;
    private String dscCurrId;
    private String min;
    private String toDate;

    public String getDiscName() {
        return discName;
    }

    public void setDiscName(String discName) {
        this.discName = discName;
    }

    public String getDiscLangName() {
        return discLangName;
    }

    public void setDiscLangName(String discLangName) {
        this.discLangName = discLangName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getDscCurrId() {
        return dscCurrId;
    }

    public void setDscCurrId(String dscCurrId) {
        this.dscCurrId = dscCurrId;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    /**
     * Replaces every T with a space, then parses and reformats using the default locale and time
     * zone. For a value shaped yyyy-MM-ddThh:mm:ss the result is dd/MM/yyyy, and parse ignores any
     * text after the seconds. If parsing fails, the stack trace is printed and the stored string
     * is returned unchanged. toDate must be set first, since replace is called on it directly.
     */
    public String getToDate() {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(toDate.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return toDate;
        }
        return new SimpleDateFormat("dd/MM/yyyy").format(date);
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
