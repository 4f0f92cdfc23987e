/*
 * Holds a product code, a pv value and a return code and message, and checks whether the pv can be
 * used.
 */
package com.jaldeFen.android.modules.webservice.responses;

import android.text.TextUtils;

public class EHSNPVResponse {

    private String product_code;
    private String pv;

    private String rtn_code;
    private String rtn_msg;

    /**
     * True only when rtn_code is "0000" (ignoring case) and pv is non-empty; a null rtn_code stops
     * the check before equalsIgnoreCase runs.
     */
    public boolean hasValidPV() {
        return !TextUtils.isEmpty(rtn_code) && rtn_code.equalsIgnoreCase("0000")
                && !TextUtils.isEmpty(pv);
    }

    public String getRtnMsg() {
        return rtn_msg;
    }

    public String getPV() {
        return pv;
    }

    public String getProductCode() {
        return product_code;
    }
}
