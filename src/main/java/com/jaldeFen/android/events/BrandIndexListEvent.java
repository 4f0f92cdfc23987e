/*
 * Event type identical to ShopByBrandResponse; it adds no fields or methods.
 */
package com.jaldeFen.android.events;

import com.jaldeFen.android.modules.webservice.responses.ShopByBrandResponse;

public class BrandIndexListEvent extends ShopByBrandResponse {

}
