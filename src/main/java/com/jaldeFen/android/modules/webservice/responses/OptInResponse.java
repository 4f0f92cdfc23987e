package com.jaldeFen.android.modules.webservice.responses;

/**
 * Reports whether an opt-in succeeded and an error message; isSuccess is false until the flag is
 * set.
 */
public class OptInResponse {
    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
