/*
 * Extends the Material bottom sheet behavior so that a touch outside an expanded sheet collapses
 * it. onInterceptTouchEvent sees each touch first; on a down outside the sheet it calls setState.
 * The callback added in init then runs onStateCollapse once the sheet reports the collapsed state,
 * the same as after a drag or a collapse made in code.
 */
package com.jaldeFen.android.renew.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet that collapses when the user touches outside it while it is expanded. The
 * onStateCollapse callback runs whenever the sheet settles collapsed.
 */
public class AutoCloseBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Null until set; the callback skips it then.
     */
    private Runnable onStateCollapse;

    public AutoCloseBottomSheetBehavior() {
        super();
        init();
    }

    public AutoCloseBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors call init, so sheets declared in layout XML and those made in code
        // both get the callback.
        init();
    }

    private void init() {
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == STATE_COLLAPSED && onStateCollapse != null) {
                    onStateCollapse.run();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public void setOnStateCollapse(Runnable onStateCollapse) {
        this.onStateCollapse = onStateCollapse;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getState() == STATE_EXPANDED) {
            Rect rect = new Rect();
            // getGlobalVisibleRect and getRawX/getRawY are both in screen coordinates, so they can
            // be compared directly.
            child.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                setState(STATE_COLLAPSED);
            }
        }
        // The event is still passed on, so the touch that collapses the sheet also reaches the
        // normal drag handling.
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
