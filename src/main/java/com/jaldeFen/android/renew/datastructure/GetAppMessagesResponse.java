/*
 * Carries one app message as content, a plainText form, endDate and a route; all four are raw
 * strings, so checking expiry means parsing endDate first.
 */
package com.jaldeFen.android.renew.datastructure;

/**
 * App message; endDate is "yyyy-MM-dd'T'HH:mm:ss".
 */
public class GetAppMessagesResponse {

    private String content;
    private String plainText;
    private String endDate;
    private String route;

    public String getContent() {
        return content;
    }

    public String getPlainText() {
        return plainText;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRoute() {
        return route;
    }
}
