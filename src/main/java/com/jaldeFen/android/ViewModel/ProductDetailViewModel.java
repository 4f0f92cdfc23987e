/*
 * Holds the state of a product detail screen as BehaviorSubjects, so views receive the current
 * value when they subscribe: the loaded response, the selected product, its rating, whether it is
 * in the wishlist, and flash sale data. Plain fields keep the chosen quantity, the option views
 * and the image sources. Several getters read a subject's current value directly, so the response
 * or the selected product must be published before those getters are called.
 */
package com.jaldeFen.android.ViewModel;

import android.content.Context;

import com.jaldeFen.android.ViewModel.base.BaseViewModel;
import com.jaldeFen.android.customviews.ProductOptionView;
import com.jaldeFen.android.items.BrandItem;
import com.jaldeFen.android.items.ProductDetailItemV2;
import com.jaldeFen.android.items.RatingItem;
import com.jaldeFen.android.modules.webservice.responses.DailySpecialsResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponseV2;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.rxjava.Optional;
import com.jaldeFen.android.util.RealmHelper;

import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

import java.util.ArrayList;

public class ProductDetailViewModel extends BaseViewModel {

    private BehaviorSubject<ProductDetailResponseV2> response = BehaviorSubject.create();
    private BehaviorSubject<ProductDetailItemV2> selectedProd = BehaviorSubject.create();
    private BehaviorSubject<RatingItem> rating = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isCurrentItemInWishlist = BehaviorSubject.create();
    private BehaviorSubject<DailySpecialsResponse> flashSale = BehaviorSubject.create();

    private int amount = 1;
    private ArrayList<ProductOptionView> options = new ArrayList<>();
    private ArrayList<String> imgSrc = new ArrayList<>();
    public String currencySymbol = "$";

    public static final int TYPE_COLOR = 0;

    /**
     * Seeding the rating and the wishlist flag gives their subscribers a value before any review
     * or wishlist check arrives.
     */
    public ProductDetailViewModel(Context context) {
        super(context);
        rating.onNext(RatingItem.Zero);
        isCurrentItemInWishlist.onNext(false);
    }

    public BehaviorSubject<ProductDetailResponseV2> getResponse() {
        return response;
    }

    public BehaviorSubject<ProductDetailItemV2> getSelectedProd() {
        return selectedProd;
    }

    public BehaviorSubject<Boolean> getIsCurrentItemInWishlist() {
        return isCurrentItemInWishlist;
    }

    public BehaviorSubject<DailySpecialsResponse> getFlashSale() {
        return flashSale;
    }

    // Quantity is kept between 1 and 30
    public void setAmount(int amount_) {
        amount = Math.max(1, amount_);
        amount = Math.min(amount, 30);
    }

    public int getAmount() {
        return amount;

    }

    public ArrayList<ProductOptionView> getOptions() {
        return options;
    }


    public void updateReview(RatingItem item) {
        rating.onNext(item);
    }

    public BehaviorSubject<RatingItem> getRating() {
        return rating;
    }

    /**
     * Returns false while no product is selected; _prodId must not be null, since equals is called
     * on it.
     */
    public final boolean isCurrentSelectedProduct(String _prodId) {
        return (selectedProd.getValue() != null && _prodId.equals(selectedProd.getValue().getProdID()));
    }

    public void setSource(ArrayList<String> imgSrc) {
        this.imgSrc = imgSrc;
    }

    public ArrayList<String> getImgSrc() {
        return imgSrc;
    }

    /**
     * Builds a new brand item from the loaded response's brand id and name; the response subject
     * must already hold a value.
     */
    public BrandItem getBrandItem() {
        BrandItem item = new BrandItem();
        item.setBrandID(response.getValue().getBrandId());
        item.setBrandName(response.getValue().getBrandName());
        return item;
    }

    public String getCatgId() {
        return response.getValue().getProdCatgId();
    }

    /**
     * Returns an empty string when nothing is selected, and the wishlist lookup then uses that id.
     */
    public String getSelectedProdId() {
        ProductDetailItemV2 item = selectedProd.getValue();
        if (item == null) return "";
        return item.getProdID();
    }

    /**
     * Opens a Realm instance for this one lookup, publishes whether the selected product id has a
     * wishlist record, then closes the instance. It is synchronized so that concurrent checks do
     * not interleave.
     */
    public synchronized void checkCurrentItemInWishlist() {
        Realm realm = RealmHelper.shared.create();
        WishlistRealmObject realmObject = WishlistRealmObject.findItem(realm, getSelectedProdId());
        isCurrentItemInWishlist.onNext(realmObject != null);
        realm.close();
    }

    public Optional<String> getTaxContent(){
        return selectedProd.getValue().getTaxContent();
    }
}
