/*
 * Carries a ShopByBrandResponse with the AbsEvent tag; the field stays null until
 * setShopByBrandResponse is called on this instance.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ShopByBrandResponse;

public class ShopByBrandResponseEvent extends AbsEvent {

    private ShopByBrandResponse shopByBrandResponse;

    public ShopByBrandResponse getShopByBrandResponse() {
        return shopByBrandResponse;
    }

    public void setShopByBrandResponse(ShopByBrandResponse shopByBrandResponse) {
        this.shopByBrandResponse = shopByBrandResponse;
    }
}
