/*
 * Sets up the inherited customer-service page with the "privacy-security" route and an upper-cased
 * title, and keeps every other behaviour from the parent.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;

import com.jaldeFen.android.R;

public class AccountPrivacyAndSecurityFragment extends CustomerServiceFragment {

    public static String TAG = AccountPrivacyAndSecurityFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        route = "privacy-security";
        title = getString(R.string.arr557).toUpperCase();
    }

    /**
     * Only delegates, leaving the parent's frame update unchanged.
     */
    @Override
    public void updateActivityFrame() {
        super.updateActivityFrame();
    }
}
