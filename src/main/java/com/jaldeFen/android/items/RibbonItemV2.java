/*
 * Ribbon record that names its icon and background by class strings instead of a path and font
 * colour, and is used in the same setter-then-getter way.
 */
package com.jaldeFen.android.items;

import java.util.ArrayList;

public class RibbonItemV2 {
	private String iconClass;
	private String ribboncontent;
	private String bgColor;
	private String bgColorClass;
	/**
	 * Kept as the caller's own list reference; no copy is made on set or get, so edits made by
	 * either side are shared.
	 */
	private ArrayList<String> arrBgColor;

	public ArrayList<String> getArrBgColor() {
		return arrBgColor;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getBgColorClass() {
		return bgColorClass;
	}

	public String getIconClass() {
		return iconClass;
	}

	public String getRibboncontent() {
		return ribboncontent;
	}

	public void setArrBgColor(ArrayList<String> arrBgColor) {
		this.arrBgColor = arrBgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public void setBgColorClass(String bgColorClass) {
		this.bgColorClass = bgColorClass;
	}

	public void setIconClass(String iconClass) {
		this.iconClass = iconClass;
	}

	public void setRibboncontent(String ribboncontent) {
		this.ribboncontent = ribboncontent;
	}
}
