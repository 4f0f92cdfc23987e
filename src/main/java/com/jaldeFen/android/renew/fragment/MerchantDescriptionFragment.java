/*
 * Frameless dialog fragment that fades in and out and closes by popping the activity's back stack.
 * When the enter animation ends, it sets the bg_dim TransitionDrawable as the root background and
 * runs its 500 ms transition. When the exit animation starts, it first makes the root transparent
 * so the dim does not stay during the fade-out. The binding is package-visible so
 * RedBackgroundAnimationListener can reach its root view.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentMerchantDescriptionBinding;

public class MerchantDescriptionFragment extends BaseDialogFragment {
    public static final String TAG = "MerchantDescriptionFragment";
    FragmentMerchantDescriptionBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Widget_MaterialComponents_MaterialCalendar_Fullscreen);
    }

    @Override
    public Animation onCreateAnimation (int transit, final boolean enter, int nextAnim) {
        // One listener serves both directions, and the captured enter flag decides which callbacks
        // act.
        Animation popUpAnimation = AnimationUtils.loadAnimation(getActivity(), enter ? R.anim.popup_window_fade_in : R.anim.popup_window_fade_out);
        popUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!enter) {
                    dataBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (enter) {
                    // The drawable is cast to TransitionDrawable, so bg_dim must be a transition
                    // resource or this line throws ClassCastException.
                    TransitionDrawable transitionDrawable = (TransitionDrawable) getResources().getDrawable(R.drawable.bg_dim);
                    dataBinding.getRoot().setBackground(transitionDrawable);
                    transitionDrawable.startTransition(500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return popUpAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentMerchantDescriptionBinding.inflate(inflater, container, false);

        // Closing pops the back stack instead of calling dismiss, so the fragment has to be shown
        // with a back-stack entry for the close button to remove it.
        dataBinding.closeBtn.setOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStack());

        return dataBinding.getRoot();
    }
}
