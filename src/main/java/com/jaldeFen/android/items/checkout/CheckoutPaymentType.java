/*
 * One payment method offered at checkout, together with the card data and errors entered for it.
 * The CardInfo starts non-null in the constructor and clearInfo replaces it. Each getter reads
 * through info, so it returns "" (or null for the error list) if info has been set to null.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.util.WorldPayHandler;

import java.io.Serializable;
import java.util.List;

public class CheckoutPaymentType implements Serializable {

    public String Type;

    public String Name;

    /**
     * Nullable; read it through getSelected, which treats null as false.
     */
    public Boolean Selected;

    public CardInfo info;


    public CheckoutPaymentType() {
        info = new CardInfo();
    }

    public boolean getSelected() {
        return Selected != null && Selected;
    }

    /**
     * Drops all entered card data and errors by swapping in a new CardInfo rather than clearing
     * the old fields.
     */
    public void clearInfo() {
        info = new CardInfo();
    }

    public String getCardNumber() { return info != null ? info.cardNumber : ""; }
    public String getExpiryMonth() { return info != null ? info.expiryMonth : ""; }
    public String getExpiryYear() { return info != null ? info.expiryYear : ""; }
    public String getSecureCode() { return info != null ? info.secureCode : ""; }
    public String getHolderName() { return info != null ? info.holderName : ""; }
    public String getEncryptToken() { return info != null ? info.encryptToken : ""; }
    /**
     * Unlike the string getters, this returns null, not an empty value, when info is null.
     */
    public List<WorldPayHandler.WorldPayError> getErrorList() { return info != null ? info.errorList : null; }
    public String getErrMsg() { return info != null ? info.errMsg : ""; }

    /**
     * Resets only the error list and message; card number, expiry and other entered data stay in
     * place.
     */
    public void clearError() {
        if (info != null) {
            info.errorList = null;
            info.errMsg = "";
        }
    }

}
