/*
 * Exposes the promo page section layout's five named views: a title and description TextView, a
 * RecyclerView list, a LinearLayout container and a "see all" TextView. The layout has no bindable
 * data. inflate overloads create the tree from the fixed layout resource, and bind overloads wrap
 * a tree that already exists. Each short overload passes the default binding component to its
 * longer twin, so both routes end in the ViewDataBinding helpers. Which inflated view fills which
 * field is decided by the concrete subclass.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class ViewholderPromoPageSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSingleViewContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in name order, not layout order. A subclass swapping the three TextViews would
   * mislabel them without any error, since their types match.
   */
  protected ViewholderPromoPageSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSingleViewContainer, RecyclerView rvList,
      TextView tvDescription, TextView tvSeeAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSingleViewContainer = llSingleViewContainer;
    this.rvList = rvList;
    this.tvDescription = tvDescription;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderPromoPageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromoPageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promo_page_section, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderPromoPageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromoPageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promo_page_section, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, using the default component.
   */
  public static ViewholderPromoPageSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPromoPageSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view from this layout, since the id selects the binding class.
    return (ViewholderPromoPageSectionBinding)bind(component, view, R.layout.viewholder_promo_page_section);
  }
}
