/*
 * One sort entry made of an ID and a display name, which also decides whether it really sorts and
 * supplies its name HTML-decoded.
 */
package com.jaldeFen.android.items;

import com.jaldeFen.android.util.StrUtil;

public class SortingItem {
	private String SortingId;
	private String SortingName;

	public String getSortingId() {
		return SortingId;
	}

	public String getSortingName() {
		return SortingName;
	}

	public void setSortingId(String sortingId) {
		SortingId = sortingId;
	}

	public void setSortingName(String sortingName) {
		SortingName = sortingName;
	}

	/**
	 * Every entry but the product-type one ("producttype", named "Category") sorts the list.
	 */
	public boolean isSortingOption() {
		// Both tests ignore case and must hold together: id "producttype" with name "Type" still
		// returns true, and null fields also return true because equalsIgnoreCase gives false for
		// null.
		return !("Category".equalsIgnoreCase(SortingName) && "producttype".equalsIgnoreCase(SortingId));
	}

	/**
	 * The name with its HTML entities decoded, as shown.
	 */
	public String getConvertedSortingName() {
		return StrUtil.decodeHtml(SortingName);
	}
}
