/*
 * Exposes the activity_drop_down_list layout as a binding type with an IndexBarView, an included
 * section header binding, a RecyclerView and an EditText for search. Unlike the plain view fields,
 * header is itself an ItemDropDownSectionBinding for the included item_drop_down_section layout.
 * ActivityDropDownListBindingImpl keeps it in step with this binding. The inflate and bind
 * overloads without a component argument forward DataBindingUtil's default component to the
 * variants that pass R.layout.activity_drop_down_list.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.dropdown.custom.IndexBarView;

public abstract class ActivityDropDownListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBarView bar;

  @NonNull
  public final ItemDropDownSectionBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchText;

  /**
   * ActivityDropDownListBindingImpl passes 1 as _localFieldCount, the single observed field being
   * header.
   */
  protected ActivityDropDownListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndexBarView bar, ItemDropDownSectionBinding header,
      RecyclerView recyclerView, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.header = header;
    this.recyclerView = recyclerView;
    this.searchText = searchText;
  }

  @NonNull
  public static ActivityDropDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call and handed to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDropDownListBinding>inflateInternal(inflater, R.layout.activity_drop_down_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDropDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view, so attaching the result is left to the caller.
    return ViewDataBinding.<ActivityDropDownListBinding>inflateInternal(inflater, R.layout.activity_drop_down_list, null, false, component);
  }

  public static ActivityDropDownListBinding bind(@NonNull View view) {
    // Binds an existing view, which should have been inflated from activity_drop_down_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDropDownListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDropDownListBinding)bind(component, view, R.layout.activity_drop_down_list);
  }
}
