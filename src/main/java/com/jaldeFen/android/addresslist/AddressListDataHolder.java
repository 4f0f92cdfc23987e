/*
 * Keeps the in-memory address list for the list screen and tracks which entry is selected. It also
 * reports whether the selection differs from the id recorded at load. Ids are compared ignoring
 * case throughout. The delete, select, edit and change-check methods loop over addressList
 * directly, so it must be set before any of them is called.
 */
package com.jaldeFen.android.addresslist;

import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;

import java.util.ArrayList;

public class AddressListDataHolder {

    private String originalSelectedId = "";

    private ArrayList<CheckoutAddressListItem> addressList;

    public void setOriginalSelectedId(String originalSelectedId) {
        this.originalSelectedId = originalSelectedId;
    }

    public ArrayList<CheckoutAddressListItem> getAddressList() {
        return addressList;
    }

    public void setAddressList(ArrayList<CheckoutAddressListItem> addressList) {
        this.addressList = addressList;
    }

    /**
     * Removes the first matching entry. If that entry was selected and others remain, the first
     * remaining entry becomes selected. Breaking right after remove stops the for-each loop from
     * stepping on over the changed list.
     */
    public void deleteAddress(String addrId) {
        boolean isSelected = false;
        for (CheckoutAddressListItem item : addressList) {
            if (item.AddId.equalsIgnoreCase(addrId)) {
                addressList.remove(item);
                isSelected = item.isSelected();
                break;
            }
        }
        if (isSelected == true && !addressList.isEmpty()) {
            addressList.get(0).isSelected = true;
        }
    }

    public void selectAddress(String addrId) {
        for (CheckoutAddressListItem item : addressList) {
            item.isSelected = item.AddId.equalsIgnoreCase(addrId);
        }
    }

    /**
     * Replaces the first entry with the same id, or appends the item when none matches. It then
     * clears every existing selection and marks the given item selected. For example, editing id
     * "a" in [a, b] gives [a', b] with only a' selected.
     */
    public void addOrEditAddress(CheckoutAddressListItem checkoutAddress) {
        boolean hasEdited = false;
        for (int i = 0; i < addressList.size(); i++) {
            CheckoutAddressListItem item = addressList.get(i);
            if (hasEdited == false && checkoutAddress.AddId.equalsIgnoreCase(item.AddId)) {
                addressList.set(i, checkoutAddress);
                hasEdited = true;
            }
            item.isSelected = false;
        }
        if (!hasEdited) {
            addressList.add(checkoutAddress);
        }
        checkoutAddress.isSelected = true;
    }

    /**
     * Uses the id of the last selected entry. It also returns true when either id is empty, so a
     * list with no selection, or one loaded with none selected, always counts as changed.
     */
    public boolean hasSelectionChanged() {
        String currentSelectedId = "";
        for (CheckoutAddressListItem item : addressList) {
            if (item.isSelected()) {
                currentSelectedId = item.AddId;
            }
        }
        return originalSelectedId == null || currentSelectedId == null || originalSelectedId.isEmpty() || currentSelectedId.isEmpty() || !originalSelectedId.equalsIgnoreCase(currentSelectedId);
    }
}
