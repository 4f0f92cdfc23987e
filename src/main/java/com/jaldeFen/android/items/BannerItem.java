/*
 * Adds only an image path, readable but never set here, to what MenuItem holds.
 */
package com.jaldeFen.android.items;

/**
 * The main page's banner: its image, and the action a tap takes as a menu item does (type,
 * category, URL).
 */
public class BannerItem extends MenuItem {

    private String ImgPath;

    public String getImgPath() {
        return ImgPath;
    }
}
