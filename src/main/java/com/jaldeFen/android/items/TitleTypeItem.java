package com.jaldeFen.android.items;

/**
 * Title of a dashboard product section; shortName tells the section (e.g. FreqBuyProd).
 */
public class TitleTypeItem {

    private String name;
    private String shortName;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
