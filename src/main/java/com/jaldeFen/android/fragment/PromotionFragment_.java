/*
 * Extends PromotionFragment to read its two string arguments, bind the tab strip and pager by id,
 * and then run afterViews. onCreate registers this instance as a listener on its own notifier
 * before super.onCreate; onViewCreated later fires that notifier, which calls onViewChanged with
 * this fragment as the view source. If the superclass returns no view, the promotion layout is
 * inflated here.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PromotionFragment_ extends PromotionFragment
    implements HasViews, OnViewChangedListener {

  /**
   * Keys used by the builder; restoreArguments repeats the same strings as literals, so both must
   * change together.
   */
  public final static String M_OTH_CAGT_ID_ARG = "mOthCagtId";

  public final static String M_PROMOTION_NAME_ARG = "mPromotionName";

  private View rootView;

  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  private void restoreArguments() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("mOthCagtId")) {
        mOthCagtId = ((String) args.getString("mOthCagtId"));
      }
      if (args.containsKey("mPromotionName")) {
        mPromotionName = ((String) args.getString("mPromotionName"));
      }
    }
  }

  private void restoreState(Bundle savedInstanceState) {
    // Registration goes to whichever notifier is current, which onCreate has just set to this
    // instance's notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    restoreArguments();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null outside the window from onCreateView to onDestroyView, so binding at other times would
    // leave the view fields null.
    return (rootView == null ? null : (T) rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is put back after super.onCreate so the swap lasts only for this call.
    OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier_);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      rootView = inflater.inflate(R.layout.fragment_promotion, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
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
    // Views are bound before afterViews so the pager and tab strip are set when the response
    // arrives; this runs for each created view, so a recreated view repeats the request.
    pagerSlidingTabStrip = ((PagerSlidingTabStrip) hasViews.internalFindViewById(com.jaldeFen.android.R.id.pager_sliding_tab_strip));
    viewPager = ((ViewPager) hasViews.internalFindViewById(com.jaldeFen.android.R.id.view_pager));
    afterViews();
  }

  public static PromotionFragment_.FragmentBuilder_ builder() {
    return new PromotionFragment_.FragmentBuilder_();
  }

  @Subscribe
  @Override
  public void ProductListResponseSubscriber(ProductListResponseEvent busEvent) {
    // Re-declared with @Subscribe so the bus finds the handler on this runtime class; it only
    // forwards to the superclass.
    super.ProductListResponseSubscriber(busEvent);
  }

  /**
   * Example: builder().mOthCagtId("12").build() leaves mPromotionName absent, so afterViews
   * requests products but keeps the current title.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<PromotionFragment_.FragmentBuilder_, PromotionFragment> {

    @Override
    public PromotionFragment build() {
      PromotionFragment_ fragment_ = new PromotionFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public PromotionFragment_.FragmentBuilder_ mOthCagtId(String mOthCagtId) {
      args.putString("mOthCagtId", mOthCagtId);
      return this;
    }

    public PromotionFragment_.FragmentBuilder_ mPromotionName(String mPromotionName) {
      args.putString("mPromotionName", mPromotionName);
      return this;
    }
  }
}
