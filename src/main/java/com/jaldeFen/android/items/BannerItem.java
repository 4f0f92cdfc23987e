package com.jaldeFen.android.items;

/**
 * The main page's banner: its image and the action a tap takes (type, category, URL).
 */
public class BannerItem {

    private String ImgPath;
    private String Title;
    private String type;
    private String CatgId;
    private String OthCatgId;
    private String URL;

    public String getImgPath() {
        return ImgPath;
    }

    public String getTitle() {
        return Title;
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
