/*
 * Single public field carrying one error code from a profile update.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class UpdateUserProfileError {

    public String ErrorCode;

}
