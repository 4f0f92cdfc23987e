/*
 * Checked exception whose only state is the message passed in.
 */
package com.jaldeFen.android.exception;

public class PlaceOrderFailException extends Exception {
    public PlaceOrderFailException(String message) {
        super(message);
    }
}
