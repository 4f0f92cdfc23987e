/*
 * Read-only result of a review submission: a success count and error messages, both exposed
 * without setters or copies.
 */
package com.jaldeFen.android.renew.datastructure;

public class SubmitReviewResponse {

    private int successCount;
    private String[] errorMessages;

    public int getSuccessCount() {
        return successCount;
    }

    public String[] getErrorMessages() {
        return errorMessages;
    }
}
