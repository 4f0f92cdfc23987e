/*
 * Keeps one ShopByBrandResponse in memory on a single static shared instance; any code can set it
 * and later read it back, and it stays null until set.
 */
package com.jaldeFen.android.util;

import com.jaldeFen.android.modules.webservice.responses.ShopByBrandResponse;

public class StorageUtil {

    public static StorageUtil shared = new StorageUtil();

    private ShopByBrandResponse brandResponse;

    public ShopByBrandResponse getBrandResponse() {
        return brandResponse;
    }

    public void setBrandResponse(ShopByBrandResponse brandResponse) {
        this.brandResponse = brandResponse;
    }
}
