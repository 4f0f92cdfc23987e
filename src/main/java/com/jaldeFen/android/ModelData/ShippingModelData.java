/*
 * Keeps three delivery choices as bindable booleans: home delivery, office delivery and self
 * pick-up. Nothing here keeps them exclusive, so setting one true leaves the other two as they
 * were. A caller that wants a single choice must set the other two false itself.
 */
package com.jaldeFen.android.ModelData;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldeFen.android.BR;

public class ShippingModelData extends BaseObservable {
    /**
     * All three start false, so a new instance shows no choice selected.
     */
    private boolean homeDelivery;
    private boolean officeDelivery;
    private boolean selfPickUp;

    @Bindable
    public boolean isHomeDelivery() {
        return homeDelivery;
    }

    @Bindable
    public boolean isOfficeDelivery() {
        return officeDelivery;
    }

    @Bindable
    public boolean isSelfPickUp() {
        return selfPickUp;
    }

    /**
     * Each setter refreshes only its own property.
     */
    public void setHomeDelivery(boolean homeDelivery) {
        this.homeDelivery = homeDelivery;
        notifyPropertyChanged(BR.homeDelivery);
    }

    public void setOfficeDelivery(boolean officeDelivery) {
        this.officeDelivery = officeDelivery;
        notifyPropertyChanged(BR.officeDelivery);
    }

    public void setSelfPickUp(boolean selfPickUp) {
        this.selfPickUp = selfPickUp;
        notifyPropertyChanged(BR.selfPickUp);
    }
}
