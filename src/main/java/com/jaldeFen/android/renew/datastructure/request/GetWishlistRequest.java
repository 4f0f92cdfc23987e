/*
 * Write-only wishlist page request: a page number plus price type and cookie price type, with no
 * getters to read them back.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetWishlistRequest {

    private int page;
    private String priceType;
    private String cookiePriceType;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setCookiePriceType(String cookiePriceType) {
        this.cookiePriceType = cookiePriceType;
    }
}
