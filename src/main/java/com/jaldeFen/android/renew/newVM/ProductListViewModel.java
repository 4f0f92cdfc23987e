/*
 * Holds a product list response and a promo banner list in LiveData holders that are created on
 * first get or set. Both setters store values into the existing holder, so observers attached
 * through the getters receive every update.
 */
package com.jaldeFen.android.renew.newVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.datastructure.WebContentsResponse;

import java.util.List;

public class ProductListViewModel extends ViewModel {
    private MutableLiveData<ProductListResponse> productList;
    private MutableLiveData<List<WebContentsResponse>> promoBannerList;

    public MutableLiveData<List<WebContentsResponse>> getPromoBannerList() {
        if (promoBannerList == null) promoBannerList = new MutableLiveData<>();
        return promoBannerList;
    }

    public void setPromoBannerList(List<WebContentsResponse> promoBannerList) {
        if (this.promoBannerList == null) this.promoBannerList = new MutableLiveData<>();
        this.promoBannerList.setValue(promoBannerList);
    }

    public MutableLiveData<ProductListResponse> getProductList() {
        if (productList == null) {
            productList = new MutableLiveData<>();
        }
        return productList;
    }

    /**
     * setValue must run on the main thread, and a null response clears the list for observers.
     */
    public void setProductList(ProductListResponse response) {
        if (productList == null) {
            productList = new MutableLiveData<>();
        }
        productList.setValue(response);
    }
}
