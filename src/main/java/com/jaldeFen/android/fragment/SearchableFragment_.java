/*
 * Extends SearchableFragment to read the searchingText argument, bind the subtitle and list views
 * by id once the view exists, and then call afterviews. onCreate registers this instance on its
 * own notifier before super.onCreate, and onViewCreated fires that notifier so onViewChanged runs
 * with this fragment as the view source.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.listviewfilter.ui.PinnedHeaderListView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchableFragment_ extends SearchableFragment
    implements HasViews, OnViewChangedListener {

  public final static String SEARCHING_TEXT_ARG = "searchingText";

  private View rootView;

  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  private void restoreArguments() {
    Bundle args = getArguments();
    if (args != null) {
      // An absent key leaves searchingText at its prior value, null by default, which search then
      // formats as an empty string.
      if (args.containsKey(SEARCHING_TEXT_ARG)) {
        searchingText = args.getString(SEARCHING_TEXT_ARG);
      }
    }
  }

  private void restoreState(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    restoreArguments();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (rootView == null ? null : (T) rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This notifier must be current while restoreState registers the listener; the previous one is
    // restored after super.onCreate.
    OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier_);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to inflating the searchable layout when the superclass supplies no view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_searchable, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared first so internalFindViewById returns null once the view hierarchy is gone.
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Fields are set before afterviews because search writes to subtitle right away.
    subtitle = ((TextView) hasViews.internalFindViewById(com.jaldeFen.android.R.id.subtitle));
    listView = ((PinnedHeaderListView) hasViews.internalFindViewById(com.jaldeFen.android.R.id.list_view));
    afterviews();
  }

  public static SearchableFragment_.FragmentBuilder_ builder() {
    return new SearchableFragment_.FragmentBuilder_();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<SearchableFragment_.FragmentBuilder_, SearchableFragment> {

    @Override
    public SearchableFragment build() {
      // Example: builder().searchingText("bag").build() gives a fragment whose subtitle shows the
      // result text filled with bag.
      SearchableFragment_ fragment_ = new SearchableFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public SearchableFragment_.FragmentBuilder_ searchingText(String searchingText) {
      args.putString(SEARCHING_TEXT_ARG, searchingText);
      return this;
    }
  }
}
