/*
 * Holds one product picture as a plain source, a 350px source and a 700px source, plus an angle
 * label. getImage(int) picks one of the three sources by a numeric size code.
 */
package com.jaldeFen.android.items;

public class ProductImageItem {
    private String imgSrc;
    private String img350Src;
    private String img700Src;
    private String angle;

    public String getAngle() {
        return angle;
    }

    public String getImg350Src() {
        return img350Src;
    }

    public String getImg700Src() {
        return img700Src;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    /**
     * Returns the same field as getImgSrc.
     */
    public String getImage() {
        return imgSrc;
    }

    /**
     * size 2 is the 350px source, 3 the 700px one; anything else the plain source.
     */
    public String getImage(int size) {
        // Only 2 and 3 pick another field, so for example getImage(1) and getImage(4) both fall
        // through to imgSrc.
        switch (size) {
            case 2:
                return img350Src;
            case 3:
                return img700Src;
            default:
                return imgSrc;
        }
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public void setImg350Src(String img350Src) {
        this.img350Src = img350Src;
    }

    public void setImg700Src(String img700Src) {
        this.img700Src = img700Src;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }
}
