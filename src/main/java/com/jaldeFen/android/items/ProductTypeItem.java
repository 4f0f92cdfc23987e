package com.jaldeFen.android.items;

public class ProductTypeItem {
    /**
     * The ID is a String and null until set; compare it with equals.
     */
    private String ProdTypeId;
    private String ProdTypeName;

    public String getProdTypeId() {
        return ProdTypeId;
    }

    public String getProdTypeName() {
        return ProdTypeName;
    }

    public void setProdTypeId(String prodTypeId) {
        ProdTypeId = prodTypeId;
    }

    public void setProdTypeName(String prodTypeName) {
        ProdTypeName = prodTypeName;
    }
}
