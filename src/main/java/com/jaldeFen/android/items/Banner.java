package com.jaldeFen.android.items;

import java.io.Serializable;

/**
 * A pop-up banner of the old home page: its image and the links it opens.
 */
public class Banner implements Serializable {

    private String img;
    private String deepLink;
    private String URL;

    public String getImg() {
        return img;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getURL() {
        return URL;
    }
}
