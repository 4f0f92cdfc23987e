/*
 * Wraps one CategoryListResponse in an event that also carries the AbsEvent tag; the response
 * field stays null until setCategoryListResponse is called on this instance.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.CategoryListResponse;

public class CategoryListResponseEvent extends AbsEvent {

    private CategoryListResponse categoryListResponse;

    public CategoryListResponse getCategoryListResponse() {
        return categoryListResponse;
    }

    public void setCategoryListResponse(CategoryListResponse categoryListResponse) {
        this.categoryListResponse = categoryListResponse;
    }
}
