/*
 * Builds the body of a promotion landing page inside a parent PromotionLandingRenewFragment,
 * reading its response, title and paging state and calling back into it. onViewCreated fetches the
 * server time for the widget adapter, submits the page widgets and adds a countdown widget when
 * one of them has an end date. A page with a product list gets a collapsing layout with a
 * two-column grid that loads further pages on scroll. Any other page gets a nested scroll layout
 * and a short product list. setPromoBannerView builds a looping banner pager whose taps open web
 * pages or resolve deep links.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.abs.fragment.AbsRetryFragment;
import com.jaldeFen.android.adapter.PromoBannerAdapter;
import com.jaldeFen.android.databinding.FragmentPromotionLandingSubBinding;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.adapter.ProductListRenewAdapter;
import com.jaldeFen.android.renew.adapter.PromotionLandingAdapter;
import com.jaldeFen.android.renew.customviews.OnChildViewShowControlScrollListener;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.GetPromotionLandingResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.datastructure.WebContentsResponse;
import com.jaldeFen.android.renew.utils.APITypeRenewUtil;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.StringUtil;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

public class PromotionLandingSubFragment extends AbsRetryFragment {

    FragmentPromotionLandingSubBinding binding;
    public static String TAG = "PromotionLandingSubFragment";
    PromotionLandingAdapter promotionLandingAdapter;
    /**
     * Taken from the parent fragment in onViewCreated, so it is null until then.
     */
    AppCompatActivity mActivity;
    private RecyclerView promoBannerRecyclerView;
    private PromoBannerAdapter promoBannerAdapter;
    /**
     * Tap guard: false for 300 ms after a banner tap, so repeated taps in that window are ignored.
     */
    public boolean clickable = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPromotionLandingSubBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getParentFragment() must be a PromotionLandingRenewFragment, or this cast throws; each
        // later cast assumes the same.
        mActivity = ((PromotionLandingRenewFragment) getParentFragment()).mActivity;

        // The banner block starts hidden.
        binding.vPromoBanner.llBanner.setVisibility(View.GONE);

        // The server sends the time as a quoted string, so the quotes are stripped before it is
        // parsed with the yyyy-MM-dd'T'HH:mm:ss pattern; a parse error thrown here goes to the
        // empty error handler, and the adapter keeps its previous time.
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getServerTime().subscribe(res -> {
            if (res!=null&&res.startsWith("\"") &&
                    res.endsWith("\"") ) {
                res = res.substring(1,res.length()-1);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date serverTime = new Date();
                if(res!=null){
                    serverTime = sdf1.parse(res);
                }
                // The reply may arrive before the adapter is built below, and in that case the
                // time is not applied.
                if(promotionLandingAdapter != null){
                    promotionLandingAdapter.setCurrentTime(serverTime);
                    promotionLandingAdapter.notifyDataSetChanged();
                }
            }
        }, e -> {}));

        GetPromotionLandingResponse promotionLandingResponse = ((PromotionLandingRenewFragment)getParentFragment()).promotionLandingResponse;

        // With no landing response nothing is built, and the page body stays empty.
        if(promotionLandingResponse != null){
            // Both callbacks return false, so DiffUtil treats every item as new on each submitted
            // list and rebinds all rows.
            promotionLandingAdapter = new PromotionLandingAdapter((PromotionLandingRenewFragment) getParentFragment(),((PromotionLandingRenewFragment)getParentFragment()).route ,new DiffUtil.ItemCallback<DynamicWidget>() {
                @Override
                public boolean areItemsTheSame(@NonNull DynamicWidget oldItem, @NonNull DynamicWidget newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull DynamicWidget oldItem, @NonNull DynamicWidget newItem) {
                    return false;
                }
            });
            promotionLandingAdapter.setPromoId(promotionLandingResponse.getPromoId());
            promotionLandingAdapter.submitList(promotionLandingResponse.getDynamicLanding().getDynamicWidgets());

            final List<DynamicWidget> dynamicWidgets = promotionLandingResponse.getDynamicLanding().getDynamicWidgets();
            // The loop records whether any widget is a product list, passing its menu flag to the
            // parent, and remembers the last widget that shows an end date.
            if(dynamicWidgets != null && dynamicWidgets.size() > 0){
                DynamicWidget endTimeWidget =  new DynamicWidget();
                boolean hasEndDate = false;
                int index = 0;
                for (int i = 0; i < dynamicWidgets.size(); i++) {
                    final DynamicWidget widget = dynamicWidgets.get(i);
                    if (widget.getType().equals("productList")) {
                        ((PromotionLandingRenewFragment)getParentFragment()).hasProductList = true;
                        ((PromotionLandingRenewFragment)getParentFragment()).hasProductListMenu = widget.isHasMenu();
                    }
                    // A later match overwrites the earlier one, so the countdown uses the end
                    // date, daily-special flag and index of the last such widget.
                    if (widget.isShowEndDate() && !StringUtil.isEmpty(widget.getPromoEndDate())) {
                        ((PromotionLandingRenewFragment)getParentFragment()).hvTimer = true;
                        endTimeWidget.setType(DynamicWidget.TYPE.endTime.toString());
                        endTimeWidget.setPromoEndDate(widget.getPromoEndDate());
                        endTimeWidget.setDailySpecials(widget.isDailySpecials());
                        index = i;
                        hasEndDate = true;
                    }
                }
                // Inserting at that index puts the countdown just before its widget; for example
                // [banner, productList with end date] gives index 1 and becomes [banner, endTime,
                // productList].
                if(hasEndDate){
                    dynamicWidgets.add(index,endTimeWidget);
                }
            }

            // Two layouts: a product list page uses the collapsing view with rvList2 for widgets
            // and the grid for products, and any other page uses the nested scroll view with
            // rvList.
            if (((PromotionLandingRenewFragment)getParentFragment()).hasProductList) {
                binding.title2.setVisibility(((PromotionLandingRenewFragment)getParentFragment()).title.isEmpty()?View.GONE:View.VISIBLE);
                binding.title2.setText(((PromotionLandingRenewFragment)getParentFragment()).title);
                binding.collapseView.setVisibility(View.VISIBLE);
                binding.nestedScrollView.setVisibility(View.GONE);

                binding.rvList2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.rvList2.setAdapter(promotionLandingAdapter);
                ((PromotionLandingRenewFragment)getParentFragment()).setProductListParam();
                // Only the last grid item gets a 60 dp bottom gap, so the end of the list is not
                // pressed against the screen bottom.
                binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // 获取当前 item 的 position
                        int position = parent.getChildLayoutPosition(view);
                        // 最后一个 item 增加底部间距
                        if (position == parent.getAdapter().getItemCount() - 1) {
                            int spacingInPixels = DensityUtil.dp2px(60);
                            outRect.bottom = spacingInPixels;
                        }
                    }
                });
                // Products are laid out two per row.
                final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
                binding.list.setLayoutManager(manager);
                binding.list.addOnScrollListener(new RecyclerView.OnScrollListener(){
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // The parent's back-to-top button shows once the first visible item is
                        // past position 0 and hides again at the top.
                        int itemPos = manager.findFirstVisibleItemPosition();
                        if (itemPos > 0) {
                            // 显示「回到顶部」的 UI（比如一个按钮）
                            ((PromotionLandingRenewFragment)getParentFragment()).databinding.ivBackToTop.setVisibility(View.VISIBLE);
                        } else {
                            // 隐藏按钮
                            ((PromotionLandingRenewFragment)getParentFragment()).databinding.ivBackToTop.setVisibility(View.GONE);
                        }
                        // The next page is requested only when no request is running, pages
                        // remain, and the list is scrolling down.
                        if (!((PromotionLandingRenewFragment)getParentFragment()).isLoadingAPI &&
                                ((PromotionLandingRenewFragment)getParentFragment()).currLoadPage < ((PromotionLandingRenewFragment)getParentFragment()).totalPage &&
                                dy > 0 ) {

                            int lastCompletelyVisibleItemPosition =
                                    manager.findLastCompletelyVisibleItemPosition();
                            int totalItemCount = manager.getItemCount();
                            // Loading starts near the end: with 20 items and the last fully
                            // visible at 16, 20 <= 16 + 4, so currLoadPage goes up by one before
                            // getProductListAPI runs.
                            if (lastCompletelyVisibleItemPosition > 0 && totalItemCount <= (lastCompletelyVisibleItemPosition + 4)) {
                                ((PromotionLandingRenewFragment)getParentFragment()).currLoadPage +=1;
                                ((PromotionLandingRenewFragment)getParentFragment()).getProductListAPI();
                            }
                        }
                    }
                });

                // With a product list menu the filter API is called first; without one the product
                // list loads directly.
                if(((PromotionLandingRenewFragment) getParentFragment()).hasProductListMenu){
                    ((PromotionLandingRenewFragment) getParentFragment()).getProductListFilterAPI();
                }else{
                    ((PromotionLandingRenewFragment) getParentFragment()).getProductListAPI();
                }

            }else{
                ((PromotionLandingRenewFragment) getParentFragment()).databinding.rlLoading.setVisibility(View.GONE);
                // Without a product list the parent's loading view is hidden and a short product
                // list is fetched into an empty ProductListRenewAdapter held by the widget
                // adapter.
                binding.title.setVisibility(((PromotionLandingRenewFragment)getParentFragment()).title.isEmpty()?View.GONE:View.VISIBLE);
                binding.title.setText(((PromotionLandingRenewFragment)getParentFragment()).title);
                binding.collapseView.setVisibility(View.GONE);
                binding.nestedScrollView.setVisibility(View.VISIBLE);

                binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.rvList.setAdapter(promotionLandingAdapter);
                ((PromotionLandingRenewFragment)getParentFragment()).setProductListParam();
                ((PromotionLandingAdapter) binding.rvList.getAdapter()).setProductListAdapter(new ProductListRenewAdapter(mActivity, new ArrayList<>()));
                ((PromotionLandingRenewFragment) getParentFragment()).getLessProductListAPI();
            }
        }
    }

    /**
     * Turns web content banners into a looping ViewPager2 banner: sets the height from the first
     * image, handles taps, then attaches the adapter.
     */
    private void setPromoBannerView(List<WebContentsResponse> webContentsResponses) {
        List<GetIndexContentResponse.TopBannerItemData> topBannerList = new ArrayList<>();
        for (WebContentsResponse webContentsResponse : webContentsResponses) {
            topBannerList.add(webContentsResponse.getBanner());
        }

        // The page indicator shows only when there is more than one banner.
        if (webContentsResponses.size() > 1) {
            binding.vPromoBanner.rviBannerIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.vPromoBanner.rviBannerIndicator.setVisibility(View.GONE);
        }

        // ViewPager2 keeps its pages in a RecyclerView as its first child, which the banner
        // adapter and listeners below use directly.
        promoBannerRecyclerView = ((RecyclerView) binding.vPromoBanner.vp2Banner.getChildAt(0));
        promoBannerAdapter = new PromoBannerAdapter(topBannerList,promoBannerRecyclerView, binding.vPromoBanner.rviBannerIndicator);

        // The Handler binds to the looper of the calling thread, so the image callback's size
        // change runs back on that thread.
        Handler mainHandler = new Handler();

        if (topBannerList != null && topBannerList.size() > 0) {
            // Relative image paths get the picture domain, with a slash added if missing:
            // "img/a.jpg" becomes domain + "/img/a.jpg".
            String imageUrl = topBannerList.get(0).getImageUrlMobile().trim();
            if (!imageUrl.startsWith("http")) {
                imageUrl = AppCom.getPicDomain().concat(imageUrl.startsWith("/") ? imageUrl : "/" + imageUrl);
            }
            String finalImageUrl = imageUrl;
            Executors.newSingleThreadExecutor().execute(() -> {
                Glide.with(mActivity)
                        .load(finalImageUrl)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The pager height follows the first image's shape at full screen
                                // width: a 800x400 image on a 1080 px screen gives ratio 0.5 and a
                                // height of 540 px.
                                mainHandler.post(() -> {
                                    int targetWidth = Constant.SCREEN_WIDTH;
                                    float aspectRatio = (float) resource.getIntrinsicHeight() / (float) resource.getIntrinsicWidth();
                                    float targetHeight = targetWidth * aspectRatio;
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, (int) targetHeight);
                                    binding.vPromoBanner.vp2Banner.setLayoutParams(layoutParams);

                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            });
        }

        // Once the pager has its first layout, the listener removes itself and jumps to the
        // adapter's start position.
        binding.vPromoBanner.vp2Banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove listener to ensure it doesn't keep firing
                binding.vPromoBanner.vp2Banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                promoBannerRecyclerView.scrollToPosition(((PromoBannerAdapter) promoBannerRecyclerView.getAdapter()).getStartPosition());
            }
        });
        // Returning false lets touches pass on to the pager.
        promoBannerRecyclerView.setOnTouchListener((view, event) -> {
            return false; // 我們不想攔截觸摸事件
        });

        promoBannerRecyclerView.addOnScrollListener(new OnChildViewShowControlScrollListener(view -> promoBannerRecyclerView.getChildViewHolder((View) view), (view) -> promoBannerRecyclerView.getChildViewHolder((View) view)));

        // Tap handling is checked in order: links on a fixed shop host, then the promo landing
        // route, then any other target route.
        promoBannerAdapter.setOnItemClickListener((view, position) -> {

            if(clickable){
                clickable = false;
                // An empty banner list skips navigation, but the guard is still reset after 300
                // ms.
                if (!topBannerList.isEmpty() && position <= topBannerList.size()) {
                    final GetIndexContentResponse.TopBannerItemData banner = topBannerList.get(position);
                    if((banner.getTargetUrl() != null && banner.getTargetUrl().getRoute() != null && banner.getTargetUrl().getRoute().startsWith("https://www.tutorabcshop.com"))){
                        String url = banner.getTargetUrl().getRoute();
                        // Logged-in users fill the link placeholders from saved preferences;
                        // guests get a random UUID and the name "guest", and the name is
                        // URL-encoded before it replaces {account_name}.
                        String userId = sharedPreferences.getString("userHashEmail", "");
                        String userName = sharedPreferences.getString("userFullName", "");
                        if(!AppCom.isLogin(mActivity)) {
                            userId = UUID.randomUUID().toString();
                            userName = "guest";
                        }
                        url = url.replace("{account_id}", userId).replace("{account_name}", URLEncoder.encode(userName));
                        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                    else if(banner.getPromoLandingRoute() != null && !banner.getPromoLandingRoute().isEmpty()){
                        // The route is resolved through the deep link service: type "2" makes a
                        // direct call with the returned route, and other types are checked as a
                        // type "13" target built from the promo landing route.
                        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getDeepLink(banner.getPromoLandingRoute()).subscribe(deeplink -> {
                            if (deeplink.getType().equals("2")) {
                                APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "", deeplink.getRoute(), "", "", 0, "", "");
                            } else {
                                if(banner.getPromoLandingRoute() != null && !banner.getPromoLandingRoute().isEmpty()){
                                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(),mActivity,null,getErrorObserver(),new TargetUrl().type("13").url(banner.getPromoLandingRoute()));
                                }else if (banner.getTargetUrl() != null) {
                                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), banner.getTargetUrl());
                                }
                            }
                        }, e -> {}));
                    }
                    else if(banner.getTargetUrl() != null && banner.getTargetUrl().getRoute() != null && !banner.getTargetUrl().getRoute().isEmpty()){
                        // Routes that start with "http" open in the web view; others are first
                        // resolved through the deep link service, using the same type "2" rule.
                        String url = banner.getTargetUrl().getRoute();
                        if(url.startsWith("http")){
                            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }else{
                            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getDeepLink(url).subscribe(deeplink -> {
                                if (deeplink.getType().equals("2")) {
                                    APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "", deeplink.getRoute(), "", "", 0, "", "");
                                } else {
                                    if(banner.getPromoLandingRoute() != null && !banner.getPromoLandingRoute().isEmpty()){
                                        DeepLinkAPIUtils.shared.checkLink(getDisposeBag(),mActivity,null,getErrorObserver(),new TargetUrl().type("13").url(banner.getPromoLandingRoute()));
                                    }else if (banner.getTargetUrl() != null) {
                                        DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), banner.getTargetUrl());
                                    }
                                }
                            }, e -> {}));
                        }
                    }
                }
                // The guard resets after 300 ms whichever branch ran.
                new Handler().postDelayed(() -> clickable = true, 300);
            }

        });

        binding.vPromoBanner.vp2Banner.setAdapter(promoBannerAdapter);
        // Two pages on each side of the current one are kept built, so swiping does not wait on
        // page creation.
        binding.vPromoBanner.vp2Banner.setOffscreenPageLimit(2);

        promoBannerRecyclerView.setPadding(0, 0, 0 , 0);
        // With no padding and clipping turned off, neighbouring pages are drawn without being cut
        // off at the edge.
        promoBannerRecyclerView.setClipToPadding(false);

        final float previousOffset;
        // Screen width divided by itself gives 1.0 for any nonzero width, and this value is the
        // lowest scale the transformer allows.
        previousOffset = (float) Constant.SCREEN_WIDTH / Constant.SCREEN_WIDTH;

        // Pages up to one position to the right use max(floor, 1 - |position|), and pages farther
        // right use the floor; at position 0.5 that is max(1.0, 0.5) = 1.0.
        binding.vPromoBanner.vp2Banner.setPageTransformer((page, position) -> {
            if (position <= 1) {
                float scaleFactor = Math.max(previousOffset, 1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                page.setScaleX(previousOffset);
                page.setScaleY(previousOffset);
            }
        });
    }
}
