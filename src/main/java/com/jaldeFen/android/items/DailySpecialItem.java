/*
 * Serializable read-only record of a daily special, with stock and start and end dates kept as raw
 * strings.
 */
package com.jaldeFen.android.items;

import java.io.Serializable;

public class DailySpecialItem implements Serializable {

    private String ID;
    private String OriginalID;
    private String OthProdCatgId;
    /**
     * None of these strings are parsed here, so callers must handle format and null themselves.
     */
    private String Stock;
    private String StartDate;
    private String EndDate;

    public String getID() {
        return ID;
    }

    public String getOriginalID() {
        return OriginalID;
    }

    public String getOthProdCatgId() {
        return OthProdCatgId;
    }

    public String getStock() {
        return Stock;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }
}
