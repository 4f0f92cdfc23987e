package com.jaldeFen.android.items;

/**
 * The slogan bar of the old home page: its text and colours ("#RRGGBB").
 */
public class SloganItem {

    private String content;
    private String backgroundColor;
    private String fontColor;

    public String getContent() {
        return content;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    /**
     * A slogan for trying the bar out without the service.
     */
    public static SloganItem getTestItem() {
        SloganItem item = new SloganItem();
        item.content = "Slogan";
        item.backgroundColor = "#000000";
        item.fontColor = "#FFFFFF";
        return item;
    }
}
