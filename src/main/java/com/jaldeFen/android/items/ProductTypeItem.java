package com.jaldeFen.android.items;

import android.text.TextUtils;

import com.jaldeFen.android.util.StrUtil;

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

    /**
     * A type with both an id and a name.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(ProdTypeId) && !TextUtils.isEmpty(ProdTypeName);
    }

    /**
     * The name with its HTML entities decoded, as shown.
     */
    public String getConvertedProdTypeName() {
        return StrUtil.decodeHtml(ProdTypeName);
    }
}
