/*
 * A brand directory as a list of Brand groups, each an indexName with its BrandListBrandList
 * entries, so the order of groups and of entries inside each group is the order the reply gives.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

/**
 * Brands grouped by index letter. The index fields of BrandListBrandList are filled in by the
 * client to lay out the sections.
 */
public class BrandListResponse {

    private List<Brand> brands;

    public List<Brand> getBrands() {
        return brands;
    }

    public static class Brand {
        private String indexName;
        private List<BrandListBrandList> brandList;

        public String getIndexName() {
            return indexName;
        }

        public List<BrandListBrandList> getBrandList() {
            return brandList;
        }
    }

    public static class BrandListBrandList {
        private String brandId;
        private String brandName;
        private String brandEngName;
        /**
         * itemTotal is kept as a string, so counting or sorting by it needs parsing first.
         */
        private String itemTotal;
        /**
         * Until the client sets them, index and groupCount are 0 and indexName is null, so a 0
         * here cannot tell an unset entry from a first one.
         */
        private int index;
        private String indexName;
        private int groupCount;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandEngName() {
            return brandEngName;
        }

        public String getItemTotal() {
            return itemTotal;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public int getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(int groupCount) {
            this.groupCount = groupCount;
        }
    }
}
