/*
 * Describes the view-holder layout for a single card in a main-page section. It exposes an image
 * view and a button text view, plus a DynamicWidget item that the Impl subclass spreads across the
 * image, a title text and the button text. inflate builds the layout from
 * R.layout.viewholder_main_page_section_single_card and bind wraps an already inflated view of it,
 * each with the default binding component unless one is passed. setData then supplies the item.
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
import com.jaldeFen.android.renew.datastructure.DynamicWidget;

public abstract class ViewholderMainPageSectionSingleCardBinding extends ViewDataBinding {
  /**
   * Receives the widget's mobile image address on each rebind.
   */
  @NonNull
  public final ImageView ivSectionItemImg;

  /**
   * Shows the widget's button text; the title goes to a text view that only the Impl holds.
   */
  @NonNull
  public final TextView tvBtn;

  /**
   * Item last given to setData and read back by getData. When it is null, all three views are fed
   * null.
   */
  @Bindable
  protected DynamicWidget mData;

  protected ViewholderMainPageSectionSingleCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSectionItemImg, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSectionItemImg = ivSectionItemImg;
    this.tvBtn = tvBtn;
  }

  public abstract void setData(@Nullable DynamicWidget data);

  @Nullable
  public DynamicWidget getData() {
    return mData;
  }

  @NonNull
  public static ViewholderMainPageSectionSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMainPageSectionSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainPageSectionSingleCardBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_single_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMainPageSectionSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMainPageSectionSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewholderMainPageSectionSingleCardBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_single_card, null, false, component);
  }

  public static ViewholderMainPageSectionSingleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMainPageSectionSingleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderMainPageSectionSingleCardBinding)bind(component, view, R.layout.viewholder_main_page_section_single_card);
  }
}
