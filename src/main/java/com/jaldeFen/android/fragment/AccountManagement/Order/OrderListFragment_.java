/*
 * Runtime wiring for OrderListFragment. onCreate registers this instance with its own notifier.
 * onCreateView inflates fragment_order_list into rootView, and onViewCreated triggers
 * onViewChanged, which binds mRecyclerView and progressBar before calling initialLoad. The builder
 * takes no arguments and only creates this subclass.
 */
package com.jaldeFen.android.fragment.AccountManagement.Order;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.OrderListResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListFragment_ extends OrderListFragment implements HasViews, OnViewChangedListener {
  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public OrderListFragment_() {
  }

  /**
   * Unlike the detail fragment, there are no fragment arguments to restore, so only the listener
   * is registered.
   */
  private void registerViewListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static OrderListFragment_.FragmentBuilder_ builder() {
    return new OrderListFragment_.FragmentBuilder_();
  }

  @Override
  @Subscribe
  public void OrderListResponseEventSubscriber(OrderListResponseEvent event) {
    super.OrderListResponseEventSubscriber(event);
  }
  /**
   * Gives null while no view exists, so any binding then leaves the fields null.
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
    // The previous notifier is put back after super.onCreate, so registration only goes to this
    // fragment's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    registerViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Falls back to inflating the layout unattached when the superclass returns no view; the
    // fragment manager attaches it.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_order_list, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // initialLoad calls loadOrders, which uses both views, so they must be bound first.
    mRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
    progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress_bar);
    initialLoad();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Each new view reruns onViewChanged, so a recreated view sends a new initial request.
    viewChangedNotifier.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OrderListFragment> {
    @Override
    public OrderListFragment build() {
      // build returns this subclass so the view binding and bus handler redeclaration take effect.
      OrderListFragment_ fragment_ = new OrderListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
