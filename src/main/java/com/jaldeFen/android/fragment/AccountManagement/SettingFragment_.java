/*
 * Subclass of SettingFragment that supplies its root view, inflating fragment_setting when the
 * superclass returns none. It keeps the root so internalFindViewById can search it, and drops it
 * when the view is destroyed. onCreate swaps in this fragment's notifier while the superclass
 * runs, but init_ registers no listener, so no field binding happens. builder() returns an
 * instance carrying arguments.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingFragment_ extends SettingFragment implements HasViews {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Keeps this notifier current during super.onCreate and restores the previous one afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Empty, so nothing is registered on the notifier during onCreate.
   */
  private void init_(Bundle savedInstanceState) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to the layout only when the superclass provides no view; the container attaches
    // it, hence attachToRoot false.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_setting, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Cleared so id lookups after destruction return null.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires this fragment's notifier, which has nothing registered on it by the code here.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static SettingFragment_.FragmentBuilder_ builder() {
    return new SettingFragment_.FragmentBuilder_();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<SettingFragment_.FragmentBuilder_, SettingFragment> {


    @Override
    public SettingFragment build() {
      SettingFragment_ fragment_ = new SettingFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
