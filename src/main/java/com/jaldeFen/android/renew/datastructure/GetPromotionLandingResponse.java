/*
 * Holds a promotion id and its landing page, made of a title and an ordered list of DynamicWidget
 * entries to render.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetPromotionLandingResponse {

    private String promoId;
    private DynamicLanding dynamicLanding;

    public String getPromoId() {
        return promoId;
    }

    public DynamicLanding getDynamicLanding() {
        return dynamicLanding;
    }

    /**
     * The widgets keep the order they arrive in, and nothing here sorts or filters them.
     */
    public static class DynamicLanding {
        private String title;
        private List<DynamicWidget> dynamicWidgets;

        public String getTitle() {
            return title;
        }

        public List<DynamicWidget> getDynamicWidgets() {
            return dynamicWidgets;
        }
    }
}
