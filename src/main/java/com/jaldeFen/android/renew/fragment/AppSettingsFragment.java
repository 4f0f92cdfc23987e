/*
 * Shows a switch that mirrors and controls the push subscription through the OneSignal SDK. The
 * switch starts on only when notification permission is granted and the subscription is opted in.
 * Turning it on opts in directly if permission exists; otherwise it asks for permission, opts in
 * if accepted, and opts out and resets the switch if refused or if the request fails. Turning it
 * off opts out.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentAppsettingsBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;

public class AppSettingsFragment extends RevampStrawberryFragment {
    public static String TAG = "AppSettingsFragment";
    private FragmentAppsettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAppsettingsBinding.inflate(inflater, container, false);
        // Stays false without permission, so an opted-in subscription still shows off until
        // permission is granted.
        boolean _status = false;
        // 這邊先從後台取得訂閱狀態
        if (OneSignal.getNotifications().getPermission()) {
            _status = OneSignal.getUser().getPushSubscription().getOptedIn();
        }
        binding.stNotfi.setChecked(_status); // 更新按鈕狀態
        // [監聽]按鈕，開、關
        binding.stNotfi.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                if (OneSignal.getNotifications().getPermission()) {
                    OneSignal.getUser().getPushSubscription().optIn();
                } else {
                    // 沒有權限時先要求通知權限
                    OneSignal.getNotifications().requestPermission(true, Continue.with(res -> {
                        if (res.isSuccess()) {
                            Boolean accepted = res.getData();
                            if (accepted) {
                                //    app & 後台 認定狀態統一
                                OneSignal.getUser().getPushSubscription().optIn();
                            } else {
                                OneSignal.getUser().getPushSubscription().optOut();
                                // Unchecking from code fires this listener again with false, which
                                // calls optOut a second time.
                                binding.stNotfi.setChecked(false);
                            }
                        } else {
                            // 表示要求權限失敗
                            binding.stNotfi.setChecked(false);
                        }
                    }));
                }
            } else {
                // 按鈕設定還需要同步oneSignal 伺服器
                OneSignal.getUser().getPushSubscription().optOut();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void updateActivityFrame() {
        // Sets the upper-cased title and passes 0 and null to showMenuSingleItem, then passes
        // false to showTabFragment.
        setTitle();
        ((MainRenewActivity) mActivity).showTabFragment(false);
    }

    private void setTitle() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr822).toUpperCase(), true);
        ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
    }
}
