/*
 * Describes a link target as fifteen String fields, ids included. Each field can be set in two
 * ways: a classic get/set pair, and a fluent method named after the field that assigns it and
 * returns this, so calls chain as in new TargetUrl().type(t).prodId(p). Both forms write the same
 * field and can be mixed. No field is checked or given a default, so unset ones read as null.
 */
package com.jaldeFen.android.renew.datastructure;

public class TargetUrl {

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    private String brandId;

    public String getCatgId() {
        return catgId;
    }

    public void setCatgId(String catgId) {
        this.catgId = catgId;
    }

    private String catgId;

    public String getOthCatgId() {
        return othCatgId;
    }

    public void setOthCatgId(String othCatgId) {
        this.othCatgId = othCatgId;
    }

    private String othCatgId;

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    private String prodId;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    private String promoId;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    private String route;

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    private String searchField;

    /**
     * Reads the mId field; setMid and the fluent mid(...) both write that same field.
     */
    public String getMid() {
        return mId;
    }

    public void setMid(String mId) {
        this.mId = mId;
    }

    private String mId;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    private String query;

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    private String pathName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

    public String getAsUrl() {
        return asUrl;
    }

    public void setAsUrl(String asUrl) {
        this.asUrl = asUrl;
    }

    private String asUrl;

    public String getProdGroupId() {
        return prodGroupId;
    }

    /**
     * Stores the prodGpId argument into prodGroupId; the fluent prodGroupId(...) writes the same
     * field.
     */
    public void setProdGroupId(String prodGpId) {
        this.prodGroupId = prodGpId;
    }

    private String prodGroupId;

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    private String prodTypeId;





    /**
     * Fluent setters start here: each assigns one field and returns this, so new
     * TargetUrl().route(r).query(q) builds a target in one expression; a later call on the same
     * field overwrites the earlier value.
     */
    public TargetUrl type(String type) {
        this.type = type;
        return this;
    }

    public TargetUrl brandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public TargetUrl catgId(String catgId) {
        this.catgId = catgId;
        return this;
    }

    public TargetUrl othCatgId(String othCatgId) {
        this.othCatgId = othCatgId;
        return this;
    }

    public TargetUrl prodId(String prodId) {
        this.prodId = prodId;
        return this;
    }

    public TargetUrl promoId(String promoId) {
        this.promoId = promoId;
        return this;
    }

    public TargetUrl route(String route) {
        this.route = route;
        return this;
    }

    public TargetUrl searchField(String searchField) {
        this.searchField = searchField;
        return this;
    }

    public TargetUrl mid(String mId) {
        this.mId = mId;
        return this;
    }

    public TargetUrl query(String query) {
        this.query = query;
        return this;
    }

    public TargetUrl pathName(String pathName) {
        this.pathName = pathName;
        return this;
    }

    public TargetUrl url(String url) {
        this.url = url;
        return this;
    }

    public TargetUrl asUrl(String asUrl) {
        this.asUrl = asUrl;
        return this;
    }

    public TargetUrl prodGroupId(String prodGroupId) {
        this.prodGroupId = prodGroupId;
        return this;
    }
    public TargetUrl prodTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
        return this;
    }
}
