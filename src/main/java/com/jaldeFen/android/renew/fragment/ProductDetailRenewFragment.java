/*
 * Shows one product's detail page and drives every network and local lookup it needs.
 * onViewCreated wires the static views and calls callGetProductAPI, whose success handler stores
 * the response in the ProductViewModel, selects the variant matching mProductId and then starts
 * the attribute, recommendation, review, story and recently-viewed requests. Later variant changes
 * reach the page through the observer on the selected product, which reloads attributes, story and
 * gallery without fetching the product again. The image gallery advances through the shared
 * handler and the nextSlide runnable, which the pause, stop and destroy callbacks cancel. Each
 * RxJava subscription is added to the dispose bag.
 */
package com.jaldeFen.android.renew.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.PromoBannerAdapter;
import com.jaldeFen.android.databinding.FragmentProductDetailRenewBinding;
import com.jaldeFen.android.realmModel.RecentViewedRealmObject;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity;
import com.jaldeFen.android.renew.activity.ProductReviewRenewActivity;
import com.jaldeFen.android.renew.activity.ProductReviewRenewActivity_;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.ProductDetailAttributeListAdapter;
import com.jaldeFen.android.renew.adapter.ProductDetailReviewListNonScollLoadAdapter;
import com.jaldeFen.android.renew.adapter.ProductPropertyRenewAdapter;
import com.jaldeFen.android.renew.adapter.ProductRecommendationAdapter;
import com.jaldeFen.android.renew.customviews.BannerViewRenewPager;
import com.jaldeFen.android.renew.customviews.OnChildViewShowControlScrollListener;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;
import com.jaldeFen.android.renew.datastructure.ProductLongImageResponse;
import com.jaldeFen.android.renew.datastructure.ProductReviewResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.datastructure.WebContentsResponse;
import com.jaldeFen.android.renew.datastructure.request.GetRecentlyProductsRequest;
import com.jaldeFen.android.renew.datastructure.request.ReviewFeedBackRequest;
import com.jaldeFen.android.renew.newVM.ProductViewModel;
import com.jaldeFen.android.renew.utils.APITypeRenewUtil;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.AIQUAHelper;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.EmarsysUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.GATrackerUtil;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.UrlUtil;

import io.reactivex.Observable;
import io.realm.Realm;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

public class ProductDetailRenewFragment extends RevampStrawberryFragment implements BannerViewRenewPager.onBannerItemClickListener {
    /**
     * Tag string that other code can use to refer to this fragment.
     */
    public static final String TAG = "ProductDetailRenewFragment";
    /**
     * Binding for the whole layout; created in onCreateView and used by every method after that.
     */
    private FragmentProductDetailRenewBinding dataBinding;
    /**
     * View model built in onCreateView; it holds the product response, the selected variant, the
     * review response, the promo banners and the chosen amount, and is shared with the property
     * dialog and the host activity.
     */
    private ProductViewModel vm;
    private ProductPropertyRenewAdapter productPropertyAdapter;
    /**
     * Attribute list adapter; created lazily by the product or attribute callback that first has
     * data, then reused, so a later attribute response only swaps its list.
     */
    private ProductDetailAttributeListAdapter adapter;
    /**
     * Adapter for the short review list; stays null until a review response with at least one item
     * arrives, which is why updateReviewData checks it first.
     */
    private ProductDetailReviewListNonScollLoadAdapter reviewAdapter;
    /**
     * True when the current locale lays text out right to left; decides which end of the variant
     * strip gets the outer margin.
     */
    private boolean isRTL;
    /**
     * Handler bound to the looper of the thread that creates the fragment; it runs the gallery
     * auto-advance and the delayed hide of the add-to-bag message.
     */
    private Handler handler = new Handler();
    /**
     * Moves the gallery one page on; built in initView and posted with a 3000 ms delay, so it is
     * removed before each new post and whenever the fragment pauses or stops.
     */
    private Runnable nextSlide;
    /**
     * Comment IDs the user already marked as helpful, read from storage; clicks on these reviews
     * are ignored so one user adds at most one vote per review.
     */
    private ArrayList<Integer> commendIdList;
    /**
     * Set while the add-to-bag message is shown, so repeated taps during the slide and the 5 s
     * hold do not restart the animation.
     */
    private boolean isLoadingAddToBagMsg = false;
    /**
     * The banner pager's first child cast to RecyclerView; set in setPromoBannerView and used for
     * scrolling, touch and scroll listeners.
     */
    private RecyclerView promoBannerRecyclerView;
    private PromoBannerAdapter promoBannerAdapter;
    /**
     * ID of the product shown; comes from the "productId" argument and is replaced when the server
     * returns a "/details/" redirect.
     */
    protected String mProductId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container; the fragment manager
        // attaches the returned root.
        dataBinding = FragmentProductDetailRenewBinding.inflate(inflater, container, false);
        // A fresh view model per fragment instance, so two detail pages never share selection
        // state.
        vm = new ProductViewModel();
        // getArguments() must be non-null and hold "productId"; without arguments this line throws
        // and the page cannot open.
        mProductId = getArguments().getString("productId");
        // Uses the configuration locale to tell whether the layout runs right to left.
        isRTL = TextUtilsCompat.getLayoutDirectionFromLocale(mActivity.getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_RTL;

        // The share action works only when the region is "cn" and the user is logged in; in any
        // other case the click does nothing.
        vm.setOnFranchiseClickListener(view -> {
          if (SettingUtil.shared.getRegion().equalsIgnoreCase("cn")&&AppCom.isLogin(mActivity)) {
            setClickable(() -> {
              Intent intent = new Intent(Intent.ACTION_SEND);
              intent.setType("text/plain");
              // Builds the shared text as the base URL plus the locale variant and
              // "/landpage?sharecode=" with the stored share code, then "&url=" and the full
              // product URL made the same way from the selected variant's target URL.
              intent.putExtra(Intent.EXTRA_TEXT,  UrlUtil.addBaseUrl(SettingUtil.shared.getLocaleVariant()+"/landpage?sharecode="+ sharedPreferences.getString("userShareCode", "") + "&url=" + UrlUtil.addBaseUrl(SettingUtil.shared.getLocaleVariant()+vm.getSelectedProd().getValue().getTargetUrl().getAsUrl())));
              // Adds the new-task flag to the send intent before it is wrapped in the chooser.
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              // With no app able to handle the chooser, ActivityNotFoundException is caught and
              // the tap has no effect.
              try {
                startActivity(Intent.createChooser(intent, ""));
              } catch (ActivityNotFoundException ex) {
              }
            });
          }
        });
        // Shows the share entry under the same region-and-login condition the click handler
        // checks, so the button and its action agree.
        dataBinding.setIsShowFranchise(SettingUtil.shared.getRegion().equalsIgnoreCase("cn")&&AppCom.isLogin(mActivity));

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the views are wired before the product request starts, since the product
        // callback assumes listeners and the banner are set up.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        callGetProductAPI();
        // Logged-in users send a viewItem call with the product ID; its result is ignored, the
        // subscription only goes to the dispose bag.
        if(AppCom.isLogin(mActivity)){
            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                    .viewItem(Integer.valueOf(mProductId),1)
                    .subscribe());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so after the user returns from login or registration the hint
        // switches from the link text to the discount level text.
        showDiscountHint();
    }

    /**
     * Loads web content items for the promo banner; an empty list hides the banner block,
     * otherwise the list goes to the view model before the pager is built from it. Errors are
     * swallowed and leave the block as the layout defines it.
     */
    private void getPromoBannerAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getWebContents().subscribe(
          res -> {

              if (res.size() == 0) {
                  dataBinding.vPromoBanner.llBanner.setVisibility(View.GONE);

              } else {
                  dataBinding.vPromoBanner.llBanner.setVisibility(View.VISIBLE);
                  // setPromoBannerView reads the list back from the view model, so it must be
                  // stored before that call.
                  vm.setPromoBannerList(res);
                  setPromoBannerView();

              }
          },throwable -> {

          }
        ));
    }

    /**
     * Builds the promo pager from the view model's list, sizes it from the first banner image,
     * wires click routing and sets the page transformer.
     */
    private void setPromoBannerView() {
        List<GetIndexContentResponse.TopBannerItemData> bannerlist = new ArrayList<>();
        // Each web content item contributes its banner data, keeping the server order, so position
        // N in the pager matches item N in the list.
        for (WebContentsResponse webContents : vm.getPromoBannerList().getValue()
        ) {
            bannerlist.add(webContents.getBanner());
        }
        // The dot indicator only makes sense with two or more banners; a single banner hides it.
        if (vm.getPromoBannerList().getValue().size() > 1) {
            dataBinding.vPromoBanner.rviBannerIndicator.setVisibility(View.VISIBLE);
        } else {
            dataBinding.vPromoBanner.rviBannerIndicator.setVisibility(View.GONE);
        }

        // The pager's first child is cast to RecyclerView; the scroll and click code below relies
        // on that cast holding.
        promoBannerRecyclerView = (RecyclerView) dataBinding.vPromoBanner.vp2Banner.getChildAt(0);
        promoBannerAdapter = new PromoBannerAdapter(bannerlist, promoBannerRecyclerView, dataBinding.vPromoBanner.rviBannerIndicator);
        Handler mHandle = new Handler();
        // Only the first banner's image decides the pager height; the URL is trimmed before use.
        if (vm.getPromoBannerList().getValue() != null && vm.getPromoBannerList().getValue().size() > 0) {
            String cacheUrl = vm.getPromoBannerList().getValue().get(0).getBanner().getImageUrlMobile().trim();
            Executors.newSingleThreadExecutor().execute(
              ()->{
                  String imgUrl = cacheUrl;
                      // Relative image paths get the picture domain prepended, adding a "/" only
                      // when missing: "img/a.png" becomes domain + "/img/a.png", while
                      // "/img/a.png" is joined as it is.
                      if (!imgUrl.startsWith("http")) {
                          imgUrl = AppCom.getPicDomain() + (imgUrl.startsWith("/") ? "" : "/") + imgUrl;
                      }
                      Glide.with(mActivity).load(imgUrl).into(new CustomTarget<Drawable>() {
                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                          }

                          @Override
                          public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                              // The size change is posted through mHandle, so the layout params
                              // are set on the thread that ran setPromoBannerView rather than
                              // inside the Glide callback.
                              mHandle.post(() -> {
                                  int width = Constant.SCREEN_WIDTH;
                                  // Keeps the image's aspect ratio at full screen width; for
                                  // example a 750 by 300 image on a 1080 px wide screen gives 1080
                                  // × 0.4 = 432 px of height.
                                  float height = width * ((float) resource.getIntrinsicHeight() / resource.getIntrinsicWidth());
                                  dataBinding.vPromoBanner.vp2Banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) height));
                              });
                          }
                      });

              });
        }

        dataBinding.vPromoBanner.vp2Banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removes itself first, so the start-position scroll runs once, after the first
            // layout, and not on every later layout pass.
            dataBinding.vPromoBanner.vp2Banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Scrolls to the position the PromoBannerAdapter reports as its start, rather than to
            // index 0.
            promoBannerRecyclerView.scrollToPosition(((PromoBannerAdapter) promoBannerRecyclerView.getAdapter()).getStartPosition());
        }
    });

        // Returning false never consumes a touch, so swipes still reach the RecyclerView.
        promoBannerRecyclerView.setOnTouchListener((v, event) -> false);
        promoBannerRecyclerView.addOnScrollListener(new OnChildViewShowControlScrollListener(
          view -> promoBannerRecyclerView.getChildViewHolder((View) view),
          view -> promoBannerRecyclerView.getChildViewHolder((View) view)
        ));

        // Clicks route by banner type; the local clickable flag blocks a second tap until 300 ms
        // after the first one has been handled.
        promoBannerAdapter.setOnItemClickListener((view, position) -> {
            if (clickable) {
                clickable = false;

                // A position outside the current list, or an empty list, just ends the click
                // without any navigation.
                if (vm.getPromoBannerList().getValue().isEmpty() || position >= vm.getPromoBannerList().getValue().size()) {
                } else {
                    GetIndexContentResponse.TopBannerItemData banner = vm.getPromoBannerList().getValue().get(position).getBanner();
                    // Routes starting with the partner address get "{account_id}" and
                    // "{account_name}" replaced and open in the in-app web view. Logged-in users
                    // send the stored hashed email and full name; guests send a new random UUID on
                    // each click and the name "guest".
                    if (banner.getTargetUrl() != null && banner.getTargetUrl().getRoute() != null && banner.getTargetUrl().getRoute().startsWith("https://www.partner.example")) {
                        String route = banner.getTargetUrl().getRoute();
                        String uId = AppCom.isLogin(mActivity) ? sharedPreferences.getString("userHashEmail", "") : UUID.randomUUID().toString();
                        String uName = AppCom.isLogin(mActivity) ? sharedPreferences.getString("userFullName", "") : "guest";
                        // Only the name is URL-encoded; the account ID is inserted as it is.
                        String url = route.replace("{account_id}", uId).replace("{account_name}", URLEncoder.encode(uName));
                        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);

                    } else {
                        // A non-empty promo landing route takes priority over the target URL and
                        // is first resolved through getDeepLink.
                        if (banner.getPromoLandingRoute() != null && !banner.getPromoLandingRoute().isEmpty()) {
                            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                              .getDeepLink(banner.getPromoLandingRoute())
                              .subscribe(getDeepLinkResponse -> {
                                  // Deep link type "2" is handed to callRequiredAPI with the
                                  // returned route; any other type goes through checkLink as a
                                  // type "13" target wrapping the landing route, or the banner's
                                  // own target URL when no landing route exists.
                                  if (getDeepLinkResponse.getType().equals("2")) {
                                      APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "", getDeepLinkResponse.getRoute(), "", "", 0, "", "");
                                  } else {

                                      if (banner.getPromoLandingRoute() != null && !banner.getPromoLandingRoute().isEmpty()) {
                                          DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("13").url(banner.getPromoLandingRoute()));
                                      } else if (banner.getTargetUrl() != null) {
                                          DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), banner.getTargetUrl());
                                      }
                                  }

                              }, throwable -> {

                              }));
                        } else {
                            // Without a landing route, a non-empty target route is used: routes
                            // starting with "http" open directly in the web view, others are
                            // resolved by the server first.
                            if (banner.getTargetUrl() != null && banner.getTargetUrl().getRoute() != null && !banner.getTargetUrl().getRoute().isEmpty()) {
                                if (banner.getTargetUrl().getRoute().startsWith("http")) {
                                    String url = banner.getTargetUrl().getRoute();
                                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                    intent.putExtra("url", url);
                                    startActivity(intent);
                                } else {
                                          addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                                            .getDeepLink(banner.getTargetUrl().getRoute())
                                            .subscribe(getDeepLinkResponse -> {
                                                // Handled the same way as the landing-route branch:
                                                // type "2" calls callRequiredAPI, other types fall
                                                // back to checkLink.
                                                if (getDeepLinkResponse.getType().equals("2")) {
                                                    APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "", getDeepLinkResponse.getRoute(), "", "", 0, "", "");
                                                } else {

                                                    if (banner.getPromoLandingRoute() != null && !banner.getPromoLandingRoute().isEmpty()) {
                                                        DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("13").url(banner.getPromoLandingRoute()));
                                                    } else if (banner.getTargetUrl() != null) {
                                                        DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), banner.getTargetUrl());
                                                    }
                                                }

                                            }, throwable -> {

                                            }));
                                }
                            }
                        }

                    }
                }

                // Re-enables clicks 300 ms after the handler ran, whatever branch was taken,
                // including the out-of-range case.
                new Handler().postDelayed(() -> clickable = true, 300);
            }

        });

        // The adapter is attached only after the click listener is in place, so the first rendered
        // pages already route taps.
        dataBinding.vPromoBanner.vp2Banner.setAdapter(promoBannerAdapter);
        // Keeps two pages each side built and held in memory so neighbouring banners are ready
        // when swiped in.
        dataBinding.vPromoBanner.vp2Banner.setOffscreenPageLimit(2);
        // Zero padding with clipToPadding off lets pages draw to the full width of the
        // RecyclerView.
        promoBannerRecyclerView.setPadding(0, 0, 0, 0);
        promoBannerRecyclerView.setClipToPadding(false);
        // Width divided by the same width gives 1 for any non-zero width, so itemScale is 1.
        float itemScale = (float) Constant.SCREEN_WIDTH / (float) Constant.SCREEN_WIDTH;

        // The transformer takes the larger of itemScale and 1 − |position|; with itemScale at 1, a
        // page at position 0.5 gets max(1, 0.5) = 1 and keeps full size.
        dataBinding.vPromoBanner.vp2Banner.setPageTransformer((page, position) -> {
            if (position <= 1) {
                // Modify the default slide transition to shrink the page as well
                float scaleVal = Math.max(itemScale, 1 - Math.abs(position));
                page.setScaleX(scaleVal);
                page.setScaleY(scaleVal);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setScaleX(itemScale);
                page.setScaleY(itemScale);
            }
        });
    }

    /**
     * Three outcomes: a logged-in New or Repeat customer sees their discount level and rate; any
     * other logged-in role hides the hint and its icon; a guest sees text with tappable login and
     * register links.
     */
    private void showDiscountHint() {
        if(AppCom.isLogin(mActivity)){
            // The role comes from the stored "userRoleType" and is compared without regard to case
            // against the CustomerRoleType names.
            String customerRoleType = sharedPreferences.getString("userRoleType", "");
            if(customerRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.New.toString())||
                    customerRoleType.equalsIgnoreCase(GetCartResponse.CustomerRoleType.Repeat.toString())){
                // Level and rate are cached on the host activity, so only the first resume with an
                // empty level asks the server; later resumes reuse the stored strings.
                if(StringUtil.isEmpty(((ProductDetailRenewActivity)mActivity).userDiscountLevel)||StringUtil.isEmpty(((ProductDetailRenewActivity)mActivity).userDiscountLevel)){
                    addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                            .getUser()
                            .subscribe(getUserResponse -> {
                                int level;
                                // Maps the total order count to a level: 20 or more gives 5, 10 to
                                // 19 gives 4, 6 to 9 gives 3, 4 or 5 gives 2, 2 or 3 gives 1,
                                // under 2 gives 0. For example 7 orders gives level 3.
                                if(getUserResponse.getTotalOrder()>=20){
                                    level = 5;
                                }else if(getUserResponse.getTotalOrder()>=10){
                                    level = 4;
                                }else if(getUserResponse.getTotalOrder()>=6){
                                    level = 3;
                                }else if(getUserResponse.getTotalOrder()>=4){
                                    level = 2;
                                }else if(getUserResponse.getTotalOrder()>=2){
                                    level = 1;
                                }else{
                                    level = 0;
                                }
                                ((ProductDetailRenewActivity)mActivity).userDiscountLevel = String.valueOf(level);
                                ((ProductDetailRenewActivity)mActivity).userDiscountRate = String.valueOf(getUserResponse.getPointsRate());
                                // arr812 is formatted with the level and the points rate in that
                                // order.
                                dataBinding.tvEarnDiscountHint.setText(String.format(mActivity.getString(R.string.arr812),((ProductDetailRenewActivity)mActivity).userDiscountLevel, ((ProductDetailRenewActivity)mActivity).userDiscountRate));
                    },throwable -> {
                        }));
                }else{
                    dataBinding.tvEarnDiscountHint.setText(String.format(mActivity.getString(R.string.arr812),((ProductDetailRenewActivity)mActivity).userDiscountLevel, ((ProductDetailRenewActivity)mActivity).userDiscountRate));
                }
                dataBinding.tvEarnDiscountHint.setVisibility(View.VISIBLE);
                // The logged-in icon loads from a fixed URL; the guest branch below loads a
                // different one.
                ImageUtil.PicassoLoadUrl("https://cdn.store.example/images/icon-lightbox-user@3x.png", dataBinding.ivLightBox);
            }else{
                dataBinding.llLightBox.setVisibility(View.GONE);
                dataBinding.ivLightBox.setVisibility(View.GONE);
                dataBinding.tvEarnDiscountHint.setVisibility(View.GONE);
            }

        }else{
            String textLogin = mActivity.getString(R.string.arr796);
            String textRegister = mActivity.getString(R.string.arr341);
            // Both link labels are joined as "login/register" and placed into the arr811 text,
            // which must contain them so the spans below can find them.
            String hiText = textLogin+"/"+textRegister;
            String discountText = String.format(mActivity.getString(R.string.arr811),hiText);

            SpannableString spannableString = new SpannableString(discountText);
            ClickableSpan clickableSpanLogin =new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Both links open the login screen; the register link adds "toRegisterPage" =
                    // true to the intent.
                    Intent intent = new Intent(mActivity, LoginRenewActivity.class);
                    mActivity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    // Both spans draw underlined black text in place of the default link colour.
                    ds.setColor(getResources().getColor(R.color.black));
                }
            };
            ClickableSpan clickableSpanRegister =new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mActivity, LoginRenewActivity.class);
                    intent.putExtra("toRegisterPage", true);
                    mActivity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(getResources().getColor(R.color.black));
                }
            };

            // Span bounds come from the first occurrence of each label in the formatted text; for
            // a label "Login" found at index 12, the span covers characters 12 to 17.
            int indexStartLogin = discountText.indexOf(textLogin);
            int indexStartRegister = discountText.indexOf(textRegister);
            int lengthLogin = textLogin.length();
            int lengthRegister = textRegister.length();

            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // edge.
            spannableString.setSpan(clickableSpanLogin, indexStartLogin, indexStartLogin + lengthLogin, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpanRegister, indexStartRegister, indexStartRegister + lengthRegister, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.tvEarnDiscountHint.setText(spannableString);
            // LinkMovementMethod makes the ClickableSpans respond to taps; without it they only
            // draw.
            dataBinding.tvEarnDiscountHint.setMovementMethod(LinkMovementMethod.getInstance());

            dataBinding.tvEarnDiscountHint.setVisibility(View.VISIBLE);
            ImageUtil.PicassoLoadUrl("https://cdn.store.example/images/icon-lightbox-login@3x.png", dataBinding.ivLightBox);
        }
    }

    /**
     * Records the current product with the current time in the local Realm store for guests;
     * synchronized so two calls on one instance never run their transactions at the same time.
     */
    private synchronized void addRecentViewed(){
        Realm realm = RealmHelper.shared.create();
        realm.executeTransaction(realm1 -> {
            RecentViewedRealmObject recentViewedRealmObject = new RecentViewedRealmObject();
            recentViewedRealmObject.setProdID(mProductId);
            recentViewedRealmObject.setViewDate(Calendar.getInstance().getTime());
            // copyToRealmOrUpdate updates an existing object with the same primary key instead of
            // adding a second copy.
            realm1.copyToRealmOrUpdate(recentViewedRealmObject);
        });
        // The instance from RealmHelper is closed right after the transaction, which has already
        // committed.
        realm.close();
    }
    /**
     * Comma-joined IDs sent in the request; written in flatMap and read in the subscriber to
     * restore the local order of the results.
     */
    String prodIds = null;

    /**
     * Guest version of recently viewed: reads stored IDs from Realm, keeps the first 20, fetches
     * those products and sorts the reply back into local order.
     */
    private void getLocalRecentProducts(){
        // The Realm instance stays open until the subscriber's success or error branch closes it,
        // since the stored items are read through it.
        Realm realm = RealmHelper.shared.create();
        addToDisposeBag(Observable.fromIterable(RecentViewedRealmObject.getAllValidItem(realm))
                .map(RecentViewedRealmObject::getProdID)
                .toList()
                .map(s->{
                    List<String> filterList = new ArrayList<>();
                    // Items at index 20 and above are collected and then removed, so at most 20
                    // IDs remain; for example 25 IDs leave indices 0 to 19.
                    for (int i=0;i<s.size();i++){
                        if(i>19){
                            filterList.add(s.get(i));
                        }
                    }
                    if(filterList.size()>0){
                        s.removeAll(filterList);
                    }
                    return s;
                })
                .map(strings -> TextUtils.join(",",strings))
                .toObservable()
                .flatMap(s->{
                    prodIds = s;
                    // With no stored IDs the request is skipped and an empty response passes on.
                    if(prodIds.length()>0){
                        return WebServiceModelRenew.getInstance(mActivity)
                                .getProductListByIds(Integer.valueOf("8"), prodIds,SettingUtil.shared.getCurrencyId());
                    }
                    return Observable.just(new ProductListResponse());
                })
                .subscribe(response -> {
                    realm.close();
                    // Walks the IDs in stored order and takes the first returned product with a
                    // matching ID, so the list follows local order.
                    String[] prodIdArray = this.prodIds.split(",");
                    List<ProductItem> filterList = new ArrayList<>();

                    for (int i=0;i<prodIdArray.length;i++){
                        for (ProductItem productItem :response.getProds()
                        ) {
                            // The product on screen is left out of its own recently-viewed row.
                            if(productItem.getProdID().equalsIgnoreCase(prodIdArray[i])&&!mProductId.equalsIgnoreCase(prodIdArray[i])){
                                filterList.add(productItem);
                                break;
                            }
                        }
                    }

                    response.setProds(filterList);
                    handleRecentlyProducts(response);

                },throwable -> {
                    realm.close();
                }));
    }

    /**
     * Sets click handlers, WebView settings, gallery options and strike-through prices; none of
     * these need product data until clicked.
     */
    private void initView(@NonNull View view) {
        dataBinding.llTaxMsg.setOnClickListener(view1 ->
                setClickable(()->{
                    // The tax row does something only when both the tax message and the tax
                    // content are set.
                    if (!StringUtil.isEmpty(vm.getSelectedProd().getValue().getTaxMsg()) && !StringUtil.isEmpty(vm.getSelectedProd().getValue().getTaxContent())) {
                        // Content starting with the store address or "/" is treated as a link:
                        // paths containing "/delivery" open the delivery page, others show in a
                        // web view dialog; any other content shows as plain text in a message
                        // dialog.
                        if (vm.getSelectedProd().getValue().getTaxContent().startsWith("https://www.store.example/") || vm.getSelectedProd().getValue().getTaxContent().startsWith("/")) {
                            if (vm.getSelectedProd().getValue().getTaxContent().contains("/delivery")) {
                                Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                intent.putExtra("page", "delivery");
                                mActivity.startActivity(intent);
                            } else {
                                DialogUtil.showWebViewDialog(mActivity, vm.getSelectedProd().getValue().getTaxContent(), ((RevampBaseActivity) mActivity).getUrlHandleWebViewClient(false));
                            }
                        } else {
                            DialogUtil.showMessageDialog(mActivity, "", vm.getSelectedProd().getValue().getTaxContent());
                        }
                    }
                }));
        dataBinding.llSeeAllShadeScope.setOnClickListener(view1 -> {
            // The property dialog gets this fragment's view model, so a variant picked there
            // changes the selected product seen by the observer here.
            ProductDetailPropertyRenewDialogFragment dialogFragment = new ProductDetailPropertyRenewDialogFragment();
            dialogFragment.setViewModel(vm);
            dialogFragment.show(getChildFragmentManager(),"ProductDetailPropertyRenewDialogFragment");
        });
        // Story WebView settings: JavaScript on, wide viewport with overview mode so the content
        // fits the width, and built-in zoom.
        dataBinding.wvProductStory.getSettings().setJavaScriptEnabled(true);
        dataBinding.wvProductStory.getSettings().setUseWideViewPort(true);
        dataBinding.wvProductStory.getSettings().setLoadWithOverviewMode(true);
        dataBinding.wvProductStory.getSettings().setBuiltInZoomControls(true);
        dataBinding.banner.setFullDisplay(false);
        dataBinding.banner.setShowIndicator(true);
        dataBinding.banner.setZoomable(false);
        // Banner taps call onBannerItemClicked on this fragment.
        dataBinding.banner.setListener(this);
        nextSlide = () -> dataBinding.banner.setNextItem();
        // Posted so the scroll to the top runs after the first layout, when the scroll view has
        // its size.
        dataBinding.nsvMain.post(() -> {
            if (dataBinding.nsvMain != null) {
                dataBinding.nsvMain.scrollTo(0, 0);
            }
        });

        dataBinding.rlAddToBagMsg.setOnClickListener(view1 -> {
            GATrackerUtil gaTrackerUtil = GATrackerUtil.getInstance();
            // Sends a "ShopCart" event under this class name before the host opens the bag.
            gaTrackerUtil.sendAllPagesEvent(getClass().getSimpleName(),"ShopCart");
            ((ProductDetailRenewActivity) mActivity).goToBag();
        });
        // Loads the already-marked comment IDs before any review list exists, so the first review
        // click can check it.
        commendIdList = AppCom.getCommendIdList(getContext());
        dataBinding.tvBrandName.setOnClickListener(view1 -> setClickable(() -> {
            // Opens the brand page as a type "6" target only when the brand ID is non-empty.
            if (!StringUtil.isEmpty(vm.getSelectedProd().getValue().getBrand().getBrandId())) {
                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("6").brandId(vm.getSelectedProd().getValue().getBrand().getBrandId()));
        }}));

        dataBinding.rlTag1.setOnClickListener(view1 -> {
            // The ribbon tag opens its URL as a type "13" target only when a ribbon with a
            // non-empty URL exists.
            if (vm.getSelectedProd().getValue().getRibbon() != null && !StringUtil.isEmpty(vm.getSelectedProd().getValue().getRibbon().getUrl())) {
                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("13").url(vm.getSelectedProd().getValue().getRibbon().getUrl()));
            }
        });
        // ORing the flag keeps the existing paint flags while adding strike-through.
        dataBinding.tvRetailPriceTxt.setPaintFlags(dataBinding.tvRetailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        dataBinding.tvRetailPrice.setPaintFlags(dataBinding.tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // tvPrice2 receives tvRetailPriceTxt's flags with strike-through added.
        dataBinding.tvPrice2.setPaintFlags(dataBinding.tvRetailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        dataBinding.rlMerchantTag.setOnClickListener(view1 ->
                ((RevampBaseActivity) mActivity).showMerchantDescription(true));

    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering plays from_x_end and leaving plays to_x_end, for every transit type.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    /**
     * Loads per-variant attributes: sold message, low stock message and highlights. Errors are
     * ignored and leave the previous state on screen.
     */
    private void callGetProductAttributeAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                .getProductDetailAttributes(Integer.valueOf(vm.getSelectedProd().getValue().getProdID()),SettingUtil.shared.getCurrencyId())
                .subscribe(response -> {
                    if (StringUtil.isEmpty(response.getSoldMsg())) {
                        dataBinding.rlSoldMsg.setVisibility(View.GONE);
                    } else {
                        dataBinding.rlSoldMsg.setVisibility(View.VISIBLE);
                        dataBinding.tvSoldMsg.setText(response.getSoldMsg());
                        // The close button only hides the sold message; it comes back on the next
                        // attribute response that carries one.
                        dataBinding.ivSoldMsgClose.setOnClickListener(view -> dataBinding.rlSoldMsg.setVisibility(View.GONE));
                    }
                    if(StringUtil.isEmpty(response.getLowStockMsg())){
                        // An empty low stock message is stored as "" in the binding rather than
                        // null.
                        dataBinding.setLowStockMsg("");
                    }else{
                        dataBinding.setLowStockMsg(response.getLowStockMsg());
                    }

                    if (response.getHighlights() != null && response.getHighlights().size() > 0) {
                        // Highlights replace the selected variant's attributes only when the list
                        // is non-empty; an empty or missing list keeps the old ones.
                        vm.getSelectedProd().getValue().setAttributes(response.getHighlights());
                        if (adapter == null) {
                            adapter = new ProductDetailAttributeListAdapter(getContext(), vm.getSelectedProd().getValue().getAttributes(), mActivity);
                            dataBinding.rvAttributes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            dataBinding.rvAttributes.setAdapter(adapter);
                        } else {
                            adapter.setList(vm.getSelectedProd().getValue().getAttributes());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                }));

    }

    private void callProductRecommendationAPI() {
        // Falls back to mProductId when the selected variant's ID is empty.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getProductRecommendation(1,Integer.valueOf(vm.getSelectedProd().getValue().getProdID().isEmpty()?mProductId:vm.getSelectedProd().getValue().getProdID()), ((RevampBaseActivity) mActivity).getUserSalesType()
                        , ((RevampBaseActivity) mActivity).getDeepLinkPType(),SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                            setRetryCallBack(this::callProductRecommendationAPI);
                            // The progress bar shows on subscribe and hides on terminate, which
                            // covers both success and error.
                            dataBinding.pbProductRecommendation.setVisibility(View.VISIBLE);
                        }
                )
                .doOnTerminate(() -> dataBinding.pbProductRecommendation.setVisibility(View.GONE))
                .subscribe(products -> {
                    for (ProductItem product : products) {
                        // Each product's wish flag is set from the current wishlist before the row
                        // is built.
                        product.setWish(AppCom.checkIsInWishList(product));
                    }

                    // Only an empty result leaves the section as it was; any result replaces the
                    // adapter with a new one.
                    if (products.size() > 0) {
                        dataBinding.llProductRecommendation.setVisibility(View.VISIBLE);
                    }
                    ProductRecommendationAdapter adapter = new ProductRecommendationAdapter(mActivity, products);
                    dataBinding.rvProductRecommendation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    dataBinding.rvProductRecommendation.setAdapter(adapter);

                }, throwable -> {

                }));
    }

    private void callGetRecentlyProductsAPI() {
        // Logged-in users get the list from the server; guests fall back to the IDs kept in local
        // Realm storage.
        if(AppCom.isLogin(mActivity)){
            GetRecentlyProductsRequest recentlyProductsRequest = new GetRecentlyProductsRequest();
            recentlyProductsRequest.setPage(1);
            // The request carries page 1, the user's sales type and the deep link price type,
            // serialised to JSON.
            recentlyProductsRequest.setPriceType(((RevampBaseActivity) mActivity).getUserSalesType());
            recentlyProductsRequest.setCookiePriceType(((RevampBaseActivity) mActivity).getDeepLinkPType());
            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                            .getRecentlyViewedProductList(
                              new Gson().toJson(recentlyProductsRequest),SettingUtil.shared.getCurrencyId()
                            )
                            .doOnSubscribe(disposable ->
                              dataBinding.pbProductRecently.setVisibility(View.VISIBLE)
                            )
                            .doOnTerminate(() -> dataBinding.pbProductRecently.setVisibility(View.GONE))
                            .subscribe(response -> {
                                handleRecentlyProducts(response);
                            }, throwable -> {

                            })
            );
        }else {
            getLocalRecentProducts();
        }
    }

    /**
     * Shared by the server and local paths; a null or empty product list leaves the section
     * hidden.
     */
    private void handleRecentlyProducts(ProductListResponse response){
        if (response.getProds() != null && response.getProds().size() > 0) {
            for (ProductItem product : response.getProds()) {
                product.setWish(AppCom.checkIsInWishList(product));
            }
            dataBinding.llProductRecently.setVisibility(View.VISIBLE);
            ProductRecommendationAdapter adapter = new ProductRecommendationAdapter(mActivity, response.getProds());
            dataBinding.rvProductRecently.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            dataBinding.rvProductRecently.setAdapter(adapter);
        }
    }

    /**
     * Copies helpful counts from the review screen into the first items, up to three; for example
     * two values update items 0 and 1 only.
     */
    public void updateReviewData(ArrayList<String> yesNos) {
        if (reviewAdapter != null) {
            if (yesNos.size() > 0) {

                reviewAdapter.getReviewItems().get(0).setYesCount(yesNos.get(0));
            }
            if (yesNos.size() > 1) {
                reviewAdapter.getReviewItems().get(1).setYesCount(yesNos.get(1));
            }
            if (yesNos.size() > 2) {
                reviewAdapter.getReviewItems().get(2).setYesCount(yesNos.get(2));
            }

            // The marked IDs are reloaded, because the review screen may have changed them.
            commendIdList = AppCom.getCommendIdList(getContext());
            reviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the helpful vote for the review at pos. A false reply undoes the local increment and
     * removes the comment ID from the marked list; errors go to the shared error observer.
     */
    public void callReviewFeedBackAPI(int pos, ProductReviewResponse response, ProductReviewResponse.ProductReviewItem item) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .reviewFeedBack(
                        new Gson().toJson(new ReviewFeedBackRequest(Integer.parseInt(response.getReviews().get(pos).getCommentID())))
          )
                .doOnSubscribe(disposable -> setRetryCallBack(() -> callReviewFeedBackAPI(pos, response, item)))
                .subscribe(yes -> {
                    if (!yes) {
                        // Subtracts one from the stored count string, so "13" goes back to "12"
                        // after a rejected vote.
                        item.setYesCount(String.valueOf(Integer.parseInt(item.getYesCount()) - 1));
                        reviewAdapter.notifyItemChanged(pos);
                        AppCom.removeReviewCommendFeedback(getContext(), Integer.parseInt(item.getCommentID()), commendIdList);
                    }
                }, getErrorObserver()));
    }

    public void callProductReviewAPI() {
        // Uses mProductId when the selected variant's ID is empty.
        String prodId= vm.getSelectedProd().getValue().getProdID().isEmpty()?mProductId:vm.getSelectedProd().getValue().getProdID();
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
          .getProductReview(prodId, 1, 3)
                .doOnSubscribe(disposable -> setRetryCallBack(this::callProductReviewAPI))
                .subscribe(response -> {
                    // A null review list is swapped for an empty one, so the size check and the
                    // adapter never see null.
                    if (response.getReviews() == null) {
                        response.setReviews(new ArrayList<ProductReviewResponse.ProductReviewItem>());
                    }
                    vm.setProductReviewResponse(response);
                    if (response.getReviews().size() > 0) {
                        dataBinding.llProductReview.setVisibility(View.VISIBLE);
                        dataBinding.tvAllReviews.setVisibility(View.VISIBLE);
                        // "All reviews" opens the review screen in read mode, with isWriteReview
                        // false.
                        dataBinding.tvAllReviews.setOnClickListener(view -> writeReview( false));

                        // A new adapter is built for each response and its click listener set
                        // right away, before it is attached.
                        reviewAdapter = new ProductDetailReviewListNonScollLoadAdapter(getContext(), response.getReviews());
                        setReviewAdapterClickListener();
                        dataBinding.rvProductReview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        dataBinding.rvProductReview.setAdapter(reviewAdapter);
                    } else {
                        dataBinding.llProductReview.setVisibility(View.GONE);
                        dataBinding.tvAllReviews.setVisibility(View.GONE);
                    }
                }, throwable -> {

                }));
    }

    private void setReviewAdapterClickListener() {
        reviewAdapter.setOnItemClickListener((view, pos) -> {
            ProductReviewResponse.ProductReviewItem item = reviewAdapter.getReviewItems().get(pos);
            // A vote counts only if the comment ID is not yet marked: the count rises at once, the
            // ID is stored and the server call follows, for example "12" shows "13" before the
            // reply.
            if (!commendIdList.contains(Integer.parseInt(item.getCommentID()))) {
                item.setYesCount(String.valueOf(Integer.parseInt(item.getYesCount()) + 1));
                AppCom.setReviewCommendFeedback(getContext(), Integer.parseInt(item.getCommentID()), commendIdList);
                reviewAdapter.notifyItemChanged(pos);
                callReviewFeedBackAPI(pos, vm.getProductReviewResponse(), item);
            }
        });
    }

    /**
     * Fetches long images for the product and attaches each one to the variant with the same ID,
     * so later variant switches can show the story without another request.
     */
    private void callProductStoryAPI() {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getProductLongImage(vm.getSelectedProd().getValue().getProdID())
                .doOnSubscribe(disposable -> setRetryCallBack(this::callProductStoryAPI))
                .subscribe(responses -> {
                    for (ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew prod : vm.getResponse().getValue().getProds()) {
                        for (int i = 0; i < responses.size(); i++) {
                            if (prod.getProdID().equals(responses.get(i).getProdId())) {
                                // Every matching entry is set in turn, so with duplicate IDs the
                                // last one in the response wins.
                                prod.setProductLongImage(responses.get(i));
                            }
                        }
                    }

                    selectProductStoryImage();
                }, throwable -> {

                }));
    }

    /**
     * Shows the story block only when the selected variant has a long image with non-empty HTML;
     * otherwise the block is hidden.
     */
    private void selectProductStoryImage() {
        ProductLongImageResponse productLongImageResponse = vm.getSelectedProd().getValue().getProductLongImage();
        if (null != productLongImageResponse && StringUtil.isNotEmpty(productLongImageResponse.getProdHTML())) {
            dataBinding.llProductStoryScope.setVisibility(View.VISIBLE);

            dataBinding.wvProductStory.setWebViewClient(new WebViewClient() {
                // Holds the latest WebView scale, starting at 1.0, so the expand action can turn
                // content height into pixels.
                float scale = 1.0f;

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The "see all" listener is set once the page has finished loading, so
                    // getContentHeight has a value.
                    dataBinding.tvSeeAllProductStory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dataBinding.tvSeeAllProductStory.getVisibility() == View.VISIBLE) {
                                ViewGroup.LayoutParams layout = dataBinding.wvProductStory.getLayoutParams();
                                // Content height is in CSS pixels and is multiplied by the scale;
                                // for example 2000 at scale 2.625 gives 5250 px.
                                layout.height = (int)(dataBinding.wvProductStory.getContentHeight() * scale);
                                dataBinding.wvProductStory.setLayoutParams(layout);
                                dataBinding.tvSeeAllProductStory.setVisibility(View.GONE);
                            }

                        }
                    });
                }

                @Override
                public void onScaleChanged(WebView view, float oldScale, float newScale) {
                    super.onScaleChanged(view, oldScale, newScale);
                    scale = newScale;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the WebView from following any link inside the story.
                    return true;
                }
            });

            // The style removes body margins and stretches images, videos and iframes to the full
            // width so they fit the screen.
            String htmlContent = "<style type=\"text/css\">\n" +
                    "body{ margin: 0; padding: 0; }\n" +
                    "iframe {\n" +
                    "width:100% !important;\n" +
                    "display:block;\n" +
                    "}\n" +
                    "img { width: 100%; display: block; }\n" +
                    "video { width: 100%; }\n" +
                    "</style>\n" +
                    "<body>\n" +
                    productLongImageResponse.getmProdHTML()
                    + "\n</body>";

            // A null base URL loads the HTML with no origin, so relative links in it do not
            // resolve against a site.
            dataBinding.wvProductStory.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);

            ViewGroup.LayoutParams layout = dataBinding.wvProductStory.getLayoutParams();
            // A layout height under 500 px, including wrap or match values below that, is raised
            // to 500 so the story has a visible preview before expanding.
            int minimumWebViewHeight = 500;
            if (layout.height < minimumWebViewHeight) {
                layout.height = minimumWebViewHeight;
                dataBinding.wvProductStory.setLayoutParams(layout);
            }
        } else {
            dataBinding.llProductStoryScope.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the product and sets up the page. A "/details/<id>" redirect swaps the ID and runs
     * again; other redirects go to the deep link handler; otherwise the response fills the view
     * model and starts the follow-up requests.
     */
    public void callGetProductAPI() {
        // An empty ID ends the call without any request.
        if(TextUtils.isEmpty(mProductId)){
            return;
        }
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
          .callGetProduct(Integer.valueOf(mProductId), ((RevampBaseActivity) mActivity).getUserSalesType(), ((RevampBaseActivity) mActivity).getDeepLinkPType(),SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(ProductDetailRenewFragment.this::callGetProductAPI);
                    // The ViewStub is inflated only on the first call; after that getViewStub
                    // returns null and the inflated view is reused.
                    if (dataBinding.vsLoading.getViewStub() != null) {
                        dataBinding.vsLoading.getViewStub().inflate();
                    }

                }).doOnTerminate(() -> {
                    // Hides the loading view on success and on error.
                    dataBinding.vsLoading.getRoot().setVisibility(View.GONE);
                })
                .subscribe(responseRenew -> {
                    String redirectURL = responseRenew.getRedirectURL();
                    if (!StringUtil.isEmpty(redirectURL)) {
                        if (redirectURL.startsWith("/details/")) {
                            // For a redirect such as "/details/123", mProductId becomes "123" and
                            // the request runs again with it.
                            mProductId = redirectURL.replace("/details/", "");
                            callGetProductAPI();
                        } else {
                            DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(), mActivity, redirectURL, null, getErrorObserver());
                        }
                    } else {
                        vm.setResponse(responseRenew);
                        // The selected variant is the one whose ID matches mProductId within the
                        // returned list.
                        vm.setSelectedProd(vm.getSelectedProdFromProds(mProductId));

                        FirebaseAnalyticsUtil.shared.trackViewProduct(vm.getSelectedProd().getValue());

                        vm.setOnAddTolBag(view -> {
                            if (view.getId() == R.id.llAddToBag) {
                                // Button type 4 opens a chat page in the web view instead of
                                // adding to the bag; other types add only when in stock.
                                if (vm.getSelectedProd().getValue().getButton() == 4) {
                                    setClickable(() -> {
                                        Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
                                        intent.putExtra("url", "https://tawk.to/chat/YOUR_PROPERTY_ID/YOUR_WIDGET_ID");
                                        startActivity(intent);
                                    });
                                } else if(!vm.getSelectedProd().getValue().isOutOfStock()) {
                                    addToBage(view);
                                }
                            }
                            if (view.getId() == R.id.tvWriteReview) {
                                if (AppCom.isLogin(getContext())) {
                                    writeReview(true);
                                } else {
                                    // Guests are sent to login with
                                    // WRITE_REVIEW_LOGIN_REQUEST_CODE, so the activity gets the
                                    // result.
                                    ActivityCompat.startActivityForResult(mActivity, new Intent(mActivity, LoginRenewActivity.class), ProductReviewRenewActivity.WRITE_REVIEW_LOGIN_REQUEST_CODE, null);
                                }
                            }

                        });
                        dataBinding.setVm(vm);
                        updateTitle();

                        dataBinding.banner.setSource(vm.getSelectedProd().getValue().getRES700Images(), 0);
                        // Each page change cancels the pending advance and schedules a new one
                        // 3000 ms later, so manual swipes reset the timer.
                        dataBinding.banner.addAutoSlider(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                handler.removeCallbacks(nextSlide);
                                handler.postDelayed(nextSlide, 3000L);
                            }
                        });
                        handler.postDelayed(nextSlide, 3000L);

                        // Builds the attribute list from the product response only if the
                        // attribute callback has not already made the adapter.
                        if (adapter == null) {
                            if (vm.getSelectedProd().getValue().getAttributes() != null && vm.getSelectedProd().getValue().getAttributes().size() > 0) {
                                adapter = new ProductDetailAttributeListAdapter(getContext(), vm.getSelectedProd().getValue().getAttributes(), mActivity);
                                dataBinding.rvAttributes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                dataBinding.rvAttributes.setAdapter(adapter);
                            }
                        }
                        // The analytics call reads the first image and the second attribute's
                        // values; any exception, such as a short list, is caught so the page keeps
                        // loading.
                        try {
                            AIQUAHelper.logProductViewed(vm.getSelectedProd().getValue().getProdID(),
                                    vm.getResponse().getValue().getProdCatgName(),
                                    vm.getSelectedProd().getValue().getProdName(),
                                    vm.getSelectedProd().getValue().getProductImages().get(0).getImage(),
                                    UrlUtil.addBaseUrl(vm.getSelectedProd().getValue().getUrl()),
                                    vm.getSelectedProd().getValue().getShopPrice(),
                                    vm.getSelectedProd().getValue().getAttributes().get(1).getValues().get(0).getValues().size() > 0 ? vm.getSelectedProd().getValue().getAttributes().get(1).getValues().get(0).getValues().get(0) : vm.getSelectedProd().getValue().getProdName());
                        } catch (Exception e) {

                        }
                        EmarsysUtil.trackItemView(vm.getSelectedProd().getValue().getProdID());


                        // Runs on every variant change for the activity's lifecycle: refreshes the
                        // wish flag, attributes, story, gallery, binding and PV value, and redraws
                        // the property strip.
                        vm.getSelectedProd().observe(mActivity, prodItem -> {
                            vm.getSelectedProd().getValue().setWish(AppCom.checkIsInWishList(prodItem));
                            callGetProductAttributeAPI();
                            selectProductStoryImage();
                            dataBinding.banner.setSource(vm.getSelectedProd().getValue().getRES700Images(), 0);
                            handler.postDelayed(nextSlide, 3000L);
                            dataBinding.setVm(vm);
                            getEhsPv(Integer.valueOf(prodItem.getProdID()));
                            if (productPropertyAdapter != null) {
                                productPropertyAdapter.notifyDataSetChanged();
                            }
                        });
                        dataBinding.nsvMain.setVisibility(View.VISIBLE);
                        // Out-of-stock products skip recommendations and reviews; the story and
                        // recently-viewed requests still run.
                        if (!vm.getSelectedProd().getValue().isOutOfStock()) {
                            callProductRecommendationAPI();
                            callProductReviewAPI();
                        }
                        callProductStoryAPI();
                        callGetRecentlyProductsAPI();

                        productPropertyAdapter = new ProductPropertyRenewAdapter(getContext(), vm);
                        dataBinding.rvColorSizeSample.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                // The first and last items get a 20 dp outer margin; in
                                // right-to-left layouts the sides swap because item 0 sits at the
                                // right edge.
                                int pos = parent.getChildLayoutPosition(view);
                                if (isRTL) {
                                    if (pos == 0) {
                                        outRect.right = DensityUtil.dp2px(20);
                                    } else if (pos == vm.getResponse().getValue().getProds().size() - 1) {
                                        outRect.left = DensityUtil.dp2px(20);
                                    }
                                } else {
                                    if (pos == 0) {
                                        outRect.left = DensityUtil.dp2px(20);
                                    } else if (pos == vm.getResponse().getValue().getProds().size() - 1) {
                                        outRect.right = DensityUtil.dp2px(20);
                                    }
                                }

                            }
                        });
                        dataBinding.rvColorSizeSample.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                        dataBinding.rvColorSizeSample.setAdapter(productPropertyAdapter);

                        //商家名称
                        dataBinding.llMerchant.setOnClickListener(v -> {
                            if (vm.getSelectedProd().getValue().getMerchant() != null) {
                                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), vm.getSelectedProd().getValue().getMerchant().getTargetUrl());
                            }
                        });
                        if (vm.getSelectedProd().getValue().getSaleMessage() != null && !StringUtil.isEmpty(vm.getSelectedProd().getValue().getSaleMessage().getSaleMsg())) {
                            // A promo code shows the copy row with the sale text and hides the
                            // plain line; without one, the plain sale text shows and the copy row
                            // is hidden.
                            if (!StringUtil.isEmpty(vm.getSelectedProd().getValue().getSaleMessage().getPromoCode())) {
                                dataBinding.tvSaleMsg.setVisibility(View.GONE);
                                dataBinding.tvCopySaleMsg.setText(Html.fromHtml(vm.getSelectedProd().getValue().getSaleMessage().getSaleMsg()));
                                dataBinding.llCopy.setOnClickListener(view -> {
                                    setClickable(() -> {
                                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("code", vm.getSelectedProd().getValue().getSaleMessage().getPromoCode());
                                        // Puts the promo code on the clipboard labelled "code".
                                        clipboard.setPrimaryClip(clip);
                                    });
                                    // Switches the label to the copied text and tints its first
                                    // compound drawable purple.
                                    dataBinding.tvCopy.setText(mActivity.getString(R.string.arr834));
                                    dataBinding.tvCopy.setTextColor(getResources().getColor(R.color.commonColorText));
                                    dataBinding.tvCopy.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.purple), PorterDuff.Mode.SRC_IN));
                                });
                                dataBinding.llCopy.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.tvSaleMsg.setVisibility(View.VISIBLE);
                                dataBinding.tvSaleMsg.setText(Html.fromHtml(vm.getSelectedProd().getValue().getSaleMessage().getSaleMsg()));
                                dataBinding.llCopy.setVisibility(View.GONE);
                            }

                        }
                        if (vm.getSelectedProd().getValue().getRibbon() != null && !StringUtil.isEmpty(vm.getSelectedProd().getValue().getRibbon().getColorCode())) {
                            // The ribbon colour code must be a string Color.parseColor accepts.
                            dataBinding.rlTag1.setBackgroundColor(Color.parseColor(vm.getSelectedProd().getValue().getRibbon().getColorCode()));
                        }
                        // Only guests get the local Realm record; logged-in users use the server
                        // list.
                        if (!AppCom.isLogin(mActivity)) {
                            addRecentViewed();
                        }
                    }
                }, getErrorObserver()));
    }

    /**
     * Opens the review screen for result with the selected variant's first gallery image, brand,
     * name, size, price and rating; isContinue sets isWriteReview.
     */
    public void writeReview(boolean isContinue) {
        ProductReviewRenewActivity_.intent(mActivity)
                .mProductId(vm.getSelectedProd().getValue().getProdID())
                .img(vm.getSelectedProd().getValue().getRES700Images().get(0))
                .brand(vm.getSelectedProd().getValue().getBrandName())
                .productName(vm.getSelectedProd().getValue().getProdName())
                .size(vm.getSelectedProd().getValue().getSize())
                .price(String.valueOf(vm.getSelectedProd().getValue().getShopPriceWithUnit()))
                .rating(vm.getSelectedProd().getValue().getRating())
                .isWriteReview(isContinue)
                .startForResult(ProductReviewRenewActivity.WRITE_REVIEW_FEED_BACK_REQUEST_CODE);
    }

    public void addToBage(View view) {
        // Nothing happens with no selected variant or an amount of zero or less.
        if (vm.getSelectedProd().getValue() != null && vm.getProductAmount().getValue().getAmount() > 0) {
            int amount = vm.getProductAmount().getValue().getAmount();
            ShopCartUtil.shared.addItem(vm.getSelectedProd().getValue(),String.valueOf(amount));
                    dataBinding.rlAddToBagMsg.setVisibility(View.VISIBLE);


            if (dataBinding.rlAddToBagMsg != null && !isLoadingAddToBagMsg) {
                isLoadingAddToBagMsg = true;
                // Slides the message up by its own height in 100 ms, waits 5 s, snaps it back in 1
                // ms and only then clears the flag that allows another run.
                dataBinding.rlAddToBagMsg.animate().translationY(-dataBinding.rlAddToBagMsg.getHeight()).setDuration(100).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        handler.postDelayed(() -> {
                            if (dataBinding.rlAddToBagMsg != null) {
                                dataBinding.rlAddToBagMsg.animate().translationY(0).setDuration(1).setListener(null);
                            }
                            isLoadingAddToBagMsg = false;
                        }, 5000L);
                    }
                });

            }

            ((ProductDetailRenewActivity) mActivity).updateBag();
        }
    }

    /**
     * After login, stores the fetched user, updates the share flag and opens the review editor;
     * the editor opens even if the user request fails.
     */
    public void doSuccessLoginWriteWreview() {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity)
                .getUser()
  .subscribe(userItem -> {
                    AppCom.setUser(sharedPreferences, userItem);
                    // The region check alone decides the share flag here, since the user has just
                    // logged in.
                    dataBinding.setIsShowFranchise(SettingUtil.shared.getRegion().equalsIgnoreCase("cn"));
                    writeReview(true);
                }, throwable -> {
                    writeReview(true);
                }));
    }

    public void scrollToSelectedColor(int pos) {
        // Scrolls only once the property adapter exists, which happens after the first product
        // response.
        if (productPropertyAdapter != null) {
            dataBinding.rvColorSizeSample.smoothScrollToPosition(pos);
        }
    }

    public ProductViewModel getVm() {
        return vm;
    }

    /**
     * Sets the upper-case brand name as the app bar title when a variant is selected, and passes
     * the view model to the host when it is a ProductDetailRenewActivity.
     */
    public void updateTitle() {
        if (vm.getSelectedProd().getValue() != null) {
            if (mActivity instanceof ProductDetailRenewActivity) {
                ((ProductDetailRenewActivity) mActivity).setAppBarTitle(vm.getSelectedProd().getValue().getBrandName().toUpperCase());
            }
        }
        if (mActivity instanceof ProductDetailRenewActivity) {
            ((ProductDetailRenewActivity) mActivity).setVm(vm);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending slide so the handler does not touch the binding after the fragment
        // is gone.
        handler.removeCallbacks(nextSlide);
        super.onDestroy();
    }

    @Override
    public void updateActivityFrame() {
        // Refreshes the title and re-checks the wish flags of both product rows, if they have
        // adapters.
        updateTitle();
        if (dataBinding.rvProductRecommendation.getAdapter() != null) {
            updateWishListState((ProductRecommendationAdapter) dataBinding.rvProductRecommendation.getAdapter());
        }
        if (dataBinding.rvProductRecently.getAdapter() != null) {
            updateWishListState((ProductRecommendationAdapter) dataBinding.rvProductRecently.getAdapter());
        }
    }

    /**
     * Collects only products whose wish flag differs from the current wishlist and passes those
     * IDs, so the adapter redraws just the changed items.
     */
    private void updateWishListState(ProductRecommendationAdapter adapter) {
        List<String> prodIds = new ArrayList<>();
        for (ProductItem productItem : adapter.getProductList()) {
            boolean isInWishList = AppCom.checkIsInWishList(productItem);
            if (productItem.isWish() != isInWishList) {
                prodIds.add(productItem.getProdID());
            }

            productItem.setWish(isInWishList);
        }
        adapter.notifyProdItemChanged(prodIds);
    }

    @Override
    public void onPause() {
        // Pausing stops the auto-advance; onStop and onDestroy remove it too.
        handler.removeCallbacks(nextSlide);
        super.onPause();
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(nextSlide);
        super.onStop();
    }

    @Override
    public void onBannerItemClicked(int position) {
        // Opens the full-screen photo viewer at the tapped index with all gallery images of the
        // selected variant.
        Fragment fragment = ProductPhotoViewRenewFragment.getInstance(mActivity);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo", vm.getSelectedProd().getValue().getRES700Images());
        bundle.putInt("index", position);
        fragment.setArguments(bundle);

        // Added with add rather than replace, so this page stays underneath and pressing back
        // returns to it.
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("ProductDetailImageRenewFragment")
                .add(R.id.fragment_container, fragment, "ProductDetailImageRenewFragment")
                .commit();

    }

    /**
     * Only for campaign pages: clears the PV value, fetches it for the given variant and reads the
     * "pv" field as a string.
     */
    private void getEhsPv(int prodId) {
        if (((ProductDetailRenewActivity) mActivity).isCampaignEhsn()) {
            dataBinding.setPvValue("");
            addToDisposeBag(WebServiceModelRenew
                    .getInstance(mActivity)
                    .getEhsPV(prodId)
                    .subscribe(jsonObjectCommon -> {
                        String pv = jsonObjectCommon.get("pv").getAsString();
                        dataBinding.setPvValue(pv);
                        // Tells the attribute adapter to show the PV value and redraws only its
                        // first row.
                        if (adapter != null && adapter.getItemCount() > 0) {
                            adapter.setNeedShowPV(true);
                            adapter.notifyItemChanged(0);
                        }
                    }, getErrorObserver()));
        }
    }
}
