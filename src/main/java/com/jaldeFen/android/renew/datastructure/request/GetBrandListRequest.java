/*
 * Holds the region, currency id and language id for a brand list request, plus one category id and
 * a category array. The constructor sets both category fields to zero. Every setter replaces its
 * value with no checks.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetBrandListRequest{
    private String region;

    private String currId;

    private int langId;

    private int categoryID;

    private int[] categories;

    public GetBrandListRequest(String region, String currId, int langId){
        this.region = region;
        this.currId = currId;
        this.langId = langId;
        categoryID = 0;
        // A one-element array holding 0, so getCategories never returns null unless setCategories
        // is given null.
        categories = new int[]{0};
    }

    public int[] getCategories(){
        return categories;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCurrId(){
        return currId;
    }

    public int getLangId(){
        return langId;
    }

    public String getRegion(){
        return region;
    }

    public void setCategories(int[] categories) {
        this.categories = categories;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setCurrId(String currId){
        this.currId = currId;
    }

    public void setLangId(int langId){
        this.langId = langId;
    }

    public void setRegion(String region){
        this.region = region;
    }

}
