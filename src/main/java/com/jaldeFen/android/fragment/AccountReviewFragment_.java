/*
 * Binds AccountReviewFragment to its layout through the AndroidAnnotations view API. onCreate
 * registers this instance with its own OnViewChangedNotifier, and onViewCreated fires that
 * notifier. onViewChanged then looks up the five views into the parent's fields and calls
 * afterViews. onDestroyView clears those references, and builder() creates instances.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountReviewFragment_
  extends AccountReviewFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this instance's notifier so that init_ registers this fragment with it, then
    // restores the previous notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView or after onDestroyView, so any lookup made then leaves the
    // field null.
    return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates fragment_account_review only when the superclass supplies no view.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_account_review, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view references are dropped, but data fields such as fragmentList survive, so a later
    // afterViews takes the cached path.
    contentView_ = null;
    rlYearFilter = null;
    tvYearFilter = null;
    tbTab = null;
    vp2Tab = null;
    pbLoading = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static AccountReviewFragment_.FragmentBuilder_ builder() {
    return new AccountReviewFragment_.FragmentBuilder_();
  }

  /**
   * Class-keyed store for BeanHolder; getBean returns null for a class that was never put.
   */
  private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

  @Override
  @SuppressWarnings(value = "unchecked")
  public <T> T getBean( Class<T> clazz ) {
    return ((T) beans_.get(clazz));
  }

  @Override
  @SuppressWarnings(value = "unchecked")
  public <T> void putBean( Class<T> clazz , T bean ) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // All five fields must be set before afterViews, because setView and setupObserver use them.
    rlYearFilter = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlYearFilter));
    tvYearFilter = ((TextView) hasViews.internalFindViewById(R.id.tvYearFilter));
    tbTab = ((TabLayout) hasViews.internalFindViewById(R.id.tbTab));
    vp2Tab = ((ViewPager2) hasViews.internalFindViewById(R.id.vp2Tab));
    pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pbLoading));
    afterViews();
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<AccountReviewFragment_.FragmentBuilder_, AccountReviewFragment>
  {


    @Override
    public AccountReviewFragment build() {
      AccountReviewFragment_ fragment_ = new AccountReviewFragment_();
      // Passes the builder's argument bundle; this builder adds no arguments of its own.
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
