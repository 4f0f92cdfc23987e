/*
 * Holds a list of currency items; the setter stores the given list itself and the getter returns
 * that same list, not a copy.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.CurrencyItem;

import java.util.ArrayList;

public class CurrencyListResponse {
	private ArrayList<CurrencyItem> CurrencyList;

	public ArrayList<CurrencyItem> getCurrencyList() {
		return CurrencyList;
	}

	public void setCurrencyList(ArrayList<CurrencyItem> currencyList) {
		CurrencyList = currencyList;
	}
}
