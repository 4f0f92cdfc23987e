/*
 * Wraps a ForgotPasswordResponse in a tagged event; the field has no default value, so it reads
 * null until setForgotPasswordResponse is called on it.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ForgotPasswordResponse;

public class ForgotPasswordResponseEvent extends AbsEvent {

    private ForgotPasswordResponse forgotPasswordResponse;

    public ForgotPasswordResponse getForgotPasswordResponse() {
        return forgotPasswordResponse;
    }

    public void setForgotPasswordResponse(ForgotPasswordResponse forgotPasswordResponse) {
        this.forgotPasswordResponse = forgotPasswordResponse;
    }
}
