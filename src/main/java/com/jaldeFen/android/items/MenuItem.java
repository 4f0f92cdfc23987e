/*
 * Describes one menu entry: its title, type and URL, the category, brand and second-category ids
 * it points to, and a promotion name. Every field is a String that is set and returned unchanged
 * by its accessors, with no link enforced between type and the ids.
 */
package com.jaldeFen.android.items;

public class MenuItem {
    private String URL;
    /**
     * The field names mix cases (CatgId, brandId, OthCatgId), so any code that matches fields by
     * name must use these exact spellings.
     */
    private String CatgId;
    private String brandId;
    private String title;
    private String type;
    private String OthCatgId;
    private String PromotionName;

    public String getBrandId() {
        return brandId;
    }

    public String getCatgId() {
        return CatgId;
    }

    public String getOthCatgId() {
        return OthCatgId;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getURL() {
        return URL;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCatgId(String catgId) {
        this.CatgId = catgId;
    }

    public void setOthCatgId(String othCatgId) {
        OthCatgId = othCatgId;
    }

    public void setPromotionName(String promotionName) {
        PromotionName = promotionName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
