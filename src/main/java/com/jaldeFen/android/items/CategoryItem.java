/*
 * Holds a category's id and name, plus an English name, as plain strings read and written through
 * accessors.
 */
package com.jaldeFen.android.items;

public class CategoryItem {
    private String CatgID;
    private String CatgName;

    public String getCatgID() {
        return CatgID;
    }

    public String getCatgName() {
        return CatgName;
    }

    public void setCatgID(String catgID) {
        CatgID = catgID;
    }

    public void setCatgName(String catgName) {
        CatgName = catgName;
    }

    /**
     * This field has a getter but no setter, so no method in this class ever assigns it.
     */
    private String CatgEngName;

    public String getCatgEngName() {
        return CatgEngName;
    }
}
