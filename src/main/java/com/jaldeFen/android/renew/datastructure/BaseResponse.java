/*
 * Common success flag plus error strings; errors stays null when the reply leaves it out.
 */
package com.jaldeFen.android.renew.datastructure;

public class BaseResponse {

    private boolean success;
    private String[] errors;

    public boolean isSuccess() {
        return success;
    }

    public String[] getErrors() {
        return errors;
    }
}
