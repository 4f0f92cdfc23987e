/*
 * Order confirmation screen that shows the order id and payment type passed as the soid and
 * paymentType arguments, clears the checkout product ids on MainRenewActivity, and sets that
 * activity's title message on each resume. It must be hosted by MainRenewActivity and created with
 * arguments, because both the cast and getArguments() are used without checks. getInstance reuses
 * a fragment already registered under TAG and creates a new one otherwise.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentOrderConfirmRenewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;

public class OrderConfirmRenewFragment extends RevampStrawberryFragment {
    public static final String TAG = "OrderConfirmRenewFragment";
    private FragmentOrderConfirmRenewBinding databinding;

    public static Fragment getInstance(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);

        if (fragment == null) {
            fragment = new OrderConfirmRenewFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        databinding = FragmentOrderConfirmRenewBinding.inflate(inflater, container, false);
        // Missing keys show as empty strings; a missing arguments Bundle is not allowed here.
        databinding.setSoId(getArguments().getString("soid", ""));
        databinding.setPaymentType(getArguments().getString("paymentType", ""));

        // Going back to the main page just runs the activity's normal back handling.
        databinding.tvBackToMainPage.setOnClickListener((view) -> mActivity.onBackPressed());

        databinding.tvReferMyFriend.setOnClickListener((view) -> {});

        ((MainRenewActivity) mActivity).checkoutProdIds = null;

        return databinding.getRoot();
    }

    @Override
    public void updateActivityFrame() {
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainRenewActivity)mActivity).showTitleMessage(getString(R.string.arr373),false);    }
}
