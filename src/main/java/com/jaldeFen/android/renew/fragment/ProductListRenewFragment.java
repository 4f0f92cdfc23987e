/*
 * Shows a paged, two-column product grid for one of several request types read from the fragment
 * arguments, with filter and sort screens layered on top. The first load runs in two steps. A
 * filter request built without user filters stores the filter groups, sorting list and title, and
 * then a list request carrying the stored filters fetches a page. updateListView either turns that
 * page into a new adapter or appends it. Filter selections, price range, chosen category, sort id
 * and page number live in fields, so getRequestBody can rebuild the same query for retries and
 * later pages. updateFilterProductList and updateSortingProductList clear the adapter and reload
 * from page one.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.PromoBannerAdapter;
import com.jaldeFen.android.databinding.FragmentProductListRenewBinding;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.ProductListRenewActivity;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.ProductListRenewAdapter;
import com.jaldeFen.android.renew.customviews.OnChildViewShowControlScrollListener;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;
import com.jaldeFen.android.renew.datastructure.Menu;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.datastructure.WebContentsResponse;
import com.jaldeFen.android.renew.datastructure.request.GetProductListRequest;
import com.jaldeFen.android.renew.newVM.ProductListViewModel;
import com.jaldeFen.android.renew.utils.APITypeRenewUtil;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.WishlistUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Toolbar handling branches on whether the host is MainRenewActivity or ProductListRenewActivity,
 * and the list requests cast the host to RevampBaseActivity, so any host must extend that class.
 */
public class ProductListRenewFragment extends RevampStrawberryFragment {
    public static String TAG = "ProductListRenewFragment";
    private FragmentProductListRenewBinding databinding;
    private String searchField;
    private String catgId;
    private String othCatgId;
    private String groupId;
    private String promoId;
    private String prodTypeId;
    private String brandId;
    /**
     * Chooses which ids getRequestBody puts in the request and which pair of endpoints
     * createRequest starts; 9 and 18 use the search endpoints, and the others shown use the
     * product list endpoints.
     */
    private int requestType;
    /**
     * Sent only when requestType is 11.
     */
    private int mid;
    /**
     * The filter id fields hold comma-separated ids such as "3,7"; an empty string means no filter
     * of that kind, and updateFilterProductList rebuilds them from the filter groups.
     */
    private String filterBrandIds;
    private String filterLineId;
    private String filterFunctionId;
    private String filterPromoIds;
    /**
     * Price bounds where 0 means unset; only values above 0 reach a request.
     */
    private float filterLowerPrice;
    private float filterUpperPrice;

    /**
     * Null until the first list response, and set back to null so that the next response replaces
     * the list instead of appending to it.
     */
    ProductListRenewAdapter dataAdapter;
    private ProductListViewModel vm;
    private PromoBannerAdapter promoBannerAdapter;
    private RecyclerView promoBannerRecyclerView;
    /**
     * Feeds both the toolbar and the result-count line; it starts from the "title" argument and
     * handleFilterResponse replaces it when the server sends a breadcrumb or title.
     */
    private MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * 1-based page number that getRequestBody sends; the scroll listener raises it and sort or
     * filter changes reset it to 1.
     */
    private int currLoadPage = 1;
    /**
     * Page count from the latest list response; paging stops once currLoadPage reaches it.
     */
    private int totalPage;
    /**
     * True from subscribe to terminate of a list request, so the scroll listener never starts a
     * second page while one is in flight.
     */
    private boolean isLoadingAPI;
    /**
     * Null until the first filter response; the filter and sort buttons do nothing while it is
     * null, and updateFilterProductList reads its selection flags.
     */
    GetPagedProductFilterResponse filterResponse;
    /**
     * Sent with every request; handleFilterResponse replaces it when the server's sorting list
     * does not offer it.
     */
    private int sortId = 3;
    /**
     * Category picked on the filter screen; when set, it overrides category, group and type ids in
     * every non-reset request.
     */
    private Menu selectedCatg;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads from_x_end on enter and to_x_end on exit, ignoring transit and nextAnim, so the
        // transition does not depend on what the fragment transaction asked for.
        Animation animation = AnimationUtils.loadAnimation(
                mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
        return animation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing string key gives null, which
        // getRequestBody treats as "not sent", except that type 4 sends catgId as 0.
        searchField = getArguments().getString("searchField");
        catgId = getArguments().getString("catgId");
        groupId = getArguments().getString("prodGroupId");
        promoId = getArguments().getString("promoId");
        othCatgId = getArguments().getString("othCatgId");
        prodTypeId = getArguments().getString("prodTypeId");
        brandId = getArguments().getString("brandId");
        requestType = getArguments().getInt("requestType");
        mid = getArguments().getInt("mid");
        // The filter keys default to empty strings and 0f, so a fragment opened without preset
        // filters starts unfiltered.
        filterBrandIds = getArguments().getString("brandIds", "");
        filterLineId = getArguments().getString("lineId", "");
        filterFunctionId = getArguments().getString("functionId", "");
        filterPromoIds = getArguments().getString("promoIds", "");
        filterLowerPrice = getArguments().getFloat("lowerPrice", 0f);
        filterUpperPrice = getArguments().getFloat("upperPrice", 0f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        databinding = FragmentProductListRenewBinding.inflate(inflater, container, false);
        vm = new ProductListViewModel();
        // The observers are tied to the view's lifecycle. The view model is created again with
        // each view.
        vm.getProductList().observe(getViewLifecycleOwner(), productItems -> {
            // setFilterTitle reads the total count from this value, so the count line is drawn
            // only once a product list exists.
            if (vm.getProductList().getValue() != null)
                setFilterTitle(title.getValue());
        });
        // Each title change updates the host toolbar and, once products exist, the result-count
        // line as well.
        title.observe(getViewLifecycleOwner(), s -> {
            setTitle(s == null ? "" : s);
            if (vm.getProductList().getValue() != null)
                setFilterTitle(s);
        });
        // LiveData delivers this value to the observer when the view lifecycle becomes active, so
        // the toolbar shows the argument title before any network result arrives.
        title.setValue(getArguments().getString("title"));
        return databinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the wish flags on every resume, so wishlist changes made while this fragment
        // was not resumed show up without reloading the list.
        updateWishlistState();
    }

    @Override
    public void updateActivityFrame() {
        // In MainRenewActivity this hides the tabs and the search views, shows the up arrow and a
        // single search menu item; in ProductListRenewActivity it shows no menu item.
        updateWishlistState();
        mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.VISIBLE);
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showTabFragment(false);
        }
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showMenuSingleItem(R.id.ivSearch, null);
        }
        if (mActivity instanceof ProductListRenewActivity) {
            ((ProductListRenewActivity) mActivity).showMenuSingleItem(0, null);
        }
        if (mActivity instanceof MainRenewActivity) {
            mActivity.findViewById(R.id.tvSearchEditCancel).setVisibility(View.GONE);
        }
        if (mActivity instanceof MainRenewActivity) {
            mActivity.findViewById(R.id.llSearch).setVisibility(View.GONE);
        }
        if (mActivity instanceof MainRenewActivity) {
            mActivity.findViewById(R.id.llSearchEdit).setVisibility(View.GONE);
        }
        // Reapplies the current title so the toolbar shows this screen's title again whenever the
        // frame is updated.
        setTitle(title.getValue());
    }

    /**
     * Text is upper-cased; a null title hides the toolbar title view in either host, while
     * non-null text goes through showTitleMessage in MainRenewActivity or straight into the
     * toolbar TextView in ProductListRenewActivity.
     */
    private void setTitle(String str) {
        if (str != null) {
            if (mActivity instanceof MainRenewActivity) {
                ((MainRenewActivity) mActivity).showTitleMessage(str.toUpperCase(), true);
            }
            if (mActivity instanceof ProductListRenewActivity) {
                ((TextView) mActivity.findViewById(R.id.tvToolbarTitle)).setText(str.toUpperCase());
            }
            if (mActivity instanceof ProductListRenewActivity) {
                ((TextView) mActivity.findViewById(R.id.tvToolbarTitle)).setVisibility(View.VISIBLE);
            }
        } else {
            mActivity.findViewById(R.id.tvToolbarTitle).setVisibility(View.GONE);
        }
    }

    /**
     * Syncs each loaded item's wish flag with AppCom and notifies the adapter only for products
     * whose flag changed. For example, if only product "12" changed, prodIds is ["12"] and just
     * that cell redraws. Does nothing before the first list response creates the adapter.
     */
    private void updateWishlistState() {
        if (dataAdapter != null) {
            List<String> prodIds = new ArrayList<>();
            List<ProductItem> list = dataAdapter.getProducts();
            for (ProductItem item : list) {
                boolean isWish = AppCom.checkIsInWishList(item);
                // The comparison has to run before setWish; once the flag is overwritten, the
                // changed items can no longer be told apart.
                if (item.isWish() != isWish)
                    prodIds.add(item.getProdID());
                item.setWish(isWish);
            }
            dataAdapter.notifyProdItemChanged(prodIds);
        }
    }

    /**
     * Callers must make sure the view model's product list is non-null, because the total product
     * count is read from it.
     */
    private void setFilterTitle(String titleStr) {
        titleStr = titleStr == null ? "" : titleStr;
        // The resource may use %1s and %2s; they are rewritten to the positional %1$s and %2$s so
        // String.format puts the total count first and the title second.
        String text = getString(R.string.arr325).replace("%1s", "%1$s").replace("%2s", "%2$s");
        if (text.contains("%1$s") && text.contains("%2$s")) {
            String str2 = String.format(text, vm.getProductList().getValue().getTotalProduct(), titleStr);
            SpannableString spannableString = new SpannableString(str2);
            // The span covers the first place the title text appears in the formatted string.
            int start = str2.indexOf(titleStr);
            int end = start + titleStr.length();
            // The span only restyles the title in outfit_extrabold, in black and without
            // underline; onClick is empty, so tapping the title does nothing.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setTypeface(ResourcesCompat.getFont(getContext(), R.font.outfit_extrabold));
                    ds.setColor(getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {

                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            databinding.vBrandScope.tvResultOfCount.setText(spannableString);
        } else {
            // Without both placeholders the resource text is shown as it is, with no count or
            // title filled in.
            databinding.vBrandScope.tvResultOfCount.setText(text);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The promotion block stays hidden until getBrandContentAPI finds content.
        databinding.vBrandScope.llPromotionScope.setVisibility(View.GONE);
        //BackTop
        databinding.ivBackToTop.setOnClickListener(v -> {
            LinearSmoothScroller mScroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel is 1000 divided by the total scroll range, so a
                    // scroll over the whole range takes about one second whatever the list length.
                    // With a 5000 px range, each pixel takes 0.2 ms.
                    return 1000f / databinding.list.computeVerticalScrollRange();
                }
            };
            mScroller.setTargetPosition(0);
            databinding.list.getLayoutManager().startSmoothScroll(mScroller);
        });
        // Opens the filter screen on top of this one with the current selections and price bounds;
        // the tap is ignored until filterResponse exists.
        databinding.vFilterScope.llProductFilter.setOnClickListener(v -> {
            if (filterResponse != null) {
                ProductFilterRenewFragment fragment = new ProductFilterRenewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.arr326));
                bundle.putString("brandIds", filterBrandIds == null ? "" : filterBrandIds);
                bundle.putString("lineId", filterLineId == null ? "" : filterLineId);
                bundle.putString("functionId", filterFunctionId == null ? "" : filterFunctionId);
                bundle.putString("promoIds", filterPromoIds == null ? "" : filterPromoIds);
                bundle.putParcelableArrayList("menuList", filterResponse.getMenus());
                // Type 6 drops the Brand group, type 11 the Merchant group, and a non-empty
                // promoId the Promo group. Only the first matching group is removed. The break
                // stops each loop right after the removal, because continuing a for-each over an
                // ArrayList after removing from it can throw ConcurrentModificationException.
                if (requestType == Integer.parseInt("6")) {
                    for (GetPagedProductFilterResponse.FilterGroup item : filterResponse.getFilterGroups()) {
                        if (item.getFilterType() == GetPagedProductFilterResponse.FilterType.Brand.getType()) {
                            filterResponse.getFilterGroups().remove(item);
                            break;
                        }
                    }
                }
                if (requestType == Integer.parseInt("11")) {
                    for (GetPagedProductFilterResponse.FilterGroup item : filterResponse.getFilterGroups()) {
                        if (item.getFilterType() == GetPagedProductFilterResponse.FilterType.Merchant.getType()) {
                            filterResponse.getFilterGroups().remove(item);
                            break;
                        }
                    }
                }
                if (!StringUtil.isEmpty(promoId)) {
                    for (GetPagedProductFilterResponse.FilterGroup item : filterResponse.getFilterGroups()) {
                        if (item.getFilterType() == GetPagedProductFilterResponse.FilterType.Promo.getType()) {
                            filterResponse.getFilterGroups().remove(item);
                            break;
                        }
                    }
                }
                bundle.putParcelableArrayList("filterList", filterResponse.getFilterGroups());
                bundle.putParcelable("selectedCatg", selectedCatg);
                // fromPrice and toPrice carry the server's price range, while minPrice and
                // maxPrice carry the user's current bounds, which are 0 when unset.
                bundle.putFloat("fromPrice", filterResponse.getMinPrice());
                bundle.putFloat("toPrice", filterResponse.getMaxPrice());
                bundle.putFloat("minPrice", filterLowerPrice);
                bundle.putFloat("maxPrice", filterUpperPrice);
                fragment.setArguments(bundle);
                // add, not replace, keeps this fragment and its loaded list under the filter
                // screen, and the back-stack entry lets back close the filter screen.
                mActivity.getSupportFragmentManager().beginTransaction()
                        .addToBackStack("ProductFilterRenewFragment")
                        .add(R.id.fragment_container, fragment, "ProductFilterRenewFragment")
                        .commit();
            }
        });
        databinding.vFilterScope.llProductSort.setOnClickListener(v -> {
            if (filterResponse != null) {
                // The sort screen gets the current sortId and the server's sorting list.
                ProductSortRenewFragment fragment = new ProductSortRenewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.arr327));
                bundle.putInt("sortId", sortId);
                bundle.putString("from", "productlist");
                bundle.putParcelableArrayList("sortingList", filterResponse.getSortingList());
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .addToBackStack("ProductSortRenewFragment")
                        .add(R.id.fragment_container, fragment, "ProductSortRenewFragment")
                        .commit();
            }
        });
        // The first load starts only after the binding and all click listeners are in place.
        createRequest();
    }

    private void createRequest() {
        // Only 4, 6, 9, 11, 13 and 18 start a request here. Any other value loads nothing at
        // this step.
        switch (String.valueOf(requestType)) {
            case "4":
                getProductFilterAPI(getRequestBody(true));
                break;

            case "6":
                // Type 6 also loads the brand HTML block, alongside the filter request.
                getBrandContentAPI();
                getProductFilterAPI(getRequestBody(true));
                break;

            case "9":
            case "18":
                //關鍵字搜尋
                aiSearchProductFilterAPI(getRequestBody(true));
                break;

            case "11":
                getProductFilterAPI(getRequestBody(true));
                break;

            case "13":
                getProductFilterAPI(getRequestBody(true));
                break;
        }
    }

    /**
     * Builds the query from fields. With isReset true it sends only the ids the screen was opened
     * with, which is what the filter requests use. With false it also adds the stored filter ids,
     * price bounds above 0 and the selected category. Page comes from currLoadPage and sort from
     * sortId. Request types outside the switch get only type, page and sort.
     */
    private GetProductListRequest getRequestBody(boolean isReset) {
        GetProductListRequest body = new GetProductListRequest();
        body.setRequestType(requestType);
        body.setPage(currLoadPage);
        switch (String.valueOf(requestType)) {
            case "4":
                // Only type 4 always sends a category, defaulting to 0. Every id field here must
                // be a numeric string, or parseInt throws NumberFormatException.
                body.setCatgId(Integer.parseInt(catgId == null ? "0" : catgId));
                if (groupId != null)
                    body.setGroupId(Integer.parseInt(groupId));
                if (prodTypeId != null)
                    body.setTypeId(Integer.parseInt(prodTypeId));
                if (promoId != null)
                    body.setPromoId(promoId);
                if (othCatgId != null)
                    body.setOthCatgId(othCatgId);
                if (!isReset) {
                    if (!StringUtil.isEmpty(filterBrandIds))
                        body.setBrandIds(filterBrandIds);
                    if (!StringUtil.isEmpty(filterLineId))
                        body.setLineId(filterLineId);
                    if (!StringUtil.isEmpty(filterFunctionId))
                        body.setFunctionId(filterFunctionId);
                    if (!StringUtil.isEmpty(filterPromoIds))
                        body.setPromoId(filterPromoIds);
                    if (filterLowerPrice > 0)
                        body.setLowerPrice(filterLowerPrice);
                    if (filterUpperPrice > 0)
                        body.setUpperPrice(filterUpperPrice);
                }
                break;

            case "6":
                // Type 6 always sends its own brandId and never the stored brand filter ids, so a
                // brand filter cannot replace it on later pages.
                body.setBrandIds(brandId);
                if (catgId != null)
                    body.setCatgId(Integer.parseInt(catgId));
                if (groupId != null)
                    body.setGroupId(Integer.parseInt(groupId));
                if (prodTypeId != null)
                    body.setTypeId(Integer.parseInt(prodTypeId));
                if (promoId != null)
                    body.setPromoId(promoId);
                if (othCatgId != null)
                    body.setOthCatgId(othCatgId);
                if (!isReset) {
                    if (!StringUtil.isEmpty(filterLineId))
                        body.setLineId(filterLineId);
                    if (!StringUtil.isEmpty(filterFunctionId))
                        body.setFunctionId(filterFunctionId);
                    if (!StringUtil.isEmpty(filterPromoIds))
                        body.setPromoId(filterPromoIds);
                    if (filterLowerPrice > 0)
                        body.setLowerPrice(filterLowerPrice);
                    if (filterUpperPrice > 0)
                        body.setUpperPrice(filterUpperPrice);
                }
                break;

            case "9":
            case "18":
                // Both 9 and 18 go out as type 18 together with the search text.
                body.setRequestType(18);
                body.setSearchField(searchField);
                if (catgId != null)
                    body.setCatgId(Integer.parseInt(catgId));
                if (groupId != null)
                    body.setGroupId(Integer.parseInt(groupId));
                if (prodTypeId != null)
                    body.setTypeId(Integer.parseInt(prodTypeId));
                if (promoId != null)
                    body.setPromoId(promoId);
                if (othCatgId != null)
                    body.setOthCatgId(othCatgId);
                if (!isReset) {
                    if (!StringUtil.isEmpty(filterBrandIds))
                        body.setBrandIds(filterBrandIds);
                    if (!StringUtil.isEmpty(filterLineId))
                        body.setLineId(filterLineId);
                    if (!StringUtil.isEmpty(filterFunctionId))
                        body.setFunctionId(filterFunctionId);
                    if (!StringUtil.isEmpty(filterPromoIds))
                        body.setPromoId(filterPromoIds);
                    if (filterLowerPrice > 0)
                        body.setLowerPrice(filterLowerPrice);
                    if (filterUpperPrice > 0)
                        body.setUpperPrice(filterUpperPrice);
                }
                break;

            case "11":
                body.setMid(mid);
                if (catgId != null)
                    body.setCatgId(Integer.parseInt(catgId));
                if (groupId != null)
                    body.setGroupId(Integer.parseInt(groupId));
                if (prodTypeId != null)
                    body.setTypeId(Integer.parseInt(prodTypeId));
                if (promoId != null)
                    body.setPromoId(promoId);
                if (othCatgId != null)
                    body.setOthCatgId(othCatgId);
                if (!isReset) {
                    if (!StringUtil.isEmpty(filterBrandIds))
                        body.setBrandIds(filterBrandIds);
                    if (!StringUtil.isEmpty(filterLineId))
                        body.setLineId(filterLineId);
                    if (!StringUtil.isEmpty(filterFunctionId))
                        body.setFunctionId(filterFunctionId);
                    if (!StringUtil.isEmpty(filterPromoIds))
                        body.setPromoId(filterPromoIds);
                    if (filterLowerPrice > 0)
                        body.setLowerPrice(filterLowerPrice);
                    if (filterUpperPrice > 0)
                        body.setUpperPrice(filterUpperPrice);
                }
                break;

            case "13":
                // Type 13 always sends its own promoId, and its non-reset branch never sets the
                // promo filter ids, so a promo filter cannot replace it.
                body.setPromoId(promoId);
                if (catgId != null)
                    body.setCatgId(Integer.parseInt(catgId));
                if (groupId != null)
                    body.setGroupId(Integer.parseInt(groupId));
                if (prodTypeId != null)
                    body.setTypeId(Integer.parseInt(prodTypeId));
                if (othCatgId != null)
                    body.setOthCatgId(othCatgId);
                if (!isReset) {
                    if (!StringUtil.isEmpty(filterBrandIds))
                        body.setBrandIds(filterBrandIds);
                    if (!StringUtil.isEmpty(filterLineId))
                        body.setLineId(filterLineId);
                    if (!StringUtil.isEmpty(filterFunctionId))
                        body.setFunctionId(filterFunctionId);
                    if (filterLowerPrice > 0)
                        body.setLowerPrice(filterLowerPrice);
                    if (filterUpperPrice > 0)
                        body.setUpperPrice(filterUpperPrice);
                }
                break;
        }
        // Applied after the switch so that a category chosen on the filter screen overrides
        // whatever ids the switch set. For example, opened with catgId "5" and then filtered to a
        // category with id 8, non-reset requests send 8.
        if (!isReset && selectedCatg != null) {
            body.setCatgId(selectedCatg.getProdCatgId());
            body.setGroupId(selectedCatg.getProdGroupId());
            body.setTypeId(selectedCatg.getProdTypeId());
        }
        // sortId is not checked here; handleFilterResponse corrects it after each filter response.
        body.setSort(sortId);
        return body;
    }

    /**
     * An empty result hides the banner block; otherwise the list is stored in the view model and
     * the pager is built from it. Errors are ignored, which leaves the banner as it was.
     */
    private void getPromoBannerAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getWebContents()
                .subscribe(bannerItemDataList -> {
                    if (bannerItemDataList.size() == 0) {
                        databinding.vBrandScope.vPromoBanner.llBanner.setVisibility(View.GONE);
                    } else {
                        //設定Banner
                        databinding.vBrandScope.vPromoBanner.llBanner.setVisibility(View.VISIBLE);
                        vm.setPromoBannerList(bannerItemDataList);
                        setPromoBannerView();
                    }
                }, error -> {
                }));
    }

    private void setPromoBannerView() {
        // The adapter gets the banner part of each content item in the same order as the view
        // model list, so click positions map back to that list.
        List<GetIndexContentResponse.TopBannerItemData> list = new ArrayList<>();
        for (WebContentsResponse item : vm.getPromoBannerList().getValue()) {
            list.add(item.getBanner());
        }
        // The indicator shows only when there are two or more banners.
        if (vm.getPromoBannerList().getValue().size() > 1)
            databinding.vBrandScope.vPromoBanner.rviBannerIndicator.setVisibility(View.VISIBLE);
        else
            databinding.vBrandScope.vPromoBanner.rviBannerIndicator.setVisibility(View.GONE);

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; this code grabs it to
        // attach listeners, padding and the start-position scroll.
        promoBannerRecyclerView = (RecyclerView) databinding.vBrandScope.vPromoBanner.vp2Banner.getChildAt(0);
        promoBannerAdapter = new PromoBannerAdapter(list, promoBannerRecyclerView, databinding.vBrandScope.vPromoBanner.rviBannerIndicator);
        //依第一張圖片比例設定高度
        Handler handler = new Handler();
        // Sizes the pager from the first banner only: p = SCREEN_WIDTH / image width, and height =
        // image height × p. A 720×360 image on a 1080 px screen gives p = 1.5 and a 540 px tall
        // pager.
        if (vm.getPromoBannerList().getValue() != null && vm.getPromoBannerList().getValue().size() > 0) {
            String imageUrl = vm.getPromoBannerList().getValue().get(0).getBanner().getImageUrlMobile().trim();
            Executors.newSingleThreadExecutor().execute(() -> {
                final String imgUrl = imageUrl;
                // Relative paths get the picture domain and exactly one slash, so "img/a.jpg" and
                // "/img/a.jpg" both become domain + "/img/a.jpg"; a path starting with "http" is
                // used unchanged.
                Glide.with(mActivity).load(imgUrl.startsWith("http") ? imgUrl : AppCom.getPicDomain() +
                        (imgUrl.startsWith("/") ? imgUrl : "/" + imgUrl)).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The Handler was created on the thread that ran setPromoBannerView, so
                        // the layout change is posted back to that thread instead of being made
                        // inside the Glide callback.
                        handler.post(() -> {
                            float p = (float) Constant.SCREEN_WIDTH / (float) resource.getIntrinsicWidth();
                            float imgScaledH = (float) resource.getIntrinsicHeight() * p;
                            databinding.vBrandScope.vPromoBanner.vp2Banner.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, ((int) imgScaledH)));
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            });
        }

        //捲動到起始位置
        databinding.vBrandScope.vPromoBanner.vp2Banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this run only on the first layout pass, so later
                // layouts do not jump the pager back to its start position.
                databinding.vBrandScope.vPromoBanner.vp2Banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                promoBannerRecyclerView.scrollToPosition(((PromoBannerAdapter) promoBannerRecyclerView.getAdapter()).getStartPosition());
            }
        });

        promoBannerRecyclerView.setOnTouchListener((v, event) -> {
            // Returning false leaves every touch event to the RecyclerView's own handling.
            return false;
        });
        //監聽器
        promoBannerRecyclerView.addOnScrollListener(new OnChildViewShowControlScrollListener(
                o -> promoBannerRecyclerView.getChildViewHolder((View) o),
                o -> promoBannerRecyclerView.getChildViewHolder((View) o)));
        promoBannerAdapter.setOnItemClickListener((v, position) -> {
            // clickable blocks repeated taps and is set back to true 300 ms later at the end of
            // the handler, whichever branch ran.
            if (clickable) {
                clickable = false;
                // The position is bounds-checked against the view model list before the item is
                // read.
                if (!vm.getPromoBannerList().getValue().isEmpty() && position < vm.getPromoBannerList().getValue().size()) {
                    //點擊事件
                    GetIndexContentResponse.TopBannerItemData item = vm.getPromoBannerList().getValue().get(position).getBanner();
                    // Routes with this prefix open in the in-app web view after {account_id} and
                    // {account_name} are filled in. Logged-in users get the stored userHashEmail
                    // and userFullName values, and guests get a fresh random UUID and "guest". The
                    // name is URL-encoded, so "Ann Lee" becomes "Ann+Lee".
                    if (item.getTargetUrl() != null && item.getTargetUrl().getRoute() != null &&
                            item.getTargetUrl().getRoute().startsWith("https://www.partner.example")) {
                        String accountId = AppCom.isLogin(mActivity) ?
                                sharedPreferences.getString("userHashEmail", "") :
                                UUID.randomUUID().toString();
                        String accountName = AppCom.isLogin(mActivity) ?
                                sharedPreferences.getString("userFullName", "") : "guest";
                        String url = item.getTargetUrl().getRoute()
                                .replace("{account_id}", accountId)
                                .replace("{account_name}", URLEncoder.encode(accountName));
                        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } else if (item.getPromoLandingRoute() != null && !item.getPromoLandingRoute().isEmpty()) {
                        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                                .getDeepLink(item.getPromoLandingRoute())
                                .subscribe(deepLinkResponse -> {
                                    if (deepLinkResponse.getType().equals("2")) {
                                        APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "",
                                                "", deepLinkResponse.getRoute(), "", "", 0, "", "");
                                    } else {
                                        if (item.getPromoLandingRoute() != null && !item.getPromoLandingRoute().isEmpty()) {
                                            DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(),
                                                    new TargetUrl().type("13").url(item.getPromoLandingRoute()));
                                        } else if (item.getTargetUrl() != null) {
                                            DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), item.getTargetUrl());
                                        }
                                    }
                                }, error -> {
                                }));
                    } else if (item.getTargetUrl() != null && item.getTargetUrl().getRoute() != null &&
                            !item.getTargetUrl().getRoute().isEmpty()) {
                        // With no landing route, a route starting with "http" opens in the web
                        // view, and any other route goes through the same deep-link lookup.
                        String url = item.getTargetUrl().getRoute();
                        if (url.startsWith("http")) {
                            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else {
                            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                                    .getDeepLink(url)
                                    .subscribe(deepLinkResponse -> {
                                        if (deepLinkResponse.getType().equals("2")) {
                                            APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "",
                                                    "", deepLinkResponse.getRoute(), "", "", 0, "", "");
                                        } else {
                                            if (item.getPromoLandingRoute() != null && !item.getPromoLandingRoute().isEmpty()) {
                                                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(),
                                                        new TargetUrl().type("13").url(item.getPromoLandingRoute()));
                                            } else if (item.getTargetUrl() != null) {
                                                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), item.getTargetUrl());
                                            }
                                        }
                                    }, error -> {
                                    }));
                        }
                    }
                }
                new Handler().postDelayed(() -> clickable = true, 300);
            }
        });
        databinding.vBrandScope.vPromoBanner.vp2Banner.setAdapter(promoBannerAdapter);
        // Keeps two pages on each side of the current one built, so neighbouring banners are ready
        // while swiping.
        databinding.vBrandScope.vPromoBanner.vp2Banner.setOffscreenPageLimit(2);
        promoBannerRecyclerView.setPadding(0, 0, 0, 0);
        promoBannerRecyclerView.setClipToPadding(false);
        float viewPagerXPercentage = (float) Constant.SCREEN_WIDTH / (float) Constant.SCREEN_WIDTH;
        // Pages within one position of the centre are scaled by max(viewPagerXPercentage, 1 -
        // |position|), and pages farther away use viewPagerXPercentage.
        databinding.vBrandScope.vPromoBanner.vp2Banner.setPageTransformer((page, position) -> {
            if (position <= 1f) {
                float scaleFactor = Math.max(viewPagerXPercentage, 1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                page.setScaleX(viewPagerXPercentage);
                page.setScaleY(viewPagerXPercentage);
            }
        });
    }

    /**
     * Wraps the fetched HTML in a body whose style removes margins and stretches every image to
     * full width; an empty result keeps the section hidden, and errors are ignored.
     */
    private void getBrandContentAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getBrandContent(brandId)
                .subscribe(content -> {
                    if (content.isEmpty()) {
                        databinding.vBrandScope.llPromotionScope.setVisibility(View.GONE);
                    } else {
                        databinding.vBrandScope.llPromotionScope.setVisibility(View.VISIBLE);
                        // A wide viewport combined with overview mode makes the WebView fit the
                        // content's width to the screen.
                        databinding.vBrandScope.wvBrand.getSettings().setUseWideViewPort(true);
                        databinding.vBrandScope.wvBrand.getSettings().setLoadWithOverviewMode(true);
                        databinding.vBrandScope.wvBrand.loadDataWithBaseURL(null,
                                "<body>\n" +
                                        "<style type=\"text/css\">\n" +
                                        "body{margin: 0; padding: 0;}\n" +
                                        "img{\n" +
                                        "width:100%;\n" +
                                        "display:block;\n" +
                                        "}\n" +
                                        "</style>" + content + "</body>", "text/html", "UTF-8", null);
                    }
                }, error -> {
                }));
    }

    /**
     * First step of the search load: requests filters with the reset body, and only on success
     * stores them and requests the list with the non-reset body. The loading view shown here is
     * hidden by the list request's terminate, so it stays up across both steps. A filter error
     * goes to getErrorObserver, and then no list request follows.
     */
    private void aiSearchProductFilterAPI(GetProductListRequest body) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .aiSearchProductFilter(body.getCatgId(), body.getRequestType(), body.getPage(),
                        body.pageSize, body.getSort(), body.getTypeId(), body.getMid(),
                        body.getGroupId(), body.getLineId(), body.getFunctionId(),
                        "", "", "", body.getPromoId(),
                        body.getBrandIds(), body.getSearchField(), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    databinding.rlLoading.setVisibility(View.VISIBLE);
                })
                .subscribe(filterResponse -> {
                    handleFilterResponse(filterResponse);
                    // getRequestBody is called again here, after handleFilterResponse may have
                    // changed sortId, so the list request uses the corrected sort.
                    aiSearchProductListAPI(getRequestBody(false));
                }, getErrorObserver()));
    }

    private void aiSearchProductListAPI(GetProductListRequest body) {
        // The price overload is used when either bound is above 0, and the bounds go out rounded
        // to whole numbers as strings: 99.5 becomes "100" and 12.4 becomes "12". Otherwise null is
        // sent for both bounds.
        if (body.getLowerPrice() > 0 || body.getUpperPrice() > 0)
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .aiSearchProductList(body.getCatgId(), body.getRequestType(), body.getPage(),
                            body.pageSize, body.getSort(), body.getTypeId(), body.getMid(),
                            body.getGroupId(), body.getLineId(), body.getFunctionId(),
                            "", "", "", body.getPromoId(),
                            body.getBrandIds(), body.getSearchField(),
                            ((RevampBaseActivity) mActivity).getUserSalesType(),
                            String.valueOf(Math.round(body.getLowerPrice())),
                            String.valueOf(Math.round(body.getUpperPrice())),
                            ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        isLoadingAPI = true;
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                        // The retry rebuilds the body from fields rather than reusing body, so it
                        // picks up the current page, sort and filters.
                        setRetryCallBack(() -> aiSearchProductListAPI(getRequestBody(false)));
                    })
                    .doOnTerminate(() -> {
                        // doOnTerminate runs on success and on error, so isLoadingAPI never stays
                        // set after a failed page.
                        isLoadingAPI = false;
                        databinding.rlLoading.setVisibility(View.GONE);
                    })
                    .subscribe(brandResponse -> updateListView(brandResponse), getErrorObserver()));
        else
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .aiSearchProductList(body.getCatgId(), body.getRequestType(),
                            body.getPage(),
                            body.pageSize, body.getSort(), body.getTypeId(), body.getMid(),
                            body.getGroupId(), body.getLineId(), body.getFunctionId(),
                            "", "", "", body.getPromoId(),
                            body.getBrandIds(), body.getSearchField(),
                            ((RevampBaseActivity) mActivity).getUserSalesType(), null, null,
                            ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        isLoadingAPI = true;
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                        setRetryCallBack(() -> aiSearchProductListAPI(getRequestBody(false)));
                    })
                    .doOnTerminate(() -> {
                        isLoadingAPI = false;
                        databinding.rlLoading.setVisibility(View.GONE);
                    })
                    .subscribe(brandResponse -> updateListView(brandResponse), getErrorObserver()));
    }

    /**
     * Same two-step flow as aiSearchProductFilterAPI, but against the product list endpoints; it
     * serves request types 4, 6, 11 and 13.
     */
    private void getProductFilterAPI(GetProductListRequest body) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getProductListFilter(body.getCatgId(), body.getRequestType(), body.getPage(),
                        body.pageSize, body.getSort(), body.getTypeId(), body.getMid(),
                        body.getGroupId(), body.getLineId(), body.getFunctionId(),
                        "", "", "", body.getPromoId(),
                        body.getBrandIds(), body.getSearchField(), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    databinding.rlLoading.setVisibility(View.VISIBLE);
                })
                .subscribe(filterResponse -> {
                    handleFilterResponse(filterResponse);
                    getProductListAPI(getRequestBody(false));
                }, getErrorObserver()));
    }

    private void getProductListAPI(GetProductListRequest body) {
        // Same price rule as aiSearchProductListAPI; without bounds, the getProductList overload
        // that takes no price arguments is called.
        if (body.getLowerPrice() > 0 || body.getUpperPrice() > 0)
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .getProductList(body.getCatgId(), body.getRequestType(), body.getPage(),
                            body.pageSize, body.getSort(), body.getTypeId(), body.getMid(),
                            body.getGroupId(), body.getLineId(), body.getFunctionId(),
                            "", "", "", body.getPromoId(),
                            body.getBrandIds(), body.getSearchField(),
                            ((RevampBaseActivity) mActivity).getUserSalesType(),
                            String.valueOf(Math.round(body.getLowerPrice())),
                            String.valueOf(Math.round(body.getUpperPrice())),
                            ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        isLoadingAPI = true;
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                        setRetryCallBack(() -> getProductListAPI(getRequestBody(false)));
                    })
                    .doOnTerminate(() -> {
                        isLoadingAPI = false;
                        databinding.rlLoading.setVisibility(View.GONE);
                    })
                    .subscribe(brandResponse -> updateListView(brandResponse), getErrorObserver()));
        else
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .getProductList(body.getCatgId(), body.getRequestType(), body.getPage(),
                            body.pageSize, body.getSort(), body.getTypeId(), body.getMid(),
                            body.getGroupId(), body.getLineId(), body.getFunctionId(),
                            "", "", "", body.getPromoId(),
                            body.getBrandIds(), body.getSearchField(),
                            ((RevampBaseActivity) mActivity).getUserSalesType(),
                            ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        isLoadingAPI = true;
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                        setRetryCallBack(() -> getProductListAPI(getRequestBody(false)));
                    })
                    .doOnTerminate(() -> {
                        isLoadingAPI = false;
                        databinding.rlLoading.setVisibility(View.GONE);
                    })
                    .subscribe(brandResponse -> updateListView(brandResponse), getErrorObserver()));
    }

    /**
     * Stores the response for the filter and sort screens and takes the title from the last
     * breadcrumb's content, or else from the response title, leaving it unchanged when neither is
     * present. It then marks the stored selections and checks sortId.
     */
    private void handleFilterResponse(GetPagedProductFilterResponse filterResponse) {
        this.filterResponse = filterResponse;
        if (filterResponse.getBreadcrumbs() != null &&
                filterResponse.getBreadcrumbs().size() > 0 &&
                filterResponse.getBreadcrumbs().get(filterResponse.getBreadcrumbs().size() - 1).getContent() != null) {
            title.setValue(filterResponse.getBreadcrumbs().get(filterResponse.getBreadcrumbs().size() - 1).getContent());
        } else if (filterResponse.getTitle() != null && !filterResponse.getTitle().isEmpty()) {
            title.setValue(filterResponse.getTitle());
        }
        // checkFilter reads this.filterResponse, so it must run after the assignment above.
        checkFilter();
        //校正排序選項
        if (filterResponse.getSortingList() != null &&
                filterResponse.getSortingList().size() > 0) {
            boolean isContain = false;
            for (GetPagedProductFilterResponse.Sort item : filterResponse.getSortingList()) {
                if (item.getSortId() == sortId) {
                    isContain = true;
                }
            }
            if (!isContain) {
                sortId = filterResponse.getSortingList().get(0).getSortId();
            }
        } else {
            sortId = 3;
        }
    }

    /**
     * Marks filters as selected from the stored id strings, so the filter screen opens with the
     * current choices already ticked.
     */
    private void checkFilter() {
        for (GetPagedProductFilterResponse.FilterGroup groupItem : filterResponse.getFilterGroups()) {
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Brand.getType()) {
                filterSetSelect(filterBrandIds, groupItem.getFilters());
            }
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Line.getType()) {
                filterSetSelect(filterLineId, groupItem.getFilters());
            }
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Function.getType()) {
                filterSetSelect(filterFunctionId, groupItem.getFilters());
            }
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Promo.getType()) {
                filterSetSelect(filterPromoIds, groupItem.getFilters());
            }
        }
    }

    /**
     * Empty ids leave the selection flags as the server sent them. A value like "3,7" selects the
     * filters with id 3 or 7 and deselects the rest, and a single id "5" selects only filter 5.
     * Each id must parse as an int, or parseInt throws.
     */
    private void filterSetSelect(String ids, ArrayList<GetPagedProductFilterResponse.Filter> filters) {
        if (!StringUtil.isEmpty(ids))
            for (GetPagedProductFilterResponse.Filter item : filters) {
                if (ids.contains(",")) {
                    boolean isSelect = false;
                    for (String id : ids.split(",")) {
                        if (item.getId() == Integer.parseInt(id))
                            isSelect = true;
                    }
                    item.setSelect(isSelect);
                } else {
                    item.setSelect((item.getId() == Integer.parseInt(ids)));
                }
            }
    }

    /**
     * Set by the first list response so the layout manager, listeners and decoration are added
     * only once, even when the adapter is rebuilt after a sort or filter change.
     */
    boolean isSetList;

    private void updateListView(ProductListResponse brandResponse) {
        // totalPage is read from every response. One-time setup on the first response: grid,
        // paging listener, span lookup and bottom spacing.
        // getPageCount must be a numeric string, or parseInt throws.
        totalPage = Integer.parseInt(brandResponse.getPageCount());
        if (!isSetList) {
            isSetList = true;
            // The currency is stored only from the first list response.
            AppCom.setCurrency(brandResponse.getCurrency());
            // The filter and sort buttons appear only after the first list response.
            databinding.vFilterScope.llProductFilter.setVisibility(View.VISIBLE);
            databinding.vFilterScope.llProductSort.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            databinding.list.setLayoutManager(manager);
            databinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The back-to-top button shows whenever the first visible item is past
                    // position 0.
                    if (manager.findFirstVisibleItemPosition() > 0)
                        databinding.ivBackToTop.setVisibility(View.VISIBLE);
                    else
                        databinding.ivBackToTop.setVisibility(View.GONE);

                    // The next page loads only while scrolling down, with no request in flight and
                    // pages remaining, once at most three items are left after the last fully
                    // visible one. With 20 items and lastPosition 16, 20 <= 20, so page
                    // currLoadPage + 1 is requested. lastPosition > 0 stops an empty or unmeasured
                    // grid from triggering a load.
                    if (!isLoadingAPI && currLoadPage < totalPage && dy > 0) {
                        int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();
                        if (lastPosition > 0 && totalItemCount <= lastPosition + 4) {
                            // currLoadPage is raised before getRequestBody reads it; types 9 and
                            // 18 page through the search endpoint.
                            currLoadPage++;
                            if (requestType == 9 || requestType == 18)
                                aiSearchProductListAPI(getRequestBody(false));
                            else
                                getProductListAPI(getRequestBody(false));
                        }
                    }

                }
            });
            // The lookup reads dataAdapter at layout time, so it follows whichever adapter is
            // current after a rebuild.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The image item spans both columns, and every other item takes one of the two.
                    if (dataAdapter != null &&
                            dataAdapter.getItemViewType(position) == ProductListRenewAdapter.IMAGE_ITEM_TYPE)
                        return manager.getSpanCount();
                    else
                        return 1;
                }
            });
            //最底部Item加上底部間距
            databinding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the last adapter item gets a 60 dp bottom offset, giving it space
                    // below.
                    if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = DensityUtil.dp2px(60);
                    }
                }
            });
        }
        // Wish flags are set from AppCom before the items reach the adapter.
        for (ProductItem item : brandResponse.getProds()) {
            boolean isWish = AppCom.checkIsInWishList(item);
            item.setWish(isWish);
        }
        // A null adapter means the first page or a fresh sort or filter load: the response becomes
        // the view model list and a new adapter replaces the old one. Otherwise the new items are
        // added to the view model's product list and the adapter is told of the inserted range.
        // With 20 shown and 20 new, the range starts at 20 with a count of 20.
        if (dataAdapter == null) {
            vm.setProductList(brandResponse);
            dataAdapter = new ProductListRenewAdapter(mActivity,
                    vm.getProductList().getValue().getProds());
            databinding.list.setAdapter(dataAdapter);
            dataAdapter.setOnItemClickListener(((v, position) -> {
                // position indexes the view model's product list.
                ProductItem item =
                        vm.getProductList().getValue().getProds().get(position);
                if (v.getId() == R.id.rlWish) {
                    // The item flag changes and its cell redraws only after WishlistUtil calls
                    // back; the add call's failure callback does nothing.
                    if (item.isWish()) {
                        WishlistUtil.shared.removeFromWishlist(getContext(), item.getProdID(), () -> {
                            item.setWish(false);
                            if (dataAdapter != null)
                                dataAdapter.notifyItemChanged(position);
                        });
                    } else {
                        WishlistUtil.shared.addToWishlist(getContext(), item, () -> {
                            item.setWish(true);
                            if (dataAdapter != null)
                                dataAdapter.notifyItemChanged(position);
                        }, () -> {

                        });
                    }
                } else if (v.getId() == R.id.rlTag && !StringUtil.isEmpty(item.getRibbon().getUrl())) {
                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(),
                            new TargetUrl().type("13").url(item.getRibbon().getUrl()));
                } else {
                    // Logged-in users also record the product through searchItem without handling
                    // its result, and the product id must be numeric for that call. The detail
                    // screen opens for a result with request code 3063.
                    if (item.getProdID() != null) {
                        if (AppCom.isLogin(mActivity))
                            WebServiceModelRenew.getInstance(mActivity).searchItem(Integer.parseInt(item.getProdID()), 1).subscribe();
                        FirebaseAnalyticsUtil.shared.trackSelectProduct(item);
                        ProductDetailRenewActivity_.intent(getContext())
                                .mProductId(item.getProdID())
                                .startForResult(3063);
                    }
                }
            }));
        } else {
            int lastPosition = vm.getProductList().getValue().getProds().size();
            vm.getProductList().getValue().getProds().addAll(brandResponse.getProds());
            dataAdapter.notifyItemRangeInserted(lastPosition, brandResponse.getProds().size());
        }
    }

    /**
     * Clears the adapter so the next response replaces the list, stores the new sort and reloads
     * page 1 with the stored filters. The filter request is not repeated.
     */
    public void updateSortingProductList(int id) {
        dataAdapter = null;
        sortId = id;
        currLoadPage = 1;
        if (requestType == 9 || requestType == 18)
            aiSearchProductListAPI(getRequestBody(false));
        else
            getProductListAPI(getRequestBody(false));
    }

    public void updateFilterProductList(Menu selectedCatg, float lowerPrice, float upperPrice) {
        // Starts from the reset body and sets every filter explicitly, so the request reflects
        // what was just chosen and not the older stored values.
        GetProductListRequest body = getRequestBody(true);
        // A price range is applied only when both bounds are positive. Otherwise the stored range
        // is cleared, and this request sends none.
        if (lowerPrice > 0 && upperPrice > 0) {
            filterLowerPrice = lowerPrice;
            filterUpperPrice = upperPrice;
            body.setLowerPrice(lowerPrice);
            body.setUpperPrice(upperPrice);
        } else {
            filterLowerPrice = 0f;
            filterUpperPrice = 0f;
        }
        //catgId groupId prodTypeId
        if (selectedCatg == null) {
            body.setCatgId(Integer.parseInt(catgId == null ? "0" : catgId));
            body.setGroupId(Integer.parseInt(groupId == null ? "0" : groupId));
            body.setTypeId(Integer.parseInt(prodTypeId == null ? "0" : prodTypeId));
            this.selectedCatg = null;
        } else {
            body.setCatgId(selectedCatg.getProdCatgId());
            body.setGroupId(selectedCatg.getProdGroupId());
            body.setTypeId(selectedCatg.getProdTypeId());
            this.selectedCatg = selectedCatg;
        }
        //品牌 line function promo ids
        filterBrandIds = "";
        filterLineId = "";
        filterFunctionId = "";
        filterPromoIds = "";
        for (GetPagedProductFilterResponse.FilterGroup groupItem : filterResponse.getFilterGroups()) {
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Brand.getType()) {
                for (GetPagedProductFilterResponse.Filter filterItem : groupItem.getFilters()) {
                    if (filterItem.isSelect()) {
                        filterBrandIds += filterItem.getId() + ",";
                    }
                }
            }
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Line.getType()) {
                for (GetPagedProductFilterResponse.Filter filterItem : groupItem.getFilters()) {
                    if (filterItem.isSelect()) {
                        filterLineId += filterItem.getId() + ",";
                    }
                }
            }
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Function.getType()) {
                for (GetPagedProductFilterResponse.Filter filterItem : groupItem.getFilters()) {
                    if (filterItem.isSelect()) {
                        filterFunctionId += filterItem.getId() + ",";
                    }
                }
            }
            if (groupItem.getFilterType() == GetPagedProductFilterResponse.FilterType.Promo.getType()) {
                for (GetPagedProductFilterResponse.Filter filterItem : groupItem.getFilters()) {
                    if (filterItem.isSelect()) {
                        filterPromoIds += filterItem.getId() + ",";
                    }
                }
            }
        }
        if (filterBrandIds.endsWith(",")) {
            filterBrandIds = filterBrandIds.substring(0, filterBrandIds.lastIndexOf(","));
        }
        // Type 6 keeps sending its own brandId; the rebuilt brand ids are stored but not sent.
        if (requestType == Integer.parseInt("6")) {
            body.setBrandIds(this.brandId);
        } else {
            body.setBrandIds(filterBrandIds);
        }

        if (filterLineId.endsWith(",")) {
            filterLineId = filterLineId.substring(0, filterLineId.lastIndexOf(","));
        }
        body.setLineId(filterLineId);

        if (filterFunctionId.endsWith(",")) {
            filterFunctionId = filterFunctionId.substring(0, filterFunctionId.lastIndexOf(","));
        }
        body.setFunctionId(filterFunctionId);

        if (filterPromoIds.endsWith(",")) {
            filterPromoIds = filterPromoIds.substring(0, filterPromoIds.lastIndexOf(","));
        }
        // Type 13 likewise keeps sending its own promoId; the rebuilt promo ids are stored but not
        // sent.
        if (requestType == Integer.parseInt("13")) {
            body.setPromoId(this.promoId);
        } else {
            body.setPromoId(filterPromoIds);
        }
        dataAdapter = null;
        currLoadPage = 1;
        // The page is set directly because body was built while currLoadPage still held the old
        // page number.
        body.setPage(1);
        if (requestType == 9 || requestType == 18)
            aiSearchProductListAPI(body);
        else
            getProductListAPI(body);
    }
}
