/*
 * Holds two lists for browsing: brand groups, each an index name with its ProductBrand list, and a
 * menu of ProductCategory entries. The getters return the stored lists, so a list left unset comes
 * back null, and a group's brand list can be null on its own.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductBrand;
import com.jaldeFen.android.items.ProductCategory;

import java.util.List;

public class ShopByBrandAndCategoryResponse {

    private List<IndexAndBrand> BrandIndexList;
    private List<ProductCategory> MenuList;

    public List<IndexAndBrand> getBrandIndexList() {
        return BrandIndexList;
    }

    public List<ProductCategory> getMenuList() {
        return MenuList;
    }

    /**
     * One index heading with the brands listed under it; it has only getters, so values arrive by
     * direct field writes.
     */
    public static class IndexAndBrand {
        private String IndexName;
        private List<ProductBrand> BrandList;

        public String getIndexName() {
            return IndexName;
        }

        public List<ProductBrand> getBrandList() {
            return BrandList;
        }
    }
}
