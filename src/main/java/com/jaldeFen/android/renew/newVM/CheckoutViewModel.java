/*
 * Holds checkout state in LiveData holders: the cart response, the chosen delivery shipment, a
 * shipment list, payment data and a HappyGoData value. Most holders are created on first get or
 * set, so a screen can observe them before data arrives. The plain getters return null until a
 * value is set. Derived queries find the cart's store whose getMId() is 0 and fall back to 0,
 * false or null when no cart is set. DiffUtil item callbacks compare cart products, gifts and
 * store gifts for list adapters.
 */
package com.jaldeFen.android.renew.newVM;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.jaldeFen.android.renew.datastructure.CartPayment;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.HappyGoData;
import com.jaldeFen.android.util.StringUtil;

import java.util.List;

public class CheckoutViewModel extends ViewModel {
    private MutableLiveData<GetCartResponse> cartData;
    private MutableLiveData<GetCartResponse.CartShipment> deliveryMethod;
    private MutableLiveData<List<GetCartResponse.CartShipment>> shipmentList;
    private MutableLiveData<CartPayment> cartPayment;
    private MutableLiveData<HappyGoData> happyGoData;

    /**
     * Once created, the same holder is always returned, so observers attached here receive every
     * later setCartData value.
     */
    public MutableLiveData getCartDataLiveData() {
        if (cartData == null) cartData = new MutableLiveData<>();
        return cartData;
    }

    public GetCartResponse getCartData() {
        if (cartData == null) cartData = new MutableLiveData<>();
        return cartData.getValue();
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setCartData(GetCartResponse cartResponse) {
        if (cartData == null) cartData = new MutableLiveData<>();
        cartData.setValue(cartResponse);
    }

    public MutableLiveData<CartPayment> getCartPaymentLiveData() {
        if (cartPayment == null) cartPayment = new MutableLiveData<>();
        return cartPayment;
    }

    public CartPayment getCartPayment() {
        if (cartPayment == null) cartPayment = new MutableLiveData<>();
        return cartPayment.getValue();
    }

    public void setCartPayment(CartPayment cartPaymentData) {
        if (cartPayment == null) cartPayment = new MutableLiveData<>();
        cartPayment.setValue(cartPaymentData);
    }

    public MutableLiveData<GetCartResponse.CartShipment> getDeliveryMethodLiveData() {
        if (deliveryMethod == null) deliveryMethod = new MutableLiveData<>();
        return deliveryMethod;
    }

    public GetCartResponse.CartShipment getDeliveryMethod() {
        if (deliveryMethod == null) deliveryMethod = new MutableLiveData<>();
        return deliveryMethod.getValue();
    }

    public void setDeliveryMethod(GetCartResponse.CartShipment deliveryMethod) {
        if (this.deliveryMethod == null) this.deliveryMethod = new MutableLiveData<>();
        this.deliveryMethod.setValue(deliveryMethod);
    }

    /**
     * Unlike the other holders, this one is not created lazily, so it is null until
     * setShipmentList runs.
     */
    public MutableLiveData<List<GetCartResponse.CartShipment>> getShipmentList() {
        return shipmentList;
    }

    /**
     * Swaps the holder itself, so observers registered on the previous holder see no values posted
     * to the new one.
     */
    public void setShipmentList(MutableLiveData<List<GetCartResponse.CartShipment>> shipmentList) {
        this.shipmentList = shipmentList;
    }

    public float getDiscountTotal() {
        if (getCartData() == null) return 0;
        return getCartData().getNonFormatDiscountTotal();
    }

    /**
     * Counts the discounts of the getMId() 0 store and skips only type 2 entries whose amount is
     * 0; any other type counts even with amount 0. Example: [type 2 amount 0, type 1 amount 0]
     * gives count 1, so true, while [type 2 amount 0] alone gives false.
     */
    public boolean isShowDiscount() {
        if (getCartData() == null) return false;

        GetCartResponse.GetCartStore strawberryNetStore = getStrawberryNetStore();

        if (strawberryNetStore == null) return false;
        else if (strawberryNetStore.getDiscounts() == null) return false;

        int count = 0;

        // discounts of type 2 with no amount are not shown
        for (GetCartResponse.CartStoreDiscounts discounts : strawberryNetStore.getDiscounts()) {
            if (discounts.getType() == 2) {
                if (discounts.getAmount() == 0) continue;
            }
            count++;
        }

        return count > 0;
    }

    public float getChargesTotal() {
        if (getCartData() == null) return 0;
        return getCartData().getNonFormatChargesTotal();
    }

    /**
     * Takes the charge count of the first store whose getMId() is 0. The break stops the loop at
     * that store even when its charges are null, which leaves the result at 0.
     */
    public int getChargeItemsCount() {
        if (getCartData() == null) return 0;
        int result = 0;
        for (GetCartResponse.GetCartStore store : getCartData().getStores()) {
            if (store.getMId() == 0) {
                if (store.getCharges() != null) result = store.getCharges().size();
                break;
            }
        }
        return result;
    }

    public int getShippingFeeItemsCount() {
        if (getDeliveryMethod() == null) return 0;
        if (getDeliveryMethod().getCharges() == null) return 0;
        return getDeliveryMethod().getCharges().size();
    }

    /**
     * Returns the first store whose getMId() is 0, or null when no cart is set or no store
     * matches.
     */
    public GetCartResponse.GetCartStore getStrawberryNetStore() {
        if (getCartData() == null) return null;
        for (GetCartResponse.GetCartStore store : cartData.getValue().getStores()) {
            if (store.getMId() == 0) return store;
        }
        return null;
    }

    /**
     * True when that store's net total reaches the shipping charge's order minimum. Otherwise it
     * is true only if the cart's point data exists with a use-point value above 0. Example: net
     * 80, minimum 100 and use point 0 give false; use point 50 gives true.
     */
    public boolean isSbnPointEnable() {
        GetCartResponse.GetCartStore strawberryNetStore = getStrawberryNetStore();
        if (strawberryNetStore == null) return false;
        if (strawberryNetStore.getNetTotal() >= strawberryNetStore.getShippingCharge().getOrderMin())
            return true;
        else {
            // cartData is set here, because a store is found only when a cart exists.
            if (cartData.getValue().getPoint() != null)
                return cartData.getValue().getPoint().getUsePoint() > 0;
            else return false;
        }
    }

    /**
     * Stores an empty HappyGoData when the value is null, so the returned holder always has a
     * value and isHappyGoLogin can dereference getValue() directly.
     */
    public MutableLiveData<HappyGoData> getHappyGoData() {
        if (happyGoData == null) {
            happyGoData = new MutableLiveData<>();
        }
        if (happyGoData.getValue() == null) {
            happyGoData.setValue(new HappyGoData());
        }
        return happyGoData;
    }

    /**
     * The argument replaces the field; a null argument leaves the field null until getHappyGoData
     * recreates it.
     */
    public void setHappyGoData(MutableLiveData<HappyGoData> happyGoData) {
        if (this.happyGoData == null) {
            this.happyGoData = new MutableLiveData<>();
        }
        this.happyGoData = happyGoData;
    }

    /**
     * Counts as logged in only when both mobile and id are non-empty by StringUtil.isEmpty.
     */
    public boolean isHappyGoLogin() {
        if (StringUtil.isEmpty(getHappyGoData().getValue().getMobile()) || StringUtil.isEmpty(getHappyGoData().getValue().getId())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Item identity uses equals(), while content sameness compares product IDs; the old item's
     * product ID must be non-null.
     */
    public static class CheckoutProductDiffCallback extends DiffUtil.ItemCallback<GetCartResponse.GetCartStoreProd> {
        @Override
        public boolean areItemsTheSame(@NonNull GetCartResponse.GetCartStoreProd oldItem, @NonNull GetCartResponse.GetCartStoreProd newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GetCartResponse.GetCartStoreProd oldItem, @NonNull GetCartResponse.GetCartStoreProd newItem) {
            return oldItem.getProdID().equals(newItem.getProdID());
        }
    }

    /**
     * Uses the same scheme for gifts, comparing getProdId values.
     */
    public static class GiftProdDiffCallback extends DiffUtil.ItemCallback<GetCartResponse.Gift> {
        @Override
        public boolean areItemsTheSame(@NonNull GetCartResponse.Gift oldItem, @NonNull GetCartResponse.Gift newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GetCartResponse.Gift oldItem, @NonNull GetCartResponse.Gift newItem) {
            return oldItem.getProdId().equals(newItem.getProdId());
        }
    }

    public static class StoreGiftDiffCallback extends DiffUtil.ItemCallback<GetCartResponse.StoreGift> {
        @Override
        public boolean areItemsTheSame(@NonNull GetCartResponse.StoreGift oldItem, @NonNull GetCartResponse.StoreGift newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GetCartResponse.StoreGift oldItem, @NonNull GetCartResponse.StoreGift newItem) {
            // Contents are never reported equal, so every matched store gift counts as changed on
            // each list update.
            return false;
        }
    }
}
