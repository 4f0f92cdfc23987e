/*
 * Base activity that turns network and API failure callbacks into dialogs whose retry action calls
 * callAPI().
 */
package com.jaldeFen.android.abs;

import com.jaldeFen.android.R;

public class AbsRetryActivity extends AbsStrawberryActivity {

    public static final String campaignKey = "campaign";

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getApp().showNoNetworkDialog(this, this::callAPI, true);
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        getApp().showConnectionErrorRetryDialog(this, this::callAPI, true);
    }

    @Override
    public void onConnectionError(String errorMessage) {
        getApp().showConnectionErrorRetryDialog(this, this::callAPI, true, errorMessage);
    }


    @Override
    public void onOtherError(String errorMessage) {
        // errorMessage must not be null; an empty message gets a retry dialog with a generic text,
        // a non-empty one gets an exception dialog with no retry.
        if (errorMessage.isEmpty()) {
            getApp().showRetryDialog(this, getString(R.string.arr569), this::callAPI, true, errorMessage);
        } else {
            getApp().showAPIExceptionDialog(this, errorMessage);
        }
    }


    @Override
    public void onApiParseError(String errorMessage) {
        super.onOtherError(errorMessage);
        if (errorMessage.isEmpty()) {
            getApp().showRetryDialog(this, getString(R.string.arr569), this::callAPI, true, errorMessage);
        } else {
            getApp().showRetryDialog(this, errorMessage, this::callAPI, true, null);
        }
    }

    /**
     * Every retry action above lands here, and it does nothing unless a subclass overrides it.
     */
    public void callAPI() {

    }


}
