/*
 * Carries a locker pickup choice (customer name, mobile, store id and the store-name path) between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must handle the
 * five fields in the same order, since a Parcel keeps no field names.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The locker pickup chosen in KeLockerAddressCreateFragment. storeName holds the names of the
 * chosen location path, the store itself last.
 */
public class UserKELocker implements Parcelable {

    private String firstName;
    private String lastName;
    private String mobile;
    private String storeID;
    private String[] storeName;

    /**
     * Required by the Parcelable contract; Android calls it to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<UserKELocker> CREATOR = new Creator<UserKELocker>() {
        @Override
        public UserKELocker createFromParcel(Parcel in) {
            return new UserKELocker(in);
        }

        @Override
        public UserKELocker[] newArray(int size) {
            return new UserKELocker[size];
        }
    };
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStoreID() {
        return storeID;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public String[] getStoreName() {
        return storeName;
    }

    public void setStoreName(String[] storeName) {
        this.storeName = storeName;
    }

    public UserKELocker() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch would shift
     * values into the wrong fields.
     */
    protected UserKELocker(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        mobile = in.readString();
        storeID = in.readString();
        // createStringArray returns null when a null array was written, so storeName comes back as
        // null rather than empty.
        storeName = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: a new field must be appended here and read at the same
        // position in the parcel constructor.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(mobile);
        dest.writeString(storeID);
        dest.writeStringArray(storeName);
    }
}
