/*
 * Mutable holder for one promotion ribbon's ID, icon path, text and colours, filled through
 * setters and read back unchanged.
 */
package com.jaldeFen.android.items;

import java.util.ArrayList;

public class RibbonItem {
	private String PromoID;
	private String iconPath;
	private String ribboncontent;
	private String bgColor;
	private String fontColor;
	/**
	 * A list of colours held alongside the single bgColor; the two are set independently, so
	 * either may be null.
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

	public String getPromoID() {
		return PromoID;
	}

	public String getRibboncontent() {
		return ribboncontent;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getArrBgColor.
	 */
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

	public void setPromoID(String promoID) {
		PromoID = promoID;
	}

	public void setRibboncontent(String ribboncontent) {
		this.ribboncontent = ribboncontent;
	}
}
