/*
 * Confirmation screen whose button finishes the host activity with RESULT_OK and a boolean extra
 * telling the caller where to go next: goToFranchise when a non-empty userAffiliate is stored in
 * shared preferences, and goToHome otherwise.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.databinding.FragmentNbteacherRegisterConfirmBinding;

public class NBTeacherRegisterConfirmFragment extends RevampStrawberryFragment {
    public static String TAG = NBTeacherRegisterConfirmFragment.class.getSimpleName();

    FragmentNbteacherRegisterConfirmBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNbteacherRegisterConfirmBinding.inflate(inflater, container, false);

        binding.tvConfirm.setOnClickListener((View v) -> {
            // The empty default sends a missing key down the goToHome branch.
            String userAffiliate = sharedPreferences.getString("userAffiliate", "");
            if (userAffiliate.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("goToHome", true);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("goToFranchise", true);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });

        return binding.getRoot();
    }

    /**
     * Leaves the host activity's frame unchanged for this screen.
     */
    @Override
    public void updateActivityFrame() {

    }
}
