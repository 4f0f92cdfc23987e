/*
 * Runtime wiring for TwoDashboardProductFragment. onCreate registers this instance with a private
 * notifier, and onCreateView inflates fragment_two_dashboard_product_fragment into rootView.
 * onViewCreated fires onViewChanged, which binds both FrameLayouts and then runs afterViews to add
 * the child product fragments. The builder takes no arguments, so the product items have to be set
 * on the built fragment through its setters.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TwoDashboardProductFragment_ extends TwoDashboardProductFragment implements HasViews, OnViewChangedListener {
  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public TwoDashboardProductFragment_() {
  }

  /**
   * There are no fragment arguments to restore, so only the listener registration happens before
   * super.onCreate.
   */
  private void registerViewListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static TwoDashboardProductFragment_.FragmentBuilder_ builder() {
    return new TwoDashboardProductFragment_.FragmentBuilder_();
  }

  /**
   * Null while no view exists, so a binding done then leaves container1 and container2 null.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (rootView == null) {
      return null;
    }
    return (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only for the span of registration and super.onCreate, then the
    // previous one is restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    registerViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflates the layout unattached when the superclass gives no view; the fragment manager adds
    // it to the container.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_two_dashboard_product_fragment, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Dropped before super so lookups during teardown cannot reach the old containers.
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // afterViews changes these containers' ids, so both must be bound before it runs.
    container1 = (FrameLayout) hasViews.internalFindViewById(R.id.fragment_container1);
    container2 = (FrameLayout) hasViews.internalFindViewById(R.id.fragment_container2);
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A recreated view reruns afterViews, which gives the containers new ids and adds new child
    // fragments for any items still set.
    viewChangedNotifier.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<TwoDashboardProductFragment_.FragmentBuilder_, TwoDashboardProductFragment> {
    @Override
    public TwoDashboardProductFragment build() {
      // build returns the generated subclass as the base type; callers set the product items on it
      // afterwards.
      TwoDashboardProductFragment_ fragment_ = new TwoDashboardProductFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
