/*
 * Holds one shipping option's title, description and checked state for data binding. The
 * constructor sets all three without notifying anyone. Each setter stores its value and then
 * notifies one property.
 */
package com.jaldeFen.android.ModelData;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ShippingMethodViewModel extends BaseObservable {
    private boolean checked;

    private String description;
    private String title;

    public ShippingMethodViewModel(String title, String description, boolean checked) {
        this.title = title;
        this.description = description;
        this.checked = checked;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies with a numeric property id instead of a BR constant. Only observers of that id hear
     * of the change.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(3);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(5);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(14);
    }
}
