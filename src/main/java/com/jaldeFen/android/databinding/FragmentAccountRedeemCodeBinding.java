/*
 * Declares the binding for fragment_account_redeem_code, with five id'd views: an EditText, a
 * RelativeLayout, two TextViews and a plain View. It holds no data variables. inflate builds the
 * tree from the layout resource and bind wraps an existing one, both through ViewDataBinding with
 * this layout's id.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentAccountRedeemCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPoint;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final View vTop;

  /**
   * Keeps the views that the subclass pulls from the inflated tree. vTop is typed as a plain View,
   * so only View methods apply to it.
   */
  protected FragmentAccountRedeemCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPoint, RelativeLayout rlLoading, TextView tvCommit,
      TextView tvRequired, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPoint = etPoint;
    this.rlLoading = rlLoading;
    this.tvCommit = tvCommit;
    this.tvRequired = tvRequired;
    this.vTop = vTop;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAccountRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountRedeemCodeBinding>inflateInternal(inflater, R.layout.fragment_account_redeem_code, root, attachToRoot, component);
  }

  /**
   * Passes null and false downstream, so the returned tree has no parent.
   */
  @NonNull
  public static FragmentAccountRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountRedeemCodeBinding>inflateInternal(inflater, R.layout.fragment_account_redeem_code, null, false, component);
  }

  /**
   * The cast assumes the view is the root of a fragment_account_redeem_code tree.
   */
  public static FragmentAccountRedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountRedeemCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountRedeemCodeBinding)bind(component, view, R.layout.fragment_account_redeem_code);
  }
}
