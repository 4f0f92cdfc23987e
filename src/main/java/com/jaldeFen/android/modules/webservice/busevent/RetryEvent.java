/*
 * Tagged event carrying one no-network flag, false until setIsNoNetwork changes it.
 */
package com.jaldeFen.android.modules.webservice.busevent;

public class RetryEvent extends AbsEvent {

    private boolean isNoNetwork = false;

    public boolean isNoNetwork() {
        return isNoNetwork;
    }

    public void setIsNoNetwork(boolean isNoNetwork) {
        this.isNoNetwork = isNoNetwork;
    }
}
