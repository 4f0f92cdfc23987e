/*
 * Serializable holder for a user's bonus point state: an opt-in flag, remaining amount and offer
 * percentage as doubles, a currency id, recent and history records, and a minimum spend kept as a
 * string. Setters exist for only four of these values; the remaining amount and both record
 * collections can be read here but not written.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.bonus.BonusHistoryRecord;
import com.jaldeFen.android.items.bonus.BonusRecentRecord;

import java.io.Serializable;
import java.util.ArrayList;

public class BonusPointResponse implements Serializable {

	/**
	 * Starts false, so an object whose value was never set reads as not opted in.
	 */
	private boolean IsOptin = false;
	/**
	 * Doubles read as 0.0 when never set.
	 */
	private double RemainingAmount;
	private double OfferPercentage;
	private String CurrencyID;
	private ArrayList<BonusRecentRecord> RecentlyBPRecords;
	private BonusHistoryRecord HistoryRecords;
	private String MinSpend;

	public boolean isOptin() {
		return IsOptin;
	}

	public double getRemainingAmount() {
		return RemainingAmount;
	}

	public double getOfferPercentage() {
		return OfferPercentage;
	}

	public String getCurrencyID() {
		return CurrencyID;
	}

	/**
	 * Returns the stored list itself, so caller changes affect this object; it may be null.
	 */
	public ArrayList<BonusRecentRecord> getRecentlyBPRecords() {
		return RecentlyBPRecords;
	}

	public BonusHistoryRecord getHistoryRecords() {
		return HistoryRecords;
	}

	public String getMinSpend() {
		return MinSpend;
	}

	public void setOfferPercentage(double offerPercentage) {
		this.OfferPercentage = offerPercentage;
	}

	public void setCurrencyID(String currencyID) {
		this.CurrencyID = currencyID;
	}

	public void setMinSpend(String minSpend) {
		this.MinSpend = minSpend;
	}

	public void setOptin(boolean optin) {
		IsOptin = optin;
	}



}
