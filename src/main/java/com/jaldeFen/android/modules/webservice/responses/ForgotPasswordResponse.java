package com.jaldeFen.android.modules.webservice.responses;

/**
 * The reply of the password-forgotten page: responseCode "0" when the mail was sent, and the
 * message to show either way.
 */
public class ForgotPasswordResponse extends BaseResponse {
}
