/*
 * Groups the lists that make up one page: notifications, two banner sets, a promos grid,
 * shortcuts, gifts and specials, featured brands and privileges. Every list starts as an empty
 * ArrayList, so a getter returns null only if the field is later replaced with null. Each getter
 * hands back the live list, so changes a caller makes to it show up in this object.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.Privilege;
import com.jaldeFen.android.items.ProductCategory;
import com.jaldeFen.android.items.PromosGrid;

import java.util.ArrayList;
import java.util.List;

public class MainPageResponseV2 {

    /**
     * Starting with an empty list lets callers loop over a section the response left out without a
     * null check.
     */
    private List<ProductCategory> Notifications = new ArrayList<>();

    private List<ProductCategory> Banner = new ArrayList<>();
    private List<ProductCategory> SecondBanner = new ArrayList<>();
    private List<PromosGrid> MainPromosGrid = new ArrayList<>();
    private List<ProductCategory> Shortcuts = new ArrayList<>();
    private List<ProductCategory> GiftAndSpecials = new ArrayList<>();
    private List<ProductCategory> FeaturedBrands = new ArrayList<>();
    private List<Privilege> MebmerPrivilege = new ArrayList<>();

    public List<ProductCategory> getNotifications() {
        return Notifications;
    }

    public List<ProductCategory> getBanner() {
        return Banner;
    }

    public List<ProductCategory> getSecondBanner() {
        return SecondBanner;
    }

    public List<PromosGrid> getMainPromosGrid() {
        return MainPromosGrid;
    }

    public List<ProductCategory> getShortcuts() {
        return Shortcuts;
    }

    public List<ProductCategory> getGiftAndSpecials() {
        return GiftAndSpecials;
    }

    public List<ProductCategory> getFeaturedBrands() {
        return FeaturedBrands;
    }

    /**
     * Returns the list itself, not a copy, like the other getters here.
     */
    public List<Privilege> getMebmerPrivilege() { return MebmerPrivilege; }
}
