/*
 * Binding for the viewholder_franchise_point_history layout that exposes one image view and holds
 * a bindable HistoryRecord from GetBonusPointListResponse. setItem is abstract, and an
 * implementation decides how the record is stored and when the views refresh; getItem returns the
 * stored record. The static inflate overloads inflate R.layout.viewholder_franchise_point_history,
 * and the bind overloads attach to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;

public abstract class ViewholderFranchisePointHistoryBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; it is set once in the constructor.
   */
  @NonNull
  public final ImageView ivPoint;

  /**
   * Protected so an implementation can assign it; it stays null until a record is set.
   */
  @Bindable
  protected GetBonusPointListResponse.HistoryRecord mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the implementation will
   * track.
   */
  protected ViewholderFranchisePointHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoint) {
    // Java requires the base constructor to run before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
  }

  /**
   * Implementations must store the record in mItem and request a rebind for the views to change.
   */
  public abstract void setItem(@Nullable GetBonusPointListResponse.HistoryRecord item);

  @Nullable
  public GetBonusPointListResponse.HistoryRecord getItem() {
    // Returns null before any record has been set.
    return mItem;
  }

  @NonNull
  public static ViewholderFranchisePointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_franchise_point_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderFranchisePointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_franchise_point_history, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewholderFranchisePointHistoryBinding>inflateInternal(inflater, R.layout.viewholder_franchise_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFranchisePointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_franchise_point_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderFranchisePointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout's root parameters are not resolved against a parent.
    return ViewDataBinding.<ViewholderFranchisePointHistoryBinding>inflateInternal(inflater, R.layout.viewholder_franchise_point_history, null, false, component);
  }

  public static ViewholderFranchisePointHistoryBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewholderFranchisePointHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds this layout's binding, then casts the result.
    return (ViewholderFranchisePointHistoryBinding)bind(component, view, R.layout.viewholder_franchise_point_history);
  }
}
