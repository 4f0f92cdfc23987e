/*
 * Serializable wrapper around a list of ShopCartItem; serializing it succeeds only if every
 * element in that list is serializable too.
 */
package com.jaldeFen.android.items;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopCartListItem implements Serializable{
	public ArrayList<ShopCartItem> shopCartList;
	public ArrayList<ShopCartItem> getShopCartList() {
		return shopCartList;
	}
	public void setShopCartList(ArrayList<ShopCartItem> shopCartList) {
		this.shopCartList = shopCartList;
	}
}
