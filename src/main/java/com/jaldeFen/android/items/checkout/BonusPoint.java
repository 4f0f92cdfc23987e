/*
 * Carries a bonus-point redemption result for checkout: amounts, rate, currency, titles and error
 * messages, plus the point text the user typed.
 */
package com.jaldeFen.android.items.checkout;

import java.util.List;

public class BonusPoint {
	// raw response
	private Double RemainingAmount;
	private Double RequestAmount;
	private String CurrId;
	private Double BonusRate;
	private Boolean isError;
	private List<String> ErrorMsgs;
	private Double RedeemAmount;
	private String RequestAmountStr;
	private String RedeemAmountStr;
	private String ChargeName;
	private String BalanceTitle;
	private String SectionTitle;

	// added for app use
	public String typedPoint;

	/**
	 * The numeric getters turn a missing boxed value into 0, and isError turns a missing value
	 * into false, so these getters never return null.
	 */
	public double getRemainingAmount() {
		return RemainingAmount != null ? RemainingAmount.doubleValue() : 0;
	}

	public double getRequestAmount() {
		return RequestAmount != null ? RequestAmount.doubleValue() : 0;
	}

	public String getRequestAmountStr() {
		return RequestAmountStr;
	}


	public String getCurrId() {
		return CurrId;
	}

	public double getBonusRate() {
		return BonusRate != null ? BonusRate.doubleValue() : 0;
	}

	public boolean isError() {
		return isError != null ? isError.booleanValue() : false;
	}

	public List<String> getErrorMsgs() {
		return ErrorMsgs;
	}

	public double getRedeemAmount() {
		return RedeemAmount != null ? RedeemAmount.doubleValue() : 0;
	}

	public String getRedeemAmountStr() {
		return RedeemAmountStr;
	}

	public String getChargeName() {
		return ChargeName;
	}

	public String getBalanceTitle() {
		return BalanceTitle;
	}

	public String getSectionTitle() {
		return SectionTitle;
	}

	/**
	 * Builds a placeholder with no error and no messages that keeps only the typed point text;
	 * every numeric getter on it then returns 0.
	 */
	public static BonusPoint makeEmptyBonusPoint(String point){
		BonusPoint ret = new BonusPoint();
		ret.isError = false;
		ret.ErrorMsgs = null;
		ret.typedPoint = point;
		return ret;
	}

	/**
	 * Joins ErrorMsgs with a line break between entries and none at either end; for messages A and
	 * B it returns A, a line break, then B. A null or empty list gives an empty string.
	 */
	public String getErrorMsgInMultLine(){
		String ret = "";
		if( ErrorMsgs != null && !ErrorMsgs.isEmpty() ) {
			for( String oneMsg: ErrorMsgs ){
				if( !ret.isEmpty() ) ret += "\n";
				ret += oneMsg;
			}
		}
		return ret;
	}




}
