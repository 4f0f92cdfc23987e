/*
 * A base class for fragments hosted by an AppCompatActivity. It stores the host in mActivity on
 * attach and asks each subclass to set the host's frame through updateActivityFrame. That call
 * happens when the view is created and again for the new top fragment when another one is
 * destroyed. It also offers a click debounce, a smooth scroll to the top of a list, and a check
 * for whether a fragment is the topmost one.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.abs.fragment.AbsRetryFragment;

public abstract class RevampStrawberryFragment extends AbsRetryFragment {

    /**
     * Assigned in onAttach; the cast fails if the host is not an AppCompatActivity.
     */
    public AppCompatActivity mActivity;
    /**
     * 是否可以点击
     */
    public boolean clickable = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The frame is updated before super.onViewCreated runs.
        updateActivityFrame();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this fragment is destroyed, the last fragment in the manager's list is treated as
        // the top, and its frame is applied again.
        if (mActivity.getSupportFragmentManager().getFragments().size() > 0) {
            Fragment TopView = mActivity.getSupportFragmentManager().getFragments().get((mActivity.getSupportFragmentManager().getFragments().size() - 1));

            if (TopView instanceof RevampStrawberryFragment) {
                ((RevampStrawberryFragment) TopView).updateActivityFrame();
            }
        }
    }

    public abstract void updateActivityFrame();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Assigns only below API M; on newer versions, onAttach(Context) sets the field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = (AppCompatActivity) activity;
        }
    }

    /**
     * Runs the action at most once per 300 ms and drops taps in between. new Handler() binds to
     * the calling thread's looper, so this must run on a looper thread.
     */
    public void setClickable(Runnable action) {
        if (clickable) {
            clickable = false;
            action.run();
            // allow clicks again after a short delay
            new Handler().postDelayed(() -> clickable = true, 300);
        }
    }

    public void scrollToTop(RecyclerView rv) {
        RecyclerView.SmoothScroller smoothScroller;
        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, so the whole scroll range takes about 1000 ms.
                // For example, a 5000 px range gives 0.2 ms per pixel.
                return 1000f / rv.computeVerticalScrollRange();
            }
        };

        smoothScroller.setTargetPosition(0);
        rv.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    public boolean isShowOnTheTopView(Fragment fragment) {
        // True only when the manager holds fragments and the given fragment is the last one in its
        // list.
        return !(mActivity.getSupportFragmentManager().getFragments().size() <= 0 || fragment != mActivity.getSupportFragmentManager().getFragments().get((mActivity.getSupportFragmentManager().getFragments().size() - 1)));
    }
}
