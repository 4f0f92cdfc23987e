/*
 * Holds the state of a product list screen: a list of product types and a list of sorting choices,
 * plus an init flag and the last viewed position. Both lists start empty. The getters return the
 * live lists, while the setters replace the whole reference, so a caller still holding an old list
 * will not see the new one.
 */
package com.jaldeFen.android.ViewModel;

import android.content.Context;

import com.jaldeFen.android.ViewModel.base.BaseViewModel;
import com.jaldeFen.android.items.ProductTypeItem;
import com.jaldeFen.android.items.SortingItem;

import java.io.Serializable;
import java.util.ArrayList;

public class AbsProductRecycleViewModel extends BaseViewModel implements Serializable {

    private ArrayList<ProductTypeItem> productTypeItemList =new ArrayList<>();
    private ArrayList<SortingItem> sortingItemList=new ArrayList<>();

    public boolean inited = false;
    /**
     * -1 means no position has been recorded yet.
     */
    public int lastViewPosition = -1;

    public AbsProductRecycleViewModel(Context context) {
        super(context);
    }

    public ArrayList<SortingItem> getSortingItemList() {
        return sortingItemList;
    }

    public ArrayList<ProductTypeItem> getProductTypeItemList() {
        return productTypeItemList;
    }

    public void setProductTypeItemList(ArrayList<ProductTypeItem> productTypeItemList) {
        this.productTypeItemList = productTypeItemList;
    }

    public void setSortingItemList(ArrayList<SortingItem> sortingItemList) {
        this.sortingItemList = sortingItemList;
    }
}
