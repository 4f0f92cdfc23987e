/*
 * Base holding a string response code and message, readable through getters and writable through
 * protected fields.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class BaseResponse {

    protected String responseCode;
    protected String responseMsg;

    public String getResponseCode(){
        return this.responseCode;
    }

    public String getResponseMsg(){
        return this.responseMsg;
    }
}
