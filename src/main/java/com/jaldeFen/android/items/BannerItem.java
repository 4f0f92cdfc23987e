package com.jaldeFen.android.items;

/**
 * Main page banner of the old home page: what it shows and the link it opens (see APITypeUtil).
 */
public class BannerItem {

    private String type;
    private String CatgId;
    private String title;
    private String OthCatgId;
    private String URL;
    private String imgPath;

    public String getType() {
        return type;
    }

    public String getCatgId() {
        return CatgId;
    }

    public String getTitle() {
        return title;
    }

    public String getOthCatgId() {
        return OthCatgId;
    }

    public String getURL() {
        return URL;
    }

    public String getImgPath() {
        return imgPath;
    }
}
