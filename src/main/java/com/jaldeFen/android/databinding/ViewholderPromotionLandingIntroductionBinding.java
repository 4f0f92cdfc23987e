/*
 * Describes the view-holder layout for a promotion landing introduction: a subtitle text view and
 * a WebView, both handed to callers as final fields. There is no bindable variable, so any content
 * is set on these views directly. inflate builds the layout from
 * R.layout.viewholder_promotion_landing_introduction and bind wraps a view already inflated from
 * it. Both use the default binding component unless one is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderPromotionLandingIntroductionBinding extends ViewDataBinding {
    /**
     * Subtitle text view, located by its id at construction.
     */
    @NonNull
    public final TextView subTitle;
    /**
     * WebView from the same layout; it is created by inflation, and nothing here loads content
     * into it.
     */
    @NonNull
    public final WebView wb;
    protected ViewholderPromotionLandingIntroductionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView subTitle, WebView wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitle = subTitle;
        this.wb = wb;
    }

    @NonNull
    public static ViewholderPromotionLandingIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionLandingIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderPromotionLandingIntroductionBinding>inflateInternal(inflater, R.layout.viewholder_promotion_landing_introduction, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderPromotionLandingIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionLandingIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root.
        return ViewDataBinding.<ViewholderPromotionLandingIntroductionBinding>inflateInternal(inflater, R.layout.viewholder_promotion_landing_introduction, null, false, component);
    }
    public static ViewholderPromotionLandingIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderPromotionLandingIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderPromotionLandingIntroductionBinding)bind(component, view, R.layout.viewholder_promotion_landing_introduction);
    }
}
