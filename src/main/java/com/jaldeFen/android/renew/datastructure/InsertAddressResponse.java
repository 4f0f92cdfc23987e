/*
 * Holds an address insert result: a success flag, error messages, and the new address id.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class InsertAddressResponse {

    private boolean success;
    private List<String> errors;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long addId;

    public boolean isSuccess() {
        return success;
    }

    public List<String> getErrors() {
        return errors;
    }

    public long getAddId() {
        return addId;
    }
}
