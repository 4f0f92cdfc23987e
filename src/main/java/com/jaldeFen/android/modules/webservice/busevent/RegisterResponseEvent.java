/*
 * Holds one RegisterResponse plus the inherited tag; the response reads null until
 * setRegisterResponse is called.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;

public class RegisterResponseEvent extends AbsEvent {

    private RegisterResponse registerResponse;

    public RegisterResponse getRegisterResponse() {
        return registerResponse;
    }

    public void setRegisterResponse(RegisterResponse registerResponse) {
        this.registerResponse = registerResponse;
    }
}
