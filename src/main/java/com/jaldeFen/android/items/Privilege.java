/*
 * Read-only record of a privilege banner: image, link, text, brand id, and region include and
 * exclude strings.
 */
package com.jaldeFen.android.items;

public class Privilege {
    private String ImgURL;

    private String Link;

    private String Text;

    private String BrandId;

    /**
     * Regions are raw strings, and no parsing or matching happens here.
     */
    private String inRegions;

    private String notinRegions;

    public String getImgURL() {
        return ImgURL;
    }

    public String getLink() {
        return Link;
    }

    public String getText() {
        return Text;
    }

    public String getBrandId() {
        return BrandId;
    }

    public String getInRegions() {
        return inRegions;
    }

    public String getNotinRegions() {
        return notinRegions;
    }
}
