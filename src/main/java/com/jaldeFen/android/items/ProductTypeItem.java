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
     * A type that can be chosen: it has an id and a name.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(ProdTypeId) && !TextUtils.isEmpty(ProdTypeName);
    }

    /**
     * The name as plain text (HTML entities decoded).
     */
    public String getConvertedProdTypeName() {
        return ProdTypeName == null ? "" : StrUtil.decodeHtml(ProdTypeName);
    }
}
