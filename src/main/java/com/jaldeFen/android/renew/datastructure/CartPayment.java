/*
 * A payment option model that holds card-form fields, action URLs, a token and a selection flag,
 * and can be copied or sent through an Android Parcel. Only name, image and the selected flag
 * cross a Parcel: writeToParcel and the Parcel constructor handle just those three. An unparceled
 * copy therefore has null for every other object field and false for hasForm. clone copies all
 * fields into a new instance, but it shares the PaymentField and PaymentMethod objects with the
 * original rather than duplicating them, so changing one through the copy changes it for both.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

public class CartPayment implements Parcelable {
    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<CartPayment> CREATOR = new Creator<CartPayment>() {
        @Override
        public CartPayment createFromParcel(Parcel in) {
            return new CartPayment(in);
        }

        @Override
        public CartPayment[] newArray(int size) {
            return new CartPayment[size];
        }
    };
    private String         name;
    private String         displayName;
    private String         image;
    private String         sessionIdActionUrl;
    private String         threeDSActionUrl;
    private boolean        isSelected;
    private PaymentField   creditNum;
    private PaymentField   cardHolder;
    private PaymentField   creditMonth;
    private PaymentField   creditYear;
    private PaymentField   creditCVV2;
    private PaymentMethod  paymentMethod;
    private boolean        hasForm;
    private String         token;

    public CartPayment() {
    }

    /**
     * Builds a fresh instance through the setters instead of Object.clone, so the class needs no
     * Cloneable. displayName is passed as the raw field, which keeps any HTML that getDisplayName
     * would strip.
     */
    @Override
    public CartPayment clone() {
        CartPayment cartPayment = new CartPayment();
        cartPayment.setName(name);
        cartPayment.setImage(image);
        cartPayment.setDisplayName(displayName);
        cartPayment.setCreditNum(creditNum);
        cartPayment.setCardHolder(cardHolder);
        cartPayment.setCreditMonth(creditMonth);
        cartPayment.setCreditYear(creditYear);
        cartPayment.setCreditCVV2(creditCVV2);
        cartPayment.setSelected(isSelected);
        cartPayment.setHasForm(hasForm);
        cartPayment.setPaymentMethod(paymentMethod);
        cartPayment.setToken(token);
        cartPayment.setSessionIdActionUrl(sessionIdActionUrl);
        cartPayment.setThreeDSActionUrl(threeDSActionUrl);
        return cartPayment;
    }

    /**
     * Reads in the same order that writeToParcel writes: name, then image, then one byte where any
     * nonzero value means selected. Changing the order on only one side would scramble the fields.
     */
    protected CartPayment(Parcel in) {
        name = in.readString();
        image = in.readString();
        isSelected = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public PaymentField getCreditNum() {
        return creditNum;
    }

    public void setCreditNum(PaymentField creditNum) {
        this.creditNum = creditNum;
    }

    public PaymentField getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(PaymentField cardHolder) {
        this.cardHolder = cardHolder;
    }

    public PaymentField getCreditMonth() {
        return creditMonth;
    }

    public void setCreditMonth(PaymentField creditMonth) {
        this.creditMonth = creditMonth;
    }

    public PaymentField getCreditYear() {
        return creditYear;
    }

    public void setCreditYear(PaymentField creditYear) {
        this.creditYear = creditYear;
    }

    public PaymentField getCreditCVV2() {
        return creditCVV2;
    }

    public void setCreditCVV2(PaymentField creditCVV2) {
        this.creditCVV2 = creditCVV2;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean isHasForm() {
        return hasForm;
    }

    public void setHasForm(boolean hasForm) {
        this.hasForm = hasForm;
    }

    /**
     * Converts the stored HTML to plain text on every call, dropping markup and decoding entities;
     * for example "A &amp; B" becomes "A & B".
     */
    public String getDisplayName() {
        return Html.fromHtml(displayName).toString();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionIdActionUrl() {
        return sessionIdActionUrl;
    }

    public void setSessionIdActionUrl(String sessionIdActionUrl) {
        this.sessionIdActionUrl = sessionIdActionUrl;
    }

    public String getThreeDSActionUrl() {
        return threeDSActionUrl;
    }

    public void setThreeDSActionUrl(String threeDSActionUrl) {
        this.threeDSActionUrl = threeDSActionUrl;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing CartPayment and must be
     * created through one; both of its flags are false until set.
     */
    public class PaymentField {
        private boolean mandatory;
        private boolean isValid;

        public boolean isMandatory() {
            return mandatory;
        }

        public void setMandatory(boolean mandatory) {
            this.mandatory = mandatory;
        }

        public boolean isValid() {
            return isValid;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }
    }
}
