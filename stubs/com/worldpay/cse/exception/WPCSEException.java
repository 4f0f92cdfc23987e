// Stand-in for Worldpay's client-side encryption library (com.worldpay.cse, not served): the
// error of an encryption that did not happen.
package com.worldpay.cse.exception;

public class WPCSEException extends Exception {

    public WPCSEException(String message) {
        super(message);
    }
}
