/*
 * Immutable holder of a drop-down's adapter type, its selected value and a country flag. One
 * constructor copies the value and country flag out of an AddressEditFieldData, and the other
 * takes them directly.
 */
package com.jaldeFen.android.dropdown.model;

import com.jaldeFen.android.addressedit.AddressEditFieldData;

public class DropDownListData {
    private ADAPTER_TYPE type;
    private String selectedValue;
    private boolean isCountry;

    public enum ADAPTER_TYPE {
        ADDRESS_FIELD,
        STRING
    }

    public DropDownListData(ADAPTER_TYPE type, AddressEditFieldData data) {
        // Reads the field data's value and country flag, so a null data object throws here.
        this(type, data.value, data.isCountry());
    }

    public DropDownListData(ADAPTER_TYPE type, String value, boolean isCountry) {
        this.type = type;
        this.selectedValue = value;
        this.isCountry = isCountry;
    }

    public ADAPTER_TYPE getType() {
        return type;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public boolean isCountry() {
        return isCountry;
    }
}
