package com.jaldeFen.android.ModelData;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Bindable holder for the address form. Each setter notifies with a literal data-binding field id,
 * which has to match the id the binding layer gives the matching getter. Otherwise bound views
 * will not refresh.
 */
public class AddressDetailModelData extends BaseObservable {
    private String buildingAddress;
    private String contactNumber;
    private String mobile;
    private boolean shipDifferent;

    @Bindable
    public String getBuildingAddress() {
        return buildingAddress;
    }

    @Bindable
    public String getContactNumber() {
        return contactNumber;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public boolean isShipDifferent() {
        return shipDifferent;
    }

    /**
     * Notifies only this property, so other bound fields are not re-read.
     */
    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
        notifyPropertyChanged(9);
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        notifyPropertyChanged(18);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(73);
    }

    public void setShipDifferent(boolean shipDifferent) {
        this.shipDifferent = shipDifferent;
        notifyPropertyChanged(110);
    }
}
