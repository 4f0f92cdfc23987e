/*
 * Page content returned with a title and currency, a list of top banners and the DynamicWidget
 * list that lays out the rest of the page. The nested section types are the items of
 * DynamicWidget's cardList and pictureList, so they describe data inside widgets, not this class's
 * own fields.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

/**
 * Payload of GetIndexContent and GetContentByRoute: top banners plus the page's widgets.
 */
public class GetIndexContentResponse {

    private String title;
    private Currency currency;
    private List<TopBannerItemData> topBanners;
    private List<DynamicWidget> dynamicWidgets;

    public String getTitle() {
        return title;
    }

    public Currency getCurrency() {
        return currency;
    }

    public List<TopBannerItemData> getTopBanners() {
        return topBanners;
    }

    public List<DynamicWidget> getDynamicWidgets() {
        return dynamicWidgets;
    }

    /**
     * A top banner carries both promoLandingRoute and targetUrl; nothing here says which one takes
     * precedence when both are set.
     */
    public static class TopBannerItemData {
        private String imageUrlMobile;
        private String promoLandingRoute;
        private TargetUrl targetUrl;

        public String getImageUrlMobile() {
            return imageUrlMobile;
        }

        public String getPromoLandingRoute() {
            return promoLandingRoute;
        }

        public TargetUrl getTargetUrl() {
            return targetUrl;
        }
    }

    public static class SectionGridViewWithCardWidgetData {
        private String title;
        private String description;
        /**
         * The field spellings differ: imageURL here, imageUrl in pictures and imageUrlMobile in
         * banners, and each must match the reply's key.
         */
        private String imageURL;
        private TargetUrl targetUrl;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageURL() {
            return imageURL;
        }

        public TargetUrl getTargetUrl() {
            return targetUrl;
        }
    }

    public static class SectionPictureWallWidgetData {
        private String imageUrl;
        private TargetUrl targetUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public TargetUrl getTargetUrl() {
            return targetUrl;
        }
    }
}
