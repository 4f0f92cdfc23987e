package com.jaldeFen.android.modules.webservice.responses;

/**
 * Answer of the legacy ForgotPassword call: only responseCode ("0" = sent) and responseMsg.
 */
public class ForgotPasswordResponse extends BaseResponse {
}
