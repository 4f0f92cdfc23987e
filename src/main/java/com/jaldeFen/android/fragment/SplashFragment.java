/*
 * Runs the app's start-up checks before any other screen opens. If the user did not choose to stay
 * signed in, it first drops the saved login data. It then sends a version request through
 * WebServiceModel under TAG. The answer comes back on the Otto bus, not as a return value. Both
 * subscribers ignore events that carry another screen's tag, and a failed request can be run again
 * from a dialog.
 */
package com.jaldeFen.android.fragment;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import android.widget.ImageView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;
import com.jaldeFen.android.modules.webservice.busevent.VersionResponseEvent;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.SettingUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Splash screen. It fades in the logo, then asks the server for the latest version. Depending on
 * the answer it opens MainRenewActivity_ or shows an upgrade dialog.
 */
@EFragment(R.layout.fragment_splash)
public class SplashFragment extends AbsStrawberryFragment {
    @ViewById(R.id.image_view)
    protected ImageView logo;
    /**
     * Attached to the version request and checked in both subscribers, so events meant for other
     * screens on the shared bus are ignored here.
     */
    public static final String TAG = "SplashFragment";

    @AfterViews
    protected void afterViews() {
        DLog.d("", " getResources().getDisplayMetrics().density;:" + getResources().getDisplayMetrics().density);
        if (!SettingUtil.getInstance().isStaySigedIn()) {//未保持登入: 清除登入資料
            SettingUtil.getInstance().clearLoginData();
        }

        // loadVersion is only called from onAnimationEnd, so the version request waits for the
        // full 1500 ms fade.
        logo.animate().alpha(1.0f).setDuration(1500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loadVersion();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The token is only logged and is not sent or stored anywhere here.
        DLog.d("", "FCM", "fcm getToken: " + FirebaseInstanceId.getInstance().getToken());
    }

    /**
     * Closes the loading dialog, then offers loadVersion again through a dialog. isNoNetwork
     * decides whether that is the no-network dialog or the general retry dialog.
     */
    @Subscribe
    public void retrySubscriber(RetryEvent retryEvent) {
        if (retryEvent.isSameTag(TAG)) {
            getApp().dismissLoadingDialog();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    loadVersion();
                }
            };
            if (retryEvent.isNoNetwork()) {
                getApp().showNoNetworkDialog(getActivity(), runnable, true);
            } else {
                getApp().showRetryDialog(getActivity(), runnable, true);
            }
        }
    }

    /**
     * Returns nothing: the answer arrives later through VersionResponseEventSubscriber or
     * retrySubscriber, matched by TAG.
     */
    private void loadVersion() {
        WebServiceModel.getInstance(getActivity()).callVersion(TAG);
    }

    @Subscribe
    public void VersionResponseEventSubscriber(final VersionResponseEvent event) {
        // A missing response body is ignored, so the splash stays on screen with no dialog and no
        // navigation.
        if (event.isSameTag(TAG) && event.getVersionResponse() != null) {
            final String APIversionNumber = event.getVersionResponse().getVersionNumber();       //********************************  API回傳版本  ********************************
            // Stays 0 if the package lookup fails, so any positive server version then counts as
            // newer than the installed build.
            int currentNumber = 0;

            try {
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                currentNumber = pInfo.versionCode;                                           //********************************  當前版本  ********************************
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String upgrade_state = event.getVersionResponse().getUpgradeState();
            DLog.d(TAG, TAG + " currentNumber:" + currentNumber + "  APIversionNumber:" + APIversionNumber);

            // The server's version number must be a decimal integer string, or parseInt throws.
            // Example with installed versionCode 42: server "41" or "42" opens the main screen;
            // "43" with state "0" also opens it; "43" with state "2" shows the dialog with a later
            // button; "43" with any other state shows the dialog with only the update button.
            if (currentNumber >= Integer.parseInt(APIversionNumber)) {//當前版本> or = API回傳版本

                // The host activity is finished after MainRenewActivity_ starts, so back from the main
                // screen does not return to the splash.
                getApp().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 500 ms delay leaves time for the fragment to detach, so a null
                        // activity skips navigation instead of crashing.
                        if (getActivity() == null) {
                            return;
                        }
                        MainRenewActivity_.intent(getActivity()).start();
                        getActivity().finish();
                    }
                }, 500);

            } else if (upgrade_state.equalsIgnoreCase("0")) { //當前版本< API回傳版本    且不要提示更新

                // Same delayed launch as the up-to-date branch, so the user is never told about
                // the newer version.
                getApp().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        MainRenewActivity_.intent(getActivity()).start();
                        getActivity().finish();
                    }
                }, 500);

            } else {    //當前版本< API回傳版本 且 提示更新

                // Not cancelable, so back and taps outside cannot close it; only its buttons leave
                // the splash.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(getString(R.string.older_update_message));
                builder.setPositiveButton(getString(R.string.older_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the server-supplied URL with any app that handles ACTION_VIEW,
                        // then finishes the host activity, so the app does not continue on the old
                        // version.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(event.getVersionResponse().getURL()));
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

                //是否要提示選擇稍後更新
                if (upgrade_state.equalsIgnoreCase("2")) {
                    // Only state "2" gets this button; without it the update button is the only
                    // way out of the dialog.
                    builder.setNegativeButton(getString(R.string.arr26), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses the same 500 ms delay and null check as the other paths into
                            // MainRenewActivity_.
                            getApp().getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    MainRenewActivity_.intent(getActivity()).start();
                                    getActivity().finish();
                                }
                            }, 500);
                        }
                    });
                }
                builder.show();
            }
        }
    }
}
