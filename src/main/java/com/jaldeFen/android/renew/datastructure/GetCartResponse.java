/*
 * Models a shopping cart reply: the cart is split into GetCartStore entries, each with its
 * products, shipments, discounts, charges and gifts, beside cart-wide payment, point, customer and
 * coupon data. Totals come twice, as formatted strings for display and as raw floats for
 * arithmetic. GetCartStore parcels itself through Gson, and CartShipment adds client-only LiveData
 * holders that its getters create on demand. Product messages can be ordered with
 * GetCartProdMessageComparator.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GetCartResponse extends BaseObservable {

    /**
     * The concrete ArrayList of Parcelable stores fits Bundle.putParcelableArrayList, which takes
     * an ArrayList.
     */
    private ArrayList<GetCartStore> stores;
    private List<CartPayment> payment;
    private Point point;
    private Customer customer;
    /**
     * coupon, point and customer are null when the reply omits them, so callers check before
     * reading.
     */
    private Coupon coupon;
    private int itemQty;
    /**
     * Totals from subTotal to netTotal are preformatted display strings; fNetTotal and the
     * nonFormat fields are the float forms for arithmetic. A float keeps about seven significant
     * digits, so a total of 123456.78 is stored as 123456.78125; use the strings for display.
     */
    private String subTotal;
    private String chargesTotal;
    private String distountTotal;
    private String shippingTotal;
    private String netTotal;
    private float fNetTotal;
    private float nonFormatDiscountTotal;
    private float nonFormatChargesTotal;
    private Currency currency;

    public ArrayList<GetCartStore> getStores() {
        return stores;
    }

    public List<CartPayment> getPayment() {
        return payment;
    }

    public Point getPoint() {
        return point;
    }

    public Customer getCustomer() {
        return customer;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public int getItemQty() {
        return itemQty;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getChargesTotal() {
        return chargesTotal;
    }

    public String getDistountTotal() {
        return distountTotal;
    }

    public String getShippingTotal() {
        return shippingTotal;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public float getFNetTotal() {
        return fNetTotal;
    }

    public float getNonFormatDiscountTotal() {
        return nonFormatDiscountTotal;
    }

    public float getNonFormatChargesTotal() {
        return nonFormatChargesTotal;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Each constant carries an int code starting at 1, while ordinal() starts at 0, so PICKUP is
     * code 2 but ordinal 1; match ints from the reply with getType.
     */
    public enum ShipmentType {
        DELIVERY_ADDRESS(1), PICKUP(2), IFRAME(3);

        private final int type;

        ShipmentType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Constant names are case-sensitive, so valueOf needs "Loyalty" exactly, not "loyalty".
     */
    public enum CustomerRoleType {
        New, Repeat, Loyalty, Staff
    }

    /**
     * Parcels itself as its JSON form; the client-side holders of its shipments are not kept.
     */
    public static class GetCartStore implements Parcelable {

        private String name;
        private int mId;
        private int itemQty;
        private float subTotal;
        private float discountTotal;
        private String ecKarePV;
        private String ecKareUSPV;
        private List<GetCartStoreProd> prodList;
        private List<CartShipment> shipments;
        private List<CartStoreDiscounts> discounts;
        private ShippingCharge shippingCharge;
        private String discountTotalFormatData;
        private List<CartStoreCharges> charges;
        private List<StoreGift> gifts;
        private float netTotal;
        /**
         * netTotal and netWeight have no setters, so edits to prodList do not update them.
         */
        private float netWeight;

        /**
         * CREATOR must read exactly what writeToParcel wrote, one JSON string, and a fresh Gson
         * with default settings rebuilds the whole store from it.
         */
        public static final Creator<GetCartStore> CREATOR = new Creator<GetCartStore>() {
            @Override
            public GetCartStore createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), GetCartStore.class);
            }

            @Override
            public GetCartStore[] newArray(int size) {
                return new GetCartStore[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the parcel holds only a string and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole store, with every product, charge and gift, goes into one string, so the
            // parcel grows with the cart. Gson skips transient fields, so after a round trip each
            // CartShipment has null addresses, and its LiveData holders start empty when next
            // fetched.
            dest.writeString(new Gson().toJson(this));
        }

        public String getName() {
            return name;
        }

        /**
         * Setters in this class change only this object; the next writeToParcel carries the edited
         * values.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getMId() {
            return mId;
        }

        public void setMId(int mId) {
            this.mId = mId;
        }

        public int getItemQty() {
            return itemQty;
        }

        public void setItemQty(int itemQty) {
            this.itemQty = itemQty;
        }

        public float getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(float subTotal) {
            this.subTotal = subTotal;
        }

        public float getDiscountTotal() {
            return discountTotal;
        }

        public void setDiscountTotal(float discountTotal) {
            this.discountTotal = discountTotal;
        }

        public String getEcKarePV() {
            return ecKarePV;
        }

        public void setEcKarePV(String ecKarePV) {
            this.ecKarePV = ecKarePV;
        }

        public String getEcKareUSPV() {
            return ecKareUSPV;
        }

        public void setEcKareUSPV(String ecKareUSPV) {
            this.ecKareUSPV = ecKareUSPV;
        }

        public List<GetCartStoreProd> getProdList() {
            return prodList;
        }

        public void setProdList(List<GetCartStoreProd> prodList) {
            this.prodList = prodList;
        }

        public List<CartShipment> getShipments() {
            return shipments;
        }

        public void setShipments(List<CartShipment> shipments) {
            this.shipments = shipments;
        }

        public List<CartStoreDiscounts> getDiscounts() {
            return discounts;
        }

        public void setDiscounts(List<CartStoreDiscounts> discounts) {
            this.discounts = discounts;
        }

        public ShippingCharge getShippingCharge() {
            return shippingCharge;
        }

        public void setShippingCharge(ShippingCharge shippingCharge) {
            this.shippingCharge = shippingCharge;
        }

        public String getDiscountTotalFormatData() {
            return discountTotalFormatData;
        }

        public List<CartStoreCharges> getCharges() {
            return charges;
        }

        public List<StoreGift> getGifts() {
            return gifts;
        }

        public float getNetTotal() {
            return netTotal;
        }

        public float getNetWeight() {
            return netWeight;
        }
    }

    /**
     * Gives remaining and orderMin as raw floats; only remaining also comes as a formatted string,
     * so orderMin must be formatted by the caller for display.
     */
    public static class ShippingCharge {

        private float remaining;
        private String formatRemaining;
        private float orderMin;

        public float getRemaining() {
            return remaining;
        }

        public String getFormatRemaining() {
            return formatRemaining;
        }

        public float getOrderMin() {
            return orderMin;
        }
    }

    public static class GetCartStoreProd {

        private String prodID;
        private String prodName;
        private String prodBrandName;
        private String prodSize;
        /**
         * qty is a settable string, so arithmetic needs Integer.parseInt, which throws
         * NumberFormatException on text like "2x".
         */
        private String qty;
        /**
         * rrp is the raw float; formatRRP and formatShopPrice are display strings, and there is no
         * raw shop price.
         */
        private float rrp;
        private String formatRRP;
        private String formatShopPrice;
        private ArrayList<ProductImgItem> productImages;
        /**
         * messages is null when absent, so sorting it needs a null check first.
         */
        private List<Message> messages;
        private boolean disable;
        /**
         * disable comes from the reply only, while selected can also be set by the client.
         */
        private boolean selected;

        public String getProdID() {
            return prodID;
        }

        public String getProdName() {
            return prodName;
        }

        public String getProdBrandName() {
            return prodBrandName;
        }

        public String getProdSize() {
            return prodSize;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public float getRRP() {
            return rrp;
        }

        public String getFormatRRP() {
            return formatRRP;
        }

        public String getFormatShopPrice() {
            return formatShopPrice;
        }

        public ArrayList<ProductImgItem> getProductImages() {
            return productImages;
        }

        public List<Message> getMessages() {
            return messages;
        }

        public boolean isDisable() {
            return disable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Each image comes in two source fields, img700Src and imgSrc; either may be null if the reply
     * omits it.
     */
    public static class ProductImgItem {

        private String img700Src;
        private String imgSrc;

        public String getImg700Src() {
            return img700Src;
        }

        public String getImgSrc() {
            return imgSrc;
        }
    }

    public static class Message {

        private String message;
        /**
         * messageType is the key GetCartProdMessageComparator sorts on, ascending.
         */
        private int messageType;

        public String getMessage() {
            return message;
        }

        public int getMessageType() {
            return messageType;
        }
    }

    public static class CartShipment {

        private int id;
        private String name;
        /**
         * type is a raw int, not a ShipmentType; compare it with a constant's getType() to match.
         */
        private int type;
        private int pickupType;
        private boolean selected;
        private List<CartShipmentCharge> charges;
        // Client-side: what the user chose for this shipment; not part of the JSON.
        private transient DeliveryAddress deliveryAddress;
        private transient DeliveryAddress billingAddress;
        /**
         * The LiveData fields are null after construction, Gson parsing or unparceling; reach them
         * through the getters, which create them on first use.
         */
        private transient MutableLiveData<UserKELocker> keLocker;
        private transient MutableLiveData<ShipmentIframeData> iframeShipmentData;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getPickupType() {
            return pickupType;
        }

        /**
         * selected comes from the reply and can be flipped by the client; nothing here keeps only
         * one shipment selected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<CartShipmentCharge> getCharges() {
            return charges;
        }

        // The name with its charges, e.g. "Express (HK$30)", or with free when it has none.
        public String getNameAndAmount(String free) {
            if (charges == null || charges.isEmpty()) {
                return name + " (" + free + ")";
            }
            // Charges are joined in list order with " + ", e.g. HK$30 and HK$5 give "Express
            // (HK$30 + HK$5)"; the length check keeps the separator off the front.
            StringBuilder amounts = new StringBuilder();
            for (CartShipmentCharge charge : charges) {
                if (amounts.length() > 0) {
                    amounts.append(" + ");
                }
                amounts.append(charge.getFormatAmount());
            }
            return name + " (" + amounts + ")";
        }

        public DeliveryAddress getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public DeliveryAddress getBillingAddress() {
            return billingAddress;
        }

        public void setBillingAddress(DeliveryAddress billingAddress) {
            this.billingAddress = billingAddress;
        }

        public MutableLiveData<UserKELocker> getKeLocker() {
            // Creation is lazy and unsynchronized, so the first call decides the holder that
            // observers attach to.
            if (keLocker == null) keLocker = new MutableLiveData<>();
            return keLocker;
        }

        public void setKeLocker(UserKELocker userKELocker) {
            // setValue must run on the main thread, as LiveData requires; from a background thread
            // use getKeLocker().postValue instead.
            getKeLocker().setValue(userKELocker);
        }

        public MutableLiveData<ShipmentIframeData> getIframeShipmentData() {
            if (iframeShipmentData == null) iframeShipmentData = new MutableLiveData<>();
            return iframeShipmentData;
        }

        public void setIframeShipmentData(ShipmentIframeData shipmentIframeData) {
            // The same main-thread rule as setKeLocker applies to this setValue.
            getIframeShipmentData().setValue(shipmentIframeData);
        }
    }

    /**
     * A shipment charge holds only a name and a preformatted amount; getNameAndAmount uses just
     * formatAmount.
     */
    public static class CartShipmentCharge {

        private String name;
        private String formatAmount;

        public String getName() {
            return name;
        }

        public String getFormatAmount() {
            return formatAmount;
        }
    }

    /**
     * Same shape as CartShipmentCharge but a separate type, so the two cannot be mixed in one
     * list.
     */
    public static class CartStoreCharges {

        private String name;
        private String formatAmount;

        public String getName() {
            return name;
        }

        public String getFormatAmount() {
            return formatAmount;
        }
    }

    /**
     * Unlike charges, a discount carries its raw amount and an int type beside the formatted
     * amount.
     */
    public static class CartStoreDiscounts {

        private String name;
        private int type;
        private float amount;
        private String formatAmount;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public float getAmount() {
            return amount;
        }

        public String getFormatAmount() {
            return formatAmount;
        }
    }

    /**
     * Groups gift choices under a name and int type; each Gift can be marked selected by the
     * client.
     */
    public static class StoreGift {

        private String name;
        private int type;
        private List<Gift> gifts;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<Gift> getGifts() {
            return gifts;
        }
    }

    public static class Gift {

        /**
         * prodCatgId is 0 when the reply omits it.
         */
        private String prodId;
        private String discId;
        private int prodCatgId;
        private String prodName;
        private String brandEngName;
        private String size;
        private float shopPrice;
        private String formatShopPrice;
        private List<ProductImgItem> productImages;
        private boolean selected;

        public String getProdId() {
            return prodId;
        }

        public String getDiscId() {
            return discId;
        }

        public int getProdCatgId() {
            return prodCatgId;
        }

        public String getProdName() {
            return prodName;
        }

        public String getBrandEngName() {
            return brandEngName;
        }

        public String getSize() {
            return size;
        }

        public float getShopPrice() {
            return shopPrice;
        }

        public String getFormatShopPrice() {
            return formatShopPrice;
        }

        public List<ProductImgItem> getProductImages() {
            return productImages;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class Customer {

        private boolean loyalty;
        /**
         * Boolean keeps three states: isOptedinBonusPoint reads null as false, so
         * isOptedinBonusPointNull is the only way to tell "not sent" from an explicit false.
         */
        private Boolean optedinBonusPoint;

        public boolean isLoyalty() {
            return loyalty;
        }

        public boolean isOptedinBonusPoint() {
            return optedinBonusPoint != null && optedinBonusPoint;
        }

        public boolean isOptedinBonusPointNull() {
            return optedinBonusPoint == null;
        }
    }

    public static class Point {

        /**
         * pointToBeEarned is a display string, while remainingPoint and usePoint are floats for
         * arithmetic.
         */
        private String pointToBeEarned;
        private float remainingPoint;
        private float usePoint;

        public String getPointToBeEarned() {
            return pointToBeEarned;
        }

        public float getRemainingPoint() {
            return remainingPoint;
        }

        public float getUsePoint() {
            return usePoint;
        }
    }

    public static class Coupon {

        /**
         * valid and message describe the checked code; valid is false both when the coupon fails
         * and when the reply omits it.
         */
        private String code;
        private boolean valid;
        private String message;

        public String getCode() {
            return code;
        }

        public boolean isValid() {
            return valid;
        }

        public String getMessage() {
            return message;
        }
    }
}
