/*
 * Event type for the address list screen's event holder. The view model posts these to drive the
 * loading dialog, logout, delete and edit handling, and UI refresh.
 */
package com.jaldeFen.android.addresslist;

import com.jaldeFen.android.base.BaseEventHolder;

public class AddressListEventHolder extends BaseEventHolder<AddressListEventHolder.Event> {

    public enum Event {
        SHOW_LOADING_DIALOG,
        DISMISS_LOADING_DIALOG,
        LOGOUT,
        DELETE_ADDRESS,
        EDIT_ADDRESS,
        REFRESH_UI
    }
}
