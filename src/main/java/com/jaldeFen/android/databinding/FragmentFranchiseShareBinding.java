/*
 * Abstract binding for the fragment_franchise_share layout. It holds the close image, the three
 * share images, a copy TextView, the link TextView and a bindable shareLink string. The setter is
 * abstract so the concrete class can mark the value dirty and schedule a rebind, while
 * getShareLink reads the stored field directly. All inflate and bind overloads resolve to this
 * layout id and fill in the default component when none is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentFranchiseShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareMail;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareWeChat;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShareLink;

  /**
   * The subclass setter writes this field. It stays null until set, and a null link goes straight
   * to the text adapter.
   */
  @Bindable
  protected String mShareLink;

  /**
   * The order of the view parameters must match the order in which the subclass casts entries from
   * its bindings array.
   */
  protected FragmentFranchiseShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivShareMail, ImageView ivShareMore,
      ImageView ivShareWeChat, TextView tvCopy, TextView tvShareLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShareMail = ivShareMail;
    this.ivShareMore = ivShareMore;
    this.ivShareWeChat = ivShareWeChat;
    this.tvCopy = tvCopy;
    this.tvShareLink = tvShareLink;
  }

  /**
   * Implementations store the link, flag it dirty and request a rebind.
   */
  public abstract void setShareLink(@Nullable String shareLink);

  @Nullable
  public String getShareLink() {
    return mShareLink;
  }

  @NonNull
  public static FragmentFranchiseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFranchiseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFranchiseShareBinding>inflateInternal(inflater, R.layout.fragment_franchise_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFranchiseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This reaches inflateInternal with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFranchiseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFranchiseShareBinding>inflateInternal(inflater, R.layout.fragment_franchise_share, null, false, component);
  }

  public static FragmentFranchiseShareBinding bind(@NonNull View view) {
    // This delegates to the component form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFranchiseShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentFranchiseShareBinding)bind(component, view, R.layout.fragment_franchise_share);
  }
}
