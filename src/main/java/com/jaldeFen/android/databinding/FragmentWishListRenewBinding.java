/*
 * Declares the views that the wish-list fragment layout exposes: an included no-result layout
 * binding, a loading container and a list. Static factories either inflate
 * R.layout.fragment_wish_list_renew or bind an existing view. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and the twin
 * hands the work to ViewDataBinding.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentWishListRenewBinding extends ViewDataBinding {

  @NonNull
  public final LayoutAccountNoResultBinding noResult;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only stores the views it receives. A subclass finds them in the view tree and passes them in,
   * together with its local field count.
   */
  protected FragmentWishListRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccountNoResultBinding noResult, RelativeLayout rlLoading, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResult = noResult;
    this.rlLoading = rlLoading;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentWishListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListRenewBinding>inflateInternal(inflater, R.layout.fragment_wish_list_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<FragmentWishListRenewBinding>inflateInternal(inflater, R.layout.fragment_wish_list_renew, null, false, component);
  }

  public static FragmentWishListRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this same layout resource.
    return (FragmentWishListRenewBinding)bind(component, view, R.layout.fragment_wish_list_renew);
  }
}
