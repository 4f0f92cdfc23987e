package com.jaldeFen.android.renew.datastructure.request;

/**
 * Adds a category id on top of whatever BaseRequest carries.
 */
public class GetProductListByCatgIdRequest extends BaseRequest{
    private int catgId;

    public GetProductListByCatgIdRequest(int catgId, int offset) {
        this.catgId = catgId;
    }

    public int getCatgId() {
        return catgId;
    }

    public void setCatgId(int catgId) {
        this.catgId = catgId;
    }
}
