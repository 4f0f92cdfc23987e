/*
 * Holds bonus point data in boxed fields that may be null. The getters turn null into false or
 * 0.0, and the string getters return "0" or DataUtil-formatted text.
 */
package com.jaldeFen.android.items;

import com.jaldeFen.android.util.DataUtil;

public class BonusPointItem {

    private Boolean IsOptin;

    private Double RemainingAmount;

    private Double OfferPercentage;

    private String CurrencyID;


    public Boolean isOptin() {
        return IsOptin != null ? IsOptin : false;
    }

    public Double getRemainingAmount() {
        return RemainingAmount != null ? RemainingAmount : 0.0;
    }

    public Double getOfferPercentage() {
        return OfferPercentage != null ? OfferPercentage : 0.0;
    }

    public String getCurrencyID() {
        // Unlike the other getters, this one has no fallback and returns null when unset.
        return CurrencyID;
    }

    public String getRemainingAmountString(){
        String result = "0";
        // A null amount returns the literal "0" without calling DataUtil.formatDouble, so it never
        // goes through DataUtil's formatting of zero.
        if ( RemainingAmount != null ){
            result = DataUtil.formatDouble(RemainingAmount) ;
        }
        return result;
    }

    public String getOfferPercentageString(){
        String result = "0";
        if ( OfferPercentage != null ){
            result = DataUtil.formatDouble(OfferPercentage) ;
        }
        return result;
    }

    public void setOptin(Boolean optin) {
        this.IsOptin = optin;
    }
}
