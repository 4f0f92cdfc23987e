/*
 * Holds one LoginResponse reference for an AbsEvent, with a plain getter and setter.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.LoginResponse;

/**
 * Wraps a LoginResponse with an AbsEvent tag; getLoginResponse returns null until the setter runs.
 */
public class LoginResponseEvent extends AbsEvent {

    private LoginResponse loginResponse;

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    /**
     * Overwrites any earlier response; null is accepted and makes the getter return null again.
     */
    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }
}
