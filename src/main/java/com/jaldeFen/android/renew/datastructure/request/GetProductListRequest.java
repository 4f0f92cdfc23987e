/*
 * Mutable set of product-list query values (category, request type, page, sort, type, group, line,
 * function, promotion, brands, search text and a price range) that a caller fills, copies and
 * reads back field by field. The copy constructor lets a caller keep a base request and derive
 * variants, such as the next page, without changing the original.
 */
package com.jaldeFen.android.renew.datastructure.request;

/**
 * Query values of a paged product list or filter request, kept on the client and passed to the
 * web service one by one. A price bound of 0 means none.
 */
public class GetProductListRequest {

    /**
     * Public and mutable, unlike the other fields; defaults to 20 and is carried over by the copy
     * constructor.
     */
    public int pageSize = 20;

    private int catgId;
    private int requestType;
    /**
     * page and all int ids default to 0 until set; the string filters default to null.
     */
    private int page;
    private int sort;
    private int typeId;
    private int mId;
    private int groupId;
    private String lineId;
    private String functionId;
    private String othCatgId;
    private String promoId;
    private String brandIds;
    private String searchField;
    private float lowerPrice;
    private float upperPrice;

    public GetProductListRequest() {
    }

    /**
     * Copies field by field. Strings are shared references, and String is immutable, so later
     * setter calls on either object never affect the other. A new field must be added here too, or
     * copies will lose it.
     */
    public GetProductListRequest(GetProductListRequest copy) {
        pageSize = copy.pageSize;
        catgId = copy.catgId;
        requestType = copy.requestType;
        page = copy.page;
        sort = copy.sort;
        typeId = copy.typeId;
        mId = copy.mId;
        groupId = copy.groupId;
        lineId = copy.lineId;
        functionId = copy.functionId;
        othCatgId = copy.othCatgId;
        promoId = copy.promoId;
        brandIds = copy.brandIds;
        searchField = copy.searchField;
        lowerPrice = copy.lowerPrice;
        upperPrice = copy.upperPrice;
    }

    public int getCatgId() {
        return catgId;
    }

    public void setCatgId(int catgId) {
        this.catgId = catgId;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getMid() {
        return mId;
    }

    public void setMid(int mId) {
        this.mId = mId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setOthCatgId(String othCatgId) {
        this.othCatgId = othCatgId;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public float getLowerPrice() {
        return lowerPrice;
    }

    public void setLowerPrice(float lowerPrice) {
        this.lowerPrice = lowerPrice;
    }

    public float getUpperPrice() {
        return upperPrice;
    }

    public void setUpperPrice(float upperPrice) {
        this.upperPrice = upperPrice;
    }
}
