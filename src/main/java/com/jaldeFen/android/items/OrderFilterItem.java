package com.jaldeFen.android.items;

/**
 * A year the order and review lists can be filtered by: its label and the value sent for it.
 */
public class OrderFilterItem {

    private String displayName;
    private String param;

    public String getDisplayName() {
        return displayName;
    }

    public String getParam() {
        return param;
    }
}
