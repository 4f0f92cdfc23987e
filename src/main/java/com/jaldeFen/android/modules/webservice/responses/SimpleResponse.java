/*
 * isSuccess is true only when Code equals 200; Code is protected so subclasses can read and set
 * it.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class SimpleResponse {
    protected int Code;

    public boolean isSuccess() {
        return Code == 200;
    }

    public int getCode() {
        return Code;
    }
}
