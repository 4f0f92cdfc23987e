/*
 * Gathers the main page content as four lists: banners, gift and specials items, menu items and
 * slogans. Each list is private and is set and read through its own setter and getter. These store
 * and return the same list object rather than a copy, so changes a caller makes to a returned list
 * show in this response. Each list is null until set.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.BannerItem;
import com.jaldeFen.android.items.GiftandSpecialsItem;
import com.jaldeFen.android.items.MenuItem;
import com.jaldeFen.android.items.SloganItem;

import java.util.ArrayList;

public class MainPageResponse {
	private ArrayList<BannerItem> Banner;
	private ArrayList<GiftandSpecialsItem> GiftandSpecials;
	private ArrayList<MenuItem> MenuList;
	private ArrayList<SloganItem> Slogan;
	public ArrayList<BannerItem> getBanner() {
		return Banner;
	}
	public ArrayList<GiftandSpecialsItem> getGiftandSpecials() {
		return GiftandSpecials;
	}
	public ArrayList<MenuItem> getMenuList() {
		return MenuList;
	}
	public ArrayList<SloganItem> getSlogan() {
		return Slogan;
	}
	public void setBanner(ArrayList<BannerItem> banner) {
		Banner = banner;
	}
	public void setGiftandSpecials(ArrayList<GiftandSpecialsItem> giftandSpecials) {
		GiftandSpecials = giftandSpecials;
	}
	public void setMenuList(ArrayList<MenuItem> menuList) {
		MenuList = menuList;
	}
	public void setSlogan(ArrayList<SloganItem> slogan) {
		Slogan = slogan;
	}
}
