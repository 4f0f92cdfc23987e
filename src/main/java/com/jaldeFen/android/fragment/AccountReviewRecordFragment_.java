/*
 * Binds AccountReviewRecordFragment to its layout through the AndroidAnnotations view API.
 * onCreate registers this instance with its own OnViewChangedNotifier, and onViewCreated fires
 * that notifier. onViewChanged then looks up the eight views and calls afterViews. onDestroyView
 * clears the view references, and builder() creates the instances the parent screen uses.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountReviewRecordFragment_
  extends AccountReviewRecordFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only for the duration of init_, so registration targets this
    // instance's notifier; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Yields null before the view is created or after it is destroyed.
    return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates fragment_account_review_record only when the superclass supplies no view.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_account_review_record, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Only view references are cleared. reviewList, isWrite, hasOrderRecord and the adapters stay,
    // so a recreated view renders the stored data again through afterViews.
    contentView_ = null;
    nsvReview = null;
    tvDesc = null;
    rvReviewRecord = null;
    rlNoResult = null;
    ivNoResultIcon = null;
    tvNoResult = null;
    tvNoResultDesc = null;
    tvBtn = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static AccountReviewRecordFragment_.FragmentBuilder_ builder() {
    return new AccountReviewRecordFragment_.FragmentBuilder_();
  }

  /**
   * Class-keyed store for BeanHolder; an unknown class yields null.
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
    // Each branch of setView touches some of these fields, so all eight must be set before
    // afterViews runs.
    nsvReview = ((NestedScrollView) hasViews.internalFindViewById(R.id.nsvReview));
    tvDesc = ((TextView) hasViews.internalFindViewById(R.id.tvDesc));
    rvReviewRecord = ((RecyclerView) hasViews.internalFindViewById(R.id.rvReviewRecord));
    rlNoResult = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlNoResult));
    ivNoResultIcon = ((ImageView) hasViews.internalFindViewById(R.id.ivNoResultIcon));
    tvNoResult = ((TextView) hasViews.internalFindViewById(R.id.tvNoResult));
    tvNoResultDesc = ((TextView) hasViews.internalFindViewById(R.id.tvNoResultDesc));
    tvBtn = ((TextView) hasViews.internalFindViewById(R.id.tvBtn));
    afterViews();
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<AccountReviewRecordFragment_.FragmentBuilder_, AccountReviewRecordFragment>
  {


    @Override
    public AccountReviewRecordFragment build() {
      AccountReviewRecordFragment_ fragment_ = new AccountReviewRecordFragment_();
      // Passes the builder's argument bundle; the parent builds pages without adding arguments.
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
