/*
 * Connects DashboardProductFragment to fragment_dashboard_product. onCreate registers this
 * instance on its own notifier while it is swapped in. onCreateView keeps the root for
 * internalFindViewById. onViewCreated fires the notifier, and onViewChanged then binds the four
 * views, attaches the click to linear_layout and runs afterViews. afterViews therefore always sees
 * bound views, and a missing linear_layout only means no click handling.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the product card and its click, then runs afterViews each time a view is created.
 */
public final class DashboardProductFragment_ extends DashboardProductFragment implements HasViews, OnViewChangedListener {
  /**
   * The root view searched by internalFindViewById; it is null outside the view's lifetime.
   */
  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public DashboardProductFragment_() {
  }

  private void registerViewListener(Bundle savedInstanceState) {
    // Goes to the current notifier, so onCreate must call it between the two replaceNotifier
    // calls.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static DashboardProductFragment_.FragmentBuilder_ builder() {
    return new DashboardProductFragment_.FragmentBuilder_();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView or after onDestroyView, every lookup returns null.
    if (rootView == null) {
      return null;
    }
    return (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in around the parent's onCreate so that this instance receives the
    // view callbacks. The previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    // Done after the swap so that the registration reaches this instance's notifier.
    registerViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // fragment_dashboard_product is inflated only when the superclass returns no view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Not attached here; the fragment manager attaches the returned view.
      rootView = inflater.inflate(R.layout.fragment_dashboard_product, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared first so that findViewById returns null after teardown.
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Views are bound before afterViews because afterViews writes to them straight away.
    productImage = (ImageView) hasViews.internalFindViewById(R.id.product_image);
    brandName = (TextView) hasViews.internalFindViewById(R.id.brand_name);
    productName = (TextView) hasViews.internalFindViewById(R.id.product_name);
    price = (TextView) hasViews.internalFindViewById(R.id.price);
    View view_linear_layout = hasViews.internalFindViewById(R.id.linear_layout);
    // A layout without linear_layout skips the listener, so taps do nothing.
    if (view_linear_layout != null) {
      view_linear_layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Calls through the outer instance; clicked itself returns early when no product is set.
          DashboardProductFragment_.this.clicked();
        }
      });
    }
    // Runs last, after all views and the listener are in place.
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers the binding only after rootView exists.
    viewChangedNotifier.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<DashboardProductFragment_.FragmentBuilder_, DashboardProductFragment> {
    @Override
    public DashboardProductFragment build() {
      // The builder's args are passed on as the fragment arguments.
      DashboardProductFragment_ fragment_ = new DashboardProductFragment_();
      // A product set with setProductItem isn't an argument, so the caller must set it on the
      // built fragment.
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
