/*
 * Shows the content for one route: the "route" argument drives a web-service request, and the
 * response fills a top banner carousel and a vertical list of dynamic widget sections. The title
 * comes from the "title" argument until a non-empty response title replaces it. Taps on product
 * items toggle the wishlist or open product detail, and other items pass their target URL to the
 * deep-link utility through checkCallDeppLink. A back-to-top button appears once the page scrolls
 * past 300 px.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentContentByRoutBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.MainPageSectionListAdapter;
import com.jaldeFen.android.renew.adapter.SimpleBannerRenewAdapter;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.WishlistUtil;

public class ContentByRouteRenewFragment extends RevampStrawberryFragment {

    /**
     * getInstance looks up an existing instance under this tag, which is not the class's simple
     * name.
     */
    public static String TAG = "ContentByRoutRenewFragment";
    FragmentContentByRoutBinding binding;
    String route, title;

    /**
     * Reuses the fragment already registered under TAG, or else creates a new one; no arguments
     * are set here, so the caller must supply "route" and "title" before the view is created,
     * since getArguments() is dereferenced without a check.
     */
    public static Fragment getInstance(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        fragment = (fragment != null) ? fragment : new ContentByRouteRenewFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentContentByRoutBinding.inflate(inflater, container, false);

        binding.nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Raw pixel threshold: scrollY 301 shows the button, 300 or less hides it.
                if (scrollY > 300) {
                    binding.ivBackToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBackToTop.setVisibility(View.GONE);
                }
            }
        });

        binding.ivBackToTop.setOnClickListener(view -> {
            binding.nsvMain.smoothScrollTo(0, 0);
        });

        return binding.getRoot();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering always slides in with from_x_end and exiting with to_x_end; transit and
        // nextAnim are ignored.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // route must be set before the request, because getContentByRouteAPI passes it to the
        // service.
        route = getArguments().getString("route");
        getContentByRouteAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes recommended-product wish state when the fragment returns to the front; the
        // adapter stays null until the first response has been bound.
        MainPageSectionListAdapter sectionListAdapter = (MainPageSectionListAdapter) binding.rvSectionList.getAdapter();
        if (sectionListAdapter != null) {
            sectionListAdapter.notifyRecommendProdDataSetChanged();
        }
    }

    @Override
    public void updateActivityFrame() {
        // Falls back to the argument only while no title is known, so a title already taken from
        // the response survives later frame updates.
        if (title == null) {
            title = getArguments().getString("title");
        }
        ((MainRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainRenewActivity) mActivity).showTabFragment(false);
        ((MainRenewActivity) mActivity).showTitleMessage(title.toUpperCase());
        ((MainRenewActivity) mActivity).showMenuSingleItem(0, null);
    }

    private void getContentByRouteAPI() {
        // The request combines route, user sales type, deep-link PType and currency id; the
        // subscription goes into the dispose bag so it is released with the fragment.
        addToDisposeBag(
                WebServiceModelRenew.getInstance(getContext()).getContentByRoute(route,
                        ((RevampBaseActivity) mActivity).getUserSalesType(),
                        ((RevampBaseActivity) mActivity).getDeepLinkPType(),
                        SettingUtil.shared.getCurrencyId()
                ).doOnSubscribe((disposable) -> {
                    // The loading overlay is shown on subscribe and hidden in doOnTerminate, which
                    // runs on both success and error.
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    // Registers this method as the retry action, so a retry from the error path
                    // reissues the same request.
                    setRetryCallBack(this::getContentByRouteAPI);
                }).doOnTerminate(() -> {
                    binding.rlLoading.setVisibility(View.GONE);
                }).subscribe((response) -> {

                    // An empty response title keeps the earlier title; getTitle() is expected to
                    // be non-null here.
                    if (!response.getTitle().isEmpty()) {
                        title = response.getTitle();
                    }
                    ((MainRenewActivity) mActivity).showTitleMessage(title.toUpperCase());

                    // The banner is built only for a non-empty list; otherwise the view is hidden.
                    if (response.getTopBanners() != null && response.getTopBanners().size() > 0) {
                        SimpleBannerRenewAdapter bannerAdapter = new SimpleBannerRenewAdapter(R.layout.item_banner_renew);
                        bannerAdapter.setOnItemCLickListener((itemView, position) -> {
                            if (!response.getTopBanners().isEmpty() && position <= response.getTopBanners().size()) {
                                GetIndexContentResponse.TopBannerItemData topBannerItem = response.getTopBanners().get(position);
                                checkCallDeppLink(topBannerItem.getTargetUrl());
                            }
                        });
                        binding.bannerView.setLifecycleRegistry(getLifecycle())
                                .setAdapter(bannerAdapter)
                                .create(response.getTopBanners());
                        binding.bannerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.bannerView.setVisibility(View.GONE);
                    }

                    // A fresh layout manager and adapter are built for each response, replacing
                    // whatever the list held before.
                    LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                    MainPageSectionListAdapter sectionListAdapter = new MainPageSectionListAdapter(getContext(), response.getDynamicWidgets(), manager);
                    sectionListAdapter.setOnItemClickListener((itemView, position, object) -> {
                        if (object instanceof ProductItem) {
                            ProductItem productItem = (ProductItem) object;
                            // The wish icon toggles according to the item's current isWish flag;
                            // on success only that position is refreshed.
                            if (itemView.getId() == R.id.ivWish) {
                                if (productItem.isWish()) {
                                    WishlistUtil.shared.removeFromWishlist(getContext(), productItem.getProdID(), () -> {
                                        sectionListAdapter.notifyRecommendProdDataSetChanged(position, productItem);
                                    });
                                } else {
                                    WishlistUtil.shared.addToWishlist(getContext(), productItem, () -> {
                                        sectionListAdapter.notifyRecommendProdDataSetChanged(position, productItem);
                                    }, () -> {
                                    });
                                }
                            } else {
                                // Any other tap on a product opens its detail screen with request
                                // code 3063.
                                ProductDetailRenewActivity_.intent(getContext()).mProductId(productItem.getProdID()).startForResult(3063);
                            }
                        } else if (object instanceof GetIndexContentResponse.SectionPictureWallWidgetData) {
                            GetIndexContentResponse.SectionPictureWallWidgetData item = (GetIndexContentResponse.SectionPictureWallWidgetData) object;
                            // Picture-wall and card-grid items deep link only when they carry a
                            // target URL.
                            if (item.getTargetUrl() != null) {
                                checkCallDeppLink(item.getTargetUrl());
                            }
                        } else if ((object instanceof GetIndexContentResponse.SectionGridViewWithCardWidgetData)) {
                            GetIndexContentResponse.SectionGridViewWithCardWidgetData item = (GetIndexContentResponse.SectionGridViewWithCardWidgetData) object;
                            if (item.getTargetUrl() != null) {
                                checkCallDeppLink(item.getTargetUrl());
                            }
                        } else {
                            // Any other object is cast to DynamicWidget and its target URL
                            // followed.
                            checkCallDeppLink(((DynamicWidget) object).getTargetUrl());
                        }
                    });
                    binding.rvSectionList.setLayoutManager(manager);
                    binding.rvSectionList.setAdapter(sectionListAdapter);
                }, getErrorObserver()));
    }

    /**
     * A null target is ignored; otherwise the link is resolved with this fragment's dispose bag
     * and error observer.
     */
    public void checkCallDeppLink(TargetUrl targetUrl) {
        if (targetUrl != null)
            DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), targetUrl);
    }
}
