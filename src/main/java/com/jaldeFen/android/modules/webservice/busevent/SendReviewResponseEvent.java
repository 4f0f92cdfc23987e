/*
 * Wraps a SendReviewResponse in a tagged event; getSendReviewResponse returns the last stored
 * value, or null before setSendReviewResponse.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.SendReviewResponse;

public class SendReviewResponseEvent extends AbsEvent {

    private SendReviewResponse sendReviewResponse;

    public SendReviewResponse getSendReviewResponse() {
        return sendReviewResponse;
    }

    public void setSendReviewResponse(SendReviewResponse sendReviewResponse) {
        this.sendReviewResponse = sendReviewResponse;
    }
}
