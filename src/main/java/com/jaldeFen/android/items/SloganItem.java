/*
 * Read-only slogan text and two colours, with a fixed sample built by getTestItem.
 */
package com.jaldeFen.android.items;

/**
 * The slogan bar of the main page: its text and colours ("#RRGGBB").
 */
public class SloganItem {

    private String Content;
    private String BackgroundColor;
    private String FontColor;

    /**
     * Sets the private fields directly, since the class has no setters; each call returns a new
     * object.
     */
    public static SloganItem getTestItem() {
        SloganItem item = new SloganItem();
        item.Content = "Free shipping on every order";
        item.BackgroundColor = "#000000";
        item.FontColor = "#FFFFFF";
        return item;
    }

    public String getContent() {
        return Content;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public String getFontColor() {
        return FontColor;
    }
}
