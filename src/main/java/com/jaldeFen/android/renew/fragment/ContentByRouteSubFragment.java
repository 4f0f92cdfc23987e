/*
 * Child fragment of PromotionLandingRenewFragment that renders the parent's content response: a
 * top banner carousel and dynamic widget sections appended one by one into a LinearLayout.
 * Sections are added first until the visible area is filled, using a debounced global-layout
 * check, and then one at a time as scrolling nears the bottom. Wish flags on the response's
 * products are synced with the wishlist before any section is built.
 * UpdateRecommendedProductWishState syncs them again and refreshes the recommendation lists in
 * sections already added.
 */
package com.jaldeFen.android.renew.fragment;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.fragment.AbsRetryFragment;
import com.jaldeFen.android.databinding.FragmentContentByRouteSubBinding;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.ProductRecommendationAdapter;
import com.jaldeFen.android.renew.adapter.PromotionLandingAdapter;
import com.jaldeFen.android.renew.adapter.SimpleBannerRenewAdapter;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.DensityUtil;

import java.util.ArrayList;

public class ContentByRouteSubFragment extends AbsRetryFragment {

    public static String TAG = ContentByRouteSubFragment.class.getSimpleName();
    FragmentContentByRouteSubBinding binding;
    PromotionLandingAdapter promotionLandingAdapter;
    /**
     * Taken from the parent in onViewCreated; the activity builds each section view.
     */
    AppCompatActivity mActivity;
    /**
     * Owned by the parent fragment; the wish flags of its products are changed in place here.
     */
    GetIndexContentResponse response;

    boolean isRTL;

    // Debounces the blank-space checks run on layout changes
    final Handler handler = new Handler();
    /**
     * Last scheduled runnable, kept so debounceHandle can cancel it before posting a new one.
     */
    private Runnable runnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContentByRouteSubBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBackToTop.setOnClickListener(click -> {
            binding.nestedScrollView.smoothScrollTo(0, 0);
        });
        // The parent must be a PromotionLandingRenewFragment, or this cast fails.
        mActivity = ((PromotionLandingRenewFragment) getParentFragment()).mActivity;
        isRTL = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        response = ((PromotionLandingRenewFragment) getParentFragment()).contentByRouteResponse;
        if (response != null && response.getTopBanners() != null && response.getTopBanners().size() > 0) {
            SimpleBannerRenewAdapter topBannerAdapter = new SimpleBannerRenewAdapter(R.layout.item_banner_renew);
            // Banner taps pass only the target's route string to the parent's getDeepLink; items
            // without a target are ignored.
            topBannerAdapter.setOnItemCLickListener((view1, position) -> {
                if (!response.getTopBanners().isEmpty() && position <= response.getTopBanners().size()) {
                    GetIndexContentResponse.TopBannerItemData item = response.getTopBanners().get(position);
                    if (item.getTargetUrl() != null) {
                        ((PromotionLandingRenewFragment) getParentFragment()).getDeepLink(item.getTargetUrl().getRoute());
                    }
                }
            });
            binding.bannerView.setLifecycleRegistry(getLifecycle())
                    .setAdapter(topBannerAdapter)
                    .create(response.getTopBanners());
            binding.bannerView.setVisibility(View.VISIBLE);
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }

        if (response != null && response.getDynamicWidgets() != null) {
            // Flags are synced before any section view exists, so the first rendered wish icons
            // match the wishlist.
            for (DynamicWidget section : response.getDynamicWidgets()) {
                if (section.getProducts() != null && section.getProducts().size() > 0) {
                    for (ProductItem productItem : section.getProducts()) {
                        productItem.setWish(AppCom.checkIsInWishList(productItem));
                    }
                }
            }
            addViewWhenViewHasBlankSpace();

            // 400 dp in pixels, the remaining-scroll distance that triggers the next section; at
            // density 3 this is 1200 px.
            int loadMoreDistance = DensityUtil.dp2px(400);
            binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                boolean reachEnd = false;

                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Unlike loadMoreDistance, this back-to-top threshold is 400 raw pixels.
                    if (scrollY > 400) {
                        binding.ivBackToTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivBackToTop.setVisibility(View.GONE);
                    }
                    // Runs the load check only while some sections are still unadded.
                    if (binding.llSectionList.getChildCount() != response.getDynamicWidgets().size()) {
                        reachEnd = false;
                        // Adds a section when the view cannot scroll further down, or when
                        // scrolling down with less than loadMoreDistance left below the viewport.
                        // For example, content 3000, scrollY 1500 and viewport 1200 leave 300,
                        // which is under 1200, so the next section is appended.
                        if (!v.canScrollVertically(1)
                                || ((scrollY > oldScrollY) && v.getChildCount() > 0 && (((v.getChildAt(0).getMeasuredHeight() - scrollY) - v.getMeasuredHeight()) < loadMoreDistance))) {
                            reachEnd = true;
                        }
                        if (reachEnd) {
                            addSectionItemViewToNestedScrollView(binding.llSectionList.getChildCount());
                        }
                    }
                }
            });
        }
    }

    /**
     * Rapid calls collapse: each call cancels the pending runnable, so only the last one runs,
     * interval ms after it was posted.
     */
    private void debounceHandle(Runnable runnable, int interval) {
        handler.removeCallbacks(this.runnable);
        this.runnable = runnable;
        handler.postDelayed(runnable, interval);
    }

    /**
     * Appends one section, then waits for layout to settle for 300 ms and recurses while blank
     * space remains. It stops when the screen is full or every section has been added; the
     * listener removes itself inside the debounced run.
     */
    private void addViewWhenViewHasBlankSpace() {
        if (binding.llSectionList.getChildCount() < response.getDynamicWidgets().size()) {
            binding.llSectionList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    debounceHandle(() -> {
                        binding.llSectionList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The latest-articles block is left out of the height, so it does not
                        // count as filling the screen; content no taller than the scroll view
                        // means there is still room.
                        if (((LinearLayout) binding.nestedScrollView.getChildAt(0)).getHeight() - binding.iLatestArticles.getRoot().getHeight()
                                <= binding.nestedScrollView.getHeight()) {
                            addViewWhenViewHasBlankSpace();
                        }
                    }, 300);
                }
            });
            addSectionItemViewToNestedScrollView(binding.llSectionList.getChildCount());
        }
    }

    private void addSectionItemViewToNestedScrollView(int index) {
        // Callers pass the current child count, so sections are appended in response order.
        binding.llSectionList.addView(((RevampBaseActivity) mActivity).addSectionItemViewToNestedScrollView(response.getDynamicWidgets().get(index), isRTL, this)); // This section will be added
    }

    /**
     * Resyncs the wish flags, then notifies only the ProductRecommendationAdapter lists in
     * sections already added, passing the IDs whose state changed.
     */
    public void UpdateRecommendedProductWishState() {
        if (response.getDynamicWidgets() != null) {
            ArrayList<String> prodIdList = updateProductListWishStatus();
            for (int i = 0; i < binding.llSectionList.getChildCount(); i++) {
                View child = binding.llSectionList.getChildAt(i);
                // Skips children without an rvList, or whose adapter is missing or is not a
                // ProductRecommendationAdapter.
                if (child.findViewById(R.id.rvList) == null
                        || ((RecyclerView) child.findViewById(R.id.rvList)).getAdapter() == null
                        || !(((RecyclerView) child.findViewById(R.id.rvList)).getAdapter() instanceof ProductRecommendationAdapter)) continue;
                ProductRecommendationAdapter adapter = (ProductRecommendationAdapter) ((RecyclerView) child.findViewById(R.id.rvList)).getAdapter();
                adapter.notifyProdItemChanged(prodIdList);
            }
        }
    }

    /**
     * Sets each product's flag from the wishlist and returns the IDs that changed; a product
     * flagged as wished but no longer in the wishlist has its ID listed and its flag cleared.
     */
    private ArrayList<String> updateProductListWishStatus() {
        ArrayList<String> prodIdList = new ArrayList<>();
        for (DynamicWidget sectionData : response.getDynamicWidgets()) {
            if (sectionData.getProducts() != null) {
                for (ProductItem productItem : sectionData.getProducts()) {
                    boolean actualStatus = AppCom.checkIsInWishList(productItem);
                    if (productItem.isWish() != actualStatus) {
                        prodIdList.add(productItem.getProdID());
                    }
                    productItem.setWish(actualStatus);
                }
            }
        }
        return prodIdList;
    }
}
