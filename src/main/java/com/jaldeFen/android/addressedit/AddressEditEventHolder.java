/*
 * Declares the kinds of address-edit events as an enum, which serves as the type argument of
 * BaseEventHolder.
 */
package com.jaldeFen.android.addressedit;

import com.jaldeFen.android.base.BaseEventHolder;

public class AddressEditEventHolder extends BaseEventHolder<AddressEditEventHolder.Event> {

    public static enum Event {
      SHOW_LOADING_DIALOG, DISMISS_LOADING_DIALOG, LOGOUT, SHOW_RETRY, HIDE_RETRY,
      RETURN_RESULT, VALIDATE_ERROR,
      REFRESH_UI, POBOX_ERROR, REGEX_ERROR, REQUIRED_ERROR
    }

}
