/*
 * Holds a banner's image, deep link and URL. The fields have getters only, so nothing in the class
 * sets them.
 */
package com.jaldeFen.android.items;

import java.io.Serializable;

/**
 * A banner image and where it leads: a deep link, else a web URL.
 */
public class Banner implements Serializable {

    private String Img;
    private String DeepLink;
    private String URL;

    public String getImg() {
        return Img;
    }

    public String getDeepLink() {
        return DeepLink;
    }

    public String getURL() {
        return URL;
    }
}
