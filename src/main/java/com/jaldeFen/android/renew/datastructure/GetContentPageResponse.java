/*
 * Title and body of a content page, both raw strings that nothing here parses.
 */
package com.jaldeFen.android.renew.datastructure;

public class GetContentPageResponse {

    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
