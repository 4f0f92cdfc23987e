/*
 * Base screen that loads products from one of three web service calls (category, promotion or
 * search) and shows them in a list or grid. The user can refilter by product type and re-sort with
 * two spinners. The display mode set before the view is created decides the layout, and the api
 * type decides which call requestProductList makes. Responses come back through
 * loadProductListResponse or loadSearchResponse, which act only on events matching API_TAG. The
 * first matching response builds the adapter and spinners, and later ones only replace the
 * adapter's list.
 */
package com.jaldeFen.android.abs.fragment;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.abs.adapter.AbsProductListAdapter;
import com.jaldeFen.android.adapter.ProductGridAdapter;
import com.jaldeFen.android.adapter.ProductListAdapter;
import com.jaldeFen.android.customviews.OnCollapseItemScrollListener;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.ProductTypeItem;
import com.jaldeFen.android.items.SortingItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.SearchResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;
import com.jaldeFen.android.modules.webservice.responses.SearchResponse;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.util.DLog;

import java.util.ArrayList;

/**
 * Contain Product List / Grid View with Product spinner and sorting spinner
 */
public abstract class AbsProductListFragment extends AbsStrawberryFragment {

    //spinner
    protected Spinner productTypeSpinner;
    protected Spinner sortingSpinner;

    //Constant
    protected final int API_TYPE_NORMAL = 0;
    protected final int API_TYPE_PROMOTION = 1;
    protected final int API_TYPE_SEARCH = 2;

    protected final int DISPLAY_MODE_LIST = 10;
    protected final int DISPLAY_MODE_GRID = 11;

    protected AbsProductListAdapter mAdapter;
    /**
     * Starts as the concrete class's simple name; setApiTag appends to it for each category or
     * promotion request.
     */
    protected String API_TAG = getClass().getSimpleName();

    protected ImageView backToTopButton;
    protected ProgressBar progressBar;
    protected ListView mListView;
    protected GridView mGridView;
    protected RelativeLayout spinnerContainer;
    protected TextView noResultFound;

    protected String mOthCagtId = "";
    protected String mPCId = "";
    protected String mCatId = "";
    protected String mBrandId = "";
    protected String mSearchField = "";
    protected String mPage = "";
    protected String mProductTypeId = "";
    protected String mSortId = "";
    /**
     * Holds one of the API_TYPE constants, and the default 0 means API_TYPE_NORMAL. It must be set
     * before onActivityCreated, which sends the first request.
     */
    private int apiType;
    /**
     * Must be set to DISPLAY_MODE_LIST or DISPLAY_MODE_GRID before onCreateView, since both
     * onCreateView and getAbsListView branch on it.
     */
    private int displayMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Cleared so that the first response after the view is created goes through initAdapter
        // and binds the newly inflated list or grid view.
        mAdapter = null;
        if (getDisplayMode() == DISPLAY_MODE_GRID) {
            view = inflater.inflate(R.layout.fragment_product_grid, container, false);
            mGridView = (GridView) view.findViewById(R.id.grid_view);
        } else {
            view = inflater.inflate(R.layout.fragment_product_list, container, false);
            mListView = (ListView) view.findViewById(R.id.list_view);
        }

        noResultFound = (TextView) view.findViewById(R.id.no_result_found);
        productTypeSpinner = (Spinner) view.findViewById(R.id.product_type_spinner);
        sortingSpinner = (Spinner) view.findViewById(R.id.sorting_spinner);
        spinnerContainer = (RelativeLayout) view.findViewById(R.id.spinner_container);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        backToTopButton = (ImageView) view.findViewById(R.id.back_to_top_btn);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        backToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first row without smooth scrolling.
                getAbsListView().setSelection(0);
            }
        });

        productTypeSpinner.getBackground()
                .setColorFilter(getResources().getColor(R.color.light_purple), PorterDuff.Mode.SRC_ATOP);

        sortingSpinner.getBackground()
                .setColorFilter(getResources().getColor(R.color.light_purple), PorterDuff.Mode.SRC_ATOP);

        // Sends the first request; the adapter is created only when its response arrives.
        requestProductList();
    }

    /**
     * Returns whichever of the two views onCreateView looked up; for a given display mode only
     * that one was assigned.
     */
    private AbsListView getAbsListView() {
        if (displayMode == DISPLAY_MODE_LIST) {
            return mListView;
        } else {
            return mGridView;
        }
    }

    /**
     * Builds the adapter for the current display mode. Unless the page is daily specials, it also
     * fills both spinners and installs the scroll listener that collapses the spinner bar and
     * drives the back-to-top button. Both lists must already be filtered, because spinner
     * positions are mapped straight back into them. A null productTypeList hides the type spinner.
     */
    private void initAdapter(final ArrayList<ProductItem> list,
                             final ArrayList<ProductTypeItem> productTypeList, final ArrayList<SortingItem> sortingList) {
        if (getDisplayMode() == DISPLAY_MODE_LIST) {
            mAdapter = new ProductListAdapter(getActivity(), list);
        } else {
            mAdapter = new ProductGridAdapter(getActivity(), list);
        }
        getAbsListView().setAdapter(mAdapter);
        getAbsListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the adapter's list directly, so rows must map
                // one-to-one onto that list.
                String productId = mAdapter.getList().get(position).getProdID();
                // On Lollipop and later, the product image is shared into the detail screen under
                // the transition name product_image; earlier versions start it without the
                // animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptionsCompat aoc = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            getActivity(),
                            view.findViewById(R.id.product_image), "product_image");
                    ProductDetailRenewActivity_.intent(getActivity()).mProductId(productId)
                            .withOptions(aoc.toBundle()).start();
                } else {
                    ProductDetailRenewActivity_.intent(getActivity()).mProductId(productId).start();
                }
            }
        });

        if (isDailySpecials()) {
            spinnerContainer.setVisibility(View.GONE);
        } else {
            if (productTypeList != null) {
                setProductTypeSpinner(productTypeSpinner, productTypeList);

                productTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Spinner reports its initial selection once after its adapter is set, and
                    // this flag skips that call so setting up the spinner sends no extra request.
                    boolean firstSelection = true;

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        DLog.d("", "productTypeSpinner position:" + position);
                        if (firstSelection) {
                            firstSelection = false;
                        } else {
                            // The spinner has one more entry than the list, the leading label
                            // added by setProductTypeSpinner, so valid positions run from 0 to
                            // size. Position 0 clears the type filter, and position p selects list
                            // item p - 1; with three types, position 2 picks index 1.
                            if (position <= productTypeList.size()) {
                                if (position == 0) {
                                    mProductTypeId = "";
                                } else {
                                    mProductTypeId = productTypeList.get(position - 1).getProdTypeId();
                                }
                                requestProductList();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } else {
                productTypeSpinner.setVisibility(View.GONE);
            }
            setSortingSpinner(sortingSpinner, sortingList);

            sortingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                boolean firstSelection = true;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstSelection) {
                        firstSelection = false;
                    } else {
                        // Sort positions map straight onto sortingList indices because
                        // setSortingSpinner adds no leading entry.
                        if (position < sortingList.size()) {
                            mSortId = sortingList.get(position).getSortingId();
                            requestProductList();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Installed only outside daily specials, so on that page this collapse and fade logic
            // never runs.
            getAbsListView().setOnScrollListener(new OnCollapseItemScrollListener(spinnerContainer, getAbsListView()) {
                boolean backToTopVisible = false;

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

                    // The flag keeps each fade from restarting on every scroll callback. The
                    // button fades in once the first visible item is past 2 and out below 2, and
                    // at exactly 2 it keeps its current state.
                    if (firstVisibleItem > 2 && !backToTopVisible) {
                        backToTopVisible = true;
                        backToTopButton.animate().alpha(1);
                    } else if (firstVisibleItem < 2 && backToTopVisible) {
                        backToTopVisible = false;
                        backToTopButton.animate().alpha(0);
                    }
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    super.onScrollStateChanged(view, scrollState);
                }
            });
        }
    }

    private void requestProductList() {
        // An api type other than the three constants sends nothing and leaves the progress bar as
        // it is.
        if (getApiType() == API_TYPE_NORMAL) {
            // The tag grows with each call: Foo becomes Foo/5/7//1/ and then Foo/5/7//1/5/7/2/1/.
            // The load methods therefore compare events with the tag of the latest category or
            // promotion request.
            setApiTag(mCatId, mBrandId, mProductTypeId, mSortId);
            WebServiceModel.getInstance(getActivity()).callProductList(mCatId, mBrandId, mProductTypeId, mSortId, API_TAG);
            progressBar.setVisibility(View.VISIBLE);
        } else if (getApiType() == API_TYPE_PROMOTION) {
            setApiTag(mPCId, mOthCagtId, mProductTypeId, mSortId);
            WebServiceModel.getInstance(getActivity()).callPromotionProductList(mPCId, mOthCagtId, mProductTypeId, mSortId, API_TAG);
            progressBar.setVisibility(View.VISIBLE);
        } else if (getApiType() == API_TYPE_SEARCH) {
            // Search does not rebuild the tag, so repeated searches from this fragment share it.
            WebServiceModel.getInstance(getActivity()).callSearch(mSearchField, mPage, mSortId, API_TAG);
            progressBar.setVisibility(View.VISIBLE);
            noResultFound.setVisibility(View.GONE);
        }
    }

    public int getApiType() {
        return apiType;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    protected boolean isDailySpecials() {
        // True only when mOthCagtId equals "90", ignoring case; an empty or different id gives
        // false.
        return (!TextUtils.isEmpty(mOthCagtId) && mOthCagtId.equalsIgnoreCase("90"));
    }

    protected void loadProductListResponse(ProductListResponseEvent event) {
        if (event.isSameTag(API_TAG)) {
            progressBar.setVisibility(View.GONE);
            ProductListResponse response = event.getProductListResponse();
            // Retrieve Product data
            final ArrayList<ProductItem> list = new ArrayList<>(response.getProductList());
            final ArrayList<ProductTypeItem> productTypeList = new ArrayList<>(response.getProdTypeList());
            final ArrayList<SortingItem> sortingList = new ArrayList<>(response.getSortingList());
            // Assign data
            if (mAdapter != null) {
                // Once built, the adapter and spinners are kept and only the products change, so a
                // later response's type and sort lists are ignored.
                mAdapter.setList(list);
            } else {
                //Filter sorting
                ArrayList<SortingItem> filterSortingList = new ArrayList<>();
                // Drops the sort option whose name is Category and whose id is producttype,
                // comparing both without regard to case.
                for (SortingItem item : sortingList) {
                    if (item.getSortingName().equalsIgnoreCase("Category")
                            && item.getSortingId().equalsIgnoreCase("producttype")) {
                        continue;
                    }
                    filterSortingList.add(item);
                }
                ArrayList<ProductTypeItem> filterProductTypeList = new ArrayList<>();
                // Keeps only types with both an id and a name, the same test that
                // setProductTypeSpinner applies, so spinner positions stay aligned with this list.
                for (ProductTypeItem item : productTypeList) {
                    if (!TextUtils.isEmpty(item.getProdTypeId()) && !TextUtils.isEmpty(item.getProdTypeName())) {
                        filterProductTypeList.add(item);
                    }
                }
                initAdapter(list, filterProductTypeList, filterSortingList);
            }
        }
    }

    protected void loadSearchResponse(SearchResponseEvent event) {
        if (event.isSameTag(API_TAG)) {
            progressBar.setVisibility(View.GONE);
            SearchResponse response = event.getSearchResponse();
            // Integer.parseInt throws NumberFormatException if the total is not a plain integer
            // string.
            int resultTotal = Integer.parseInt(response.getResultTotal());
            // With no results, both spinners are hidden and any shown products are cleared. A
            // later non-empty search shows only the sorting spinner again, because searches never
            // fill the type spinner.
            if (resultTotal <= 0) {
                sortingSpinner.setVisibility(View.GONE);
                productTypeSpinner.setVisibility(View.GONE);
                if (mAdapter != null) {
                    mAdapter.clearList();
                }
                noResultFound.setVisibility(View.VISIBLE);
            } else {
                sortingSpinner.setVisibility(View.VISIBLE);
                // Retrieve Product data
                final ArrayList<ProductItem> list = new ArrayList<>(response.getProductList());
                final ArrayList<SortingItem> sortingList = new ArrayList<>(response.getSortingList());
                // Assign data
                if (mAdapter != null) {
                    mAdapter.setList(list);
                } else {
                    // Passes null so that initAdapter hides the type spinner for searches.
                    initAdapter(list, null, sortingList);
                }
            }
        }
    }

    /**
     * Ignores null or empty text. Otherwise it copies the text into the host's search field when
     * the host is MainRenewActivity and reruns the request with the current page and sort id. That
     * request searches only when the api type is API_TYPE_SEARCH.
     */
    public void research(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (getActivity() instanceof MainRenewActivity) {
                ((MainRenewActivity) getActivity()).setQueryText(s);
            }
            mSearchField = s;
            requestProductList();
        }
    }

    /**
     * Appends rather than replaces, so the tag keeps every earlier request's ids; the arguments
     * are joined with slashes in the given order.
     */
    protected void setApiTag(String otherCat, String othCat, String prodTypeId, String sortID) {
        API_TAG = API_TAG + "/" + otherCat + "/" + othCat + "/" + prodTypeId + "/" + sortID + "/";
    }

    protected void setProductTypeSpinner(Spinner spinner, ArrayList<ProductTypeItem> list) {
        ArrayList<String> productTypeItems = new ArrayList<>();
        // The leading resource string takes position 0, which the selection listener treats as no
        // type filter.
        productTypeItems.add(getResources().getString(R.string.arr16));
        for (ProductTypeItem item : list) {
            if (!TextUtils.isEmpty(item.getProdTypeId()) && !TextUtils.isEmpty(item.getProdTypeName())) {
                productTypeItems.add(item.getProdTypeName());
            }
        }

        ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_spinner, productTypeItems);
        spinner.setAdapter(sortAdapter);
        spinner.setVisibility(View.VISIBLE);
    }

    protected void setSortingSpinner(Spinner spinner, ArrayList<SortingItem> list) {
        ArrayList<String> items = new ArrayList<>();
        // Adds one entry per sort item, in list order, with no leading label.
        for (SortingItem item : list) {
            items.add(item.getSortingName());
        }
        // Add item into spinner
        ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_spinner, items);
        spinner.setAdapter(sortAdapter);
        spinner.setVisibility(View.VISIBLE);
    }

}
