/*
 * Wires OrderDetailFragment to its layout at runtime and supplies its SOId argument. onCreate
 * makes this instance the view listener and copies SOId out of the arguments. onCreateView
 * inflates and keeps rootView, and onViewCreated fires onViewChanged, which binds progressBar and
 * mRecyclerView and then runs afterViews. FragmentBuilder_ writes SOId into the same arguments
 * bundle under SO_ID_ARG that restoreSoIdArgument reads back.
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
import com.jaldeFen.android.modules.webservice.busevent.OrderDetailResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailFragment_ extends OrderDetailFragment implements HasViews, OnViewChangedListener {

  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public OrderDetailFragment_() {
  }

  /**
   * The builder writes and restoreSoIdArgument reads this key, so both sides must use the same
   * string.
   */
  public static final String SO_ID_ARG = "SOId";

  /**
   * SOId is only overwritten when the key is present, so a fragment built without SOId keeps null
   * and afterViews sends no request.
   */
  private void restoreSoIdArgument() {
    Bundle args = getArguments();

    if (args != null) {
      if (args.containsKey(SO_ID_ARG)) {
        SOId = (String) args.getString(SO_ID_ARG);
      }
    }
  }

  private void registerViewListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.restoreSoIdArgument();
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  @Subscribe
  public void OrderDetailResponseEventSubscriber(OrderDetailResponseEvent event) {
    super.OrderDetailResponseEventSubscriber(event);
  }
  /**
   * Returns null before onCreateView and after onDestroyView, so any lookup made then leaves the
   * bound field null.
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
    // The shared notifier slot is pointed at this fragment's notifier only while registering and
    // running super.onCreate, then set back to the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    registerViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Uses the superclass view if it built one, else inflates the layout without attaching it,
    // because the fragment manager adds the view itself.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_order_detail, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared before super so that lookups made during teardown return null instead of views from
    // the old hierarchy.
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Both fields must be set before afterViews, which uses them right away.
    progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress_bar);
    mRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs for each newly created view, so onViewChanged rebinds the fields and afterViews runs
    // again after a view is recreated.
    viewChangedNotifier.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OrderDetailFragment> {

    public OrderDetailFragment_.FragmentBuilder_ SOId(String SOId) {
      args.putString(SO_ID_ARG, SOId);
      return this;
    }

    @Override
    public OrderDetailFragment build() {
      // Returns the generated subclass so all the wiring above runs, even though callers receive
      // the base type.
      OrderDetailFragment_ fragment_ = new OrderDetailFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }
}
