/*
 * Sets the inherited CustomerServiceFragment to the "terms-conditions" route with an upper-cased
 * title string. Both are assigned in onCreate after the parent's onCreate has run, and the frame
 * update just defers to the parent.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class AccountTermsAndConditionsFragment extends CustomerServiceFragment {

    public static String TAG = AccountTermsAndConditionsFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        route = "terms-conditions";
        title = getString(R.string.arr484).toUpperCase();
    }

    @Override
    public void updateActivityFrame() {
        super.updateActivityFrame();
    }
}
