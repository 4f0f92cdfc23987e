/*
 * Base fragment that shows network and API failure dialogs, each retry action going through
 * callAPI() to a Runnable the owner sets with setRetryCallBack.
 */
package com.jaldeFen.android.abs.fragment;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;

public class AbsRetryFragment extends AbsStrawberryFragment {

    /**
     * Retry action run by callAPI(); it stays null until set, and while null, retrying does
     * nothing.
     */
    private Runnable retryCallBack;


    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getApp().showNoNetworkDialog(getContext(), this::callAPI, true);
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        getApp().showConnectionErrorRetryDialog(getContext(), this::callAPI, true);
    }

    @Override
    public void onConnectionError(String errorMessage) {
        getApp().showConnectionErrorRetryDialog(getContext(), this::callAPI, true, errorMessage);
    }

    @Override
    public void onOtherError(String errorMessage) {
        super.onOtherError(errorMessage);

        // The dialogs need a Context, so they are skipped while getContext() returns null, for
        // example once the fragment is detached.
        if (errorMessage.isEmpty()) {
            if (getContext() != null) {
                getApp().showRetryDialog(getContext(), getString(R.string.arr569), this::callAPI, true, errorMessage);
            }
        } else {
            if (getContext() != null) {
                getApp().showAPIExceptionDialog(getContext(), errorMessage);
            }
        }

    }


    @Override
    public void onApiParseError(String errorMessage) {
        super.onOtherError(errorMessage);
        // Same split as onOtherError, but a non-empty message becomes the text of a retry dialog
        // rather than an exception dialog.
        if (errorMessage.isEmpty()) {
            if (getContext() != null) {
                getApp().showRetryDialog(getContext(), getString(R.string.arr569), this::callAPI, true, errorMessage);
            }
        } else {
            if (getContext() != null) {
                getApp().showRetryDialog(getContext(), errorMessage, this::callAPI, true, null);
            }
        }
    }


    public void callAPI(){
        if(retryCallBack != null) {
            retryCallBack.run();
        }
    }


    public Runnable getRetryCallBack() {
        return retryCallBack;
    }

    public void setRetryCallBack(Runnable retryCallBack) {
        this.retryCallBack = retryCallBack;
    }
}
