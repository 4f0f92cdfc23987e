/*
 * Holds the address form's values as observable properties for data binding. Each getter is
 * bindable, and each setter stores its value and then notifies that property's generated id, so
 * bound views re-read only that field. The strings start null and shipDifferent starts false until
 * a setter runs.
 */
package com.jaldeFen.android.ModelData;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldeFen.android.BR;

/**
 * Bindable holder for the address form.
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

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
        notifyPropertyChanged(BR.buildingAddress);
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        notifyPropertyChanged(BR.contactNumber);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    /**
     * The value is stored before the notification so a view re-reading isShipDifferent sees the
     * new value. Setting the same value again still fires a notification.
     */
    public void setShipDifferent(boolean shipDifferent) {
        this.shipDifferent = shipDifferent;
        notifyPropertyChanged(BR.shipDifferent);
    }
}
