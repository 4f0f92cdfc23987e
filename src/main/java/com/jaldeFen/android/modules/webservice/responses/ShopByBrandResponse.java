/*
 * Holds the brand index entries as a List, so the setter accepts any List implementation and
 * stores it by reference.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.BrandIndexItem;

import java.util.List;

public class ShopByBrandResponse {
	private List<BrandIndexItem> BrandIndexList;

	public List<BrandIndexItem> getBrandIndexList() {
		return BrandIndexList;
	}

	public void setBrandIndexList(List<BrandIndexItem> brandIndexList) {
		BrandIndexList = brandIndexList;
	}

}
