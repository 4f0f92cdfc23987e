/*
 * Mutable category or promotion tile with a getter and setter for each field, which PromosGrid
 * extends. Every field starts null, and no setter validates its input.
 */
package com.jaldeFen.android.items;

public class ProductCategory {

    private String searchField;

    private String title;

    private String PromotionName;

    private String imgPath;

    /**
     * Type is a free-form string, and nothing here limits its values.
     */
    private String type;

    /**
     * Two separate category ids are kept, OthCatgId and CatgId, each with its own accessor pair.
     */
    private String OthCatgId;

    private String CatgId;

    private String BrandId;

    private String URL;

    private String PromoID;

    private String ProdId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    /**
     * The field and parameter names differ only in case, so the assignment needs no this
     * qualifier.
     */
    public void setPromotionName(String promotionName) {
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

    /**
     * The parameter has the same name as the field, so this.URL is needed to assign the field.
     */
    public void setURL(String URL) {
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
