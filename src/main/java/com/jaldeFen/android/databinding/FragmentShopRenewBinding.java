/*
 * Exposes the four id-bearing views of the shop layout (a back-to-top image, a RecyclerView list,
 * a progress bar and the container holding it) as final fields, and offers static factories that
 * either inflate R.layout.fragment_shop_renew or bind an already inflated view. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads then call ViewDataBinding's inflateInternal or bind with this layout id, and the
 * concrete binding comes back typed as this abstract class.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentShopRenewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackToTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlpbLoading;

    protected FragmentShopRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackToTop, RecyclerView list, ProgressBar pbLoading, RelativeLayout rlpbLoading) {
        // The superclass keeps the binding component, the root view and the count of observed
        // local fields; the view references below come from the subclass, which has already mapped
        // the view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackToTop = ivBackToTop;
        this.list = list;
        this.pbLoading = pbLoading;
        this.rlpbLoading = rlpbLoading;
    }

    
    public static FragmentShopRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller supply a parent, so the inflated root can take its layout parameters
        // from it, and choose whether to attach it there at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    
    public static FragmentShopRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopRenewBinding>inflateInternal(inflater, R.layout.fragment_shop_renew, root, attachToRoot, component);
    }

    
    public static FragmentShopRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    
    public static FragmentShopRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root stays detached
        // until the caller adds it to a hierarchy.
        return ViewDataBinding.<FragmentShopRenewBinding>inflateInternal(inflater, R.layout.fragment_shop_renew, null, false, component);
    }

    
    public static FragmentShopRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    
    public static FragmentShopRenewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_shop_renew, because the binding is
        // resolved through that layout id.
        return (FragmentShopRenewBinding)bind(component, view, R.layout.fragment_shop_renew);
    }
}
