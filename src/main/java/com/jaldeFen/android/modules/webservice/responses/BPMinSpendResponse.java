/*
 * Holds two string values whose getters return an empty string in place of null, so callers never
 * receive null from them.
 */
package com.jaldeFen.android.modules.webservice.responses;

import java.io.Serializable;

public class BPMinSpendResponse implements Serializable {
    private String MinSpend;
    private String Percentage;

    public String getMinSpend() {
        if (MinSpend == null)
            return "";
        return MinSpend;
    }

    public String getPercentage() {
        if (Percentage == null)
            return "";
        return Percentage;
    }
}
