/*
 * Holds a list of banners plus three integer timing values; the list is read and written through
 * getBanners and setBanners even though its field is named company_list.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.Banner;

import java.util.List;

public class BannerResponse {
    private List<Banner> company_list;
    /**
     * Each of these ints reads as 0 when never set.
     */
    private int banner_show_time;
    private int banner_hide_time;
    private int cd_time;

    public List<Banner> getBanners() {
        return company_list;
    }

    public void setBanners(List<Banner> banners) {
        this.company_list = banners;
    }

    public int getBannerShowTime() {
        return banner_show_time;
    }

    public int getBannerHideTime() {
        return banner_hide_time;
    }

    public int getCdTime() {
        return cd_time;
    }
}
