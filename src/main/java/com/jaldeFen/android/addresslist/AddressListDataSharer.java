/*
 * Holds values the view model leaves for the screen next to its events: the id of the address just
 * deleted, set right before DELETE_ADDRESS is posted, and the address to edit, set right before
 * EDIT_ADDRESS.
 */
package com.jaldeFen.android.addresslist;

import com.jaldeFen.android.addresslist.model.AddressListDataForEdit;

public class AddressListDataSharer {

    private String addrIdDelete;

    public String getAddrIdDelete() {
        return addrIdDelete;
    }

    public void setAddrIdDelete(String addrIdDelete) {
        this.addrIdDelete = addrIdDelete;
    }

    public AddressListDataForEdit getAddressEdit() {
        return addressEdit;
    }

    public void setAddressEdit(AddressListDataForEdit addressEdit) {
        this.addressEdit = addressEdit;
    }

    private AddressListDataForEdit addressEdit;
}
