package com.jaldeFen.android.items;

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
}
