/*
 * Holds one web content entry made of a node id, a promo id, a gaName string, a type string and a
 * GetIndexContentResponse.TopBannerItemData banner, each with a plain getter and setter.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

public class WebContentsResponse extends BaseObservable {
    /**
     * Fields have package access, so code in the same package can read or write them directly
     * without going through the accessors.
     */
    int nodeId;

    public GetIndexContentResponse.TopBannerItemData getBanner() {
        return banner;
    }

    public void setBanner(GetIndexContentResponse.TopBannerItemData banner) {
        this.banner = banner;
    }

    GetIndexContentResponse.TopBannerItemData banner;

    public int getPromoId() {
        return promoId;
    }

    public void setPromoId(int promoId) {
        this.promoId = promoId;
    }

    int promoId;

    public String getGaName() {
        return gaName;
    }

    public void setGaName(String gaName) {
        this.gaName = gaName;
    }

    String gaName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    String type;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }
}
