package com.jaldeFen.android.renew.datastructure.request;

/**
 * Adds a category id and the list offset to start from on top of whatever BaseRequest carries.
 */
public class GetProductListByCatgIdRequest extends BaseRequest{
    private int catgId;
    private int offset;

    public GetProductListByCatgIdRequest(int catgId, int offset) {
        this.catgId = catgId;
        this.offset = offset;
    }

    public int getCatgId() {
        return catgId;
    }

    public void setCatgId(int catgId) {
        this.catgId = catgId;
    }
}
