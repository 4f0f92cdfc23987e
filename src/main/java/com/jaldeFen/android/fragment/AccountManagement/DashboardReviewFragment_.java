/*
 * Subclass of DashboardReviewFragment that builds and binds its view. onCreateView returns the
 * superclass view or inflates fragment_dashboard_review, and onViewCreated then fires the
 * notifier, which calls onViewChanged. onViewChanged looks up the product, brand, rating, layout
 * and button views by id. It sends layout clicks to clicked() and button clicks to
 * clickReviewButton(), then runs afterViews(). onCreate must register this fragment on its own
 * notifier before any view exists, and builder() returns an instance carrying arguments.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashboardReviewFragment_ extends DashboardReviewFragment implements HasViews, OnViewChangedListener {

  /**
   * Holds this fragment's view-change listeners: onCreate registers into it and onViewCreated
   * fires it.
   */
  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Root view from onCreateView; it is null before that call and again after onDestroyView.
   */
  private View contentView_;

  private void registerViewChangedListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView or after onDestroyView there is no root, so every lookup returns null
    // instead of throwing.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this notifier current so the registration below lands on it; the previous one is put
    // back after super.onCreate so an enclosing notifier is not lost.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    registerViewChangedListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Reached only when the superclass supplies no view; attachToRoot is false because the
      // fragment manager adds the view to container itself.
      contentView_ = inflater.inflate(R.layout.fragment_dashboard_review, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Dropping the root makes later internalFindViewById calls return null instead of searching a
    // destroyed view.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    productName = (TextView) hasViews.internalFindViewById(R.id.product_name);
    capacity = (TextView) hasViews.internalFindViewById(R.id.capacity);
    productImage = (ImageView) hasViews.internalFindViewById(R.id.product_image);
    brandName = (TextView) hasViews.internalFindViewById(R.id.brand_name);
    ratingBar = (RatingBar) hasViews.internalFindViewById(R.id.rating_bar);
    reviewButton = (Button) hasViews.internalFindViewById(R.id.button);
    linearLayout = (LinearLayout) hasViews.internalFindViewById(R.id.linear_layout);
    // A lookup yields null when the layout lacks that id, so a click listener is attached only to
    // a view that was found.
    if (linearLayout != null) {
      linearLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          DashboardReviewFragment_.this.clicked();
        }
      });
    }
    if (reviewButton != null) {
      reviewButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          DashboardReviewFragment_.this.clickReviewButton();
        }
      });
    }
    // Runs last so afterViews sees every field above already bound.
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  public static DashboardReviewFragment_.FragmentBuilder_ builder() {
    return new DashboardReviewFragment_.FragmentBuilder_();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<DashboardReviewFragment_.FragmentBuilder_, DashboardReviewFragment> {


    @Override
    public DashboardReviewFragment build() {
      // Creates the subclass so the view binding above applies, and hands it the arguments
      // collected by the builder.
      DashboardReviewFragment_ fragment_ = new DashboardReviewFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
