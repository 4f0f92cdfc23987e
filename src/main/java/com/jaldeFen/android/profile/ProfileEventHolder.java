/*
 * Lists the one-shot UI signals the profile screen can receive, carried by the shared base event
 * holder.
 */
package com.jaldeFen.android.profile;

import com.jaldeFen.android.base.BaseEventHolder;

public class ProfileEventHolder extends BaseEventHolder<ProfileEventHolder.Event> {
    public enum Event {
        SHOW_LOADING_DIALOG,
        DISMISS_LOADING_DIALOG,
        LOGOUT,
        REFRESH_UI,
        SHOW_ERROR,
        HIDE_KEYBOARD
    }
}
