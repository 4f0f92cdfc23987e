/*
 * Holds the two views of fragment_account_content_page that have IDs: a back-to-top ImageView and
 * a container RelativeLayout. The inflate and bind overloads all resolve to ViewDataBinding with
 * that layout id. The single-argument forms supply DataBindingUtil's default component, and the
 * single-argument inflate also passes no parent.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentAccountContentPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Both views are stored once and never reassigned; the subclass must pass them image first,
   * container second.
   */
  protected FragmentAccountContentPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackToTop, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToTop = ivBackToTop;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static FragmentAccountContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountContentPageBinding>inflateInternal(inflater, R.layout.fragment_account_content_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated variant takes an explicit component and inflates without a parent, leaving
    // attachment to the caller.
    return ViewDataBinding.<FragmentAccountContentPageBinding>inflateInternal(inflater, R.layout.fragment_account_content_page, null, false, component);
  }

  public static FragmentAccountContentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountContentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of a view tree inflated from
    // fragment_account_content_page.
    return (FragmentAccountContentPageBinding)bind(component, view, R.layout.fragment_account_content_page);
  }
}
