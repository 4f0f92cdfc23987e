/*
 * Reports the result of a profile update: a string code read by isSuccess, a list of error
 * entries, an int response code and a message. getErrorCodes turns the error entries into plain
 * code strings.
 */
package com.jaldeFen.android.modules.webservice.responses;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserProfileResponse {

    private String reponseCode;
    private List<UpdateUserProfileError> errors;
    private int responseCode;
    private String responseMsg;

    /**
     * Reads the string field reponseCode, not the int responseCode; it is true only when that
     * string equals "0".
     */
    public boolean isSuccess() {
        return !TextUtils.isEmpty(reponseCode) && reponseCode.equalsIgnoreCase("0");
    }

    /**
     * Never returns null: with no errors list the result is empty. Null entries and empty codes
     * are skipped, so errors [null, "", "A"] give ["A"].
     */
    public List<String> getErrorCodes() {
        List<String> ret = new ArrayList<>();

        if (errors == null) {
            return ret;
        }

        for (UpdateUserProfileError tmp : errors) {
            if (tmp != null && !TextUtils.isEmpty(tmp.ErrorCode)) {
                ret.add(tmp.ErrorCode);
            }
        }
        return ret;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }
}
