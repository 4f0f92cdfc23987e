/*
 * AbsEvent subtype carrying one message string, null until setMessage is called.
 */
package com.jaldeFen.android.modules.webservice.busevent;

public class AddToCartEvent extends AbsEvent {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
