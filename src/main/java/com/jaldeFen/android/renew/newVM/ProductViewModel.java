/*
 * Holds the state of a product detail screen: the loaded product response, the selected option
 * product, the purchase quantity, promo banners and the review response. Getters create their
 * LiveData on first use, so binding and observing can start before data arrives. The first
 * getResponse call after a response is stored applies its currency and ratings once. Quantity is
 * an observable ProductAmount kept between 1 and the product's maximum. Click handlers forward to
 * listeners that the screen injects, and addToWish toggles the wish flag through WishlistUtil.
 */
package com.jaldeFen.android.renew.newVM;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.BR;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.datastructure.ProductReviewResponse;
import com.jaldeFen.android.renew.datastructure.WebContentsResponse;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.WishlistUtil;

import java.util.List;

public class ProductViewModel extends ViewModel {
    private MutableLiveData<ProductDetailItemV2ResponseRenew> response;
    private MutableLiveData<ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew> selectedProd;
    private MutableLiveData<ProductAmount> productAmount;
    /**
     * Set on the first getResponse call that finds the response LiveData present, so the currency
     * and rating setup runs at most once per view model.
     */
    private boolean oneTimeSetting = false;
    private MutableLiveData<List<WebContentsResponse>> promoBannerList;
    View.OnClickListener onClickListener = null;
    View.OnClickListener onFranchiseClickListener = null;
    private ProductReviewResponse productReviewResponse;

    public ProductViewModel() {
    }

    public MutableLiveData<List<WebContentsResponse>> getPromoBannerList() {
        if (promoBannerList == null) promoBannerList = new MutableLiveData<>();
        return promoBannerList;
    }

    public void setPromoBannerList(List<WebContentsResponse> promoBannerList) {
        if (this.promoBannerList == null) this.promoBannerList = new MutableLiveData<>();
        this.promoBannerList.setValue(promoBannerList);
    }

    public MutableLiveData<ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew> getSelectedProd() {
        if (selectedProd == null) selectedProd = new MutableLiveData<>();
        return selectedProd;
    }

    public void setSelectedProd(ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew selectedProd) {
        if (this.selectedProd == null) this.selectedProd = new MutableLiveData<>();
        this.selectedProd.setValue(selectedProd);
    }

    /**
     * Matches prodID by equals against each product in the stored response and returns the first
     * match, or null when there are no products or no match.
     */
    public ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew getSelectedProdFromProds(String prodID) {
        if (response.getValue().getProds() == null || response.getValue().getProds().size() <= 0)
            return null;
        for (ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew item : response.getValue()
                .getProds()) {
            if (item.getProdID().equals(prodID)) return item;
        }
        return null;
    }

    public void setResponse(ProductDetailItemV2ResponseRenew response) {
        if (this.response == null) this.response = new MutableLiveData<>();
        this.response.setValue(response);
    }

    /**
     * The one-time setup runs before the lazy creation below. If the LiveData exists but holds no
     * value yet, the flag is still set and the setup is not retried.
     */
    public MutableLiveData<ProductDetailItemV2ResponseRenew> getResponse() {
        if (!oneTimeSetting && response != null) {
            if (response.getValue() != null) {
                AppCom.setCurrency(response.getValue().getCurrency());
                response.getValue().setRatingToSelectedProduct();
            }
            oneTimeSetting = true;
        }
        if (this.response == null) this.response = new MutableLiveData<>();
        return response;
    }

    /**
     * The value starts as a ProductAmount of 1, so observers never see a null quantity.
     */
    public MutableLiveData<ProductAmount> getProductAmount() {
        if (productAmount == null) {
            productAmount = new MutableLiveData<>();
            productAmount.setValue(new ProductAmount());
        }
        return productAmount;
    }

    /**
     * Replaces the whole LiveData, so observers of the previous instance no longer receive
     * changes.
     */
    public void setProductAmount(MutableLiveData<ProductAmount> productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * Reads the productAmount field directly, so getProductAmount or setProductAmount must have
     * run first.
     */
    public void increaseProductAmount() {
        if (productAmount.getValue() == null) {
            productAmount.setValue(new ProductAmount());
        }
        // Falls back to 30 when the maximum cannot be parsed, for example when getMaxQty is null
        // or no product is selected, since the exception is swallowed. With a maximum of 5, an
        // amount of 4 becomes 5, and an amount of 5 stays 5.
        int maxAmount = 30;
        try {
            maxAmount = Integer.parseInt("" + selectedProd.getValue().getMaxQty());
        } catch (Exception e) {
        }
        if (productAmount.getValue().amount < maxAmount) {
            // Mutates the ProductAmount in place, so only its bound property notifies and the
            // LiveData value is not reset.
            productAmount.getValue().setAmount(productAmount.getValue().amount + 1);
        }
    }

    public void decreaseProductAmount() {
        if (productAmount.getValue() == null) {
            productAmount.setValue(new ProductAmount());
        }
        // Keeps the quantity at least 1, so an amount of 1 stays unchanged.
        if (productAmount.getValue().amount > 1) {
            productAmount.getValue().setAmount(productAmount.getValue().amount - 1);
        }
    }

    public void setOnFranchiseClickListener(View.OnClickListener onFranchiseClickListener) {
        this.onFranchiseClickListener = onFranchiseClickListener;
    }

    public void franchiseClick(View view) {
        onFranchiseClickListener.onClick(view);
    }

    /**
     * Shares the same listener as addToBag, so the listener must tell the two actions apart from
     * the clicked view.
     */
    public void writeReview(View  view) {
        onClickListener.onClick(view);
    }

    public void addToBag(View view) {
        onClickListener.onClick(view);
    }

    public void setOnAddTolBag(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void addToWish(View view) {
        // setWish mutates the product in place, so each callback sets the same object back into
        // selectedProd to dispatch it to observers. The first callback stores the toggled state
        // and the second restores the previous one.
        if (selectedProd.getValue().isWish()) {
            WishlistUtil.shared.removeFromWishlist(view.getContext(), null,
                    selectedProd.getValue()
                                .getProdID(), () -> {
                        selectedProd.getValue().setWish(false);
                        selectedProd.setValue(selectedProd.getValue());
                    },
                    () -> {
                        selectedProd.getValue().setWish(true);
                        selectedProd.setValue(selectedProd.getValue());
                    });
        } else {
            WishlistUtil.shared.addToWishlist(view.getContext(), selectedProd.getValue(), () -> {
                selectedProd.getValue().setWish(true);
                selectedProd.setValue(selectedProd.getValue());
            }, () -> {
                selectedProd.getValue().setWish(false);
                selectedProd.setValue(selectedProd.getValue());

            });
        }
    }

    public ProductReviewResponse getProductReviewResponse() {
        return productReviewResponse;
    }

    public void setProductReviewResponse(ProductReviewResponse productReviewResponse) {
        this.productReviewResponse = productReviewResponse;
    }

    /**
     * Inner class bound through data binding, where setAmount notifies BR.amount so bound views
     * refresh. The amount starts at 1.
     */
    public class ProductAmount extends BaseObservable {
        @Bindable
        private int amount = 1;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
            notifyPropertyChanged(BR.amount);
        }
    }
}
