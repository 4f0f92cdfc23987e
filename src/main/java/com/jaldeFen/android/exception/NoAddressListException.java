/*
 * Checked exception whose only state is the message passed in.
 */
package com.jaldeFen.android.exception;

public class NoAddressListException extends Exception {
    public NoAddressListException(String message) {
        super(message);
    }
}
