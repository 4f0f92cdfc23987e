/*
 * One shipping choice with its display text, price string, selection flag and an optional country
 * and sub-shipment type.
 */
package com.jaldeFen.android.items.checkout;

public class CheckoutShippingOption {

    public String Name;
    public String Amount;
    /**
     * The constructor sets neither content nor Type, so they keep "" and null until assigned.
     */
    public String content = "";
    public Boolean isSelected;

    public Long Type = null;

    private String country;
    private Long subShipmentType;
    /**
     * Only the setter changes this; a new option starts with false.
     */
    private boolean isSameDayDeliveryAvailable = false;

    public CheckoutShippingOption(String name, String amount, Boolean selected, String country, Long subShipmentType) {
        Name = name;
        Amount = amount;
        isSelected = selected;
        this.country = country;
        this.subShipmentType = subShipmentType;
    }

    /**
     * Null counts as false.
     */
    public boolean isSelected() { return isSelected != null && isSelected; }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) { this.country = country; }

    /**
     * True exactly when a country is set; subShipmentType is not checked.
     */
    public boolean hasSubType() { return country != null; }

    public Long getSubShipmentType() { return subShipmentType; }

    public void setSubShipmentType(Long subShipmentType) { this.subShipmentType = subShipmentType; }

    public boolean isSameDayDeliveryAvailable() { return isSameDayDeliveryAvailable; }

    public void setSameDayDeliveryAvailable(boolean sameDayDeliveryAvailable) { isSameDayDeliveryAvailable = sameDayDeliveryAvailable; }
}
