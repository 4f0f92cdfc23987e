/*
 * Wraps the wishlist's ArrayList of WishlistProduct entries; the getter returns null if it was
 * never filled.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.WishlistProduct;

import java.util.ArrayList;

public class WishlistResponse {
    private ArrayList<WishlistProduct> Prods;

    public ArrayList<WishlistProduct> getProds() {
        return Prods;
    }
}
