/*
 * Reuses WishListRenewFragment as it is, changing only its transitions: it slides in with
 * from_x_end and out with to_x_end.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldeFen.android.R;

public class AccountWishlistFragment extends WishListRenewFragment {

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(getActivity(), enter ? R.anim.from_x_end : R.anim.to_x_end);
    }
}
