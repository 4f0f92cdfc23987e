/*
 * Result of validating an address: the ids of fields that failed, and a display string for the
 * address.
 */
package com.jaldeFen.android.addressedit.model;

import java.util.List;

public class ValidateAddressResult {

    private List<String> errorMapperIds;

    public List<String> getErrorMapperIds() {
        return errorMapperIds;
    }

    public void setErrorMapperIds(List<String> errorMapperIds) {
        this.errorMapperIds = errorMapperIds;
    }

    public String getDisplayAddr() {
        return displayAddr;
    }

    public void setDisplayAddr(String displayAddr) {
        this.displayAddr = displayAddr;
    }

    private String displayAddr;

    /**
     * Success needs a non-null, empty list. A list that was never set (null) counts as failure, as
     * does a list holding any id.
     */
    public boolean isValidationSuccess() {
        return errorMapperIds != null && errorMapperIds.isEmpty();
    }
}
