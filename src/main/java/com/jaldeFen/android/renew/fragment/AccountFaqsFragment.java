/*
 * A customer service screen set up for FAQs: after the parent's onCreate runs, onCreate sets the
 * inherited route to "faq" and the title to an uppercased string resource.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class AccountFaqsFragment extends CustomerServiceFragment {
    public static String TAG = "AccountFaqsFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        route = "faq";
        title = getString(R.string.arr8).toUpperCase();
    }

    @Override
    public void updateActivityFrame() {
        super.updateActivityFrame();
    }
}
