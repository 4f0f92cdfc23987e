package com.jaldeFen.android.ModelData;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Three independent delivery flags. Nothing here keeps them mutually exclusive, so callers must
 * clear the others themselves.
 */
public class ShippingModelData extends BaseObservable {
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
     * Each setter sends its own literal field id and refreshes only that property.
     */
    public void setHomeDelivery(boolean homeDelivery) {
        this.homeDelivery = homeDelivery;
        notifyPropertyChanged(43);
    }

    public void setOfficeDelivery(boolean officeDelivery) {
        this.officeDelivery = officeDelivery;
        notifyPropertyChanged(79);
    }

    public void setSelfPickUp(boolean selfPickUp) {
        this.selfPickUp = selfPickUp;
        notifyPropertyChanged(108);
    }
}
