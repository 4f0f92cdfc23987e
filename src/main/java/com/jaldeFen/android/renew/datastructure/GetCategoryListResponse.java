/*
 * One shop category with id, content text and targetUrl; entries the shop page builds itself keep
 * prodCatgId 0 and a null targetUrl, since only content is set.
 */
package com.jaldeFen.android.renew.datastructure;

import android.widget.ImageView;

import com.jaldeFen.android.renew.utils.AppCom;
import com.squareup.picasso.Picasso;

/**
 * Top-level shop category. The shop page also adds its own entries (brands, blog) with only content.
 */
public class GetCategoryListResponse {

    private int prodCatgId;
    private String content;
    private TargetUrl targetUrl;

    public int getProdCatgId() {
        return prodCatgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TargetUrl getTargetUrl() {
        return targetUrl;
    }

    /**
     * Binding adapter of the product list item's image.
     */
    public static void picassoBindingViewholder(ImageView view, String url, Picasso picasso) {
        // Passes the view, url and Picasso instance straight to AppCom.picassoBindImageView with
        // no checks of its own.
        AppCom.picassoBindImageView(view, url, picasso);
    }
}
