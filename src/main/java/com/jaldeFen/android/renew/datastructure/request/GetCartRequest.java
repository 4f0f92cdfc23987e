/*
 * Holds cart query and checkout state: price types, product lines, shipment, promotion, points and
 * referers, plus nested customer, discount, payment, pickup and HappyGO blocks. Callers usually
 * reach the nested blocks through the lazy getters and set their fields, and the whole object is
 * then serialized. A parcel round trip goes through one JSON string, so every field Gson can
 * serialize survives without per-field parcel code. The two lists are not lazy and stay null until
 * set.
 */
package com.jaldeFen.android.renew.datastructure.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * Sent as JSON with Gson, and parcelled in the same JSON form. The nested parts are created on
 * first read, so callers can fill them in place.
 */
public class GetCartRequest implements Parcelable {

    private String priceType;
    private String cookiePriceType;
    private List<GetCartRequestProdList> prodList;
    /**
     * An int, so Gson always sends it, as 0 when unset.
     */
    private int selectedShipment;
    private String promotion;
    private String shareCode;
    /**
     * Points to use as a float; serialized as 0.0 when unset.
     */
    private float usePoint;
    private List<GetCartRequestReferer> refererList;
    private GetCartRequestCustomer customer;
    private Discount discount;
    private Payment payment;
    private PickupDetails pickupdetails;
    private HappyGO happyGO;

    /**
     * Rebuilds the request from the single JSON string writeToParcel wrote, using a new Gson per
     * call. Nested blocks that were null when written come back null.
     */
    public static final Creator<GetCartRequest> CREATOR = new Creator<GetCartRequest>() {
        @Override
        public GetCartRequest createFromParcel(Parcel in) {
            // If the parcel held a null string, Gson's fromJson returns null here rather than an
            // empty request.
            return new Gson().fromJson(in.readString(), GetCartRequest.class);
        }

        @Override
        public GetCartRequest[] newArray(int size) {
            return new GetCartRequest[size];
        }
    };

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setCookiePriceType(String cookiePriceType) {
        this.cookiePriceType = cookiePriceType;
    }

    /**
     * Returns the list itself, null until setProdList is called; edits made through it change this
     * request.
     */
    public List<GetCartRequestProdList> getProdList() {
        return prodList;
    }

    public void setProdList(List<GetCartRequestProdList> prodList) {
        this.prodList = prodList;
    }

    public int getSelectedShipment() {
        return selectedShipment;
    }

    public void setSelectedShipment(int selectedShipment) {
        this.selectedShipment = selectedShipment;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public float getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(float usePoint) {
        this.usePoint = usePoint;
    }

    public List<GetCartRequestReferer> getRefererList() {
        return refererList;
    }

    public void setRefererList(List<GetCartRequestReferer> refererList) {
        this.refererList = refererList;
    }

    public void setCustomer(GetCartRequestCustomer customer) {
        this.customer = customer;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setPickupdetails(PickupDetails pickupdetails) {
        this.pickupdetails = pickupdetails;
    }

    public void setHappyGO(HappyGO happyGO) {
        this.happyGO = happyGO;
    }

    /**
     * Each lazy getter stores what it creates, so merely calling it adds an empty block to the
     * serialized JSON.
     */
    public GetCartRequestCustomer getCustomer() {
        if (customer == null) customer = new GetCartRequestCustomer();
        return customer;
    }

    public Discount getDiscount() {
        if (discount == null) discount = new Discount();
        return discount;
    }

    public Payment getPayment() {
        if (payment == null) payment = new Payment();
        return payment;
    }

    public PickupDetails getPickupdetails() {
        // Gets its default from newPickupDetail, so an override of that public method changes what
        // is stored here.
        if (pickupdetails == null) pickupdetails = newPickupDetail();
        return pickupdetails;
    }

    public HappyGO getHappyGO() {
        if (happyGO == null) happyGO = new HappyGO();
        return happyGO;
    }

    /**
     * Factory only: the referer is not added to refererList, so callers must put it in a list and
     * call setRefererList.
     */
    public GetCartRequestReferer getNewReferer(String key, String value) {
        return new GetCartRequestReferer(key, value);
    }

    /**
     * Returns a new, unattached PickupDetails on each call; getPickupdetails stores one only when
     * none is set.
     */
    public PickupDetails newPickupDetail() {
        return new PickupDetails();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the whole object, nested blocks included, as one string. CREATOR reads it
        // back, so both sides must agree on the Gson setup.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * One cart line: product id, quantity and a selected flag. The fields are set only by the
     * constructor, and qty has no getter.
     */
    public static class GetCartRequestProdList {

        private int prodId;
        private int qty;
        private boolean selected;

        public int getProdId() {
            return prodId;
        }

        public boolean isSelected() {
            return selected;
        }

        public GetCartRequestProdList(int prodId, int qty, boolean selected) {
            this.prodId = prodId;
            this.qty = qty;
            this.selected = selected;
        }
    }

    /**
     * Customer block: email, saved address ids (0 when unset) and optional full ship and bill
     * addresses.
     */
    public static class GetCartRequestCustomer {

        private String email;
        private long shipAddrId;
        private long billAddrId;
        private GetCartRequestCustomerAddr shipAddr;
        private GetCartRequestCustomerAddr billAddr;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public long getShipAddrId() {
            return shipAddrId;
        }

        public void setShipAddrId(long shipAddrId) {
            this.shipAddrId = shipAddrId;
        }

        public long getBillAddrId() {
            return billAddrId;
        }

        public void setBillAddrId(long billAddrId) {
            this.billAddrId = billAddrId;
        }

        public void setShipAddr(GetCartRequestCustomerAddr shipAddr) {
            this.shipAddr = shipAddr;
        }

        public void setBillAddr(GetCartRequestCustomerAddr billAddr) {
            this.billAddr = billAddr;
        }

        /**
         * Creates and keeps an empty address on first call, as the outer lazy getters do; after
         * that the same object is returned.
         */
        public GetCartRequestCustomerAddr getShipAddr() {
            if (shipAddr == null) shipAddr = new GetCartRequestCustomerAddr();
            return shipAddr;
        }

        public GetCartRequestCustomerAddr getBillAddr() {
            if (billAddr == null) billAddr = new GetCartRequestCustomerAddr();
            return billAddr;
        }
    }

    /**
     * Full address fields, all set-only and null until set.
     */
    public static class GetCartRequestCustomerAddr {

        private String firstName;
        private String lastName;
        private String country;
        private String addr1;
        private String addr2;
        private String addr3;
        private String city;
        private String state;
        private String postcode;
        private String company;
        private String tel;
        private String mobile;
        private String idCard;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setAddr1(String addr1) {
            this.addr1 = addr1;
        }

        public void setAddr2(String addr2) {
            this.addr2 = addr2;
        }

        public void setAddr3(String addr3) {
            this.addr3 = addr3;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
    }

    /**
     * Discount block: coupon code, a cookies discount id (0 when unset) and the chosen free gifts.
     * The gift list is not created lazily.
     */
    public static class Discount {

        private String couponCode;
        private int cookiesDiscId;
        private List<SelectedFreeGift> selectedFreeGift;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setCookiesDiscId(int cookiesDiscId) {
            this.cookiesDiscId = cookiesDiscId;
        }

        public void setSelectedFreeGift(List<SelectedFreeGift> selectedFreeGift) {
            this.selectedFreeGift = selectedFreeGift;
        }
    }

    /**
     * Pairs a discount id with a product id; both are 0 when unset.
     */
    public static class SelectedFreeGift {

        private int discId;
        private int prodID;

        public void setDiscId(int discId) {
            this.discId = discId;
        }

        public void setProdID(int prodID) {
            this.prodID = prodID;
        }
    }

    /**
     * Payment block: method name, card fields and a session id. Month and year are ints and 0 when
     * unset, and only getName can be read back.
     */
    public static class Payment {

        private String name;
        private String cardHolder;
        private String creditNum;
        private int creditMonth;
        private int creditYear;
        private String creditCVV2;
        private String sessionId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCardHolder(String cardHolder) {
            this.cardHolder = cardHolder;
        }

        public void setCreditNum(String creditNum) {
            this.creditNum = creditNum;
        }

        public void setCreditMonth(int creditMonth) {
            this.creditMonth = creditMonth;
        }

        public void setCreditYear(int creditYear) {
            this.creditYear = creditYear;
        }

        public void setCreditCVV2(String creditCVV2) {
            this.creditCVV2 = creditCVV2;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    /**
     * Pickup block: an int type plus the store's id and a single store-name string.
     */
    public static class PickupDetails {

        private int type;
        private String storeID;
        private String storeName;

        public void setType(int type) {
            this.type = type;
        }

        public void setStoreID(String storeID) {
            this.storeID = storeID;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Key/value pair whose fields are set only by the constructor and read through the getters.
     */
    public static class GetCartRequestReferer {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public GetCartRequestReferer(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * HappyGO block: id, mobile and an int count of points to redeem, all set-only.
     */
    public static class HappyGO {

        private String id;
        private String mobile;
        private int redeemPoint;

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRedeemPoint(int redeemPoint) {
            this.redeemPoint = redeemPoint;
        }
    }
}
