/*
 * Asks the user to confirm account deletion and then calls deleteUser while a loading overlay is
 * shown. On a true result it waits 300 ms, then clears shipments on the host, marks the user
 * logged out and returns to the home page; a false result only hides the overlay.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAccountDeleteBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;

public class AccountDeleteFragment extends RevampStrawberryFragment {
    public static String TAG = "AccountDeleteFragment";
    FragmentAccountDeleteBinding binding;
    /**
     * Holds the confirmation dialog so deleteUserAPI can dismiss it; it is null until the confirm
     * button is first tapped.
     */
    Dialog dialog;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(mActivity.getString(R.string.arr607).toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountDeleteBinding.inflate(inflater, container, false);

        // Each tap builds a new dialog and overwrites the reference; the action given after the
        // arr510 label runs deleteUserAPI, and the other action is null.
        binding.tvConfirm.setOnClickListener(v -> {
            dialog = DialogUtil.showMessageDialog(mActivity, "",
                    mActivity.getString(R.string.arr610),
                    mActivity.getString(R.string.arr510), () -> deleteUserAPI(),
                    mActivity.getString(R.string.arr17), null);
        });

        return binding.getRoot();
    }

    private void deleteUserAPI() {
        if (dialog != null) {
            dialog.dismiss();
        }

        // The overlay appears when the request is subscribed and is hidden when the request ends
        // in either success or error.
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                .deleteUser()
                .doOnSubscribe(disposable -> binding.rlLoading.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> binding.rlLoading.setVisibility(View.GONE))
                .subscribe(b -> {
                    if (b) {
                        // new Handler() binds to the calling thread's Looper, so this callback
                        // must run on a thread that has one.
                        new Handler().postDelayed(() -> {
                            ((MainRenewActivity) mActivity).clearShipments();
                            AppCom.setLoggedOut(mActivity);
                            ((MainRenewActivity) mActivity).gotoHomePage();
                        }, 300L);
                    }
                }, getErrorObserver()));
    }
}
