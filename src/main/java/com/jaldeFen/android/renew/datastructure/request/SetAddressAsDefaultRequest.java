/*
 * Holds a type and an address id, set once by the constructor, with no accessors.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class SetAddressAsDefaultRequest {

    private int type;
    private long addId;

    public SetAddressAsDefaultRequest(int type, long addId) {
        this.type = type;
        this.addId = addId;
    }

}
