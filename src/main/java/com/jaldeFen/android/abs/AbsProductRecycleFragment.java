/*
 * Shows a product list in a RecyclerView that can switch between a two-column grid and a
 * one-column list, fed by one of three web calls. The three calls are category listing, promotion
 * listing, or paged search. The views are bound in onCreateView, and onActivityCreated builds the
 * layout manager and the click handler, then makes the first request. Every response appends to
 * the shared productItems list. The first response creates the adapter over that list, and later
 * ones only notify it. Sorting, from the spinner or the bottom sheet, clears the list through
 * resetData and requests again with the new sort id. Scrolling near the end of search results
 * fetches the next page until the page total is passed.
 */
package com.jaldeFen.android.abs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.RecyclerViewMargin;
import com.jaldeFen.android.ViewModel.AbsProductRecycleViewModel;
import com.jaldeFen.android.activity.MultiFilterActivity_;
import com.jaldeFen.android.activity.ProductActivity;
import com.jaldeFen.android.adapter.DialogItemAdapter;
import com.jaldeFen.android.adapter.ProductRecycleAdapter;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.CategoryItem;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.ProductTypeItem;
import com.jaldeFen.android.items.SortingItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;
import com.jaldeFen.android.modules.webservice.responses.SearchResponse;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.util.BottomSheetDialogUtil;
import com.jaldeFen.android.util.EmarsysUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.Util;
import com.jaldeFen.android.util.WishlistUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

public class AbsProductRecycleFragment extends AbsStrawberryFragment {

    /**
     * Selects which request callAPI sends; setApiType must be called before onActivityCreated,
     * since that method makes the first request.
     */
    protected final int API_TYPE_NORMAL = 0;
    protected final int API_TYPE_PROMOTION = 1;
    protected final int API_TYPE_SEARCH = 2;
    public static final int DISPLAY_MODE_LIST = 10;
    public static final int DISPLAY_MODE_GRID = 11;
    public static final int DISPLAY_MODE_HEADER = 12;
    /**
     * Starts as the runtime class's simple name; setApiTag appends ids to it.
     */
    protected String API_TAG = this.getClass().getSimpleName();

    protected RecyclerView mRecyclerView;
    protected Spinner sortingSpinner;
    protected RelativeLayout spinnerContainer;
    protected ProgressBar progressBar;
    protected TextView noResultFound;
    protected ProductRecycleAdapter mAdapter;
    protected ImageView backToTopButton;

    private RecyclerViewMargin margin;
    private RecyclerView.ItemDecoration dividerVertical;

    private TextView tvResultTotal;
    private LinearLayout llTabSort;
    private TextView tvSortIcon;
    private LinearLayout llTabFilter;
    private TextView tvFilterIcon;
    private LinearLayout llTabViewMode;
    private TextView tvViewMode;


    protected Button filterButton;

    /**
     * Read by setupRecyclerViewLayout to choose one span with a divider or two spans with a
     * margin.
     */
    private int displayMode = DISPLAY_MODE_GRID;
    private int apiType;

    protected String mOthCagtId = "";
    protected String mPCId = "";
    protected String mCatId = "";
    protected String mBrandId = "";
    protected String mSearchField = "";
    protected String mProductTypeId = "";
    protected String mSortId = "";
    protected int currSortIdPos = 0;

    /**
     * Paging counters used only by search: current_page is the next page to request, and
     * total_page is the page total from the last response.
     */
    private int total_page = 1;
    public int current_page = 1;
    /**
     * True while a search request is in flight; this stops scroll events from sending duplicate
     * page requests.
     */
    private boolean isSearching = false;
    /**
     * Kept separately so resetData can cancel a pending search before its page is appended to a
     * cleared list.
     */
    private Disposable searchDisposable;

    private AbsProductRecycleViewModel viewModel;
    /**
     * The same list instance is handed to the adapter, so responses mutate it in place and then
     * notify the adapter.
     */
    private ArrayList<ProductItem> productItems = new ArrayList<>();

    private GridLayoutManager glm;
    private String catName = "", catNameENG = ""; // For tracking

    // for Emarsys view category
    private boolean needTrackCategory = false;
    private String emarsysCategory = "";

    private OnRecycleItemClickListener ocl;
    /**
     * Filter values stored by RefreshPage and sent by the next callAPI.
     */
    private String prodTypeId;
    private String lowerPrice;
    private String upperPrice;
    /**
     * JSON of the product type list, passed to the filter screen.
     */
    private String data;
    private String maxPrice = "";

    private Gson gson;

    public int getApiType() {
        return apiType;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view used later is looked up here, so callAPI and the observers depend on this
        // having run first.
        View view = inflater.inflate(R.layout.fragment_product_recycle, container, false);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        noResultFound = view.findViewById(R.id.no_result_found);
        sortingSpinner = view.findViewById(R.id.sorting_spinner);
        spinnerContainer = view.findViewById(R.id.spinner_container);
        progressBar = view.findViewById(R.id.progress_bar);
        backToTopButton = view.findViewById(R.id.back_to_top_btn);
        filterButton = view.findViewById(R.id.filter_button);
        tvResultTotal = view.findViewById(R.id.tvResultTotal);
        llTabSort = view.findViewById(R.id.llTabSort);
        tvSortIcon = view.findViewById(R.id.tvSortIcon);
        llTabFilter = view.findViewById(R.id.llTabFilter);
        tvFilterIcon = view.findViewById(R.id.tvFilterIcon);
        llTabViewMode = view.findViewById(R.id.llTabViewMode);
        tvViewMode = view.findViewById(R.id.tvViewMode);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the view model, the JSON converter and the layout pieces before the first
        // request, because the responses use all of them.
        viewModel = new AbsProductRecycleViewModel(getContext());
        gson = new Gson();

        glm = new GridLayoutManager(getContext(), 2);
        // The 3.5 dp spacing is converted to pixels for a two-column grid; setupRecyclerViewLayout
        // later updates its span count.
        margin = new RecyclerViewMargin((int) Util.convertDpToPixel(3.5f, getContext()), 2);
        dividerVertical = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        mRecyclerView.setLayoutManager(glm);

        // Observable.just is synchronous, so the subscribe body runs fully before the trailing
        // dispose; clicks on an empty adapter or a null item are dropped.
        ocl = (view, pos) -> Observable.just(mAdapter)
                .filter(adapter -> adapter != null && adapter.getItemCount() > 0)
                .map(adapter -> adapter.getItem(pos))
                .filter(Objects::nonNull)
                .subscribe(productItem -> {
                    String prodId = productItem.getProdID();
                    // A tap on the wishlist heart toggles it; any other tap opens the product
                    // detail screen for a result with request code 3063.
                    if (view.getId() == R.id.rlWish) {
                        // toggle wishlist feature
                        boolean updatedStatus = !view.isSelected();
                        if (view.isSelected()) {
                            WishlistUtil.shared.removeFromWishlist(getContext(), prodId, () -> {
                                view.setSelected(false);
                            });
                        } else {
                            WishlistUtil.shared.addToWishlist(getContext(), prodId, productItem.getProdLangName(), "", () -> {
                                view.setSelected(true);
                            });
                        }
                        // The adapter gets the intended state at once, while the heart view's own
                        // selection changes only in the wishlist callback.
                        mAdapter.updateItemInWishlist(pos, updatedStatus);
                    } else {
                        // Remembers which item was opened.
                        viewModel.lastViewPosition = pos;
                        if (Constant.isAfterLollipop) {
                            ProductDetailRenewActivity_.intent(getContext()).mProductId(prodId).startForResult(3063);
                        } else {
                            ProductDetailRenewActivity_.intent(getContext()).mProductId(prodId).startForResult(3063);
                        }
                    }
                })
                .dispose();

        if (backToTopButton != null) {
            backToTopButton.setOnClickListener(v -> {
                // Scrolls only when the list has items.
                if (mRecyclerView != null && mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0) {
                    mRecyclerView.scrollToPosition(0);
                }
            });
        }

        filterButton.setBackgroundColor(Color.TRANSPARENT);
        filterButton.setTextColor(getResources().getColor(R.color.colorBlack));

        // Requests the first batch; the view mode set before this point decides the layout once
        // the adapter exists.
        callAPI();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refresh wishlist state of the visible items
        if (glm == null || mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }

        // Only the items on screen are checked, because a product may have been added to or
        // removed from the wishlist on the detail screen.
        int startIndex = glm.findFirstVisibleItemPosition();
        int endIndex = glm.findLastVisibleItemPosition();

        // Bounds check
        if (startIndex < 0 || endIndex < 0) {
            return;
        }

        // The count is end minus start plus one, so first 4 and last 7 give range(4, 4), which
        // covers positions 4 to 7; positions at or past the item count are filtered out.
        Observable.range(startIndex, endIndex - startIndex + 1)
                .filter(x -> x >= 0)
                .filter(x -> x < mAdapter.getItemCount())
                .subscribe(x -> mAdapter.getItem(x).checkIsInWishlist())
                .dispose();
    }

    @Override
    public void setupObserver() {
        super.setupObserver();

        // Sorting spinner
        addToDisposeBag(RxAdapterView.itemSelections(sortingSpinner)
                .skip(viewModel.inited ? 1 : 2) // skip the initial selection events
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sortingId -> {
                    // The old results are cleared before the sort id changes, so the new response
                    // fills an empty list from page 1.
                    resetData();

                    // Guards against an index beyond the sorting list, for example before any list
                    // has arrived.
                    if (sortingId < viewModel.getSortingItemList().size()) {
                        SortingItem item = viewModel.getSortingItemList().get(sortingId);
                        mSortId = item.getSortingId();
                        FirebaseAnalyticsUtil.shared.trackSortApplied(item.getSortingName(), mSortId);
                        callAPI();
                    }
                }));

        // Filter Button
        Consumer<Object> filterButtonConsumer = v -> MultiFilterActivity_.intent(getActivity())
                .productTypelist(data)
                .maxPrice(maxPrice)
                .apiType(getApiType())
                .startForResult(1);
        addToDisposeBag(RxView.clicks(filterButton).subscribe(filterButtonConsumer));

        // Back to top button
        addToDisposeBag(getRecyclerViewAtTopObservable(mRecyclerView)
                .subscribe(atTop -> {
                    // The button fades out over 100 ms at the top of the list and fades in
                    // otherwise.
                    backToTopButton.animate()
                            .setDuration(100)
                            .alpha(atTop == true ? 0 : 1);
                }));

        // Load next page when scrolled to near bottom
        addToDisposeBag(RxRecyclerView.scrollEvents(mRecyclerView)
                .subscribe(s -> {
                    // Only search is paged; the category and promotion requests are not triggered
                    // by scrolling.
                    if (getApiType() == API_TYPE_SEARCH && !isSearching) {
                        // Loads the next page once the first fully visible item reaches three
                        // quarters of the loaded count; with 20 items, that is position 15.
                        if (current_page <= total_page && getFirstVisibleItemPosition() >= mAdapter.getItemCount() * 0.75) {
                            callAPI();
                        }
                    }
                }));

        // 排序按鈕
        addToDisposeBag(RxView.clicks(llTabSort)
                .subscribe(v -> {
                    showBottomSheetDialog(viewModel.getSortingItemList());
                }));

        // 切換view mode按鈕
        addToDisposeBag(RxView.clicks(llTabViewMode)
                .subscribe(v -> {
                    // The tab's text names the mode it would switch to, as set in syncViewMode,
                    // and the activity receives that text.
                    String text = tvViewMode.getText().toString();
                    ((ProductActivity) getActivity()).setViewMode(text);
                }));
    }

    /**
     * In grid mode the tab shows the grid icon and the text "list", and the reverse in list mode;
     * the view-mode click sends this text on to the activity.
     */
    public synchronized void syncViewMode(boolean isGrid) {
        tvViewMode.setBackground(isGrid ? getResources().getDrawable(R.drawable.ic_tab_view_grid) : getResources().getDrawable(R.drawable.ic_tab_view_list));
        tvViewMode.setText(isGrid ? "list" : "grid");
    }

    /**
     * Expects mAdapter to be set; reload checks this before calling, and the sort handlers only
     * run after data has loaded.
     */
    public void resetData() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        isSearching = false;
        // Putting both counters back to 1 lets the search guard in callAPI request page 1 again.
        total_page = 1;
        current_page = 1;
        // The size is read before clearing, so the adapter is told how many rows went away.
        int size = productItems.size();
        productItems.clear();
        mAdapter.notifyItemRangeRemoved(0, size);
    }

    /**
     * Clears the list and paging, then requests again with the current ids, query, sort and
     * filters; nothing happens before the first response has created the adapter.
     */
    public final synchronized void reload() {
        if (mAdapter == null) {
            return;
        }

        resetData();
        productItems.clear();
        mAdapter.notifyDataSetChanged();

        callAPI();
    }

    /**
     * Only stores the term; it is sent by the next search request.
     */
    public void updateQuery(String searchStr) {
        mSearchField = searchStr;
    }

    /**
     * The category and promotion requests are sent on every call without a busy check; the search
     * request is sent only when none is pending and pages remain.
     */
    public void callAPI() {
        if (getApiType() == API_TYPE_NORMAL) {
            // Tags with mProductTypeId, but the request itself sends prodTypeId, the value set by
            // RefreshPage.
            setApiTag(mCatId, mBrandId, mProductTypeId, mSortId);
            addToDisposeBag(WebServiceModel.getInstance(getContext())
                    .callProductList(mCatId, mBrandId, prodTypeId, mSortId)
                    .subscribe(getProductListConsumer(), getErrorObserver()));

            progressBar.setVisibility(View.VISIBLE);
        } else if (getApiType() == API_TYPE_PROMOTION) {
            setApiTag(mPCId, mOthCagtId, mProductTypeId, mSortId);
            addToDisposeBag(WebServiceModel.getInstance(getContext())
                    .callPromotionProductList(mPCId, mOthCagtId, prodTypeId, mSortId, lowerPrice, upperPrice)
                    .subscribe(getProductListConsumer(), getErrorObserver()));
            progressBar.setVisibility(View.VISIBLE);
        } else if (getApiType() == API_TYPE_SEARCH) {
            // With total_page 3, the third response moves current_page to 4, and this check then
            // blocks further requests.
            if (!isSearching && current_page <= total_page) {
                isSearching = true;
                progressBar.setVisibility(View.VISIBLE);
                noResultFound.setVisibility(View.GONE);
                searchDisposable = WebServiceModel.getInstance(getContext())
                        .callSearch(mSearchField, Integer.toString(current_page), mSortId)
                        .subscribe(getSearchConsumer(), getSearchThrowable());
                addToDisposeBag(searchDisposable);
            }
        }
    }

    private void fillInData(ArrayList<ProductTypeItem> productTypeItems, ArrayList<SortingItem> sortingItems) {
        // Runs only for the first response, when mAdapter is still null; the adapter wraps the
        // shared productItems list.
        mAdapter = new ProductRecycleAdapter(getContext(),
                productItems, ocl);

        mRecyclerView.setAdapter(mAdapter);

        // Applies the current display mode now that an adapter exists; before this,
        // setupRecyclerViewLayout returns early.
        setupRecyclerViewLayout();

        viewModel.setProductTypeItemList(productTypeItems);
        viewModel.setSortingItemList(sortingItems);

        data = gson.toJson(viewModel.getProductTypeItemList());

        // When the promotion id equals "90", ignoring case, the whole sorting container is hidden
        // and the filter button and spinner setup are skipped.
        if (isDailySpecials()) {
            spinnerContainer.setVisibility(View.GONE);
            return;
        }

        // Search passes null here, so the filter button stays hidden for search results.
        if(productTypeItems!=null){
            filterButton.setVisibility(View.VISIBLE);
        }else{
            filterButton.setVisibility(View.GONE);
        }

        setSortingSpinner(sortingSpinner, sortingItems);
    }

    private Consumer<SearchResponse> getSearchConsumer() {
        return searchResponse -> {
            loadSearchResponse(searchResponse);
            // Marking the view model inited changes how many spinner events are skipped the next
            // time the observers are set up.
            viewModel.inited = true;
        };
    }

    private Consumer<Throwable> getSearchThrowable() {
        return throwable -> {
            // Clearing the flag lets a later scroll try the same page again; current_page is left
            // unchanged.
            isSearching = false;
            progressBar.setVisibility(View.GONE);
        };
    }

    private synchronized void loadSearchResponse(SearchResponse searchResponse) {
        // The flag is cleared first, even for a null response, so paging is never left blocked.
        isSearching = false;
        progressBar.setVisibility(View.GONE);

        if (searchResponse == null) {
            return;
        }

        // The page counter advances only when a response arrives.
        current_page++;

        try {
            total_page = Integer.parseInt(searchResponse.getPageTotal());
        } catch (Exception e) {
            // An unparseable page total makes it 0, so current_page, which is now at least 2,
            // stops further search requests.
            total_page = 0;
        }

        // A result total of zero or less clears the list, hides sorting and filtering, and shows
        // the no-result message.
        if (Integer.parseInt(searchResponse.getResultTotal()) <= 0) {
            sortingSpinner.setVisibility(View.GONE);
            filterButton.setVisibility(View.GONE);
            if (mAdapter != null) {
                int size = productItems.size();
                productItems.clear();
                mAdapter.notifyItemRangeRemoved(0, size);
            }
            spinnerContainer.setVisibility(View.GONE);
            noResultFound.setVisibility(View.VISIBLE);
            return;
        }

        sortingSpinner.setVisibility(View.VISIBLE);

        ArrayList<ProductItem> productList = new ArrayList<>(searchResponse.getProductList());
        ArrayList<SortingItem> searchSortingList = new ArrayList<>(searchResponse.getSortingList());

        // The old size is the insertion start, so a second page of 10 after 10 items notifies
        // positions 10 to 19.
        int size = productItems.size();
        productItems.addAll(productList);

        if (mAdapter != null) {
            mAdapter.notifyItemRangeInserted(size, productList.size());
        } else {
            // The first page creates the adapter with only the search response's sorting list;
            // there are no product types.
            fillInData(null, searchSortingList);
        }
    }

    private Consumer<ProductListResponse> getProductListConsumer() {
        return productListResponse -> {
            // An empty product list shows a toast, but the response is still loaded, so sorting
            // and the filters are set up.
            if (productListResponse.getProductList().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.arr0), Toast.LENGTH_SHORT).show();
            }
            loadProductListResponse(productListResponse);
            viewModel.inited = true;
        };
    }

    private synchronized void loadProductListResponse(ProductListResponse productListResponse) {
        // Product tracking
        emarsysCategory = productListResponse.getEmarsysCatg();
        tvResultTotal.setText(getString(R.string.arr191) + productListResponse.getResultTotal());

        if (needTrackCategory) {
            trackCategoryAndUnmark();
        }

        progressBar.setVisibility(View.GONE);

        ArrayList<ProductItem> productList = new ArrayList<>(productListResponse.getProductList());
        ArrayList<ProductTypeItem> productTypeItemList = new ArrayList<>(productListResponse.getProdTypeList());
        ArrayList<SortingItem> sortingItemsList = new ArrayList<>(productListResponse.getSortingList());

        productItems.addAll(productList);

        maxPrice = productListResponse.getMaxPrice();
        ArrayList<CategoryItem> catList = productListResponse.getCategoryList();
        // Looks up the names for the current category id, ignoring case; if several match, the
        // last one wins.
        if (mCatId != null && catList != null) {
            for (CategoryItem item : catList) {
                if (mCatId.equalsIgnoreCase(item.getCatgID())) {
                    catName = item.getCatgName();
                    catNameENG = item.getCatgEngName();
                }
            }
        }

        if (mAdapter != null) {
            mAdapter.notifyItemRangeInserted(0, productList.size());
        } else {
            // Only entries marked as sorting options reach the adapter setup, and so only they
            // reach the spinner and the view model's sorting list.
            Observable.fromIterable(sortingItemsList)
                    .filter(SortingItem::isSortingOption)
                    .toList()
                    .subscribe(sortingList -> fillInData(productTypeItemList, new ArrayList<>(sortingList)))
                    .dispose();
        }
    }

    protected void setApiTag(String id1, String id2, String id3, String id4) {
        // Appends to the current tag, so a tag X with ids a, b, c, d becomes X/a/b/c/d/.
        API_TAG = API_TAG + "/" + id1 + "/" + id2 + "/" + id3 + "/" + id4 + "/";
    }

    protected void setProductTypeSpinner(Spinner spinner, ArrayList<ProductTypeItem> productTypeItems) {
        Context context = getContext();

        if (context == null) {
            return;
        }

        // The fixed string resource comes first, followed by the names of the valid product types
        // only.
        Observable.just(getResources().getString(R.string.arr622))
                .mergeWith(Observable.fromIterable(productTypeItems)
                        .filter(ProductTypeItem::isValid)
                        .map(ProductTypeItem::getConvertedProdTypeName))
                .toList()
                .subscribe(factoryList -> {
                    ArrayAdapter<String> factoryAdapter = new ArrayAdapter(context, R.layout.item_spinner, factoryList);
                    spinner.setAdapter(factoryAdapter);
                    spinner.setVisibility(View.VISIBLE);
                }).dispose();
    }

    protected void setSortingSpinner(Spinner spinner, ArrayList<SortingItem> sortingItemList) {
        Context context = getContext();

        if (context == null) {
            return;
        }

        // Every sorting item's name is shown in list order, so a spinner index matches the view
        // model's sorting list index.
        Observable.fromIterable(sortingItemList)
                .map(SortingItem::getConvertedSortingName)
                .toList()
                .subscribe(sortingNames -> {
                    ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(context, R.layout.item_spinner, new ArrayList<>(sortingNames));
                    spinner.setAdapter(sortAdapter);
                    spinner.setVisibility(View.VISIBLE);
                }).dispose();
    }

    protected boolean isDailySpecials() {
        // Empty or null promotion ids are excluded; otherwise it compares with "90", ignoring
        // case.
        return !TextUtils.isEmpty(mOthCagtId) && mOthCagtId.equalsIgnoreCase("90");
    }

    /**
     * True switches to the one-column list, and false to the two-column grid.
     */
    public final void changeToListView(boolean toListView) {
        setDisplayMode(toListView ? AbsProductRecycleFragment.DISPLAY_MODE_LIST :
                AbsProductRecycleFragment.DISPLAY_MODE_GRID);
        setupRecyclerViewLayout();
    }

    private void setupRecyclerViewLayout() {
        if (mAdapter == null) {
            return;
        }

        // Read before the span count changes, so the same item can be scrolled back into view.
        int pos = getFirstVisibleItemPosition();

        if (getDisplayMode() == DISPLAY_MODE_LIST) {
            // Each mode removes the other mode's decoration before adding its own, and the margin
            // and the layout manager get the same span count.
            mRecyclerView.removeItemDecoration(margin);
            margin.updateSpanCount(1);
            glm.setSpanCount(1);
            mRecyclerView.addItemDecoration(dividerVertical);
        } else {
            mRecyclerView.removeItemDecoration(dividerVertical);
            mRecyclerView.addItemDecoration(margin);
            margin.updateSpanCount(2);
            glm.setSpanCount(2);
        }

        // Keeps the earlier first item in view, 20 pixels from the top.
        glm.scrollToPositionWithOffset(pos, 20);

        mAdapter.setItemType(getDisplayMode());
        // Every row is rebound so the adapter can use the new item type.
        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
    }

    // Returns the first completely visible item position.
    // Returns 0 if error encountered. Not critical so use try-catch directly here.
    private int getFirstVisibleItemPosition() {
        int pos = 0;
        try {
            GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        } catch (Exception e) {

        }

        return pos;
    }

    public void trackCategory() {
        // Marks the category as needed first; if no category is known yet, the flag stays set and
        // the next product list response does the tracking.
        setNeedTrackCategory();
        trackCategoryAndUnmark();
    }

    private void trackCategoryAndUnmark() {
        // Tracks only when a category is known, and clears the flag only then.
        if (!TextUtils.isEmpty(emarsysCategory)) {
            EmarsysUtil.trackCategoryView(emarsysCategory);
            needTrackCategory = false;
        }
    }

    public void setNeedTrackCategory() {
        needTrackCategory = true;
    }

    /**
     * Only stores the filter values; the new results load on the next callAPI, for example after
     * reload.
     */
    public void RefreshPage(String productTypeId, String lowerPrice, String upperPrice) {
        this.prodTypeId = productTypeId;
        this.lowerPrice = lowerPrice;
        this.upperPrice = upperPrice;
    }

    private void showBottomSheetDialog(ArrayList<SortingItem> sortingItems) {
        // The sheet lists every sorting name in order, so a row position matches the view model's
        // sorting list index.
        Observable.fromIterable(sortingItems)
                .map(SortingItem::getConvertedSortingName)
                .toList()
                .subscribe(sortNames -> {
                    BottomSheetDialog dialog = new BottomSheetDialog(this.getContext());
                    DialogItemAdapter.OnDialogItemClickListener listener = (view, position) -> {
                        // Tapping the current choice only closes the sheet; any other choice
                        // clears the list, requests with the new sort id and remembers the
                        // position.
                        if (position != currSortIdPos) {
                            resetData();
                            if (position < viewModel.getSortingItemList().size()) {
                                SortingItem item = viewModel.getSortingItemList().get(position);
                                mSortId = item.getSortingId();
                                FirebaseAnalyticsUtil.shared.trackSortApplied(item.getSortingName(), mSortId);
                                callAPI();
                                // Updated only when the position was within range, so an
                                // out-of-range tap keeps the old highlight.
                                currSortIdPos = position;
                            }
                        }
                        dialog.dismiss();
                    };
                    // Passes the current position so the adapter can mark the active sort.
                    DialogItemAdapter adapter = new DialogItemAdapter(getContext(), sortNames, currSortIdPos);
                    adapter.setOnDialogItemClickListener(listener);
                    adapter.setIsChangeOptionColor(true);
                    BottomSheetDialogUtil.showBottomSheetDialogSorting(getContext(), dialog, adapter);

                }).dispose();
    }
}
