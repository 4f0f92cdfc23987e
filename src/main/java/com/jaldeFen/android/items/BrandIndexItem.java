/*
 * Pairs one index heading with the brands listed under it. Both fields are only set and read
 * through plain accessors, and the list is kept as the same reference that was passed in.
 */
package com.jaldeFen.android.items;

import java.util.List;

public class BrandIndexItem {
    private String IndexName;
    private List<BrandItem> BrandList;

    public List<BrandItem> getBrandList() {
        return BrandList;
    }

    public String getIndexName() {
        return IndexName;
    }

    public void setBrandList(List<BrandItem> brandList) {
        BrandList = brandList;
    }

    public void setIndexName(String indexName) {
        IndexName = indexName;
    }
}
