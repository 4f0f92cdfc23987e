/*
 * Animation listener that paints a MerchantDescriptionFragment's root view torch red when an
 * animation starts and does nothing on end or repeat. It reads the fragment's package-visible
 * binding, so it should only run after that fragment's view has been inflated.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.animation.Animation;

import com.jaldeFen.android.R;

class RedBackgroundAnimationListener implements Animation.AnimationListener {
    final MerchantDescriptionFragment fragment;

    RedBackgroundAnimationListener(MerchantDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.dataBinding.getRoot().setBackgroundColor(fragment.getResources().getColor(R.color.torch_red));
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
};
