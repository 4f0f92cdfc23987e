package com.jaldeFen.android.modules.webservice.responses;

/**
 * The reply of the review form: responseCode "0" when the review was taken, and the message to
 * show either way.
 */
public class SendReviewResponse extends BaseResponse {
}
