/*
 * Binding for the viewholder_discount_code_item layout that exposes only the divider view and
 * holds a bindable CouponItem. The other views in the layout are filled from the item by the
 * subclass and are not exposed as fields. setItem is abstract so that the subclass can register
 * the item for change tracking and schedule a rebind. The static factories inflate
 * R.layout.viewholder_discount_code_item or bind to an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.CouponItem;

public abstract class ViewholderDiscountCodeItemBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field.
   */
  @NonNull
  public final View vDivider;

  @Bindable
  protected CouponItem mItem;

  protected ViewholderDiscountCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = vDivider;
  }

  /**
   * Implementations must update mItem and mark the binding dirty so the text views refresh.
   */
  public abstract void setItem(@Nullable CouponItem item);

  @Nullable
  public CouponItem getItem() {
    // Returns null before any item has been set.
    return mItem;
  }

  @NonNull
  public static ViewholderDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_discount_code_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_discount_code_item, optionally attaching it to root.
    return ViewDataBinding.<ViewholderDiscountCodeItemBinding>inflateInternal(inflater, R.layout.viewholder_discount_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_discount_code_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is not attached to any parent.
    return ViewDataBinding.<ViewholderDiscountCodeItemBinding>inflateInternal(inflater, R.layout.viewholder_discount_code_item, null, false, component);
  }

  public static ViewholderDiscountCodeItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewholderDiscountCodeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds this layout's binding, then casts the result.
    return (ViewholderDiscountCodeItemBinding)bind(component, view, R.layout.viewholder_discount_code_item);
  }
}
