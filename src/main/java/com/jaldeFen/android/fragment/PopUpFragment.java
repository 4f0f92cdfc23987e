/*
 * Builds a title-less dialog with a transparent background whose only content is an ImageView. It
 * then fills that view asynchronously from the active-overlay request. The subscription is added
 * to the host activity's dispose bag, so it lives as long as the activity, not the dialog.
 * Failures go to the activity's error observer and leave the dialog as it is.
 */
package com.jaldeFen.android.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.abs.AbsStrawberryDialogFragment;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.ImageUtil;

import org.androidannotations.annotations.EFragment;

/**
 * The promotion pop-up: the image of the first active overlay; a tap opens its link. With no
 * active overlay it closes again. The host must be an AbsStrawberryActivity.
 */
@EFragment
public class PopUpFragment extends AbsStrawberryDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A different host fails here with a ClassCastException.
        AbsStrawberryActivity activity = (AbsStrawberryActivity) getActivity();
        Dialog dialog = new Dialog(activity);
        // Must precede setContentView; Android rejects window features requested after content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(activity);
        // Lets the view resize to keep the image's aspect ratio.
        imageView.setAdjustViewBounds(true);
        dialog.setContentView(imageView);
        // Transparent, so only the image shows and not the dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.addToDisposeBag(WebServiceModelRenew.getInstance(activity).getActiveOverlays().subscribe(overlays -> {
            if (overlays.isEmpty()) {
                // Allows state loss because the response may arrive after the activity has saved
                // its state.
                dismissAllowingStateLoss();
                return;
            }
            // Only the first overlay is shown; any others are ignored.
            ImageUtil.PicassoLoadUrl(overlays.get(0).getOverlayImageUrlMobile(), imageView);
            // The click is set only once data arrives, so earlier taps do nothing.
            imageView.setOnClickListener(v -> {
                dismiss();
                // Without a target link, the tap only closes the dialog.
                if (overlays.get(0).getTargetUrl() != null) {
                    DeepLinkAPIUtils.shared.checkLink(activity.getDisposeBag(), activity, null, activity.getErrorObserver(), overlays.get(0).getTargetUrl());
                }
            });
        }, activity.getErrorObserver()));
        return dialog;
    }
}
