package com.jaldeFen.android.items;

/**
 * A gifts-and-specials tile: its texts, images, background colour ("#RRGGBB") and the action a
 * tap takes (type, category, URL).
 */
public class GiftandSpecialsItem {

    private String Header;
    private String Headline;
    private String Content1;
    private String Content2;
    private String ImgPath;
    private String IconPath;
    private String BackgroundColor;
    private String type;
    private String CatgId;
    private String OthCatgId;
    private String URL;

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

    public String getType() {
        return type;
    }

    public String getCatgId() {
        return CatgId;
    }

    public String getOthCatgId() {
        return OthCatgId;
    }

    public String getURL() {
        return URL;
    }
}
