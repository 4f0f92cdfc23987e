/*
 * Wraps the list of Product entries under ProductList; the getter returns null if it was never
 * filled.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.Product;

import java.util.List;

public class ProductRecommandResponse {
    private List<Product> ProductList;

    public List<Product> getProductList() {
        return ProductList;
    }
}
