package com.jaldeFen.android.items;

import android.text.TextUtils;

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
	 * An entry the user can sort by: it has an id.
	 */
	public boolean isSortingOption() {
		return !TextUtils.isEmpty(SortingId);
	}

	/**
	 * The name as plain text (HTML entities decoded).
	 */
	public String getConvertedSortingName() {
		return SortingName == null ? "" : StrUtil.decodeHtml(SortingName);
	}
}
