/*
 * Extends ProductListFragment to copy up to eight string arguments from the fragment's Bundle into
 * the superclass fields, and supplies a fluent builder that writes the same keys. onCreate
 * installs this instance's view-change notifier, loads the arguments, then calls super.onCreate,
 * so the superclass already sees the values there. The root view returned by the superclass is
 * cached for internalFindViewById and dropped in onDestroyView. The three bus handlers are
 * re-declared with @Subscribe and only forward to the superclass.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEventV2;
import com.jaldeFen.android.modules.webservice.busevent.SearchResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductListFragment_ extends ProductListFragment
    implements HasViews {

  /**
   * Bundle keys shared by getAbsListView and the builder setters; changing a string on one side
   * only makes that argument silently absent.
   */
  public final static String SORT_ID_ARG = "sortId";

  public final static String BRAND_ID_ARG = "brandId";

  public final static String SEARCH_FIELD_ARG = "searchField";

  public final static String CAT_ID_ARG = "catId";

  public final static String P_C_ID_ARG = "pCId";

  public final static String PAGE_ARG = "page";

  public final static String OTH_CAGT_ID_ARG = "othCagtId";

  public final static String PRODUCT_TYPE_ID_ARG = "productTypeId";

  private View rootView;

  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Copies an argument only when its key is present, so an absent key keeps whatever the
   * superclass field already held; a key stored with a null value does copy null. With no
   * arguments set, nothing changes.
   */
  private void getAbsListView() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(SORT_ID_ARG)) {
        sortId = args.getString(SORT_ID_ARG);
      }
      if (args.containsKey(BRAND_ID_ARG)) {
        brandId = args.getString(BRAND_ID_ARG);
      }
      if (args.containsKey(SEARCH_FIELD_ARG)) {
        searchField = args.getString(SEARCH_FIELD_ARG);
      }
      if (args.containsKey(CAT_ID_ARG)) {
        catId = args.getString(CAT_ID_ARG);
      }
      if (args.containsKey(P_C_ID_ARG)) {
        pCId = args.getString(P_C_ID_ARG);
      }
      if (args.containsKey(PAGE_ARG)) {
        page = args.getString(PAGE_ARG);
      }
      if (args.containsKey(OTH_CAGT_ID_ARG)) {
        othCagtId = args.getString(OTH_CAGT_ID_ARG);
      }
      if (args.containsKey(PRODUCT_TYPE_ID_ARG)) {
        productTypeId = args.getString(PRODUCT_TYPE_ID_ARG);
      }
    }
  }

  /**
   * The saved state bundle is not read; the values come from the fragment arguments, which the
   * framework keeps across recreation, so reading them again restores the same fields.
   */
  private void restoreState(Bundle savedInstanceState) {
    getAbsListView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Yields null before onCreateView and after onDestroyView, because rootView is only set
    // between them.
    return (rootView == null ? null : (T) rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The argument fields must be filled before super.onCreate runs; the notifier that was current
    // before is put back afterwards so the swap lasts only for this call.
    OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier_);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared before the superclass tears down, so later lookups return null instead of views from
    // the old hierarchy.
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  public static ProductListFragment_.FragmentBuilder_ builder() {
    return new ProductListFragment_.FragmentBuilder_();
  }

  @Subscribe
  @Override
  public void ProductListResponseSubscriber(ProductListResponseEvent busEvent) {
    super.ProductListResponseSubscriber(busEvent);
  }

  @Subscribe
  @Override
  public void ProductListResponseV2Subscriber(ProductListResponseEventV2 busEvent) {
    super.ProductListResponseV2Subscriber(busEvent);
  }

  @Subscribe
  @Override
  public void SearchResponseSubscriber(SearchResponseEvent busEvent) {
    super.SearchResponseSubscriber(busEvent);
  }

  /**
   * Each setter adds one entry to the inherited args Bundle, and calling a setter twice keeps the
   * last value. Example: builder().catId("7").page("2").build() gives arguments with exactly those
   * two keys, so getAbsListView sets catId and page and leaves the other six fields unchanged.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<ProductListFragment_.FragmentBuilder_, ProductListFragment> {

    @Override
    public ProductListFragment build() {
      // Always creates this subclass, so the argument copying and bus handlers apply even though
      // the return type is the superclass.
      ProductListFragment_ fragment_ = new ProductListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public ProductListFragment_.FragmentBuilder_ sortId(String sortId) {
      args.putString(SORT_ID_ARG, sortId);
      return this;
    }

    public ProductListFragment_.FragmentBuilder_ brandId(String brandId) {
      args.putString(BRAND_ID_ARG, brandId);
      return this;
    }

    public ProductListFragment_.FragmentBuilder_ searchField(String searchField) {
      args.putString(SEARCH_FIELD_ARG, searchField);
      return this;
    }

    public ProductListFragment_.FragmentBuilder_ catId(String catId) {
      args.putString(CAT_ID_ARG, catId);
      return this;
    }

    public ProductListFragment_.FragmentBuilder_ pCId(String pCId) {
      args.putString(P_C_ID_ARG, pCId);
      return this;
    }

    public ProductListFragment_.FragmentBuilder_ page(String page) {
      args.putString(PAGE_ARG, page);
      return this;
    }

    public ProductListFragment_.FragmentBuilder_ othCagtId(String othCagtId) {
      args.putString(OTH_CAGT_ID_ARG, othCagtId);
      return this;
    }

    public ProductListFragment_.FragmentBuilder_ productTypeId(String productTypeId) {
      args.putString(PRODUCT_TYPE_ID_ARG, productTypeId);
      return this;
    }
  }
}
