/*
 * Declares the product overlay screen's view references and six bindable values: a selected state,
 * price, image, name, size and a ProductItem, which the concrete subclass turns into view content.
 * Values go in through the abstract setters; the subclass implements each one to store the field,
 * mark it dirty and schedule a rebind. The getters read the stored field back. Instances come from
 * inflating R.layout.fragment_product_overlay or binding a view from it, and the overloads without
 * a component delegate to deprecated ones using DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ProductItem;

public abstract class FragmentProductOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This is the only view reference marked nullable, so check it before use.
   */
  @Nullable
  public final RecyclerView rvAttributes;

  @NonNull
  public final TextView tvFullData;

  @NonNull
  public final TextView tvSelect;

  /**
   * Boxed, so it can be null as well as true or false; the subclass treats null as false when it
   * binds.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mProdImg;

  @Bindable
  protected String mProdName;

  @Bindable
  protected String mProdSize;

  /**
   * The only bindable value the subclass also observes, so a change notification raised by the
   * product itself can trigger a rebind.
   */
  @Bindable
  protected ProductItem mProd;

  /**
   * _localFieldCount is the number of observable objects the subclass watches.
   */
  protected FragmentProductOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, ImageView ivShadow, LinearLayout llBottom,
      RecyclerView rvAttributes, TextView tvFullData, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivShadow = ivShadow;
    this.llBottom = llBottom;
    this.rvAttributes = rvAttributes;
    this.tvFullData = tvFullData;
    this.tvSelect = tvSelect;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPrice(@Nullable String Price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setProdImg(@Nullable String ProdImg);

  @Nullable
  public String getProdImg() {
    return mProdImg;
  }

  public abstract void setProdName(@Nullable String ProdName);

  @Nullable
  public String getProdName() {
    return mProdName;
  }

  public abstract void setProdSize(@Nullable String ProdSize);

  @Nullable
  public String getProdSize() {
    return mProdSize;
  }

  public abstract void setProd(@Nullable ProductItem Prod);

  @Nullable
  public ProductItem getProd() {
    return mProd;
  }

  @NonNull
  public static FragmentProductOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentProductOverlayBinding>inflateInternal(inflater, R.layout.fragment_product_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentProductOverlayBinding>inflateInternal(inflater, R.layout.fragment_product_overlay, null, false, component);
  }

  @NonNull
  public static FragmentProductOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding class for the view.
    return (FragmentProductOverlayBinding)bind(component, view, R.layout.fragment_product_overlay);
  }
}
