/*
 * Both fields have getters only, and nothing in the class sets or checks them.
 */
package com.jaldeFen.android.items;

/**
 * One choice of a year filter: the value sent back (param) and the text shown.
 */
public class OrderFilterItem {

    private String param;
    private String displayName;

    public String getParam() {
        return param;
    }

    public String getDisplayName() {
        return displayName;
    }
}
