/*
 * Promotion landing screen that slides in from the end edge when entering and out toward it when
 * leaving, with the home control shown and the tab bar hidden.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldeFen.android.R;

public class PromotionLandingRenewAnimationFragment extends PromotionLandingRenewFragment {


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        if (enter) {
            return AnimationUtils.loadAnimation(mActivity, R.anim.from_x_end);
        } else {
            return AnimationUtils.loadAnimation(mActivity, R.anim.to_x_end);
        }
    }

    @Override
    public void updateActivityFrame() {
        // Both flags are set before the parent call so that it applies them.
        isShowHome = true;
        isShowTab = false;
        super.updateActivityFrame();
    }
}
