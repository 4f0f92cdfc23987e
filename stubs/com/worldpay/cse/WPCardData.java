// Stand-in for Worldpay's client-side encryption library (com.worldpay.cse, not served): the card
// details handed to WorldpayCSE.
package com.worldpay.cse;

/**
 * The setters keep nothing here, while the library's card data holds each value for encryption.
 */
public class WPCardData {

    public void setCardNumber(String cardNumber) {
    }

    public void setCvc(String cvc) {
    }

    public void setExpiryMonth(String expiryMonth) {
    }

    public void setExpiryYear(String expiryYear) {
    }

    public void setCardHolderName(String cardHolderName) {
    }
}
