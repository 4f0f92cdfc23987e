/*
 * Loads either a promotion landing page or route-based content for a route, and drives the paged,
 * filterable product list shown under a promotion. onViewCreated picks the promotion-landing call
 * when the argument requestType is 13, and the content-by-route call otherwise. Each success
 * stores its response in a public field and adds a matching child fragment, whose views later
 * methods reach into directly. Product loading runs from getProductListFilterAPI into
 * getProductListAPI and handleProductListResponse, which share the filter fields, sortId,
 * currLoadPage, title and products. updateFilterProductList and updateSortingProductList reset to
 * page 1 and clear the list adapter before reloading.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.StrawDialog;
import com.jaldeFen.android.databinding.FragmentPromotionLandingRenewBinding;
import com.jaldeFen.android.databinding.ViewholderMainPageLatestArticleBinding;
import com.jaldeFen.android.renew.activity.BlogArticleActivity;
import com.jaldeFen.android.renew.activity.BlogArticleListActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.PromotionLandingActivity;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.ProductListRenewAdapter;
import com.jaldeFen.android.renew.adapter.PromotionLandingAdapter;
import com.jaldeFen.android.renew.datastructure.ArticleData;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.GetPagedProductFilterResponse;
import com.jaldeFen.android.renew.datastructure.GetPromotionLandingResponse;
import com.jaldeFen.android.renew.datastructure.Menu;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.datastructure.request.GetProductListRequest;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.WishlistUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class PromotionLandingRenewFragment extends RevampStrawberryFragment {
    public static final String TAG = "PromotionLandingRenewFragment";

    /**
     * Root binding, set in onCreateView; it holds the loading overlay rlLoading, the back-to-top
     * button and flFragmentContainer, which receives the child fragment.
     */
    public FragmentPromotionLandingRenewBinding databinding;
    /**
     * Base request built by setProductListParam; getRequestBody copies it for every call, so its
     * fields only act as defaults that the copy overrides.
     */
    public GetProductListRequest request;
    /**
     * Only one of the two page responses is filled per instance, chosen by requestType in
     * onViewCreated; filterResponse is stored by getProductListFilterAPI, trimmed by the filter
     * button and read by updateFilterProductList.
     */
    public GetIndexContentResponse contentByRouteResponse;
    public GetPromotionLandingResponse promotionLandingResponse;
    public GetPagedProductFilterResponse filterResponse;
    /**
     * The same list object is handed to the ProductListRenewAdapter on the first page; later pages
     * are appended to it in place, so the adapter sees the new rows.
     */
    private List<ProductItem> products;

    /**
     * Comma-separated id lists sent as filters; an empty string means no filter, and
     * getRequestBody skips empty values.
     */
    private String filterBrandIds, filterLineId, filterFunctionId;
    /**
     * Price bounds; zero means unbounded, and any positive bound switches getProductListAPI to the
     * overload that also sends rounded price strings.
     */
    private float filterLowerPrice, filterUpperPrice;
    /**
     * Chosen category; while null, getRequestBody sends 0 for the category, group and type ids.
     */
    private Menu selectedCatg;
    /**
     * Sort id sent in every request body; it stays 0 until getProductListFilterAPI takes the first
     * sorting entry or updateSortingProductList sets it.
     */
    private int sortId;

    public String route;
    public boolean hasProductList = false, hasProductListMenu = false;

    /**
     * currLoadPage is 1-based and copied into each request body; totalPage is parsed from the
     * response's page count in handleProductListResponse.
     */
    public int currLoadPage = 1, totalPage;
    public String title = "";
    /**
     * True from subscription until termination of the product-list and signup calls.
     */
    public boolean isLoadingAPI;
    /**
     * isShowHome and isShowTab shape the host's title bar and tab bar in updateActivityFrame;
     * hvTimer makes onResume fetch the server time for the landing adapters.
     */
    public boolean isShowHome = false, isShowTab = true, hvTimer = false;

    /**
     * At most one of these two children is created, by the path onViewCreated picks; methods that
     * touch one child's views rely on that path having run.
     */
    PromotionLandingSubFragment promotionLandingSubFragment;
    ContentByRouteSubFragment contentByRouteSubFragment;
    PromotionLandingAdapter promotionLandingAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All arguments are read here, before the view exists, so onViewCreated and the request
        // builders can use them.
        databinding = FragmentPromotionLandingRenewBinding.inflate(inflater, container, false);
        // promoLandingRoute is required, as the value is trimmed directly; the filter keys below
        // fall back to an empty string or 0, both meaning no filter.
        route = getArguments().getString("promoLandingRoute").trim();

        filterBrandIds = getArguments().getString("brandIds", "");
        filterLineId = getArguments().getString("lineId", "");
        filterFunctionId = getArguments().getString("functionId", "");
        filterLowerPrice = getArguments().getFloat("lowerPrice", 0f);
        filterUpperPrice = getArguments().getFloat("upperPrice", 0f);
        return databinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("TAG", "onViewCreated: " + getArguments().getInt("requestType"));

        // Converting to a String and comparing with "13" gives the same result as comparing the
        // int with 13; a missing requestType reads as 0 and takes the content-by-route path.
        if (String.valueOf(getArguments().getInt("requestType")).equals("13"))
            callGetPromotionLandingAPI();
        else
            callGetContentByRouteAPI();

        // promotionLandingSubFragment is read at click time, so the button works once the
        // promotion path has added that child and its binding exists.
        databinding.ivBackToTop.setOnClickListener(v -> scrollToTop(promotionLandingSubFragment.binding.list));
    }

    /**
     * Resets the base request to request type 13, the loaded promotion's id, sort 3 and page 1. It
     * reads promotionLandingResponse, so it has to run after callGetPromotionLandingAPI succeeds;
     * getRequestBody later overrides sort and page with sortId and currLoadPage.
     */
    public void setProductListParam() {
        request = new GetProductListRequest();
        request.setRequestType(13);
        request.setPromoId(promotionLandingResponse.getPromoId());
        request.setSort(3);
        request.setPage(1);
    }

    /**
     * Builds a per-call copy of the base request with the current page, sort and category. When
     * isCount is false it also applies each filter that is set: filterBrandIds "3,7" with
     * filterLowerPrice 0 yields brandIds "3,7" and no lower price. When isCount is true, as in
     * getProductListFilterAPI, the fragment's filter fields are not applied.
     */
    private GetProductListRequest getRequestBody(boolean isCount) {
        GetProductListRequest mRequest = new GetProductListRequest(request);

        mRequest.setPage(currLoadPage);
        mRequest.setSort(sortId);
        mRequest.setCatgId(selectedCatg != null ? selectedCatg.getProdCatgId() : 0);
        mRequest.setGroupId(selectedCatg != null ? selectedCatg.getProdGroupId() : 0);
        mRequest.setTypeId(selectedCatg != null ? selectedCatg.getProdTypeId() : 0);

        if (!isCount) {
            if (!StringUtil.isEmpty(filterBrandIds))
                mRequest.setBrandIds(filterBrandIds);
            if (!StringUtil.isEmpty(filterLineId))
                mRequest.setLineId(filterLineId);
            if (!StringUtil.isEmpty(filterFunctionId))
                mRequest.setFunctionId(filterFunctionId);
            if (filterLowerPrice > 0)
                mRequest.setLowerPrice(filterLowerPrice);
            if (filterUpperPrice > 0)
                mRequest.setUpperPrice(filterUpperPrice);
        }
        return mRequest;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isShowOnTheTopView gates the wishlist refresh, so only a fragment on top redraws its
        // lists here.
        if (isShowOnTheTopView(this)) {
            updateWishlistState();
        }
        if (hvTimer) {
            // Only a server time that starts and ends with a double quote is handled. The quotes
            // are stripped, the rest is parsed as yyyy-MM-dd'T'HH:mm:ss in the device's default
            // time zone, and each landing adapter that exists gets that time and a full redraw.
            // Other values are ignored, and a parse failure ends in the empty error handler.
            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                    .getServerTime()
                    .subscribe(servertime -> {
                        if (servertime != null && servertime.startsWith("\"") && servertime.endsWith("\"")) {
                            servertime = servertime.substring(1, servertime.length() - 1);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            Date date = servertime != null ? simpleDateFormat.parse(servertime) : new Date();
                            if (contentByRouteSubFragment != null) {
                                contentByRouteSubFragment.promotionLandingAdapter.setCurrentTime(date);
                                contentByRouteSubFragment.promotionLandingAdapter.notifyDataSetChanged();
                            }
                            if (promotionLandingSubFragment != null) {
                                promotionLandingSubFragment.promotionLandingAdapter.setCurrentTime(date);
                                promotionLandingSubFragment.promotionLandingAdapter.notifyDataSetChanged();
                            }
                        }
                    }, e -> {
                    }));
        }

    }

    /**
     * product wish
     */
    private void updateWishlistState() {
        // Recomputes every wish flag with AppCom.checkIsInWishList and redraws only what changed.
        // For the paged list it records the ids whose flag flipped, sets every flag, then passes
        // those ids to notifyProdItemChanged; when nothing flipped, the id list is empty.
        if (promotionLandingSubFragment != null && promotionLandingSubFragment.binding != null) {
            // Update scrollable product list adapter
            ProductListRenewAdapter productListAdapter = (ProductListRenewAdapter) promotionLandingSubFragment.binding.list.getAdapter();
            if (productListAdapter != null) {
                List<String> changedItemList = new ArrayList<>();
                for (ProductItem item : productListAdapter.getProducts()) {
                    final boolean isInWishList = AppCom.checkIsInWishList(item);
                    if (item.isWish() != isInWishList) {
                        changedItemList.add(item.getProdID()); // Keep track of which product state was changed
                    }
                    item.setWish(isInWishList);
                }
                productListAdapter.notifyProdItemChanged(changedItemList);
            }

            // Update recommended products in dynamic landing products
            if (promotionLandingSubFragment.promotionLandingAdapter != null) {
                try {
                    // The adapter reports each changed recommended product as an "outer,inner"
                    // position string: "3,1" means item 1 of the nested rvList inside landing row
                    // 3, and only that nested item is redrawn. Any exception during the update is
                    // caught and dropped, so the content-by-route refresh below still runs.
                    promotionLandingSubFragment.promotionLandingAdapter.updateRecommendedProdWishStates(positions -> {
                        if (promotionLandingSubFragment.binding.rvList.getLayoutManager() != null) {
                            // "outerPosition,innerPosition"
                            final String[] positionSet = ((String) positions).split(",");
                            final View parentView = promotionLandingSubFragment.binding.rvList.getLayoutManager().findViewByPosition(Integer.valueOf(positionSet[0])).findViewById(R.id.rvList);
                            if (parentView != null) {
                                ((RecyclerView) parentView).getAdapter().notifyItemChanged(Integer.valueOf(positionSet[1]));
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        }

        if (contentByRouteSubFragment != null) {
            // The content-by-route child refreshes its own recommended products.
            contentByRouteSubFragment.UpdateRecommendedProductWishState();
        }


    }

    /**
     * Fills the latest-articles section of the content-by-route child and shows it only when at
     * least one article comes back; an empty list leaves the section as it was. It writes into
     * contentByRouteSubFragment's binding, so that child must already have been created.
     */
    public void getLatestArticlesAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getLatestArticles()
                .subscribe(items -> {
                    if (items.size() > 0) {
                        contentByRouteSubFragment.binding.iLatestArticles.tvTitle.setText(mActivity.getString(R.string.arr592));
                        contentByRouteSubFragment.binding.iLatestArticles.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        contentByRouteSubFragment.binding.iLatestArticles.rvList.setAdapter(new LatestArticleAdapter(items));

                        //adjust margin
                        contentByRouteSubFragment.binding.iLatestArticles.getRoot().setPadding(0, 0, 0, DensityUtil.dp2px(20));

                        //underline text
                        SpannableString spannableString = new SpannableString(contentByRouteSubFragment.binding.iLatestArticles.tvSeeAll.getText().toString());
                        // The See-all label's current text is rewrapped with an underline over its
                        // full length.
                        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                        contentByRouteSubFragment.binding.iLatestArticles.tvSeeAll.setText(spannableString);
                        contentByRouteSubFragment.binding.iLatestArticles.tvSeeAll.setVisibility(View.VISIBLE);

                        contentByRouteSubFragment.binding.iLatestArticles.tvSeeAll.setOnClickListener(v -> {
                            Intent intentArticle = new Intent(mActivity, BlogArticleListActivity.class);
                            // Both the See-all link and each article card open their screen with
                            // request code 3064.
                            ActivityCompat.startActivityForResult(mActivity, intentArticle, 3064, null);
                        });

                        contentByRouteSubFragment.binding.iLatestArticles.getRoot().setVisibility(View.VISIBLE);
                    }
                }, getErrorObserver()));
    }

    /**
     * Loads route-based content for the user's sales type, deep-link type and currency.
     * Subscribing registers this method as the retry action and shows the overlay; the overlay is
     * hidden on termination, whether the call succeeds or fails.
     */
    private void callGetContentByRouteAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getContentByRoute(route, ((RevampBaseActivity) mActivity).getUserSalesType(), ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(() -> callGetContentByRouteAPI());
                    databinding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    databinding.rlLoading.setVisibility(View.GONE);
                })
                .subscribe(response -> {
                    // Only the gifts-specials route also fetches the latest-articles carousel.
                    if (route.equals("gifts-specials")) {
                        getLatestArticlesAPI();
                    }

                    contentByRouteResponse = response;
                    contentByRouteSubFragment = new ContentByRouteSubFragment();
                    // commit() is asynchronous, so the child's views are not created yet when this
                    // callback returns.
                    getChildFragmentManager().beginTransaction().add(R.id.flFragmentContainer, contentByRouteSubFragment, ContentByRouteSubFragment.TAG).commit();

                    // An empty response title keeps the previous title, "" by default; the chosen
                    // title is shown in upper case by whichever of the two host activities is
                    // present.
                    if (!response.getTitle().isEmpty())
                        title = response.getTitle();

                    if (mActivity instanceof MainRenewActivity) {
                        ((MainRenewActivity) mActivity).showTitleMessage(title.toUpperCase(), isShowHome);
                    }
                    if (mActivity instanceof PromotionLandingActivity) {
                        ((PromotionLandingActivity) mActivity).showTitleMessage(title.toUpperCase(), isShowHome);
                    }

                }, getErrorObserver()));
    }

    /**
     * Loads the promotion landing page; subscribing registers this method as the retry action and
     * shows the overlay. On success it stores the response, adds the promotion child, takes the
     * dynamic landing's title, and sets wish flags on recommended products already in the
     * response. Recommended widgets that arrive without products get their products fetched
     * separately.
     */
    private void callGetPromotionLandingAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getPromotionLanding(route, ((RevampBaseActivity) mActivity).getUserSalesType(), ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(() -> callGetPromotionLandingAPI());
                    databinding.rlLoading.setVisibility(View.VISIBLE);
                }).subscribe(response -> {
                    promotionLandingResponse = response;
                    promotionLandingSubFragment = new PromotionLandingSubFragment();
                    getChildFragmentManager().beginTransaction().add(R.id.flFragmentContainer, promotionLandingSubFragment, PromotionLandingSubFragment.TAG).commit();

                    title = promotionLandingResponse.getDynamicLanding().getTitle();
                    if (mActivity instanceof MainRenewActivity) {
                        ((MainRenewActivity) mActivity).showTitleMessage(title.toUpperCase(), isShowHome);
                    }
                    if (mActivity instanceof PromotionLandingActivity) {
                        ((PromotionLandingActivity) mActivity).showTitleMessage(title.toUpperCase(), isShowHome);
                    }
                    //wish update
                    for (DynamicWidget itemWedget : promotionLandingResponse.getDynamicLanding().getDynamicWidgets()) {
                        // Widget types are matched to recommendedProduct case-insensitively, and
                        // widgets with null products are skipped.
                        if (itemWedget.getType().equalsIgnoreCase(DynamicWidget.TYPE.recommendedProduct.toString()) && itemWedget.getProducts() != null) {
                            for (ProductItem item : itemWedget.getProducts()) {
                                item.setWish(AppCom.checkIsInWishList(item));
                            }
                        }
                    }

                    // Load products by id for recommended widgets that came without products
                    for (int i = 0; i < response.getDynamicLanding().getDynamicWidgets().size(); i++){
                        DynamicWidget dynamicWidget = response.getDynamicLanding().getDynamicWidgets().get(i);
                        // A recommended widget whose product list is null or empty triggers its
                        // own product fetch.
                        if (dynamicWidget.getType().equalsIgnoreCase(DynamicWidget.TYPE.recommendedProduct.toString()) && (dynamicWidget.getProducts() == null || (dynamicWidget.getProducts() !=null && dynamicWidget.getProducts().size() == 0))) {
                            String productIdString = "";
                            // Builds a comma-joined id string with no trailing comma; ids arrive
                            // as numbers and are truncated to int, so [101.0, 205.0] becomes
                            // "101,205".
                            for (int j = 0; j < dynamicWidget.getProdIds().size(); j++) {
                                productIdString += (int)dynamicWidget.getProdIds().get(j).floatValue() + "";
                                if (j != dynamicWidget.getProdIds().size() - 1)
                                    productIdString += ",";
                            }
                            // The loop index is copied into an effectively final variable for the
                            // lambda. It is also the adapter position redrawn when the products
                            // arrive, so adapter rows are expected to follow the widget list
                            // order.
                            int finalI = i;
                            // List type 8 is passed for this by-id lookup. Each result gets its
                            // wish flag before it is attached to the widget; a response with null
                            // products leaves the widget unchanged, and errors are ignored.
                            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getProductListByIds(Integer.valueOf("8"), productIdString, SettingUtil.shared.getCurrencyId())
                                    .subscribe(prodData -> {
                                        if (prodData.getProds() != null) {
                                            for (ProductItem item : prodData.getProds()) {
                                                item.setWish(AppCom.checkIsInWishList(item));
                                            }
                                            dynamicWidget.setProducts(prodData.getProds());
                                            if (promotionLandingSubFragment != null && promotionLandingSubFragment.promotionLandingAdapter != null)
                                                promotionLandingSubFragment.promotionLandingAdapter.notifyItemChanged(finalI);
                                        }
                                    }, e -> {
                                    }));
                        }
                    }

                }, getErrorObserver()));
    }

    /**
     * Horizontal carousel of the latest articles; it keeps the given list, and getItemCount and
     * the click lookup read it directly.
     */
    class LatestArticleAdapter extends RecyclerView.Adapter<LatestArticleAdapter.ViewHolder> {
        List<ArticleData> list;

        LatestArticleAdapter(List<ArticleData> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public LatestArticleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderMainPageLatestArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LatestArticleAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ViewholderMainPageLatestArticleBinding itemBinding;
            ViewOutlineProvider viewOutlineProvider;

            public ViewHolder(ViewholderMainPageLatestArticleBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;

                //set image round
                if (viewOutlineProvider == null) {
                    // Each article image is clipped to a rounded rectangle with a 20dp corner
                    // radius, computed from the view's current size each time the outline is
                    // requested.
                    viewOutlineProvider = new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            int roundDp = DensityUtil.dp2px(20);
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundDp);
                        }
                    };
                }
                this.itemBinding.ivItemImage.setOutlineProvider(viewOutlineProvider);
                this.itemBinding.ivItemImage.setClipToOutline(true);

                // The whole card is clickable; onClick finds the article from the holder's layout
                // position.
                itemView.setOnClickListener(this);
            }

            public void bind(int position) {
                // Margins are set on every bind because holders are recycled across positions.
                // Position 0 gets 20dp on both sides and every other item only a 20dp end margin,
                // so three cards read 20, card, 20, card, 20, card, 20. Position 0 is checked
                // first, so a single card uses the first-item margins.
                if (position == 0) {
                    int marginDp = DensityUtil.dp2px(20);
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginEnd(marginDp);
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginStart(marginDp);
                } else if (position == LatestArticleAdapter.this.getItemCount() - 1) {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(20));
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginStart(0);
                } else {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(20));
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginStart(0);
                }
                itemBinding.setData(list.get(position));
            }

            @Override
            public void onClick(View v) {
                Intent intentArticle = new Intent(mActivity, BlogArticleActivity.class);
                // The clicked article's route is passed to the article screen.
                intentArticle.putExtra("route", list.get(getLayoutPosition()).getRoute());
                ActivityCompat.startActivityForResult(mActivity, intentArticle, 3064, null);
            }
        }
    }


    /**
     * Loads a page of promotion products into the PromotionLandingAdapter of the promotion child,
     * without the loading overlay or a retry callback. Wish flags are set before the list is
     * handed over. The click listener looks up positions in this response's product list, so it
     * matches the rows only while that list is the one the inner adapter shows.
     */
    public void getLessProductListAPI() {
        GetProductListRequest mRequest = getRequestBody(false);
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getProductList(mRequest.getCatgId(), mRequest.getRequestType(), mRequest.getPage(), mRequest.pageSize, mRequest.getSort(), mRequest.getTypeId(),
                        mRequest.getMid(), mRequest.getGroupId(), mRequest.getLineId(), mRequest.getFunctionId(), "", "", "", mRequest.getPromoId(), mRequest.getBrandIds(), "", ((RevampBaseActivity) mActivity).getUserSalesType(), ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                .subscribe(response -> {
                    for (ProductItem item : response.getProds()) {
                        item.setWish(AppCom.checkIsInWishList(item));
                    }
                    ((PromotionLandingAdapter) promotionLandingSubFragment.binding.rvList.getAdapter()).setProductListData(response.getProds());
                    ProductListRenewAdapter adapter = ((PromotionLandingAdapter) promotionLandingSubFragment.binding.rvList.getAdapter()).productListAdapter;
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemClickListener((v, position) -> {
                        ProductItem item = response.getProds().get(position);

                        // The wish toggle follows the current flag: removal and addition go
                        // through WishlistUtil, and only their success callbacks flip the flag and
                        // redraw that row; the add failure callback does nothing.
                        if (v.getId() == R.id.rlWish) {
                            if (item.isWish()) {
                                WishlistUtil.shared.removeFromWishlist(getContext(), item.getProdID(), () -> {
                                    item.setWish(false);
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(position);
                                    }
                                });
                            } else {
                                WishlistUtil.shared.addToWishlist(getContext(), item, () -> {
                                    item.setWish(true);
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(position);
                                    }
                                }, () -> {
                                });
                            }
                        } else if (v.getId() == R.id.rlTag && !StringUtil.isEmpty(item.getRibbon().getUrl())) {
                            // A ribbon tag with a non-empty URL is resolved through the deep-link
                            // API; any other click on a product that has an id is tracked in
                            // analytics and opens its detail screen with request code 3063.
                            DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(), mActivity, item.getRibbon().getUrl(), null, getErrorObserver());
                        } else if (item.getProdID() != null) {
                            FirebaseAnalyticsUtil.shared.trackSelectProduct(item);

                            ProductDetailRenewActivity_.intent(getContext()).mProductId(item.getProdID()).startForResult(3063);
                        }
                    });

                }, getErrorObserver()));
    }

    /**
     * Loads the current page of the promoted product list. The two calls differ only in that, when
     * either price bound is positive, both bounds are also sent as rounded strings: 49.6 becomes
     * "50" and an unset bound of 0 becomes "0". Both register this method for retry, set
     * isLoadingAPI and show the overlay until the call terminates.
     */
    public void getProductListAPI() {
        GetProductListRequest mRequest = getRequestBody(false);
        if (filterLowerPrice > 0 || filterUpperPrice > 0) {
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .getProductList(mRequest.getCatgId(), mRequest.getRequestType(), mRequest.getPage(), mRequest.pageSize, mRequest.getSort(), mRequest.getTypeId(),
                            mRequest.getMid(), mRequest.getGroupId(), mRequest.getLineId(), mRequest.getFunctionId(), "", "", "", mRequest.getPromoId(), mRequest.getBrandIds(), "", ((RevampBaseActivity) mActivity).getUserSalesType(), String.valueOf(Math.round(filterLowerPrice)), String.valueOf(Math.round(filterUpperPrice)), ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        setRetryCallBack(() -> getProductListAPI());
                        isLoadingAPI = true;
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                    }).doOnTerminate(() -> {
                        isLoadingAPI = false;
                        databinding.rlLoading.setVisibility(View.GONE);
                    }).subscribe(response -> {
                        handleProductListResponse(response);
                    }, getErrorObserver()));
        } else {
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                    .getProductList(mRequest.getCatgId(), mRequest.getRequestType(), mRequest.getPage(), mRequest.pageSize, mRequest.getSort(), mRequest.getTypeId(),
                            mRequest.getMid(), mRequest.getGroupId(), mRequest.getLineId(), mRequest.getFunctionId(), "", "", "", mRequest.getPromoId(), mRequest.getBrandIds(), "", ((RevampBaseActivity) mActivity).getUserSalesType(), ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        setRetryCallBack(() -> getProductListAPI());
                        isLoadingAPI = true;
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                    }).doOnTerminate(() -> {
                        isLoadingAPI = false;
                        databinding.rlLoading.setVisibility(View.GONE);
                    }).subscribe(response -> {
                        handleProductListResponse(response);
                    }, getErrorObserver()));
        }
    }

    /**
     * Updates the result-count title and the page count, sets wish flags, then either starts a
     * fresh list or appends to it. A null adapter marks a fresh start, which is the case after
     * updateFilterProductList or updateSortingProductList clear it; the response list then becomes
     * products and backs a new ProductListRenewAdapter.
     */
    private void handleProductListResponse(ProductListResponse response) {
        setFilterTitle(response.getTotalProduct(), title);
        // pageCount is parsed as an integer; a non-numeric value throws NumberFormatException
        // inside the subscriber.
        totalPage = Integer.valueOf(response.getPageCount());
        //wish update
        for (ProductItem item : response.getProds()) {
            item.setWish(AppCom.checkIsInWishList(item));
        }
        if (promotionLandingSubFragment.binding.list.getAdapter() == null) {
            products = response.getProds();
            promotionLandingSubFragment.binding.list.setVisibility(View.VISIBLE);
            ProductListRenewAdapter adapter = new ProductListRenewAdapter(mActivity, products);
            promotionLandingSubFragment.binding.list.setAdapter(adapter);
            adapter.setOnItemClickListener((v, position) -> {
                onProductItemClick(adapter, v, position);
            });
        } else {
            // The new rows are reported as inserted after the old end. For example, 20 loaded
            // items plus a new page of 20 inserts 20 rows starting at position 20.
            int oldLast = products.size();
            products.addAll(response.getProds());
            promotionLandingSubFragment.binding.list.getAdapter().notifyItemRangeInserted(oldLast, products.size() - oldLast);

        }
    }

    /**
     * Uses the same wish, ribbon and detail handling as getLessProductListAPI, but takes the item
     * from the adapter's own list, and product clicks are not tracked in analytics.
     */
    public void onProductItemClick(ProductListRenewAdapter adapter, View v, int position) {
        ProductItem item = adapter.getProducts().get(position);

        if (v.getId() == R.id.rlWish) {
            if (item.isWish()) {
                WishlistUtil.shared.removeFromWishlist(getContext(), item.getProdID(), () -> {
                    item.setWish(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                });
            } else {
                WishlistUtil.shared.addToWishlist(getContext(), item, () -> {
                    item.setWish(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                }, () -> {
                });
            }
        } else if (v.getId() == R.id.rlTag && !StringUtil.isEmpty(item.getRibbon().getUrl())) {
            DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(), mActivity, item.getRibbon().getUrl(), null, getErrorObserver());
        } else if (item.getProdID() != null) {
            ProductDetailRenewActivity_.intent(getContext()).mProductId(item.getProdID()).startForResult(3063);
        }
    }

    /**
     * Fills the result-count label from the arr325 template. The %1s and %2s placeholders are
     * rewritten to positional %1$s and %2$s so that String.format fills them with the count and
     * the title. A template that lacks either placeholder is shown unformatted, and null inputs
     * become "0" and an empty title.
     */
    private void setFilterTitle(String totalCount, String title) {
        if (title == null) title = "";
        if (totalCount == null) totalCount = "0";
        String str = getString(R.string.arr325).replace("%1s", "%1$s");
        str = str.replace("%2s", "%2$s");

        if (str.contains("%1$s") && str.contains("%2$s")) {
            String sStr = String.format(str, totalCount, title);
            SpannableString spannableString = new SpannableString(sStr);
            // The style span covers the first occurrence of the title, from start to start plus
            // the title's length. If the text were "12 results in SALE" with title "SALE", the
            // span would run from 14 to 18; an empty title gives a zero-length span at 0.
            int start = sStr.indexOf(title);
            int end = title.length();
            // The click action is empty; the span only restyles the title in extra-bold black with
            // no underline.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setTypeface(ResourcesCompat.getFont(getContext(), R.font.outfit_extrabold));
                    ds.setColor(getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View view) {
                }
            };
            spannableString.setSpan(clickableSpan, start, end + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            promotionLandingSubFragment.binding.tvResultOfCount.setText(spannableString);
        } else
            promotionLandingSubFragment.binding.tvResultOfCount.setText(str);
    }

    /**
     * Fetches filter metadata and the total count, then loads the first product page. The filter
     * bar and its two buttons are shown only when hasProductListMenu is set. sortId takes the
     * first sorting entry, so the sorting list must not be empty, and it is set before
     * getProductListAPI runs at the end.
     */
    public void getProductListFilterAPI() {
        GetProductListRequest mRequest = getRequestBody(true);
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getProductListFilter(mRequest.getCatgId(), mRequest.getRequestType(), mRequest.getPage(), mRequest.pageSize, mRequest.getSort(), mRequest.getTypeId(),
                        mRequest.getMid(), mRequest.getGroupId(), mRequest.getLineId(), mRequest.getFunctionId(), "", "", "", mRequest.getPromoId(), mRequest.getBrandIds(), "", SettingUtil.shared.getCurrencyId())
                .subscribe(filterResponse -> {
                    // A null title keeps the existing one.
                    if (filterResponse.getTitle() != null)
                        title = filterResponse.getTitle();
                    setFilterTitle(filterResponse.getTotalProduct(), title);
                    promotionLandingSubFragment.binding.vFilterScope.llProductFilter.setVisibility(hasProductListMenu ? View.VISIBLE : View.GONE);
                    promotionLandingSubFragment.binding.vFilterScope.llProductSort.setVisibility(hasProductListMenu ? View.VISIBLE : View.GONE);
                    promotionLandingSubFragment.binding.vFilterScope.getRoot().setVisibility(hasProductListMenu ? View.VISIBLE : View.GONE);
                    this.filterResponse = filterResponse;
                    sortId = filterResponse.getSortingList().get(0).getSortId();

                    promotionLandingSubFragment.binding.vFilterScope.llProductFilter.setOnClickListener(v -> {
                        // The filter panel opens only once filter metadata has been stored.
                        if (this.filterResponse != null) {
                            ProductFilterRenewFragment fragment = new ProductFilterRenewFragment();

                            Bundle bundle = new Bundle();
                            bundle.putString("title", getString(R.string.arr326));
                            bundle.putString("brandIds", this.filterBrandIds == null ? "" : this.filterBrandIds);
                            bundle.putString("lineId", this.filterLineId == null ? "" : this.filterLineId);
                            bundle.putString("functionId", this.filterFunctionId == null ? "" : this.filterFunctionId);
                            bundle.putParcelableArrayList("menuList", this.filterResponse.getMenus());
                            // The group is removed from the stored filterResponse itself, so it
                            // stays removed for later opens and for updateFilterProductList.
                            // Breaking right after the remove stops the for-each loop from
                            // advancing over the changed list, which could throw
                            // ConcurrentModificationException.
                            if (!StringUtil.isEmpty(mRequest.getPromoId())) {// Remove promotion filter item if the content is in event
                                for (GetPagedProductFilterResponse.FilterGroup filterGroup : this.filterResponse.getFilterGroups()) {
                                    if (filterGroup.getFilterType() == GetPagedProductFilterResponse.FilterType.Promo.getType()) {
                                        this.filterResponse.getFilterGroups().remove(filterGroup);
                                        break;
                                    }
                                }
                            }
                            bundle.putParcelableArrayList("filterList", this.filterResponse.getFilterGroups());
                            bundle.putParcelable("selectedCatg", selectedCatg);

                            // fromPrice and toPrice carry the range the server offers; minPrice
                            // and maxPrice carry the current selection, 0 meaning unset.
                            bundle.putFloat("fromPrice", this.filterResponse.getMinPrice());
                            bundle.putFloat("toPrice", this.filterResponse.getMaxPrice());
                            bundle.putFloat("minPrice", filterLowerPrice);
                            bundle.putFloat("maxPrice", filterUpperPrice);
                            fragment.setArguments(bundle);
                            // Both panels are added over the host's R.id.fragment_container and
                            // put on the back stack, so Back closes them.
                            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack("ProductFilterRenewFragment").add(R.id.fragment_container, fragment, "ProductFilterRenewFragment").commit();
                        }
                    });

                    // The sort panel receives the current sortId, the origin tag promolanding and
                    // the server's sorting list.
                    promotionLandingSubFragment.binding.vFilterScope.llProductSort.setOnClickListener(v -> {
                        if (this.filterResponse != null) {
                            ProductSortRenewFragment fragment = new ProductSortRenewFragment();

                            Bundle bundle = new Bundle();
                            bundle.putString("title", getString(R.string.arr327));
                            bundle.putInt("sortId", sortId);
                            bundle.putString("from", "promolanding");
                            bundle.putParcelableArrayList("sortingList", this.filterResponse.getSortingList());
                            fragment.setArguments(bundle);
                            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack("ProductSortRenewFragment").add(R.id.fragment_container, fragment, "ProductSortRenewFragment").commit();
                        }
                    });
                    // Products are requested only after the filter metadata arrives, so the first
                    // page already uses the server's first sort id.
                    getProductListAPI();
                }, getErrorObserver()));
    }

    @Override
    public void updateActivityFrame() { //init page
        // Refreshes wish flags, then sets the host's menu and upper-cased title; for
        // MainRenewActivity it also shows or hides the tab bar and, when tabs are shown, selects
        // tab 2.
        updateWishlistState();
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
            ((MainRenewActivity) mActivity).showTitleMessage(title.toUpperCase(), isShowHome);
            ((MainRenewActivity) mActivity).showTabFragment(isShowTab);
            if (isShowTab) {
                ((MainRenewActivity) getActivity()).setCurrentTab(2);
            }
        }
        if (mActivity instanceof PromotionLandingActivity) {
            ((PromotionLandingActivity) mActivity).showMenuSingleItem(0, null);
            ((PromotionLandingActivity) mActivity).showTitleMessage(title.toUpperCase(), isShowHome);
        }
    }

    public void getDeepLink(String deepLinkURL) {
        // Null or empty URLs are ignored; other URLs are resolved through the shared deep-link
        // helper.
        if (!TextUtils.isEmpty(deepLinkURL))
            DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(), mActivity, deepLinkURL, null, getErrorObserver());
    }

    /**
     * Validates and then submits a newsletter signup; both arguments must be non-null. The checks
     * trim the values, but the JSON sends name and email untrimmed, with campaign NewCust. Error
     * messages are joined with newlines: name " " with email "abc" gives arr230 then arr390, while
     * an empty email gives arr422 and skips the format check.
     */
    public void subscribeNewCustomer(String name, String email) {
        String errorMessage = "";
        if (TextUtils.isEmpty(name.trim()) || TextUtils.isEmpty(email.trim())) {
            if (TextUtils.isEmpty(name.trim())) {
                errorMessage += getString(R.string.arr230);
            }
            if (TextUtils.isEmpty(email.trim())) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    errorMessage += "\n";
                }
                errorMessage += getString(R.string.arr422);
            }
        }

        if (!TextUtils.isEmpty(email.trim())) {
            // The pattern only requires at least one character on each side of an @.
            boolean isValidEmail = Pattern.compile("^(.+)@(.+)$").matcher(email.trim()).matches();
            if (!isValidEmail) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    errorMessage += "\n";
                }
                errorMessage += getString(R.string.arr390);
            }
        }

        // Any validation error shows a non-cancelable dialog and returns before the request is
        // built.
        if (!errorMessage.isEmpty()) {
            new StrawDialog(getContext())
                    .setTitle("oops")
                    .setCancelable(false)
                    .setMessage(errorMessage)
                    .setConfirmButton(getString(android.R.string.ok))
                    .build().show();
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("firstName", name);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("campaign", "NewCust");

        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .newCustomerSubscribe(jsonObject.toString())
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(() -> subscribeNewCustomer(name, email));
                    isLoadingAPI = true;
                    // Overlay changes go through loadingHandler rather than setting the view's
                    // visibility directly.
                    Message msg = new Message();
                    msg.arg1 = 1;
                    loadingHandler.sendMessage(msg);
                })
                .doOnTerminate(() -> {
                    isLoadingAPI = false;
                    Message msg = new Message();
                    msg.arg1 = 0;
                    loadingHandler.sendMessage(msg);
                })
                .subscribe(response -> {
                    // On success, a confirmation dialog appears whose OK pops the host's back
                    // stack. On failure, each server error is shown on its own line, or the
                    // message is empty when the error list is null.
                    if (response.isSuccess()) {
                        new StrawDialog(getContext())
                                .setCancelable(false)
                                .setMessage(getString(R.string.arr740))
                                .setConfirmButton(getString(android.R.string.ok), () -> {
                                    mActivity.getSupportFragmentManager().popBackStack();
                                })
                                .build().show();
                    } else {
                        String errMsg = "";
                        if (response.getErrors() != null) {
                            for (String serverErrorMessage : response.getErrors()) {
                                errMsg += serverErrorMessage + "\n";
                            }
                        }

                        new StrawDialog(getContext())
                                .setTitle("oops")
                                .setCancelable(false)
                                .setMessage(errMsg)
                                .setConfirmButton(getString(android.R.string.ok))
                                .build().show();
                    }
                }, getErrorObserver()));
    }

    /**
     * Applies a filter selection and reloads from page 1. Brand, line and function ids are rebuilt
     * from the selected entries of filterResponse's groups, so getProductListFilterAPI must have
     * stored it first; the previous id strings are discarded. Clearing the list adapter makes
     * handleProductListResponse start a new list instead of appending.
     */
    public void updateFilterProductList(Menu selectedCatg, float minPrice, float maxPrice) {
        filterLowerPrice = minPrice;
        filterUpperPrice = maxPrice;
        this.selectedCatg = selectedCatg;

        filterBrandIds = "";
        filterLineId = "";
        filterFunctionId = "";

        for (GetPagedProductFilterResponse.FilterGroup filterGroup : filterResponse.getFilterGroups()) {
            if (filterGroup.getFilterType() == GetPagedProductFilterResponse.FilterType.Brand.getType()) {
                for (GetPagedProductFilterResponse.Filter filter : filterGroup.getFilters()) {
                    if (filter.isSelect())
                        filterBrandIds += filter.getId() + ",";
                }
            }
            if (filterGroup.getFilterType() == GetPagedProductFilterResponse.FilterType.Line.getType()) {
                for (GetPagedProductFilterResponse.Filter filter : filterGroup.getFilters()) {
                    if (filter.isSelect())
                        filterLineId += filter.getId() + ",";
                }
            }
            if (filterGroup.getFilterType() == GetPagedProductFilterResponse.FilterType.Function.getType()) {
                for (GetPagedProductFilterResponse.Filter filter : filterGroup.getFilters()) {
                    if (filter.isSelect())
                        filterFunctionId += filter.getId() + ",";
                }
            }
        }

        // Strips the trailing comma: selected brands 3 and 7 build "3,7," and end as "3,7", while
        // no selection stays empty.
        if (filterBrandIds.endsWith(","))
            filterBrandIds = filterBrandIds.substring(0, filterBrandIds.lastIndexOf(","));
        if (filterLineId.endsWith(","))
            filterLineId = filterLineId.substring(0, filterLineId.lastIndexOf(","));
        if (filterFunctionId.endsWith(","))
            filterFunctionId = filterFunctionId.substring(0, filterFunctionId.lastIndexOf(","));

        currLoadPage = 1;
        promotionLandingSubFragment.binding.list.setAdapter(null);
        getProductListAPI();
    }

    /**
     * Rebuilds the base request, which needs promotionLandingResponse, then applies the new sort
     * and reloads from page 1; getRequestBody replaces the sort 3 set by setProductListParam with
     * sortId.
     */
    public void updateSortingProductList(int sortId) {
        setProductListParam();
        this.sortId = sortId;
        currLoadPage = 1;
        if (promotionLandingSubFragment != null)
            promotionLandingSubFragment.binding.list.setAdapter(null);
        getProductListAPI();
    }

    public void lunarNewYearActivity(String DiscId) {
        Calendar calendar = Calendar.getInstance();

        // The value stored as the expire time is the moment of this call, in epoch milliseconds;
        // commit() writes it synchronously.
        long savedLunarNewYearActivityExpire = calendar.getTimeInMillis();

        /* Saving the data in the shared preferences so that it can be retrieved later. */
        sharedPreferences.edit()
                .putString("lunarNewYearActivityDiscid", DiscId)
                .putLong("lunarNewYearActivityExpiredTime", savedLunarNewYearActivityExpire)
                .commit();
    }

    /**
     * Created with the looper of the thread that constructs the fragment; the signup call posts
     * its overlay changes here.
     */
    private Handler loadingHandler = new LoadingHandler();

    class LoadingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An arg1 of 1 shows the loading overlay; any other value hides it.
            if (msg.arg1 == 1) {
                databinding.rlLoading.setVisibility(View.VISIBLE);
            } else {
                databinding.rlLoading.setVisibility(View.GONE);
            }
        }
    }
}
