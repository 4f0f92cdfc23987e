/*
 * Subclass of AccountFragment that inflates the account menu layout when the parent supplies no
 * view and assigns the menu's rows, icons and labels by id before calling afterViews. Its onCreate
 * temporarily installs an OnViewChangedNotifier owned by this instance, registers the instance as
 * a listener, then puts the previous notifier back. onViewCreated triggers that notifier, which
 * runs onViewChanged, so the fields are ready only after the view exists. onDestroyView clears the
 * root and each of those fields; FragmentBuilder_ creates instances carrying the builder's
 * arguments.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountFragment_ extends AccountFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Holds the inflated root; while it is null, internalFindViewById returns null for any id.
   */
  private View contentView_;

  /**
   * Receives the registration made in init_ while it is the current notifier.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * At most one bean per class; storing another for the same class replaces the earlier one.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Must run while this notifier is current, that is between the two replaceNotifier calls.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restores whichever notifier was current before, so registrations outside this onCreate are
    // not captured here.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast: the caller's field type decides T, and a mismatch throws ClassCastException.
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Inflation happens only if the parent returned null; attachToRoot is false because the
      // framework attaches the view itself.
      contentView_ = inflater.inflate(R.layout.fragment_account, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // The parent's teardown runs first, before the fields are cleared.
    super.onDestroyView();
    contentView_ = null;
    llNewSection = null;
    rlDetail = null;
    rlPoint = null;
    ivPoint = null;
    tvPoint = null;
    rlMembership = null;
    ivMembership = null;
    tvMembership = null;
    rlOrder = null;
    rlReview = null;
    rlAddress = null;
    rlPayment = null;
    rlFriend = null;
    rlLogout = null;
    rlLogin = null;
    rlFAQ = null;
    rlLiveChat = null;
    rlContactUs = null;
    rlLanguage = null;
    tvVersion = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Leads to onViewChanged with this instance as the source of views.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public <T> T getBean(final Class<T> beanClazz) {
    // Returns null for a class that was never put.
    return (T) beans_.get(beanClazz);
  }

  @Override
  public <T> void putBean(final Class<T> beanClazz, final T bean) {
    beans_.put(beanClazz, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // An id missing from the layout leaves its field null, since the lookup returns null.
    llNewSection = hasViews.internalFindViewById(R.id.llNewSection);
    rlDetail = hasViews.internalFindViewById(R.id.rlDetail);
    rlPoint = hasViews.internalFindViewById(R.id.rlPoint);
    ivPoint = hasViews.internalFindViewById(R.id.ivPoint);
    tvPoint = hasViews.internalFindViewById(R.id.tvPoint);
    rlMembership = hasViews.internalFindViewById(R.id.rlMembership);
    ivMembership = hasViews.internalFindViewById(R.id.ivMembership);
    tvMembership = hasViews.internalFindViewById(R.id.tvMembership);
    rlOrder = hasViews.internalFindViewById(R.id.rlOrder);
    rlReview = hasViews.internalFindViewById(R.id.rlReview);
    rlAddress = hasViews.internalFindViewById(R.id.rlAddress);
    rlPayment = hasViews.internalFindViewById(R.id.rlPayment);
    rlFriend = hasViews.internalFindViewById(R.id.rlFriend);
    rlLogout = hasViews.internalFindViewById(R.id.rlLogout);
    rlLogin = hasViews.internalFindViewById(R.id.rlLogin);
    rlFAQ = hasViews.internalFindViewById(R.id.rlFAQ);
    rlLiveChat = hasViews.internalFindViewById(R.id.rlLiveChat);
    rlContactUs = hasViews.internalFindViewById(R.id.rlContactUs);
    rlLanguage = hasViews.internalFindViewById(R.id.rlLanguage);
    tvVersion = hasViews.internalFindViewById(R.id.tvVersion);
    // afterViews sees every field above already assigned; setupObserver and checkLogin rely on the
    // same fields.
    afterViews();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountFragment> {

    @Override
    public AccountFragment build() {
      AccountFragment_ fragment_ = new AccountFragment_();
      // The builder's collected argument bundle becomes the fragment's arguments.
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
