/*
 * An address record that can be bound to views, passed through an Android Parcel and flattened
 * into display strings. Most String getters turn a null field into an empty string, which lets
 * getFullName and getFullAddress join parts without printing "null". The Parcel constructor and
 * writeToParcel move fourteen strings and the default flag in one fixed order. id and isSelect are
 * not parceled, so an unparceled copy has a null id and is unselected.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class DeliveryAddress extends BaseObservable implements Parcelable {
    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel in) {
            return new DeliveryAddress(in);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };
    private String addId;
    private String addrNickName;
    private String firstname;
    private String lastname;
    private String country;
    private String city;
    private String state;
    private String postcode;
    private String company;
    private String address1;
    private String address2;
    private String address3;
    private String mobile;
    private String tel;
    private boolean isDefault;

    private String id;
    private boolean isSelect;

    public DeliveryAddress() {
    }

    /**
     * Field order must match writeToParcel exactly; readString returns null where null was
     * written, so null and empty values survive the round trip as they were.
     */
    protected DeliveryAddress(Parcel in) {
        addId = in.readString();
        addrNickName = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        country = in.readString();
        city = in.readString();
        state = in.readString();
        postcode = in.readString();
        company = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        mobile = in.readString();
        tel = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isDefault = in.readByte() != 0;
    }

    public String getAddress1() {
        return address1 == null ? "" : address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2 == null ? "" : address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postcode == null ? "" : postcode;
    }

    public void setPostCode(String postCode) {
        this.postcode = postCode;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getFirstName() {
        return firstname == null ? "" : firstname;
    }

    public void setFirstName(String firstName) {
        this.firstname = firstName;
    }

    public String getLastName() {
        return lastname == null ? "" : lastname;
    }

    public void setLastName(String lastName) {
        this.lastname = lastName;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress3() {
        return address3 == null ? "" : address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Always inserts one space, so an empty last name leaves a trailing space; for example "A" and
     * null give "A ".
     */
    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    /**
     * Appends each part and then a space unless the text already ends with one, so empty parts do
     * not double the separator. For example, address1 "A", city "B", country "C" and the rest
     * empty give "A B C". An empty address1 still adds a space, which leaves a leading one, and if
     * every part is empty the result is a single space. Postcode, company and phone fields are not
     * included.
     */
    public String getFullAddress() {
        StringBuilder address = new StringBuilder();
        address.append(getAddress1());
        if (!address.toString().endsWith(" ")) {
            address.append(" ");
        }
        address.append(getAddress2());
        if (!address.toString().endsWith(" ")) {
            address.append(" ");
        }
        address.append(getAddress3());
        if (!address.toString().endsWith(" ")) {
            address.append(" ");
        }
        address.append(getCity());
        if (!address.toString().endsWith(" ")) {
            address.append(" ");
        }
        address.append(getState());
        if (!address.toString().endsWith(" ")) {
            address.append(" ");
        }
        address.append(getCountry());
        return address.toString();
    }

    public String getAddId() {
        return addId == null ? "" : addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getAddrNickName() {
        return addrNickName == null ? "" : addrNickName;
    }

    public void setAddrNickName(String addrNickName) {
        this.addrNickName = addrNickName;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getters, so nulls are kept rather than turned into empty
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addId);
        dest.writeString(addrNickName);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postcode);
        dest.writeString(company);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(mobile);
        dest.writeString(tel);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    /**
     * Unlike the other String getters, this returns null when id was never set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
