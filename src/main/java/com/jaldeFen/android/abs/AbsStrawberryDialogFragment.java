/*
 * Base dialog fragment on the platform DialogFragment. It registers on the app's event bus while
 * resumed and unregisters on pause. It finds the App through the attached activity or, when
 * detached, through App_.
 */
package com.jaldeFen.android.abs;

import android.app.DialogFragment;

import com.jaldeFen.android.App;
import com.jaldeFen.android.App_;

public class AbsStrawberryDialogFragment extends DialogFragment {
    public App getApp() {
        return getActivity() == null ? App_.getInstance() : (App) getActivity().getApplication();
    }

    @Override
    public void onPause() {
        super.onPause();
        App_.getInstance().getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        App_.getInstance().getBus().register(this);
    }
}
