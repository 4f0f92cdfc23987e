/*
 * Callbacks the address list rows fire for delete, edit, set-as-default and select; select also
 * carries whether to dismiss.
 */
package com.jaldeFen.android.addresslist.listener;

import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;

public interface AddressListUIListener {
    void onDeleteAddress(CheckoutAddressListItem addr);
    void onEditAddress(CheckoutAddressListItem addr);
    void onSetAsDefaultAddress(CheckoutAddressListItem addr);
    void onSelectAddress(CheckoutAddressListItem addr, boolean yesDismiss);
}
