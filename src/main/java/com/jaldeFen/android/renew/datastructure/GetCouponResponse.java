/*
 * Title and pageContent of the coupon page, both unparsed strings, null when absent.
 */
package com.jaldeFen.android.renew.datastructure;

public class GetCouponResponse {

    private String title;
    private String pageContent;

    public String getTitle() {
        return title;
    }

    public String getPageContent() {
        return pageContent;
    }
}
