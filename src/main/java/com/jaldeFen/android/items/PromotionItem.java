/*
 * Holds one promotion: its id, content text, icon path, font colour, a single background colour
 * and a separate list of background colours, all as strings. The accessors only store and return
 * values; the list getter returns the same list object that was set.
 */
package com.jaldeFen.android.items;

import java.util.ArrayList;

public class PromotionItem {
    private String iconPath;
    private String PromoID;
    private String PromoContent;
    /**
     * The single colour and the colour list are separate fields; setting one never changes the
     * other.
     */
    private String bgColor;
    private String fontColor;
    /**
     * Null until setArrBgColor runs, so readers must handle null as well as empty.
     */
    private ArrayList<String> arrBgColor;

    public ArrayList<String> getArrBgColor() {
        return arrBgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getPromoContent() {
        return PromoContent;
    }

    public String getPromoID() {
        return PromoID;
    }

    public void setArrBgColor(ArrayList<String> arrBgColor) {
        this.arrBgColor = arrBgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * The parameter carries the field's exact name, so without this. the assignment would only
     * change the parameter. The same holds for setPromoID below.
     */
    public void setPromoContent(String PromoContent) {
        this.PromoContent = PromoContent;
    }

    public void setPromoID(String PromoID) {
        this.PromoID = PromoID;
    }
}
