/*
 * A customer service screen set up for contact details: after the parent's onCreate runs, onCreate
 * sets the inherited route to "contact-details" and the title to an uppercased string resource.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class AccountContactUsFragment extends CustomerServiceFragment{
    public static String TAG = "AccountContactUsFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        route = "contact-details";
        title = getString(R.string.arr9).toUpperCase();
    }

    @Override
    public void updateActivityFrame() {
        super.updateActivityFrame();
    }
}
