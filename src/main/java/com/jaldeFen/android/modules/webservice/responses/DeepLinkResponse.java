/*
 * Mutable holder of string fields that describe where a link leads: a title, a promotion name, an
 * image path, a type, several IDs, a URL and a search field. Each field has a plain getter and
 * setter with no checks, so any value can be null or empty and callers must test before using it.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class DeepLinkResponse {
    private String title;
    private String PromotionName;
    private String imgPath;
    private String type;
    private String OthCatgId;
    private String CatgId;
    private String BrandId;
    private String URL;
    private String PromoID;
    private String ProdId;
    private  String searchField;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    public void setPromotionName(String promotionName) {
        // Java is case-sensitive, so the field PromotionName and the parameter promotionName are
        // different variables and no "this." is needed; the other capitalized fields are set the
        // same way.
        PromotionName = promotionName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOthCatgId() {
        return OthCatgId;
    }

    public void setOthCatgId(String othCatgId) {
        OthCatgId = othCatgId;
    }

    public String getCatgId() {
        return CatgId;
    }

    public void setCatgId(String catgId) {
        CatgId = catgId;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        // The parameter has exactly the field's name, so "this." is required here; without it the
        // parameter would just be assigned to itself.
        this.URL = URL;
    }

    public String getPromoID() {
        return PromoID;
    }

    public void setPromoID(String promoID) {
        PromoID = promoID;
    }

    public String getProdId() {
        return ProdId;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }
}
