/*
 * Immutable result built once per check; errorMessage is simply whatever the caller passed, which
 * may be null when valid is true.
 */
package com.jaldeFen.android.addressedit.model;

/**
 * The outcome of one address field's check: whether it passed, and the message to show when not.
 */
public class AddressEditValidateStatus {

    private final boolean valid;

    private final String errorMessage;

    public AddressEditValidateStatus(boolean valid, String errorMessage) {
        this.valid = valid;
        this.errorMessage = errorMessage;
    }

    public boolean isValid() {
        return valid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
