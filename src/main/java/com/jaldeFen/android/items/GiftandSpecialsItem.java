package com.jaldeFen.android.items;

/**
 * A gifts and specials tile of the old home page: texts, colours, images and the link it opens.
 */
public class GiftandSpecialsItem {

    private String type;
    private String CatgId;
    private String OthCatgId;
    private String URL;
    private String header;
    private String headline;
    private String content1;
    private String content2;
    private String backgroundColor;
    private String iconPath;
    private String imgPath;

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

    public String getHeader() {
        return header;
    }

    public String getHeadline() {
        return headline;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
