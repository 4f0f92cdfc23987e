/*
 * Keeps a category list in a LiveData holder created on first read. setCategoryList swaps the
 * holder itself, so observers of the old holder see no later values.
 */
package com.jaldeFen.android.renew.newVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;

import java.util.List;

public class ProductCategoryViewModel extends ViewModel {
    private MutableLiveData<List<GetCategoryListResponse>> categoryList;

    public MutableLiveData<List<GetCategoryListResponse>> getCategoryList() {
        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
        }
        return categoryList;
    }

    public void setCategoryList(MutableLiveData<List<GetCategoryListResponse>> categoryList) {
        this.categoryList = categoryList;
    }
}
