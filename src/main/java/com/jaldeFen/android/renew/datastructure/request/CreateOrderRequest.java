/*
 * Order payload that reuses GetCartRequest's nested types for products, referers, discount,
 * customer, pickup and payment, and adds staff, gift, instruction and ip fields of its own. Most
 * members are write-only setters. The staff and customer getters create and store the nested
 * object on first call, so callers can fill it in place. Until then those fields stay null, and
 * Gson omits null fields by default.
 */
package com.jaldeFen.android.renew.datastructure.request;

import java.util.List;

/**
 * The order as sent with Gson. Most parts are those of the GetCartRequest it is built from.
 */
public class CreateOrderRequest {

    private String priceType;
    private String cookiePriceType;
    private boolean gift;
    private boolean instruction;
    private Staff staff;
    private List<GetCartRequest.GetCartRequestProdList> prodList;
    private String promotion;
    private List<GetCartRequest.GetCartRequestReferer> refererList;
    private int selectedShipment;
    private GetCartRequest.Discount discount;
    private String shareCode;
    private GetCartRequest.GetCartRequestCustomer customer;
    private GetCartRequest.PickupDetails pickupdetails;
    /**
     * Points to use, kept as a float so fractional amounts can be sent; 0 when unset.
     */
    private float usePoint;
    private GetCartRequest.Payment payment;
    private String ip;

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setCookiePriceType(String cookiePriceType) {
        this.cookiePriceType = cookiePriceType;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public void setInstruction(boolean instruction) {
        this.instruction = instruction;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public List<GetCartRequest.GetCartRequestProdList> getProdList() {
        return prodList;
    }

    public void setProdList(List<GetCartRequest.GetCartRequestProdList> prodList) {
        this.prodList = prodList;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setRefererList(List<GetCartRequest.GetCartRequestReferer> refererList) {
        this.refererList = refererList;
    }

    public void setSelectedShipment(int selectedShipment) {
        this.selectedShipment = selectedShipment;
    }

    public void setDiscount(GetCartRequest.Discount discount) {
        this.discount = discount;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setCustomer(GetCartRequest.GetCartRequestCustomer customer) {
        this.customer = customer;
    }

    public void setPickupdetails(GetCartRequest.PickupDetails pickupdetails) {
        this.pickupdetails = pickupdetails;
    }

    public void setUsePoint(float usePoint) {
        this.usePoint = usePoint;
    }

    public GetCartRequest.Payment getPayment() {
        return payment;
    }

    public void setPayment(GetCartRequest.Payment payment) {
        this.payment = payment;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Creates and stores the Staff on first call, so repeated calls return the same object and
     * edits made through it land in this request.
     */
    public Staff getStaff() {
        if (staff == null) staff = new Staff();
        return staff;
    }

    public GetCartRequest.GetCartRequestCustomer getCustomer() {
        // Takes its lazy default from getNewCustomer, then returns the stored instance on every
        // later call.
        if (customer == null) customer = getNewCustomer();
        return customer;
    }

    /**
     * Returns a fresh customer on each call. Unlike getCustomer it does not store it, so it takes
     * effect only after being passed to setCustomer.
     */
    public GetCartRequest.GetCartRequestCustomer getNewCustomer() {
        return new GetCartRequest.GetCartRequestCustomer();
    }

    /**
     * Staff details nested in the order; set-only, with every field null unless set.
     */
    public static class Staff {

        private String staffId;
        private String lastName;
        private String department;

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setDepartment(String department) {
            this.department = department;
        }
    }
}
