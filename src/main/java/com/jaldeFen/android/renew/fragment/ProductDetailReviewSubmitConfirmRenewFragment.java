/*
 * Confirmation screen shown on top of the review list after a review is submitted. It hides the
 * action bar's up arrow while it is in the resumed state and turns it back on when destroyed. Its
 * OK button pops the back stack, which returns to the list.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jaldeFen.android.databinding.FragmentProductDetailReviewSubmitConfirmBinding;
import com.jaldeFen.android.renew.activity.ProductReviewRenewActivity;

public class ProductDetailReviewSubmitConfirmRenewFragment extends RevampStrawberryFragment {

    public final static String TAG="ProductDetailReviewSubmitConfirmRenewFragment";

    FragmentProductDetailReviewSubmitConfirmBinding viewBinding;


    /**
     * Reuses a fragment already registered under TAG if there is one, and otherwise creates a new
     * one.
     */
    public static Fragment getInstance(AppCompatActivity aca){
        Fragment f=aca.getSupportFragmentManager().findFragmentByTag(TAG);
        return f==null?new ProductDetailReviewSubmitConfirmRenewFragment():f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding=FragmentProductDetailReviewSubmitConfirmBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Hiding the up arrow leaves OK as the on-screen way back.
        super.onResume();
        ((ProductReviewRenewActivity)mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onDestroy() {
        ((ProductReviewRenewActivity)mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.tvBtnOk.setOnClickListener(
                v -> {
                    // Pops the entry added on submission, which removes this screen.
                    getParentFragmentManager().popBackStack();
                }
        );
    }

    @Override
    public void updateActivityFrame() {

    }
}
