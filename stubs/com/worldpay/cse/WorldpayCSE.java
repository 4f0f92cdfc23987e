// Stand-in for Worldpay's client-side encryption library (com.worldpay.cse, not served): a
// payment service, so it encrypts nothing and refuses every card.
package com.worldpay.cse;

import com.worldpay.cse.exception.WPCSEException;

public class WorldpayCSE {

    /**
     * The key is dropped here, while the library encrypts the card data with it.
     */
    public void setPublicKey(String publicKey) {
    }

    public String encrypt(WPCardData cardData) throws WPCSEException {
        throw new WPCSEException("Card encryption is not available.");
    }
}
