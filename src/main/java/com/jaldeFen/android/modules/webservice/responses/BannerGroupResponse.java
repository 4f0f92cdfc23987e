/*
 * Read-only model of banner groups: the outer list holds named groups with an id, and each group
 * holds banner entries that add a headline and content text to ProductCategory data. Every getter
 * returns its field as stored, so any value may be null.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductCategory;

import java.util.List;

public class BannerGroupResponse {
    /**
     * Extends ProductCategory with headline and content text for one banner.
     */
    public static class ProductCategoryBanner extends ProductCategory {
        private String Headline;
        private String Content;

        public String getHeadline() {
            return Headline;
        }

        public String getContent() {
            return Content;
        }
    }

    public static class ProductCategoryBannerGroup {
        private List<ProductCategoryBanner> Banner;
        private String GroupName;
        private String GroupId;

        public String getGroupName() {
            return GroupName;
        }

        public String getGroupId() {
            return GroupId;
        }

        /**
         * Returns the stored list itself, so changes made by the caller affect this group.
         */
        public List<ProductCategoryBanner> getBanner() {
            return Banner;
        }
    }


    private List<ProductCategoryBannerGroup> BannerGroup;


    public List<ProductCategoryBannerGroup> getBannerGroup() {
        return BannerGroup;
    }
}
