/*
 * Declares typed view fields for the paged blog list layout, such as a keyword EditText, a search
 * icon, a category RecyclerView, the main list, a no-result panel and a loading overlay. It also
 * holds static factories for fragment_blog_paged_list. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in the base bind with that layout id, so
 * callers receive the concrete subclass mapped for it. The fields are final, set once by the
 * protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentBlogPagedListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llNoResultFound;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * The two RecyclerView parameters, list and rvCategory, share a type, so a subclass must pass
   * them in exactly this order to avoid swapping them.
   */
  protected FragmentBlogPagedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeyword, ImageView ivBackToTop, ImageView ivSearch,
      RecyclerView list, LinearLayout llNoResultFound, RelativeLayout rlLoading,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBackToTop = ivBackToTop;
    this.ivSearch = ivSearch;
    this.list = list;
    this.llNoResultFound = llNoResultFound;
    this.rlLoading = rlLoading;
    this.rvCategory = rvCategory;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the overload that takes one.
   */
  @NonNull
  public static FragmentBlogPagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentBlogPagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogPagedListBinding>inflateInternal(inflater, R.layout.fragment_blog_paged_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogPagedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attach, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentBlogPagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogPagedListBinding>inflateInternal(inflater, R.layout.fragment_blog_paged_list, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static FragmentBlogPagedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view coming from fragment_blog_paged_list, the layout id the base bind uses
   * to choose the class.
   */
  @Deprecated
  public static FragmentBlogPagedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlogPagedListBinding)bind(component, view, R.layout.fragment_blog_paged_list);
  }
}
