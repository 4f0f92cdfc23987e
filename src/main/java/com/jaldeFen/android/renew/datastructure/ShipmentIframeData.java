/*
 * Carries the six contact and store strings between screens through a Parcel. writeToParcel writes
 * them in constructor order, and CREATOR reads them back in that order.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pickup store and contact entered in IframeAddressCreateFragment.
 */
public class ShipmentIframeData implements Parcelable {

    private String firstName;
    private String lastName;
    private String mobile;
    private String id;
    private String storeName;
    private String storeId;

    /**
     * Java evaluates arguments from left to right, so the six reads fill firstName, lastName,
     * mobile, id, storeName and storeId in the order they were written. All six are Strings, so
     * reordering either side would swap values without any error.
     */
    public static final Creator<ShipmentIframeData> CREATOR = new Creator<ShipmentIframeData>() {
        @Override
        public ShipmentIframeData createFromParcel(Parcel in) {
            return new ShipmentIframeData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ShipmentIframeData[] newArray(int size) {
            return new ShipmentIframeData[size];
        }
    };
    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * The getter spells the id as ID while the field uses storeId.
     */
    public String getStoreID() {
        return storeId;
    }

    /**
     * The parameter order must match the write order, because CREATOR relies on it.
     */
    public ShipmentIframeData(String firstName, String lastName, String mobile, String id, String storeName, String storeId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.id = id;
        this.storeName = storeName;
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(mobile);
        dest.writeString(id);
        dest.writeString(storeName);
        dest.writeString(storeId);
    }
}
