/*
 * Connects DashboardFragment to the fragment_dashboard layout. onCreate registers this instance on
 * its own notifier. onCreateView keeps the root view, which internalFindViewById searches.
 * onViewCreated fires the notifier, and onViewChanged then binds recyclerView and runs afterViews.
 * So afterViews runs once per created view and never before the root exists. onDestroyView drops
 * the root so that later lookups find nothing.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.DashboardResponseEvent;
import com.squareup.otto.Subscribe;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the list and runs afterViews each time a view is created.
 */
public final class DashboardFragment_ extends DashboardFragment implements HasViews, OnViewChangedListener {
  /**
   * Root view returned by onCreateView; it is null before the view is created and after the view
   * is destroyed.
   */
  private View rootView;
  /**
   * Private per instance, so notifications reach only this fragment.
   */
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public DashboardFragment_() {
  }

  private void registerViewListener(Bundle savedInstanceState) {
    // Registers on whichever notifier is current, so it must run while viewChangedNotifier is
    // swapped in.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Subscribe
  @Override
  public void DashboardResponseEventSubscriber(DashboardResponseEvent event) {
    // Declared again with @Subscribe so that the annotation is on this class's own method; it only
    // delegates.
    super.DashboardResponseEventSubscriber(event);
  }

  public static DashboardFragment_.FragmentBuilder_ builder() {
    return new DashboardFragment_.FragmentBuilder_();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Lookups made outside the view's lifetime return null instead of failing.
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
    // Must come after the swap, or the listener would go to the previous notifier.
    registerViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The superclass may supply a view; fragment_dashboard is inflated only when it returns null.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Not attached here, because the fragment manager adds the returned view to the container.
      rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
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
    // Bound before afterViews, which uses recyclerView immediately.
    recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers the binding only after rootView exists.
    viewChangedNotifier.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<DashboardFragment_.FragmentBuilder_, DashboardFragment> {
    @Override
    public DashboardFragment build() {
      // The builder's args are passed on as the fragment arguments.
      DashboardFragment_ fragment_ = new DashboardFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
