/*
 * Static helpers that change how views look and are laid out: rounded solid backgrounds,
 * visibility, keyboard hiding, recursive enabling, scrolling a ScrollView to a nested child, and
 * sizing a view from the screen width. The setRoundBG overloads all end in the View, color and
 * radius version, first adding a default radius or parsing a color name. Most methods tolerate a
 * null view; setVisibleOrInvisible, setVisibleOrGone, isVisible, boldText and unBoldText do not.
 */
package com.jaldeFen.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

import com.jaldeFen.android.R;

public class ViewUtil {

    public static void setRoundBG(Context context, View view, String colorName) {
        // Parses the named color through ColorUtil.parseColor with R.color.grey passed in, and
        // rounds the corners by 10 dp converted to pixels.
        setRoundBG(view, ColorUtil.parseColor(context, colorName, R.color.grey), DensityUtil.dp2px(10f));
    }

    public static void setRoundBG(Context context, View view, String colorName, @Px int radius) {
        setRoundBG(view, ColorUtil.parseColor(context, colorName, R.color.grey), radius);
    }

    public static void setRoundBG(View view, @ColorInt int backgroundColor) {
        // Defaults the corner radius to 4 dp converted to pixels.
        setRoundBG(view, backgroundColor, DensityUtil.dp2px(4f));
    }

    public static void setRoundBG(View view, @ColorInt int backgroundColor, @Px int radius) {
        if (view != null) {
            // Replaces any existing background with a new solid GradientDrawable; the radius is in
            // pixels, not dp.
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(radius);
            view.setBackground(background);
        }
    }

    public static void setVisibleOrInvisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setVisibleOrGone(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            // Hides the keyboard for the activity's window through the content view's token;
            // nothing happens if the activity, view or input service is missing.
            View view = activity.findViewById(android.R.id.content);
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void enableViews(View view, boolean isEnable) {
        if (view != null) {
            // Recurses depth first, so every descendant of a ViewGroup is set before the group
            // itself.
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int idx = 0; idx < group.getChildCount(); idx++) {
                    enableViews(group.getChildAt(idx), isEnable);
                }
            }
            view.setEnabled(isEnable);
        }
    }

    public static void scrollToView(ScrollView scrollView, View view) {
        // The Handler uses the calling thread's looper, so the offsets are read in a later message
        // rather than during this call.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    // getTop is relative to the direct parent, so the loop adds each ancestor's
                    // top until it reaches scrollView; a view at top 20 inside a layout at top 100
                    // scrolls to y = 120.
                    int y = view.getTop();
                    if (view.getParent() != null) {
                        if (view.getParent() != null) {
                            // Sum the offsets of all ancestors up to the scroll view
                            View parent = (View) view.getParent();
                            while (!(parent.equals(scrollView))) {
                                y = y + parent.getTop();
                                // If scrollView is not an ancestor, the walk stops at the root and
                                // scrolls to the offset summed so far.
                                if (parent.getParent() == null) {
                                    break;
                                }
                                parent = (View) parent.getParent();
                            }
                            scrollView.smoothScrollTo(0, y);
                        }
                    }
                }
            }
        });
    }

    public static void setHeight(View view, int height) {
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }

    public static void setHeightByRatio(View view, float ratio) {
        if (view != null) {
            // Height becomes screen width times ratio, truncated: 1080 px wide at 0.5 gives 540
            // px.
            setHeight(view, (int) (getScreenWidth(view.getContext()) * ratio));
        }
    }

    public static float getScreenWidth(Context context) {
        // Returns raw pixels as a float, or 0 for a null context.
        if (context == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static void setVisibility(View view, boolean visible) {
        // Same as setVisibleOrGone but ignores a null view.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void boldText(TextView textView) {
        textView.setTypeface(null, Typeface.BOLD);
    }

    public static void unBoldText(TextView textView) {
        textView.setTypeface(null, Typeface.NORMAL);
    }

    public static int getVisibleGoneCode(boolean visible){
        // Returns the constant setVisibleOrGone would apply, without touching any view.
        return visible ? View.VISIBLE : View.GONE;
    }

}
