/*
 * Wraps a single HappyGoData payload in data on top of HappyGoBaseResponse; data is null until
 * set.
 */
package com.jaldeFen.android.renew.datastructure;

public class HappyGoCheckOtpResponse extends HappyGoBaseResponse {

    private HappyGoData data;

    public HappyGoData getData() {
        return data;
    }

    public void setData(HappyGoData data) {
        this.data = data;
    }

}
