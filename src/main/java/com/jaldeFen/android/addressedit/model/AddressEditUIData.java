/*
 * Plain holder for what the edit screen shows: a phone prefix, field data keyed by string id, an
 * ordered list of field ids, and a list of field data. No setter copies or checks its argument, so
 * the getters return the very map and lists that were set, and callers share them.
 */
package com.jaldeFen.android.addressedit.model;

import com.jaldeFen.android.addressedit.AddressEditFieldData;

import java.util.List;
import java.util.Map;

public class AddressEditUIData {

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    private String phonePrefix;

    public Map<String, AddressEditFieldData> getFieldMap() {
        return fieldMap;
    }

    public void setFieldMap(Map<String, AddressEditFieldData> fieldMap) {
        this.fieldMap = fieldMap;
    }

    public List<String> getFieldPositions() {
        return fieldPositions;
    }

    public void setFieldPositions(List<String> fieldPositions) {
        this.fieldPositions = fieldPositions;
    }

    public List<AddressEditFieldData> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(List<AddressEditFieldData> addressFields) {
        this.addressFields = addressFields;
    }

    /**
     * Nothing here keeps fieldMap, fieldPositions and addressFields consistent with one another,
     * so whoever sets them must do so.
     */
    private Map<String, AddressEditFieldData> fieldMap;

    private List<String> fieldPositions;

    private List<AddressEditFieldData> addressFields;
}
