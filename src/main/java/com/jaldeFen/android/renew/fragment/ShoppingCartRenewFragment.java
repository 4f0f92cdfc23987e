/*
 * Shows the shopping cart tab. It resolves a shipping country, loads the cart from the server
 * using the locally stored items, and draws the stores, summary panels, notices, payment icons and
 * promo banners. onViewCreated picks the country, then handleCountryListResponse fetches notices
 * and calls getCart, which does the full build including the store adapter. Later edits go through
 * updateCartByApi, which reuses that adapter. getCart, updateCartByApi and
 * goToCheckoutRenewFragment all build their request with getGetCartRequest, which reads the local
 * item store plus each product's selected flag in cartData, so a selection survives reloads.
 * cartData, couponCode and the activity's shipping country and shipments are shared state that
 * most methods read.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.PromoBannerAdapter;
import com.jaldeFen.android.databinding.FragmentShoppingCartRenewBinding;
import com.jaldeFen.android.databinding.ViewItemShoppingCartSummaryDetailBinding;
import com.jaldeFen.android.databinding.ViewholderPaymentIconBinding;
import com.jaldeFen.android.databinding.ViewholderPromoBannerBinding;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.ShoppingCartStoreRenewAdapter;
import com.jaldeFen.android.renew.customviews.OnChildViewShowControlScrollListener;
import com.jaldeFen.android.renew.datastructure.CartPayment;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.ImportantNotice;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.datastructure.WebContentsResponse;
import com.jaldeFen.android.renew.datastructure.request.GetCartRequest;
import com.jaldeFen.android.renew.utils.APITypeRenewUtil;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.WishlistUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;

public class ShoppingCartRenewFragment extends RevampStrawberryFragment {

    /**
     * Fragment tag; getInstance looks it up so an instance already held by the fragment manager is
     * reused instead of a new one being created.
     */
    public static final String TAG = "ShoppingCartRenewFragment";

    private FragmentShoppingCartRenewBinding databinding;
    private ShoppingCartStoreRenewAdapter adapter;
    private PromoBannerAdapter promoBannerAdapter;
    private RecyclerView promoBannerRecyclerView;
    /**
     * Last cart response from the server. It stays null until the first load returns, and the
     * click handlers that depend on it return early while it is null.
     */
    private GetCartResponse cartData;
    /**
     * Last banner list received. It is re-rendered after every cart load because
     * setPromoBannerView chooses its slot from cartData.
     */
    private List<WebContentsResponse> promoBannerResponse;
    /**
     * Together with runnable, this lets debounceCallApi cancel a pending reload before posting a
     * new one.
     */
    private Handler handler = new Handler();
    private Runnable runnable = null;
    private List<ImportantNotice> importantNoticeList;
    /**
     * True while the notice text is expanded to its full height; handleNotiTextViewHeight resets
     * it to false whenever notices are redrawn.
     */
    private boolean seeAllNoti;
    /**
     * Coupon text last accepted by the apply button. getGetCartRequest sends it in the discount of
     * every cart request.
     */
    private String couponCode = "";
    /**
     * Copied from the coupon in the last updateCartByApi response. When it is false,
     * goToCheckoutRenewFragment blanks the coupon before checkout.
     */
    private boolean couponCodeIsValid = false;
    /**
     * Collapsed height cap for the notice text in pixels, rounded by the +0.5 cast; for example,
     * density 2.0 gives 180 * 2 + 0.5 = 360.5, stored as 360.
     */
    int notiHeight = (int) (180 * Constant.DENSITY + 0.5f);
    /**
     * Full measured height of the notice text, set by handleNotiTextViewHeight and used as the
     * expanded end of the see-all slide.
     */
    int notiContentHeight = 0;

    /**
     * Returns the fragment already registered under TAG, so switching back to the cart tab keeps
     * its state; a new instance is created only when none is found.
     */
    public static Fragment getInstance(AppCompatActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ShoppingCartRenewFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        databinding = FragmentShoppingCartRenewBinding.inflate(inflater, container, false);
        return databinding.getRoot();
    }

    /**
     * The cart is refreshed on resume only after the first load. The first load is started from
     * onViewCreated once the country is resolved. While no load has listed products yet, the
     * refresh is a full load, so the store list is built.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cartData != null && adapter == null) {
            getCart();
        } else if (cartData != null) {
            updateCartByApi();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainRenewActivity) mActivity).setCurrentTab(3);
        mActivity.closeOptionsMenu();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCom.setTextAutoFitTextViewWidth(databinding.tvPromotionApply, getString(R.string.arr120), null);
        initView();
        // Country resolution order: a saved country name is used first. Otherwise, if the user has
        // set a region, null is passed so the country is matched by app region. Otherwise the
        // device locale is looked up through the server.
        if (!getAppPreference().country().get().isEmpty()){
            getShippingCountryAPI(getAppPreference().country().get());
        } else {
            if (getAppPreference().isRegionSetByUser().get()){
                getShippingCountryAPI(null);
            } else {
                getCountryRegionByAlphaCodeAPI();
            }
        }

    }

    private void initView() {
        // For the "jp" region the hint is wrapped in a 12 dip size span so it is drawn smaller
        // than the field's normal text size.
        if (SettingUtil.shared.getRegion().equalsIgnoreCase("jp")){
            SpannableString ss = new SpannableString(getString(R.string.arr334));
            ss.setSpan(new AbsoluteSizeSpan(12, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            databinding.etPromotionCode.setHint(ss);
        }
        // Select-all and delete start disabled and greyed out; getCart or updateCartByApi enables
        // them once a cart with products is loaded.
        databinding.cbSelectAll.setEnabled(false);
        databinding.cbSelectAll.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
        databinding.tvDelete.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
        // The three summary rows share one pattern: a detail panel with a positive height counts
        // as open. A tap slides the panel between 0 and the height stored in its tag by
        // measureToGetHeightSetToTag, and rotates the arrow to match.
        databinding.llDiscount.setOnClickListener(v -> {
            if (cartData == null) return;
            // Rotating to 0 marks closed and 180 marks open; the slide runs from the tagged full
            // height down to 0.
            if (databinding.llDiscountDetail.getHeight() > 0){
                databinding.ivCheckoutDiscount.animate()
                        .rotation(0)
                        .start();
                AppCom.slideView(databinding.llDiscountDetail, (Integer) databinding.llDiscountDetail.getTag(), 0);
            } else {
                databinding.ivCheckoutDiscount.animate()
                        .rotation(180)
                        .start();
                AppCom.slideView(databinding.llDiscountDetail, 0, (Integer) databinding.llDiscountDetail.getTag());
            }
        });
        databinding.llCharges.setOnClickListener(v -> {
            if (cartData == null) return;
            if (databinding.llChargesDetail.getHeight() > 0){
                databinding.ivCheckoutCharges.animate()
                        .rotation(0)
                        .start();
                AppCom.slideView(databinding.llChargesDetail, (Integer) databinding.llChargesDetail.getTag(), 0);
            } else {
                databinding.ivCheckoutCharges.animate()
                        .rotation(180)
                        .start();
                AppCom.slideView(databinding.llChargesDetail, 0, (Integer) databinding.llChargesDetail.getTag());
            }
        });
        databinding.llShippingFee.setOnClickListener(v -> {
            if (cartData == null) return;
            if (databinding.llShippingFeeDetail.getHeight() > 0){
                databinding.ivCheckoutShippingFee.animate()
                        .rotation(0)
                        .start();
                AppCom.slideView(databinding.llShippingFeeDetail, (Integer) databinding.llShippingFeeDetail.getTag(), 0);
            } else {
                databinding.ivCheckoutShippingFee.animate()
                        .rotation(180)
                        .start();
                AppCom.slideView(databinding.llShippingFeeDetail, 0, (Integer) databinding.llShippingFeeDetail.getTag());
            }
        });
        databinding.nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button appears only after scrolling more than 400 pixels and
                // only while the cart has at least one store, so an empty cart never shows it.
                if (scrollY > 400 && cartData != null && cartData.getStores().size() > 0) {
                    databinding.ivBackToTop.setVisibility(View.VISIBLE);
                } else {
                    databinding.ivBackToTop.setVisibility(View.GONE);
                }
            }
        });
        databinding.ivBackToTop.setOnClickListener(v -> databinding.nsvMain.smoothScrollTo(0, 0));
        // Toggles the notice between the collapsed cap notiHeight and the measured
        // notiContentHeight, swapping the label and flipping the arrow; the flag flips after the
        // slide is started.
        databinding.llSeeAllBtn.setOnClickListener(v -> {
            if (seeAllNoti) {
                AppCom.slideView(databinding.tvNoti, notiContentHeight, notiHeight);
                databinding.tvNotiSeeAll.setText(getString(R.string.arr364));
                databinding.ivNotiDownArrow.animate()
                        .rotation(0)
                        .start();
            } else {
                AppCom.slideView(databinding.tvNoti, notiHeight, notiContentHeight);
                databinding.tvNotiSeeAll.setText(getString(R.string.arr371));
                databinding.ivNotiDownArrow.animate()
                        .rotation(180)
                        .start();
            }
            seeAllNoti = !seeAllNoti;
        });
        databinding.cbSelectAll.setOnClickListener(v -> {
            // Copies the checkbox state onto every product in cartData. This does not null-check
            // cartData; the box is enabled only after a cart with products has loaded.
            for (GetCartResponse.GetCartStore store : cartData.getStores()) {
                for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                    prod.setSelected(databinding.cbSelectAll.isChecked());
                }
            }
            if (adapter != null)
                adapter.notifyDataSetChanged(false);
            // The product flags are already changed, so this re-derives the box state; the reload
            // is debounced by 200 ms so quick repeated taps send one request.
            setSelectedProds();
            debounceCallApi(200);
        });
        databinding.tvDelete.setOnClickListener(v -> {
            if (cartData != null && cartData.getStores().size() > 0) {
                // Removes the selected products from the local item store. The reload that follows
                // rebuilds its request from that store, so the server response no longer contains
                // them.
                deleteSelected();
                updateCartByApi();
            }
        });
        databinding.tvCheckout.setOnClickListener(v -> {
            if (cartData == null) return;
            // Click is disabled right away and re-enabled 300 ms later, so a quick double tap
            // cannot add the checkout screen or the login screen twice.
            databinding.tvCheckout.setClickable(false);
            setSelectedProds();
            // Nothing happens when the cart holds no items. A guest is sent to the login screen
            // with showGuest set, and its result returns to the activity under request code 10001.
            if (cartData.getItemQty() > 0) {
                if (AppCom.isLogin(mActivity)) {
                    goToCheckoutRenewFragment("");
                } else {
                    Intent intent = new Intent(mActivity, LoginRenewActivity.class);
                    intent.putExtra("showGuest", true);
                    ActivityCompat.startActivityForResult(mActivity, intent, 10001, null);
                }
            }
            new Handler().postDelayed(() -> databinding.tvCheckout.setClickable(true), 300);
        });
        databinding.tvPromotionApply.setOnClickListener(v -> {
            // Codes longer than 15 characters are rejected locally with a hint that gets "15" as
            // its argument; no request is sent.
            if (databinding.etPromotionCode.getText().toString().length() > 15) {
                databinding.tvPromoErrorHint.setText(getString(R.string.arr659, "15"));
                databinding.tvPromoErrorHint.setVisibility(View.VISIBLE);
                return;
            }
            databinding.tvPromoErrorHint.setText("");
            databinding.tvPromoErrorHint.setVisibility(View.INVISIBLE);
            // The accepted code is stored before the reload because getGetCartRequest reads
            // couponCode into the request discount; the server's verdict arrives in the response
            // coupon.
            couponCode = databinding.etPromotionCode.getText().toString();
            updateCartByApi();
        });
    }

    /**
     * A suspended shipping country always disables checkout. Otherwise the caller's flag decides,
     * and the flag also decides when no shipping country is set.
     */
    private void checkCheckoutBtn(boolean isShopNull) {
        GetCountryRegionListResponse response = ((MainRenewActivity) mActivity).getShippingCountry();
        if (response == null){
            changeCheckoutBtnStatus(isShopNull);
        } else {
            if (response.isSuspended()) {
                changeCheckoutBtnStatus(response.isSuspended());
            } else {
                changeCheckoutBtnStatus(isShopNull);
            }
        }
    }

    /**
     * True disables checkout and shows the disabled background; false enables it with the ripple
     * background.
     */
    private void changeCheckoutBtnStatus(boolean isShopNull){
        if (isShopNull) {
            databinding.tvCheckout.setEnabled(false);
            databinding.tvCheckout.setBackground(getResources().getDrawable(R.drawable.bg_add_to_bag_renew_disable));
        } else {
            databinding.tvCheckout.setEnabled(true);
            databinding.tvCheckout.setBackground(getResources().getDrawable(R.drawable.bg_ripple_add_to_bag_renew));
        }
    }

    /**
     * Called from outside this class. It enables or disables checkout from the shipping country's
     * suspended flag alone. For a suspended country it shows a dialog whose callback scrolls the
     * page to the country row's parent.
     */
    public void checkShippingCountry() {
        GetCountryRegionListResponse response = ((MainRenewActivity) mActivity).getShippingCountry();
        if (response == null) return;
        changeCheckoutBtnStatus(response.isSuspended());
        if (response.isSuspended()) {
            DialogUtil.showOOPSMessageDialog(getContext(), getString(R.string.arr593, response.getCountryName()), getString(R.string.arr50), ()->{
                int y = ((View)databinding.rlCountry.getParent()).getTop();
                databinding.nsvMain.smoothScrollTo(0, y);
            });
        }
    }

    public void getPaymentIcons() {
        // The icon list is built once, on the first load; later calls see the adapter already set
        // and leave the icons as they are.
        if (databinding.rvPaymentIcons.getAdapter() == null) {
            ArrayList<String> paymentIconsArr = new ArrayList<>();
            for (CartPayment item : cartData.getPayment()) {
                paymentIconsArr.add(item.getImage());
            }
            // Both callbacks return false, so the differ treats every item as new; the list is
            // submitted only once here.
            PaymentIconsAdapter paymentIconsAdapter = new PaymentIconsAdapter(new DiffUtil.ItemCallback<String>() {
                @Override
                public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return false;
                }
            });
            // The flexbox manager lays the icons out in rows that wrap to new lines and are
            // aligned to the start edge.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            databinding.rvPaymentIcons.setLayoutManager(layoutManager);
            databinding.rvPaymentIcons.setAdapter(paymentIconsAdapter);
            paymentIconsAdapter.submitList(paymentIconsArr);
        }
    }

    /**
     * List adapter whose items are payment icon image URLs; each holder hands its URL to a
     * data-bound layout.
     */
    class PaymentIconsAdapter extends ListAdapter<String, PaymentIconsAdapter.ViewHolder> {

        protected PaymentIconsAdapter(@NonNull DiffUtil.ItemCallback<String> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderPaymentIconBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ViewholderPaymentIconBinding itemBinding;

            public ViewHolder(ViewholderPaymentIconBinding aItemBinding) {
                super(aItemBinding.getRoot());
                itemBinding = aItemBinding;
            }

            /**
             * Bindings run at once so the recycled view shows its new URL before it is drawn, not
             * on the next frame.
             */
            public void bind(String url) {
                itemBinding.setUrl(url);
                itemBinding.executePendingBindings();
            }
        }
    }

    /**
     * Returns the index in the cached country list whose name equals the current shipping
     * country's name, giving the wheel picker its initial row; it falls back to 0 when the list or
     * the shipping country is missing or no name matches.
     */
    private int getCountrySelectionPosition() {
        List<GetCountryRegionListResponse> list = SettingUtil.shared.getCountryRegionList();
        if (list != null && ((MainRenewActivity) mActivity).getShippingCountry() != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCountryName().equals(((MainRenewActivity) mActivity).getShippingCountry().getCountryName())){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Fetches banner contents, keeps them in promoBannerResponse and renders them; errors are
     * dropped, so banners simply stay hidden.
     */
    private void getPromoBannerAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getWebContents()
                .subscribe(response -> {
                    promoBannerResponse = response;
                    if (promoBannerResponse != null)
                        setPromoBannerView(promoBannerResponse);
                }, throwable -> {}));
    }

    public void getCountryRegionByAlphaCodeAPI() {
        // Looks up countries by the device locale's country code. The retry callback is registered
        // on subscribe so the error observer can repeat this call.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getCountryRegionByAlphaCode(Locale.getDefault().getCountry())
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(this::getCountryRegionByAlphaCodeAPI);
                })
                .subscribe(response -> {
                   // The first match is saved as the user's country and then used; an empty result
                   // passes null, which makes handleCountryListResponse match by app region.
                   if (response.size() > 0) {
                       getAppPreference().edit().country().put(response.get(0).getCountryName()).apply();
                       getShippingCountryAPI(response.get(0).getCountryName());
                   } else {
                       getShippingCountryAPI(null);
                   }
                }, getErrorObserver())
        );
    }

    /**
     * The country list is fetched only while none is cached in SettingUtil; after that the cached
     * list is reused without a request.
     */
    public void getShippingCountryAPI(String countryName) {
        if (SettingUtil.shared.getCountryRegionList() == null) {
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getCountryRegionList()
                    .doOnSubscribe(disposable -> {
                        setRetryCallBack(()-> getShippingCountryAPI(countryName));
                        // The loading view is hidden here only on error. On success it stays
                        // visible into getCart, whose terminate hook hides it.
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                    })
                    .doOnError(throwable -> {
                        databinding.rlLoading.setVisibility(View.GONE);
                    })
                    .subscribe(response -> {
                        SettingUtil.shared.setCountryRegionList(response);
                        handleCountryListResponse(response, countryName);
                    }, getErrorObserver())
            );
        } else {
            handleCountryListResponse(SettingUtil.shared.getCountryRegionList(), countryName);
        }
    }

    /**
     * Both banner slots are hidden first so only one of them can end up visible. The slot with
     * products is used when the cart has products and at least one store; otherwise the empty-cart
     * slot is used.
     */
    private void setPromoBannerView(List<WebContentsResponse> response) {
        databinding.vPromoBanner.llBanner.setVisibility(View.GONE);
        databinding.vNoProductPromoBanner.llBanner.setVisibility(View.GONE);
        ViewholderPromoBannerBinding promoBanner;
        if (((MainRenewActivity) mActivity).hasProductInCart(cartData) && cartData.getStores().size() > 0) {
            promoBanner = databinding.vPromoBanner;
        } else {
            promoBanner = databinding.vNoProductPromoBanner;
        }
        List<GetIndexContentResponse.TopBannerItemData> bannerList = new ArrayList<>();
        for (WebContentsResponse itemResponse : response){
            bannerList.add(itemResponse.getBanner());
        }
        // With an empty list only the indicator is hidden, and the slot stays hidden from the
        // reset above.
        if (response.size() == 0) {
            promoBanner.rviBannerIndicator.setVisibility(View.GONE);
        } else {
            promoBanner.rviBannerIndicator.setVisibility(View.VISIBLE);
            // Child 0 of the pager is taken as its internal RecyclerView, which the banner
            // adapter, the scroll listener and the start scroll all act on.
            promoBannerRecyclerView = (RecyclerView) promoBanner.vp2Banner.getChildAt(0);
            promoBannerAdapter = new PromoBannerAdapter(bannerList, promoBannerRecyclerView, promoBanner.rviBannerIndicator);
            Handler handler = new Handler();
            if (response != null && response.size() > 0) {
                String imgUrl = response.get(0).getBanner().getImageUrlMobile().trim();
                ViewholderPromoBannerBinding finalPromoBanner = promoBanner;
                // Load the first banner image to size the pager to its aspect ratio
                Executors.newSingleThreadExecutor().execute(() -> {
                    String loadUrl = imgUrl;
                    // Relative image paths get the picture domain in front, with a slash added if
                    // missing; for example "img/a.jpg" becomes the domain plus "/img/a.jpg".
                    if (!loadUrl.startsWith("http")) {
                        loadUrl = AppCom.getPicDomain() + (loadUrl.startsWith("/") ? loadUrl : "/" + loadUrl);
                    }
                    Glide.with(mActivity).load(loadUrl).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The height is applied on the main thread through the handler created
                            // before the executor started.
                            handler.post(() -> {
                                int width = Constant.SCREEN_WIDTH;
                                // Height keeps the image's aspect ratio at full screen width; for
                                // example, a 600x300 image on a 1080-pixel screen gives 300 / 600
                                // * 1080 = 540.
                                float height = ((float) resource.getIntrinsicHeight()) / resource.getIntrinsicWidth() * (float)width;
                                finalPromoBanner.vp2Banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                });

            }
            ViewholderPromoBannerBinding finalPromoBanner1 = promoBanner;
            // One-shot layout listener: it removes itself on the first layout, then scrolls to the
            // adapter's start position, which needs the pager to be laid out first.
            promoBanner.vp2Banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
                @Override
                public void onGlobalLayout() {
                    finalPromoBanner1.vp2Banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    promoBannerRecyclerView.scrollToPosition(((PromoBannerAdapter) promoBannerRecyclerView.getAdapter()).getStartPosition());
                }
            });
            // The touch listener returns false, so touches are not consumed and still reach the
            // pager's normal handling.
            promoBannerRecyclerView.setOnTouchListener((v, event) -> false);
            promoBannerRecyclerView.addOnScrollListener(new OnChildViewShowControlScrollListener(
                    o -> promoBannerRecyclerView.getChildViewHolder((View) o),
                    o -> promoBannerRecyclerView.getChildViewHolder((View) o)));
            promoBannerAdapter.setOnItemClickListener((v, position) -> {
                // clickable blocks repeat taps; it is set back to true 300 ms after a tap,
                // whatever branch ran.
                if (clickable){
                    clickable = false;
                    if (!response.isEmpty() && position <= response.size()) {
                        GetIndexContentResponse.TopBannerItemData bannerItemData = response.get(position).getBanner();
                        // Routes that start with one fixed site prefix open in the in-app web view
                        // after the {account_id} and {account_name} placeholders are filled in.
                        if (bannerItemData.getTargetUrl() != null && bannerItemData.getTargetUrl().getRoute() != null && bannerItemData.getTargetUrl().getRoute().startsWith("https://www.tutorabcshop.com")) {
                            String url = bannerItemData.getTargetUrl().getRoute();
                            // A logged-in user fills the placeholders with the stored hash email
                            // and full name; a guest gets a fresh random UUID and the name
                            // "guest". The name is URL-encoded before it is inserted.
                            String account_id = AppCom.isLogin(mActivity) ? sharedPreferences.getString("userHashEmail", "") : UUID.randomUUID().toString();
                            String account_name = AppCom.isLogin(mActivity) ? sharedPreferences.getString("userFullName", "") : "guest";
                            url = url.replace("{account_id}", account_id).replace("{account_name}", URLEncoder.encode(account_name));
                            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else if (bannerItemData.getPromoLandingRoute() != null && !bannerItemData.getPromoLandingRoute().isEmpty()){
                            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getDeepLink(bannerItemData.getPromoLandingRoute()).subscribe(response1 -> {
                                if (response1.getType().equals("2")) {
                                    APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "",
                                            response1.getRoute(), "", "", 0, "", "");
                                } else if (bannerItemData.getPromoLandingRoute() != null && !bannerItemData.getPromoLandingRoute().isEmpty()) {
                                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("13").url(bannerItemData.getPromoLandingRoute()));
                                } else if (bannerItemData.getTargetUrl() != null){
                                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), bannerItemData.getTargetUrl());
                                }
                            }, throwable -> {}));
                        } else {
                            // Without a landing route, an http target opens directly in the web
                            // view; any other non-empty route is resolved through the deep link
                            // API with the same branches as above.
                            if (bannerItemData.getTargetUrl() != null && bannerItemData.getTargetUrl().getRoute() != null && !bannerItemData.getTargetUrl().getRoute().isEmpty()) {
                                String url = bannerItemData.getTargetUrl().getRoute();
                                if (url.startsWith("http")) {
                                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                    intent.putExtra("url", url);
                                    startActivity(intent);
                                } else {
                                    addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getDeepLink(url).subscribe(response1 -> {
                                        if (response1.getType().equals("2")) {
                                            APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "",
                                                    response1.getRoute(), "", "", 0, "", "");
                                        } else if (bannerItemData.getPromoLandingRoute() != null && !bannerItemData.getPromoLandingRoute().isEmpty()) {
                                            DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("13").url(bannerItemData.getPromoLandingRoute()));
                                        } else if (bannerItemData.getTargetUrl() != null){
                                            DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), bannerItemData.getTargetUrl());
                                        }
                                    }, throwable -> {}));
                                }
                            }
                        }
                    }
                    new Handler().postDelayed(()-> clickable = true, 300);
                }
            });
            promoBanner.vp2Banner.setAdapter(promoBannerAdapter);
            // Two pages on each side are kept laid out, so neighbouring banners are ready when
            // swiped in.
            promoBanner.vp2Banner.setOffscreenPageLimit(2);
            promoBannerRecyclerView.setPadding(0, 0, 0, 0);
            promoBannerRecyclerView.setClipToPadding(false);
            int itemWidth = Constant.SCREEN_WIDTH;
            int screenWidth = Constant.SCREEN_WIDTH;
            // Both widths are the screen width, so pageOffset is 1. The transformer's max(1, 1 -
            // |position|) is then 1, and every page keeps scale 1 wherever it is.
            float pageOffset = (float) itemWidth / (float) screenWidth;
            promoBanner.vp2Banner.setPageTransformer((page, position) -> {
                if (position <= 1) {
                    float scaleFactor = Math.max(pageOffset, 1 - Math.abs(position));
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                } else {
                    page.setScaleX(pageOffset);
                    page.setScaleY(pageOffset);
                }
            });
            promoBanner.llBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the country picker and selects the initial country from the list, then starts the
     * notices and cart loads. The picker's names are added in list order, so a picked position
     * indexes the response directly.
     */
    private void handleCountryListResponse(List<GetCountryRegionListResponse> response, String userCountryName) {
        List<String> countryList = new ArrayList<>();
        databinding.rlCountry.setOnClickListener(v -> {
            DialogUtil.showWheelPicker(getContext(), countryList, getCountrySelectionPosition(), databinding.rlCountry, (v1, position) -> {
                ((MainRenewActivity) mActivity).clearShipments();
                databinding.setCountry(response.get(position));
                ((MainRenewActivity) mActivity).setShippingCountry(response.get(position));
                // The region is taken from the language named "english" (case ignored) if one
                // exists, otherwise from the first language; a country with no languages would
                // fail at get(0).
                String region = "";
                for (GetCountryRegionListResponse.Language item : response.get(position).getLanguages()) {
                    if (item.getName().equalsIgnoreCase("english")) {
                        region = item.getRegion();
                    }
                }
                if (region.isEmpty()) {
                    region = response.get(position).getLanguages().get(0).getRegion();
                }
                getAppPreference().edit().country().put(response.get(position).getCountryName()).apply();
                SettingUtil.shared.setDomain(region);
                ((MainRenewActivity) mActivity).clearShipments();
                getAppPreference().edit().isNeedOpenShoppingCartPage().put(true).apply();
                // The web service is re-initialised after the domain changes so that later
                // requests use the new region.
                WebServiceModelRenew.reInit(getContext());
                MainRenewActivity_.intent(getContext()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            }, true);
        });
        String appLanguage = SettingUtil.shared.getRegion();
        boolean userCountrySet = false;
        for (int i = 0; i < response.size(); i++) {
            GetCountryRegionListResponse item = response.get(i);
            countryList.add(item.getCountryName());
            // With no user country, the first country that has a language whose non-empty region
            // equals the app region (case ignored) wins. Otherwise the first exact name match
            // wins. If nothing matches, no country is set.
            if (userCountryName == null) {
                for (GetCountryRegionListResponse.Language languageItem : item.getLanguages()){
                    if (!languageItem.getRegion().isEmpty() && languageItem.getRegion().equalsIgnoreCase(appLanguage)) {
                        if (!userCountrySet) {
                            databinding.setCountry(item);
                            ((MainRenewActivity) mActivity).setShippingCountry(item);
                            userCountrySet = true;
                        }
                    }
                }
            } else if (item.getCountryName().equals(userCountryName)) {
                if (!userCountrySet) {
                    databinding.setCountry(item);
                    ((MainRenewActivity) mActivity).setShippingCountry(item);
                    userCountrySet = true;
                }
            }
        }
        //Finish the country setting task after processing the country list response
        getImportantNoticesAPI();
        // Runs after the country is set because both the notice filter and the cart request read
        // the shipping country.
        getCart();
    }

    /**
     * Measures the full notice height. When it is taller than the cap, the text is clipped to the
     * cap and see-all is shown; otherwise see-all is hidden. The toggle is then reset to
     * collapsed.
     */
    private void handleNotiTextViewHeight() {
        notiContentHeight = AppCom.getMeasureViewHeight(databinding.tvNoti, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84, getResources().getDisplayMetrics()));
        if (notiContentHeight > notiHeight){
            databinding.tvNoti.setHeight(notiHeight);
            databinding.llSeeAllBtn.setVisibility(View.VISIBLE);
        } else {
            databinding.llSeeAllBtn.setVisibility(View.GONE);
        }
        databinding.tvNotiSeeAll.setText(getString(R.string.arr364));
        databinding.ivNotiDownArrow.animate()
                .rotation(0)
                .start();
        seeAllNoti = false;
    }

    /**
     * Loads notices and renders them as HTML with clickable links; the notice box is hidden when
     * no notice applies. Errors are dropped, leaving the box as it was.
     */
    private void getImportantNoticesAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getImportantNotices()
                .doOnSubscribe(disposable -> setRetryCallBack(this::getImportantNoticesAPI))
                .subscribe(response -> {
                        importantNoticeList = response;
                        String notiString = getImportantNoticeString();
                        databinding.llNoti.setVisibility(notiString.isEmpty() ? View.GONE : View.VISIBLE);
                        databinding.tvNoti.setMovementMethod(LinkMovementMethod.getInstance());
                        databinding.tvNoti.setText(Html.fromHtml(notiString));
                        handleNotiTextViewHeight();
                }, throwable -> {}));
    }

    /**
     * Builds HTML for the first notice whose ship countries include the selected country's name;
     * an empty string means no notice applies or none are loaded.
     */
    private String getImportantNoticeString() {
        String result = "";
        if (importantNoticeList == null || (importantNoticeList != null && importantNoticeList.size() == 0)) return result;
        for (ImportantNotice importantNotice : importantNoticeList) {
            boolean shipCountryMatchUser = false;
            for (String shipCountry : importantNotice.getShipCountries()) {
                if (databinding.getCountry() != null && shipCountry.equals(databinding.getCountry().getCountryName())) {
                    shipCountryMatchUser = true;
                }
            }
            if (shipCountryMatchUser) {
                // Messages are numbered from 1 and each is followed by two line breaks; for
                // example, messages a and b give "(1) a<BR><BR>(2) b<BR><BR>".
                for (int i=0; i<importantNotice.getMessages().size(); i++){
                    result += "("+ (i+1) +")" + " " + importantNotice.getMessages().get(i) + "<BR><BR>";
                }
                // The last pair of breaks is cut off, giving "(1) a<BR><BR>(2) b", and a header
                // formatted with the message count ("2") is put in front.
                result = result.substring(0, result.lastIndexOf("<BR><BR>"));
                result = getString(R.string.arr363, String.valueOf(importantNotice.getMessages().size())) + "<BR><BR>" + result;
                return result;
            }
        }
        return result;
    }

    /**
     * Full cart load. It replaces cartData, applies currency and store order, and for a cart with
     * products selects every product and creates a new store adapter with its listeners. An empty
     * cart shows the no-product layout instead.
     */
    public void getCart() {
        GetCartRequest request = getGetCartRequest();
        addToDisposeBag(
                WebServiceModelRenew.getInstance(getContext()).getCartInShoppingCartPage(new Gson().toJson(request), AppCom.isLogin(mActivity), SettingUtil.shared.getCurrencyId())
                    .doOnSubscribe(disposable -> {
                        setRetryCallBack(this::getCart);
                        databinding.rlLoading.setVisibility(View.VISIBLE);
                    })
                    .doOnTerminate(() -> databinding.rlLoading.setVisibility(View.GONE))
                    .subscribe(response -> {
                        cartData = response;
                        // Payment icons are read from this response, but getPaymentIcons builds
                        // them only on the first load.
                        getPaymentIcons();
                        AppCom.setCurrency(cartData.getCurrency());
                        sortStores();
                        databinding.setCartData(cartData);
                        // Checkout is disabled when the cart has no items or when the first store
                        // has an empty shipment list; sortStores has just put the store with MId 0
                        // first when it exists.
                        checkCheckoutBtn(cartData.getItemQty() == 0 || (cartData.getStores() != null && cartData.getStores().get(0) != null && cartData.getStores().get(0).getShipments() != null && cartData.getStores().get(0).getShipments().size() == 0));
                        if (((MainRenewActivity) mActivity).hasProductInCart(cartData)) {
                            // Shipments shown and sent come from the store with MId 0; when no
                            // such store exists, the activity's shipments are cleared.
                            GetCartResponse.GetCartStore store = findStrawberryStore(response);
                            if (store == null){
                                ((MainRenewActivity) mActivity).clearShipments();
                            } else {
                                ((MainRenewActivity) mActivity).setShipments(store.getShipments());
                                if (store.getNetWeight() > 0) {
                                    // Net weight is formatted to two decimals in place of %s; for
                                    // example, 1.5 becomes "1.50". A weight of 0 or less shows the
                                    // other fee text.
                                    databinding.tvShipfee.setText(getString(R.string.arr856).replace("%s",  String.format("%.2f", store.getNetWeight())));
                                } else {
                                    databinding.tvShipfee.setText(getString(R.string.arr558));
                                }
                            }
                            databinding.cbSelectAll.setEnabled(true);
                            databinding.cbSelectAll.setTextColor(getResources().getColor(R.color.color_a1a1a1));
                            databinding.tvDelete.setTextColor(getResources().getColor(R.color.color_a1a1a1));
                            databinding.llCartDetail.setVisibility(View.VISIBLE);
                            databinding.llNoProduct.setVisibility(View.GONE);
                            if (promoBannerResponse != null ) {
                                setPromoBannerView(promoBannerResponse);
                            }
                            // The local item store is rewritten from this response first, so later
                            // requests send the server's current products and quantities.
                            updateLocalShoppingCart();
                            // A full load resets selection: every product is marked selected and
                            // select-all is checked, whatever the previous flags were.
                            setAllProductChecked();
                            setSelectedProds();
                            adapter = new ShoppingCartStoreRenewAdapter(cartData.getStores());
                            adapter.setOnItemClickListener((v, position) -> goToDeliveryMethodsFragment());
                            // Checkbox changes are debounced by 200 ms; quantity changes, deletes
                            // and moves to the wishlist reload at once.
                            adapter.setOnItemCheckedChangeListener(v -> {
                                setSelectedProds();
                                debounceCallApi(200);
                            });
                            adapter.setOnItemCountChangeListener(qty -> {
                                setSelectedProds();
                                updateCartByApi();
                            });
                            adapter.setOnItemDeleteListener(item -> {
                                ShopCartUtil.shared.removeItem(item, true);
                                updateCartByApi();
                            });
                            // The item is added to the wishlist with empty callbacks and removed
                            // from the local store right away, then the cart reloads and the
                            // wishlist count is refreshed.
                            adapter.setOnItemMoveToWishlistListener(item -> {
                                WishlistUtil.shared.addToWishlist(getContext(), item, ()-> {}, ()-> {});
                                ShopCartUtil.shared.removeItem(item, true);
                                updateCartByApi();
                                ((MainRenewActivity) mActivity).setWishlistCnt();
                            });
                            databinding.rvStore.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            databinding.rvStore.setAdapter(adapter);
                            updateSummary();
                        } else {
                            databinding.cbSelectAll.setEnabled(false);
                            databinding.cbSelectAll.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
                            databinding.tvDelete.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
                            databinding.llCartDetail.setVisibility(View.GONE);
                            databinding.llNoProduct.setVisibility(View.VISIBLE);
                            if (promoBannerResponse != null ) {
                                setPromoBannerView(promoBannerResponse);
                            }
                            databinding.ivBackToTop.setVisibility(View.GONE);
                        }
                        // Every successful load reports a cart view with the stores and the net
                        // total, including an empty cart.
                        FirebaseAnalyticsUtil.shared.trackViewCart(cartData.getStores(), cartData.getFNetTotal());
                    }, getErrorObserver())
        );
    }

    /**
     * Partial reload after an edit. It sends the current selection, updates cartData and the
     * existing adapter in place, re-derives select-all, rebuilds the summary and applies the
     * coupon result. Unlike getCart, it does not reset selection or create a new adapter.
     */
    public void updateCartByApi() {
        GetCartRequest request = getGetCartRequest();
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getCartInShoppingCartPage(new Gson().toJson(request), AppCom.isLogin(mActivity), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(this::updateCartByApi);
                    databinding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> databinding.rlLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    cartData = response;
                    // Same checkout rule as the full load; it runs before sortStores here, so
                    // get(0) is whichever store the server listed first.
                    checkCheckoutBtn(cartData.getItemQty() == 0 || (cartData.getStores() != null && cartData.getStores().get(0) != null && cartData.getStores().get(0).getShipments() != null && cartData.getStores().get(0).getShipments().size() == 0));
                    if (((MainRenewActivity) mActivity).hasProductInCart(cartData)) {
                        GetCartResponse.GetCartStore store = findStrawberryStore(cartData);
                        if (store == null){
                            ((MainRenewActivity) mActivity).clearShipments();
                        } else {
                            ((MainRenewActivity) mActivity).setShipments(store.getShipments());
                        }
                        sortStores();
                        databinding.setCartData(cartData);
                        // The activity can report products while the list has no stores; that case
                        // is drawn like an empty cart.
                        if (cartData.getStores().size() > 0) {
                            databinding.cbSelectAll.setEnabled(true);
                            databinding.cbSelectAll.setTextColor(getResources().getColor(R.color.color_a1a1a1));
                            databinding.tvDelete.setTextColor(getResources().getColor(R.color.color_a1a1a1));
                            databinding.llCartDetail.setVisibility(View.VISIBLE);
                            databinding.llNoProduct.setVisibility(View.GONE);
                            if (promoBannerResponse != null) {
                                setPromoBannerView(promoBannerResponse);
                            }
                        } else {
                            databinding.cbSelectAll.setEnabled(false);
                            databinding.cbSelectAll.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
                            databinding.tvDelete.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
                            databinding.llCartDetail.setVisibility(View.GONE);
                            databinding.llNoProduct.setVisibility(View.VISIBLE);
                            if (promoBannerResponse != null ) {
                                setPromoBannerView(promoBannerResponse);
                            }
                            databinding.ivBackToTop.setVisibility(View.GONE);
                        }
                        updateLocalShoppingCart();
                        // The adapter exists only after a full load that found products; until
                        // then only the bindings and summary change.
                        if (adapter != null) {
                            adapter.setStoreList(cartData.getStores());
                            adapter.notifyDataSetChanged(true);
                        }
                        checkAllStatus();
                        updateSummary();
                    } else {
                        databinding.cbSelectAll.setEnabled(false);
                        databinding.cbSelectAll.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
                        databinding.tvDelete.setTextColor(getResources().getColor(R.color.color_77a1a1a1));
                        databinding.llCartDetail.setVisibility(View.GONE);
                        databinding.llNoProduct.setVisibility(View.VISIBLE);
                        if (promoBannerResponse != null ) {
                            setPromoBannerView(promoBannerResponse);
                        }
                        databinding.ivBackToTop.setVisibility(View.GONE);
                    }
                    ((MainRenewActivity) mActivity).setBagCnt();
                    // A valid coupon shows its code in the coupon message and hides the error. An
                    // invalid one shows the server message as the error. A missing coupon hides
                    // the message but leaves couponCodeIsValid unchanged.
                    if (cartData.getCoupon() != null){
                        couponCodeIsValid = cartData.getCoupon().isValid();
                        if (cartData.getCoupon().isValid()){
                            databinding.tvPromoErrorHint.setVisibility(View.INVISIBLE);
                            databinding.tvCouponCodeMsg.setVisibility(View.VISIBLE);
                            databinding.tvCouponCodeMsg.setText(getString(R.string.arr731, cartData.getCoupon().getCode()));
                        } else {
                            databinding.tvPromoErrorHint.setText(cartData.getCoupon().getMessage());
                            databinding.tvPromoErrorHint.setVisibility(View.VISIBLE);
                            databinding.tvCouponCodeMsg.setVisibility(View.GONE);
                        }
                    } else {
                        databinding.tvCouponCodeMsg.setVisibility(View.GONE);
                    }
                }, getErrorObserver())
        );
    }

    /**
     * On a non-network error the adapter is redrawn from the unchanged cartData, so item views
     * show the last server state again.
     */
    @Override
    public void onOtherError(String msg) {
        super.onOtherError(msg);
        rollbackCartData();
    }

    private void rollbackCartData() {
        if (adapter != null)
            adapter.notifyDataSetChanged(false);
    }

    /**
     * Replaces any pending reload with a new one. For example, three calls 100 ms apart with a 200
     * ms duration run updateCartByApi once, 200 ms after the last call.
     */
    private void debounceCallApi(long duration) {
        handler.removeCallbacks(runnable);
        runnable = () -> updateCartByApi();
        handler.postDelayed(runnable, duration);
    }

    /**
     * Gives a product's selected flag for the next request. It is true when there is no cart yet
     * or when the product is not in cartData, so newly added items start selected; otherwise it
     * copies the product's current flag.
     */
    private boolean checkInCart(String prodId) {
        if (cartData == null) return true;
        boolean hasFound = false;
        boolean result = false;
        for (GetCartResponse.GetCartStore store : cartData.getStores()) {
            for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                if (prod.getProdID().equals(prodId)) {
                    result = prod.isSelected();
                    hasFound = true;
                    break;
                }
            }
            if (hasFound) break;
        }
        return hasFound ? result : true;
    }

    /**
     * Builds the cart request from the local item store: one entry per item with its quantity and
     * selection, plus price types, selected shipment, shipping country, discount ids, coupon,
     * email, referrers and share code.
     */
    private GetCartRequest getGetCartRequest() {
        List<ShopCartItemRealmObject> shopCartItemList = RealmHelper.findAll(ShopCartItemRealmObject.class);
        ArrayList<GetCartRequest.GetCartRequestProdList> prodList = new ArrayList<>();
        if (shopCartItemList.size() > 0) {
            for (ShopCartItemRealmObject item : shopCartItemList) {
                // Product ids are parsed as integers, so an id that is not numeric throws
                // NumberFormatException here.
                GetCartRequest.GetCartRequestProdList itemToAdd = new GetCartRequest.GetCartRequestProdList(Integer.parseInt(item.getProdID()), item.getQuantity(), checkInCart(item.getProdID()));
                prodList.add(itemToAdd);
            }
        } else {
            // An empty local store still sends one entry with id 0, quantity 0 and not selected.
            GetCartRequest.GetCartRequestProdList itemToAdd = new GetCartRequest.GetCartRequestProdList(0, 0, false);
            prodList.add(itemToAdd);
        }
        GetCartRequest getCartRequest = new GetCartRequest();
        getCartRequest.setPriceType(((RevampBaseActivity) mActivity).getUserSalesType());
        getCartRequest.setCookiePriceType(((RevampBaseActivity) mActivity).getDeepLinkPType());
        getCartRequest.setProdList(prodList);
        // The last shipment marked selected wins; 0 is sent when shipments exist but none is
        // selected, and no shipment is set when the list is missing or empty.
        List<GetCartResponse.CartShipment> shipments = ((MainRenewActivity) mActivity).getShipments();
        if (shipments != null && shipments.size() > 0) {
            int selectedId = 0;
            for (GetCartResponse.CartShipment shipment : shipments) {
                if (shipment.isSelected())
                    selectedId = shipment.getId();
            }
            getCartRequest.setSelectedShipment(selectedId);
        }
        if (((MainRenewActivity) mActivity).getShippingCountry() != null) {
            String userCountryName = ((MainRenewActivity) mActivity).getShippingCountry().getCountryName();
            GetCartRequest.GetCartRequestCustomer customer = getCartRequest.getCustomer();
            GetCartRequest.GetCartRequestCustomerAddr addr = customer.getShipAddr();
            addr.setCountry(userCountryName);
            customer.setShipAddr(addr);
            getCartRequest.setCustomer(customer);
        }

        GetCartRequest.Discount discount = getCartRequest.getDiscount();
        // An activity discount id overrides the stored ones. Without it, the stored ids are
        // applied in order, so a valid lunar new year id overrides a valid deep link id, which
        // overrides the first-buy id.
        if (StringUtil.isEmpty(((MainRenewActivity) mActivity).discId)) {
            String newAppFirstBuyProd = sharedPreferences.getString("newAppFirstBuyProd", null);
            if (newAppFirstBuyProd != null && newAppFirstBuyProd.length() > 0) {
                discount.setCookiesDiscId(Integer.valueOf(newAppFirstBuyProd));
            }
            String deepLinkDiscountId = sharedPreferences.getString("deepLinkDiscountId", null);
            long deepLinkDiscountExpiredTime = sharedPreferences.getLong("deepLinkDiscountExpiredTime", 0);
            // The deep link discount applies only while the current time is before its stored
            // expiry; once expired, both keys are removed synchronously with commit.
            if (!StringUtil.isEmpty(deepLinkDiscountId) && deepLinkDiscountExpiredTime > 0) {
                long now = Calendar.getInstance().getTimeInMillis();
                if (now < deepLinkDiscountExpiredTime) {
                    discount.setCookiesDiscId(Integer.valueOf(deepLinkDiscountId));
                } else {
                    sharedPreferences.edit().remove("deepLinkDiscountId").remove("deepLinkDiscountExpiredTime").commit();
                }
            }
            String lunarNewYearActivityDiscid = sharedPreferences.getString("lunarNewYearActivityDiscid", null);
            long lunarNewYearActivityExpiredTime = sharedPreferences.getLong("lunarNewYearActivityExpiredTime", 0);
            // Year and month come from the stored expiry, minutes and seconds are set to 59, and
            // the other fields keep their current values. The id is sent while now is not past
            // that time; otherwise both keys are removed.
            if (!StringUtil.isEmpty(lunarNewYearActivityDiscid) && lunarNewYearActivityExpiredTime > 0) {
                Calendar deepLinkExpireCal = Calendar.getInstance();
                deepLinkExpireCal.setTimeInMillis(lunarNewYearActivityExpiredTime);
                Calendar lastSecondOfMonth = Calendar.getInstance();
                lastSecondOfMonth.set(Calendar.YEAR, deepLinkExpireCal.get(Calendar.YEAR));
                lastSecondOfMonth.set(Calendar.MONTH, deepLinkExpireCal.get(Calendar.MONTH));
                lastSecondOfMonth.set(Calendar.MINUTE, 59);
                lastSecondOfMonth.set(Calendar.SECOND, 59);
                lastSecondOfMonth.set(Calendar.MILLISECOND, 0);
                long now = Calendar.getInstance().getTimeInMillis();
                if (now <= lastSecondOfMonth.getTimeInMillis()) {
                    discount.setCookiesDiscId(Integer.valueOf(lunarNewYearActivityDiscid));
                } else {
                    sharedPreferences.edit().remove("lunarNewYearActivityDiscid").remove("lunarNewYearActivityExpiredTime").commit();
                }
            }
        } else {
            discount.setCookiesDiscId(Integer.valueOf(((MainRenewActivity) mActivity).discId));
        }
        // The coupon is always sent, even when empty; goToCheckoutRenewFragment blanks it
        // afterwards when the last response marked it invalid.
        discount.setCouponCode(couponCode);
        getCartRequest.setDiscount(discount);

        String userEmail = sharedPreferences.getString("userEmail", "");
        if (!userEmail.isEmpty()){
            GetCartRequest.GetCartRequestCustomer customer = getCartRequest.getCustomer();
            customer.setEmail(userEmail);
            getCartRequest.setCustomer(customer);
        }

        String notId = getAppPreference().notificationId().get();
        // With no notification id, the activity's referrer list is used; with one, the list built
        // for that id is used instead.
        List<GetCartRequest.GetCartRequestReferer> refererList = StringUtil.isEmpty(notId) ? ((MainRenewActivity) mActivity).getReferrerList() : ((MainRenewActivity) mActivity).getNidReferrerList(notId);
        if (refererList != null) {
            if (StringUtil.isEmpty(notId)) {
                long affiliateCookieExpirationTime = sharedPreferences.getLong("affiliateCookieExpirationTime", 0);
                // Affiliate referrers are sent only while the stored expiry is in the future. An
                // expired positive expiry clears the expiry and the affiliate link, and 0 means
                // none was stored.
                if (affiliateCookieExpirationTime > 0 && Calendar.getInstance().getTimeInMillis() < affiliateCookieExpirationTime) {
                    getCartRequest.setRefererList(refererList);
                } else if (affiliateCookieExpirationTime > 0){
                    sharedPreferences.edit().remove("affiliateCookieExpirationTime").remove("affiliateDeepLinkUrl").commit();
                }
            } else {
                long notificationAddTime = SettingUtil.shared.getNotificationCookieAddTime();
                Calendar notIdCal = Calendar.getInstance();
                notIdCal.setTimeInMillis(notificationAddTime);
                // Notification referrers stay valid for 30 days after they were added; for
                // example, added on day 1, they are sent until day 31. Once that passes, the
                // notification cookie is removed.
                notIdCal.add(Calendar.DAY_OF_MONTH, 30);
                if (notificationAddTime > 0 && Calendar.getInstance().getTimeInMillis() < notIdCal.getTimeInMillis()) {
                    getCartRequest.setRefererList(refererList);
                } else if (notificationAddTime > 0){
                    SettingUtil.shared.removeNotificationCookie();
                }
            }
        }
        if (!StringUtil.isEmpty(((MainRenewActivity) mActivity).shareCode)) {
            getCartRequest.setShareCode(((MainRenewActivity) mActivity).shareCode);
        }
        return getCartRequest;
    }

    /**
     * Marks every product in cartData selected, redraws the adapter if one exists and checks
     * select-all. getCart calls it before creating the adapter, so the redraw is skipped there.
     */
    public void setAllProductChecked() {
        for (GetCartResponse.GetCartStore store : cartData.getStores()) {
            for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                prod.setSelected(true);
            }
        }
        if (adapter != null)
            adapter.notifyDataSetChanged(true);
        databinding.cbSelectAll.setChecked(true);
    }

    /**
     * Counts selected and total products and checks select-all only when they are equal. With no
     * cart or no products both counts are 0, so the box ends up checked.
     */
    private void checkAllStatus() {
        int selectedCount = 0;
        int totalProd = 0;
        if (cartData != null) {
            for (GetCartResponse.GetCartStore store : cartData.getStores()) {
                for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                    totalProd++;
                    if (prod.isSelected()) {
                        selectedCount++;
                    }
                }
            }
        }
        if (selectedCount == totalProd) {
            databinding.cbSelectAll.setChecked(true);
        } else {
            databinding.cbSelectAll.setChecked(false);
        }
    }

    /**
     * Only re-derives the select-all state; product flags themselves live in cartData and travel
     * to the server through checkInCart.
     */
    private void setSelectedProds() {
        checkAllStatus();
    }

    /**
     * Removes every selected product from the local item store; callers reload the cart afterwards
     * so the screen matches the store.
     */
    private void deleteSelected() {
        if (cartData == null) return;
        for (GetCartResponse.GetCartStore store : cartData.getStores()) {
            for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                if (prod.isSelected()) {
                    ShopCartUtil.shared.removeItem(prod, true);
                }
            }
        }
    }

    /**
     * Replaces each returned product in the local store with the server's quantity by removing it
     * and adding it again by id. Products missing from the response are not touched here.
     */
    private void updateLocalShoppingCart() {
        for (GetCartResponse.GetCartStore store : cartData.getStores()) {
            for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                ShopCartUtil.shared.removeItem(prod);
                ShopCartUtil.shared.addItemByProductId(prod.getProdID(), prod.getQty());
            }
        }
    }

    private void goToDeliveryMethodsFragment() {
        // When the activity has no shipments yet, they are taken from the store with MId 0 before
        // the delivery methods screen is added on the back stack.
        if (((MainRenewActivity) mActivity).getShipments() == null) {
            ((MainRenewActivity) mActivity).setShipments(findStrawberryStore(cartData).getShipments());
        }
        mActivity.getSupportFragmentManager().beginTransaction()
                .addToBackStack("DeliveryMethodsRenewFragment")
                .add(R.id.fragment_container, DeliveryMethodsRenewFragment.getInstance(mActivity), "DeliveryMethodsRenewFragment")
                .commit();
    }

    /**
     * Opens checkout with a fresh request holding only the selected products. It blanks the coupon
     * when the last reload marked it invalid, and adds the guest email only when non-empty.
     */
    public void goToCheckoutRenewFragment(String guestEmail) {
        Bundle bundle = new Bundle();
        GetCartRequest getCartRequest = getGetCartRequest();
        if (!couponCodeIsValid) {
            getCartRequest.getDiscount().setCouponCode("");
        }
        GetCartRequest requestCart = removeNoSelectedProd(getCartRequest);
        bundle.putParcelable("getCartRequest", requestCart);
        if (!guestEmail.isEmpty()) {
            bundle.putString("guestEmail", guestEmail);
        }
        // Checkout is added only when none is already present under its tag, which together with
        // the button delay prevents stacked checkout screens.
        if (mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment") == null) {
            Fragment fragment = new CheckoutRenewFragment();
            fragment.setArguments(bundle);
            mActivity.getSupportFragmentManager().beginTransaction()
                    .addToBackStack("CheckoutRenewFragment")
                    .add(R.id.fragment_container, fragment, "CheckoutRenewFragment")
                    .commit();
            FirebaseAnalyticsUtil.shared.trackBeginCheckout(cartData.getStores(), requestCart.getProdList());
        }
    }

    /**
     * Drops unselected entries from the given request and returns the same object, so the caller's
     * request is changed in place.
     */
    private GetCartRequest removeNoSelectedProd(GetCartRequest getCartRequest) {
        List<GetCartRequest.GetCartRequestProdList> removeProdList = new ArrayList<>();
        for (GetCartRequest.GetCartRequestProdList prod : getCartRequest.getProdList()) {
            if (!prod.isSelected()) {
                removeProdList.add(prod);
            }
        }
        getCartRequest.getProdList().removeAll(removeProdList);
        return getCartRequest;
    }

    /**
     * Sets the upper-cased title, a single menu item with index 0 and no listener, and shows the
     * tab bar while this screen is on top.
     */
    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity)mActivity).showTitleMessage(getString(R.string.arr10).toUpperCase(), false);
        ((MainRenewActivity)mActivity).showMenuSingleItem(0, null);
        ((MainRenewActivity) mActivity).showTabFragment(true);
    }

    /**
     * Called from outside this class. It marks the shipment with the given id as the only selected
     * one in each store with MId 0, then reloads if the country is unchanged or switches country
     * the same way the picker does.
     */
    public void updateDeliveryMethods(int id){
        for (GetCartResponse.GetCartStore store : cartData.getStores()){
            if (store.getMId() == 0) {
                for (GetCartResponse.CartShipment shipment : store.getShipments()) {
                    if (shipment.getId() == id) {
                        shipment.setSelected(true);
                    } else {
                        shipment.setSelected(false);
                    }
                }
            }
        }
        // A changed shipping country cannot be handled by a reload; the region, domain and web
        // service are reset and the main activity is relaunched with the cart page flagged to
        // reopen.
        if (databinding.getCountry().getCountryName().equals(((MainRenewActivity) mActivity).getShippingCountry().getCountryName())) {
            updateCartByApi();
        } else {
            databinding.setCountry(((MainRenewActivity) mActivity).getShippingCountry());
            String region = "";
            for (GetCountryRegionListResponse.Language item : ((MainRenewActivity) mActivity).getShippingCountry().getLanguages()) {
                if (item.getName().equalsIgnoreCase("english")) {
                    region = item.getRegion();
                }
            }
            if (region.isEmpty()) {
                region = ((MainRenewActivity) mActivity).getShippingCountry().getLanguages().get(0).getRegion();
            }
            getAppPreference().edit().country().put(((MainRenewActivity) mActivity).getShippingCountry().getCountryName()).apply();
            SettingUtil.shared.setDomain(region);
            ((MainRenewActivity) mActivity).clearShipments();
            getAppPreference().edit().isNeedOpenShoppingCartPage().put(true).apply();
            WebServiceModelRenew.reInit(getContext());
            MainRenewActivity_.intent(getContext()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
        }
    }

    /**
     * Returns the first store whose MId is 0, or null when the response has none.
     */
    private GetCartResponse.GetCartStore findStrawberryStore(GetCartResponse response) {
        for (GetCartResponse.GetCartStore store : response.getStores()) {
            if (store.getMId() == 0) {
                return store;
            }
        }
        return null;
    }

    /**
     * With two or more stores, moves the store with MId 0 to the front of the list in place, so
     * the adapter and the checkout check see it first.
     */
    private void sortStores() {
        if (cartData.getStores().size() > 0 && cartData.getStores().size() > 1) {
            GetCartResponse.GetCartStore store = findStrawberryStore(cartData);
            if (store != null) {
                cartData.getStores().remove(store);
                cartData.getStores().add(0, store);
            }
        }
    }

    /**
     * Measures the panel's full height and stores it in the tag that the expand and collapse
     * handlers read; 84 dip is passed to the measuring helper as its second argument.
     */
    private void measureToGetHeightSetToTag(View view){
        int heightToPut = AppCom.getMeasureViewHeight(view, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84, getResources().getDisplayMetrics()));
        view.setTag(heightToPut);
        // The tag was just set, so only the height check decides. A panel with a positive layout
        // height is treated as open and is slid to the new height, with the same value given as
        // start and end.
        if (view.getTag() != null) if (view.getLayoutParams().height > 0) AppCom.slideView(view, (Integer) view.getTag(), heightToPut);
    }

    /**
     * Rebuilds the three summary panels from the current shipments and the store with MId 0; each
     * row shows a name and a formatted amount, and a panel is shown only when it has at least one
     * row.
     */
    private void updateSummary() {
        // Shipping Fee Detail
        databinding.llShippingFeeDetail.removeAllViews();
        if (((MainRenewActivity) mActivity).getShipments() != null) {
            // Charges come from the last selected shipment; with none selected, no shipping rows
            // are added and the shipping section is hidden.
            List<GetCartResponse.CartShipmentCharge> charges = null;
            for (GetCartResponse.CartShipment shipment : ((MainRenewActivity) mActivity).getShipments()) {
                if (shipment.isSelected()) {
                    charges = shipment.getCharges();
                }
            }
            if (charges != null && charges.size() > 0) {
                for (GetCartResponse.CartShipmentCharge item : charges) {
                    ViewItemShoppingCartSummaryDetailBinding subBinding = ViewItemShoppingCartSummaryDetailBinding.inflate(LayoutInflater.from(getContext()));
                    subBinding.tvTitle.setText(item.getName());
                    subBinding.tvAmount.setText(item.getFormatAmount());
                    databinding.llShippingFeeDetail.addView(subBinding.getRoot());
                }
                measureToGetHeightSetToTag(databinding.llShippingFeeDetail);
            }
        }
        if (databinding.llShippingFeeDetail.getChildCount() > 0) {
            databinding.rlShippingFee.setVisibility(View.VISIBLE);
            databinding.llShippingFeeDetail.setVisibility(View.VISIBLE);
        } else {
            databinding.rlShippingFee.setVisibility(View.GONE);
            databinding.llShippingFeeDetail.setVisibility(View.GONE);
        }

        // Charges Detail
        databinding.llChargesDetail.removeAllViews();
        // Charges and discounts are read only from the store with MId 0; when it is missing, both
        // panels stay empty and hidden.
        GetCartResponse.GetCartStore strawberryStore = findStrawberryStore(cartData);
        if (strawberryStore != null && strawberryStore.getCharges() != null && strawberryStore.getCharges().size() > 0) {
            for (GetCartResponse.CartStoreCharges item : strawberryStore.getCharges()) {
                ViewItemShoppingCartSummaryDetailBinding subBinding = ViewItemShoppingCartSummaryDetailBinding.inflate(LayoutInflater.from(getContext()));
                subBinding.tvTitle.setText(item.getName());
                subBinding.tvAmount.setText(item.getFormatAmount());
                databinding.llChargesDetail.addView(subBinding.getRoot());
            }
            measureToGetHeightSetToTag(databinding.llChargesDetail);
        }

        // Discount Detail
        databinding.llDiscountDetail.removeAllViews();
        if (strawberryStore != null && strawberryStore.getDiscounts() != null && strawberryStore.getDiscounts().size() > 0) {
            for (GetCartResponse.CartStoreDiscounts item : strawberryStore.getDiscounts()) {
                // Discounts of type 2 with a zero amount are skipped, so a list of only such items
                // leaves the panel empty and hidden.
                if (item.getType() == 2 && item.getAmount() == 0){
                    continue;
                }
                ViewItemShoppingCartSummaryDetailBinding subBinding = ViewItemShoppingCartSummaryDetailBinding.inflate(LayoutInflater.from(getContext()));
                subBinding.tvTitle.setText(item.getName());
                subBinding.tvAmount.setText(item.getFormatAmount());
                databinding.llDiscountDetail.addView(subBinding.getRoot());
            }
            measureToGetHeightSetToTag(databinding.llDiscountDetail);
        }

        if (databinding.llDiscountDetail.getChildCount() > 0) {
            databinding.rlDiscountScope.setVisibility(View.VISIBLE);
            databinding.llDiscountDetail.setVisibility(View.VISIBLE);
        } else {
            databinding.rlDiscountScope.setVisibility(View.GONE);
            databinding.llDiscountDetail.setVisibility(View.GONE);
        }

        // The tag is measured only when rows were added, so a hidden empty panel keeps the height
        // tag from its previous rebuild.
        if (databinding.llChargesDetail.getChildCount() > 0) {
            databinding.rlChargesScope.setVisibility(View.VISIBLE);
            databinding.llChargesDetail.setVisibility(View.VISIBLE);
        } else {
            databinding.rlChargesScope.setVisibility(View.GONE);
            databinding.llChargesDetail.setVisibility(View.GONE);
        }
    }

}
