/*
 * Holds an array of product ids and an integer type, both set through the constructor and
 * changeable through setters; the array reference is stored as given.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetProductRecommendationRequest {

    private int[] prodIds;
    private int type;

    public GetProductRecommendationRequest(int[] prodIds, int type) {
        this.prodIds = prodIds;
        this.type = type;
    }

    public int[] getProdIds() {
        return prodIds;
    }

    public void setProdIds(int[] prodIds) {
        this.prodIds = prodIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
