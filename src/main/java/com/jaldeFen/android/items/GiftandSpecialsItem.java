/*
 * Adds seven read-only text fields to MenuItem's. None has a setter, and the colour is kept as
 * text for the caller to parse.
 */
package com.jaldeFen.android.items;

/**
 * A gifts-and-specials tile: its texts, images, background colour ("#RRGGBB"), and the action a
 * tap takes as a menu item does (type, category, URL).
 */
public class GiftandSpecialsItem extends MenuItem {

    private String Header;
    private String Headline;
    private String Content1;
    private String Content2;
    /**
     * ImgPath and IconPath are two separate images, each returned exactly as stored.
     */
    private String ImgPath;
    private String IconPath;
    private String BackgroundColor;

    public String getHeader() {
        return Header;
    }

    public String getHeadline() {
        return Headline;
    }

    public String getContent1() {
        return Content1;
    }

    public String getContent2() {
        return Content2;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getIconPath() {
        return IconPath;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }
}
