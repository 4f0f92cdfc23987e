/*
 * Builds the home tab from the index-content response, the latest-articles response and the active
 * overlays. callAPI requests overlays and index content. setView stores the sections and banners
 * in vm, builds the looping banner pager through setBannerView, and adds section views one by one
 * while the list is shorter than the scroll view or the user nears the bottom. Once every section
 * is shown, the latest-articles row appears. The banner auto-advances on a 5-second Handler tick;
 * pausing or touching cancels it, and resuming or lifting a finger restarts it. The host must be a
 * MainRenewActivity, which keeps the last index and article responses.
 */
package com.jaldeFen.android.renew.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentHomeRenewBinding;
import com.jaldeFen.android.databinding.ViewholderBannerImageViewBinding;
import com.jaldeFen.android.databinding.ViewholderBannerVideoTextureViewBinding;
import com.jaldeFen.android.databinding.ViewholderMainPageLatestArticleBinding;
import com.jaldeFen.android.fragment.AccountNotificationFragment_;
import com.jaldeFen.android.realmModel.PushedNotificationRealmObject;
import com.jaldeFen.android.renew.activity.BlogArticleActivity;
import com.jaldeFen.android.renew.activity.BlogArticleListActivity;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;
import com.jaldeFen.android.renew.adapter.ProductRecommendationAdapter;
import com.jaldeFen.android.renew.customviews.OnChildViewShowControlScrollListener;
import com.jaldeFen.android.renew.customviews.RecyclerViewIndicator;
import com.jaldeFen.android.renew.datastructure.ActivityOverlayResponse;
import com.jaldeFen.android.renew.datastructure.ArticleData;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.listener.OnItemClickListener;
import com.jaldeFen.android.renew.newVM.HomePageViewModel;
import com.jaldeFen.android.renew.utils.APITypeRenewUtil;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.AIQUAHelper;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.DeviceInfo;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.Util;
import com.zhpan.bannerview.utils.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Home tab fragment; every cast of mActivity to MainRenewActivity assumes that is the host.
 */
public class HomeRenewFragment extends RevampStrawberryFragment {
    /**
     * Used both as the fragment-manager tag in getInstance and as the log tag in the banner
     * adapter.
     */
    public static final String TAG = "HomeRenewFragment";
    private FragmentHomeRenewBinding databinding;
    /**
     * Click gate for banners: a click sets it false and a delayed post sets it true 300 ms later,
     * so taps in that window are dropped.
     */
    private boolean clickable = true;
    /**
     * Unread count rebuilt by setNotiView; it is reset to 0 before each count so the bubble
     * reflects one pass only.
     */
    private int notiCounter;

    /**
     * The pager's first child; auto-scroll, touch handling, the scroll listener and the
     * start-position jump all go through it.
     */
    RecyclerView bannerRecyclerView;

    BannerAdapter bannerAdapter;
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it carries the
     * banner auto-scroll ticks.
     */
    private final Handler bannerTimer = new Handler();
    /**
     * Built lazily by getBannerTimerRunnable and set to null on pause or touch, so the next
     * bannerTimerFun builds a new one.
     */
    Runnable bannerTimerRunnable;
    /**
     * Last runnable posted by debounceHandle, kept so the next call can cancel it before posting
     * its own.
     */
    private Runnable runnable;
    /**
     * When true, the next tick skips its scroll step; that tick then calls bannerTimerFun, which
     * clears the flag again.
     */
    boolean bannerTimerStop;
    private HomePageViewModel vm;

    /**
     * Taken from the configuration locale when the view is created. It flips the sign of the
     * banner page translation and is passed to each section view.
     */
    private boolean isRTL;

    private String[] videos = {
            "https://d.media.example/m/images/English/mbanner_ChristmasGiftSetsDec22_750_1.jpg",
            "https://a.media.example/images/Chinese/gift_FlashSaleHK11Jan23_311_10.jpg",
            "https://a.media.example/images/Chinese/gift_NBFreeGift09Jan23_311_10.jpg",
            "https://a.media.example/images/common/gift_bestsellersonsaleMay21_311.jpg",
            "https://d.media.example/images/common/copyvideo.mp4",
            "https://storage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
            "https://storage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4",
            "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4",
            "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerEscapes.mp4",
            "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerFun.mp4",
            "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerJoyrides.mp4",
            "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4",
            "https://a.media.example/m/images/English/mbanner_NBPromo08Nov22_750_1.jpg",
    };


    /**
     * Returns the instance already registered under TAG with the activity's fragment manager, or a
     * new one; a new instance is not added to the manager here.
     */
    public static Fragment getInstance(FragmentActivity act) {
        Fragment fragment = act.getSupportFragmentManager().findFragmentByTag(HomeRenewFragment.TAG);
        if (fragment == null) {
            fragment = new HomeRenewFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainRenewActivity) mActivity).setCurrentTab(0);
        ((MainRenewActivity) mActivity).showTabFragment(false);
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment machinery.
        databinding = FragmentHomeRenewBinding.inflate(inflater, container, false);
        // A new HomePageViewModel is made on every view creation, so section and banner lists
        // belong to the current view only.
        vm = new HomePageViewModel();

        // Back to top button
        databinding.ivBackToTop.setOnClickListener(view -> databinding.nsvMain.smoothScrollTo(0, 0));
        // Direction comes from the locale, not from the view, so it is known before any layout
        // happens.
        isRTL = TextUtilsCompat.getLayoutDirectionFromLocale(mActivity.getResources().getConfiguration().locale) == ViewCompat.LAYOUT_DIRECTION_RTL;


        return databinding.getRoot();
    }

    /**
     * Sets up the host's chrome for this tab: search bar, only the notification menu item, its
     * unread bubble, the tab bar and the user name.
     */
    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showSearchBar();
        ((MainRenewActivity) mActivity).showMenuSingleItem(R.id.rlNoti, null);
        // Re-counts unread notifications each time the frame is refreshed, so the bubble follows
        // reads made elsewhere.
        setNotiView();
        ((MainRenewActivity) mActivity).showTabFragment(true);

        ((MainRenewActivity) mActivity).showUserNameScope();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offline with an earlier response kept on the activity: the page is drawn from it at
        // once, before callAPI runs.
        if (!DeviceInfo.isConnectedNetwork() && ((MainRenewActivity) mActivity).homePageData != null) {
            setView(((MainRenewActivity) mActivity).homePageData);
        }
        // Always requests fresh data; on success setView runs again and replaces whatever the
        // cached response drew.
        callAPI();

        ((MainRenewActivity) mActivity).getUser_2();
        AIQUAHelper.setUserRegion();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll and wish-state refresh run only when this fragment is the top view and the
        // region is not "cn" (any letter case).
        if (isShowOnTheTopView(this) && !SettingUtil.shared.getRegion().equalsIgnoreCase("cn")) {
            // Restarts the 5 s banner tick that onPause cancelled.
            bannerTimerFun();
            // Re-syncs wish flags, because the wish list may have changed while another screen was
            // on top.
            UpdateRecommendedProductWishState();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes what updateActivityFrame showed: hides the greeting and notification views,
        // clears the title and shows the tab bar.
        mActivity.findViewById(R.id.llHelloMsg).setVisibility(View.GONE);
        mActivity.findViewById(R.id.rlNoti).setVisibility(View.GONE);
        ((MainRenewActivity) mActivity).showTitleMessage("");
        ((MainRenewActivity) mActivity).showTabFragment(true);
    }

    @Override
    public void onPause() {
        // Flag, removal and null together: the pending tick is cancelled, and the next
        // bannerTimerFun call builds a new runnable instead of reusing this one.
        bannerTimerStop = true;
        bannerTimer.removeCallbacks(bannerTimerRunnable);
        bannerTimerRunnable = null;
        super.onPause();
    }


    /**
     * Only stores the article list on the activity; the row is built later by the scroll listener
     * in setView, once every section view exists.
     */
    public void getLatestArticlesAPI() {
        // Errors go to the shared error observer; the subscription is kept in the dispose bag.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getLatestArticles().subscribe(response -> {
            ((MainRenewActivity) mActivity).homePageArticleData = response;
            }, getErrorObserver()));

    }

    /**
     * Fills the included latest-articles block: title, horizontal list, 20 dp bottom padding and
     * an underlined "see all" link that opens the article list.
     */
    private void setLatestArticlesData(List<ArticleData> list) {
        databinding.iLatestArticles.tvTitle.setText(mActivity.getString(R.string.arr592));
        databinding.iLatestArticles.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        databinding.iLatestArticles.rvList.setAdapter(new LatestArticleAdapter(list));
        databinding.iLatestArticles.getRoot().setPadding(0, 0, 0, DensityUtil.dp2px(20));

        // Wraps the layout's own link text in an underline span that covers its full length.
        SpannableString content = new SpannableString(databinding.iLatestArticles.tvSeeAll.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        databinding.iLatestArticles.tvSeeAll.setText(content);
        databinding.iLatestArticles.tvSeeAll.setVisibility(View.VISIBLE);
        databinding.iLatestArticles.tvSeeAll.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, BlogArticleListActivity.class);
            // Started for a result with request code 3064, the same code used by article clicks in
            // LatestArticleAdapter.
            ActivityCompat.startActivityForResult(mActivity, intent, 3064, null);
        });
    }


    @Override
    public synchronized void callAPI() {
        getActivityOverlays();

        // The request takes the user's sales type, the deep-link product type and the stored
        // currency id; a loading view covers the page from subscribe until the request terminates.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getIndexContent(((RevampBaseActivity) mActivity).getUserSalesType(), ((RevampBaseActivity) mActivity).getDeepLinkPType(), SettingUtil.shared.getCurrencyId())
                .doOnSubscribe(v -> databinding.rlpbLoading.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> databinding.rlpbLoading.setVisibility(View.GONE))
                .subscribe(responseData -> {
                    ((MainRenewActivity) mActivity).homePageData = responseData;
                    // The currency from the response is stored globally before any view is built
                    // from it.
                    AppCom.setCurrency(responseData.getCurrency());
                    setView(responseData);

                    // Articles are requested only after index content arrives and only outside
                    // region "cn", matching the check in onResume.
                    if(!SettingUtil.shared.getRegion().equalsIgnoreCase("cn"))
                        getLatestArticlesAPI();
                }, getErrorObserver()));
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

    }

    /**
     * Walks every product of every section, sets its wish flag from AppCom.checkIsInWishList and
     * returns the IDs whose flag changed. For example, a product with isWish true that is no
     * longer in the wish list is flipped to false and its ID is returned. Requires the section
     * list value to be non-null.
     */
    private ArrayList<String> updateProductListWishStatus() {
        ArrayList<String> isWishProdList = new ArrayList<>();
        for (DynamicWidget dw : vm.getSectionList().getValue()) {
            if (dw.getProducts() != null) {
                for (ProductItem product : dw.getProducts()) {
                    boolean isInWishList = AppCom.checkIsInWishList(product);
                    // Compared before setWish, so only products whose state actually changed are
                    // reported to the adapters.
                    if (product.isWish() != isInWishList)
                        isWishProdList.add(product.getProdID());
                    product.setWish(isInWishList);
                }
            }
        }
        return isWishProdList;
    }

    /**
     * Rebuilds the page from one response: stores sections and banners in vm, builds or hides the
     * banner, clears old section views, adds sections until the screen is filled, and installs the
     * scroll listener that adds more sections and finally the articles row.
     */
    private void setView(GetIndexContentResponse response) {
        // The whole rebuild runs inside a one-shot Single subscription registered with the dispose
        // bag.
        addToDisposeBag(Single.just(0)
                .subscribe(v -> {
                    if (response.getDynamicWidgets() != null) {
                        // Sections are stored and their wish flags synced before any section view
                        // is built, so new views see current flags.
                        vm.getSectionList().setValue(response.getDynamicWidgets());
                        updateProductListWishStatus();
                    } else
                        vm.getSectionList().setValue(new ArrayList<>());

                    // banner
                    if (response.getTopBanners() != null && response.getTopBanners().size() > 0) {
                        // Banners are stored first because setBannerView reads them back from vm.
                        vm.getTopBannerList().setValue(response.getTopBanners());
                        setBannerView();
                    } else {
                        // With no banners the whole banner block is hidden and no timer target
                        // exists, since bannerRecyclerView is not set.
                        databinding.llBanner.setVisibility(View.GONE);
                    }

                    // Old section views are removed so numbering restarts at 0;
                    // addViewWhenViewHasBlankSpace uses the child count as the next section index.
                    if (databinding.llSectionList.getChildCount() > 0) {
                        databinding.llSectionList.removeAllViews();
                    }


                    // Adds the first section, then keeps adding while the list is no taller than
                    // the scroll view.
                    addViewWhenViewHasBlankSpace();
                    // 400 dp in pixels; at density 3 this is 1200 px.
                    int thresh = DensityUtil.dp2px(400f);
                    // Replaced on every setView, so only the latest response drives lazy loading.
                    databinding.nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                        boolean reachEnd = false;

                        @Override
                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // The back-to-top button shows once the page is scrolled more than 400
                            // px.
                            if (scrollY > 400) {
                                databinding.ivBackToTop.setVisibility(View.VISIBLE);
                            } else {
                                databinding.ivBackToTop.setVisibility(View.GONE);
                            }

                            // While some sections are still unbuilt, scrolling near the bottom
                            // adds the next ones; after that, the articles row is handled instead.
                            if (databinding.llSectionList.getChildCount() != vm.getSectionList().getValue().size()) {
                                // "End" means the view can't scroll further down, or the user is
                                // scrolling down and the content left below the viewport is under
                                // thresh. For example, with content height 5000, viewport 1000 and
                                // thresh 1200: scrollY 2800 leaves 1200, which is not end; scrollY
                                // 2801 leaves 1199, which is end.
                                boolean end = !v.canScrollVertically(1) || (scrollY > oldScrollY && v.getChildCount() > 0 && v.getChildAt(0).getMeasuredHeight() - scrollY - v.getMeasuredHeight() < (thresh));
                                reachEnd = end;
                                if (end) {
                                    addViewWhenViewHasBlankSpace();
                                }
                            } else {
                                // The null-adapter check builds the articles row once. If the
                                // article response has not arrived yet, a later scroll event tries
                                // again.
                                if (databinding.iLatestArticles.rvList.getAdapter() == null) {
                                    List<ArticleData> articles = ((MainRenewActivity) mActivity).homePageArticleData;
                                    if(articles != null) {
                                        setLatestArticlesData(articles);
                                    }
                                }
                            }
                        }
                    });
                }));
    }

    /**
     * Cancels the previously posted runnable and posts this one after delay, so a burst of calls
     * inside the delay runs only the last.
     */
    private void debounceHandle(Runnable runnable, int delay) {
        handler.removeCallbacks(this.runnable);
        this.runnable = runnable;
        handler.postDelayed(runnable, delay);
    }

    /**
     * Posting target for debounceHandle, bound to the looper of the constructing thread.
     */
    final Handler handler = new Handler();

    /**
     * Adds the next section if any remain, after first registering a layout listener. Each layout
     * pass restarts a 300 ms debounce; when it fires, the listener removes itself and recurses if
     * the list still fits. For example, with five sections and room for two, sections 0, 1 and 2
     * are added, then it stops once the list is taller than the scroll view.
     */
    private void addViewWhenViewHasBlankSpace() {
        if (databinding.llSectionList.getChildCount() < vm.getSectionList().getValue().size()) {
            databinding.llSectionList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    debounceHandle(() -> {
                        // Removal happens inside the debounced runnable, so the listener survives
                        // the whole burst of layout passes and only the settled layout is
                        // measured.
                        databinding.llSectionList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int llHeight = databinding.llSectionList.getHeight();
                        int svHeight = databinding.nsvMain.getHeight();
                        // Equal heights still count as room left, so one more section is added.
                        if (llHeight <= svHeight) {
                            addViewWhenViewHasBlankSpace();
                        }
                    }, 300);
                }
            });
            // The child count is the next index because sections are added in order and cleared
            // together.
            addSectionItemViewToNestedScrollView(databinding.llSectionList.getChildCount());
        }

    }

    private void addSectionItemViewToNestedScrollView(int index) {
        // The host activity builds the section view; this fragment is passed along with the
        // direction flag.
        databinding.llSectionList.addView(((RevampBaseActivity) mActivity).addSectionItemViewToNestedScrollView(vm.getSectionList().getValue().get(index), isRTL, this));
    }

    /**
     * Syncs wish flags, then asks each built section whose rvList holds a
     * ProductRecommendationAdapter to refresh the changed product IDs. Every section view must
     * contain an R.id.rvList RecyclerView for the casts to work.
     */
    private void UpdateRecommendedProductWishState() {
        if (vm.getSectionList().getValue() != null) {
            ArrayList<String> isWishProdList = updateProductListWishStatus();
            for (int childIndex = 0; childIndex < databinding.llSectionList.getChildCount(); childIndex++) {
                View itemView = databinding.llSectionList.getChildAt(childIndex);
                if (((RecyclerView) itemView.findViewById(R.id.rvList)).getAdapter() != null && ((RecyclerView) itemView.findViewById(R.id.rvList)).getAdapter() instanceof ProductRecommendationAdapter) {
                    ((ProductRecommendationAdapter) (((RecyclerView) itemView.findViewById(R.id.rvList)).getAdapter()))
                            .notifyProdItemChanged(isWishProdList);
                }
            }
        }
    }




    /**
     * Wires the activity's notification button to open the notification list, then counts unread
     * pushed notifications from Realm to show or hide the bubble.
     */
    private void setNotiView() {
        RelativeLayout rl = ((MainRenewActivity) mActivity).findViewById(R.id.rlNoti);
        View v = ((MainRenewActivity) mActivity).findViewById(R.id.vNotiBubble);
        rl.setOnClickListener(v1 -> Util.replaceFragment(mActivity, AccountNotificationFragment_.builder().build()));
        if (v != null) {
            notiCounter = 0;
            // The Realm instance opened here is closed in doFinally, after the count completes or
            // fails.
            final Realm realm = RealmHelper.shared.create();
            // map only counts unread items; the collected list is discarded and the bubble uses
            // notiCounter.
            addToDisposeBag(Observable.fromIterable(PushedNotificationRealmObject.getAll(realm))
                    .map(item -> {
                        if (!item.isRead()) {
                            notiCounter++;
                        }
                        return 0;
                    })
                    .toList()
                    .doFinally(realm::close)
                    .subscribe(r -> {
                        // The bubble is visible only when at least one notification is unread.
                        v.setVisibility(notiCounter > 0 ? View.VISIBLE : View.GONE);
                    }, getErrorObserver()));
        }

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates one runnable on demand. Each run moves the pager one page forward, or jumps back to
     * the start position when at the last fake index, and then reschedules itself through
     * bannerTimerFun. Rescheduling ends only when bannerRecyclerView is null or the pending post
     * is removed.
     */
    private Runnable getBannerTimerRunnable() {
        if (bannerTimerRunnable == null) {
            bannerTimerRunnable = new Runnable() {
                @Override
                public void run() {
                    if (null != bannerRecyclerView) {
                        if (!bannerTimerStop) {
                            // With several banners the last fake index is 999, since getItemCount
                            // returns MAX_VALUE.
                            if (databinding.vp2Banner.getCurrentItem() == bannerRecyclerView.getAdapter().getItemCount() - 1) {
                                // scroll to start position
                                bannerRecyclerView.scrollToPosition(((BannerAdapter) bannerRecyclerView.getAdapter()).getStartPosition());
                            } else {
                                // The inner RecyclerView is scrolled smoothly, so the page
                                // transformer animates the move.
                                bannerRecyclerView.smoothScrollToPosition(databinding.vp2Banner.getCurrentItem() + 1);
                            }
                        }
                        // Reschedules even when the scroll step was skipped, which also clears
                        // bannerTimerStop.
                        bannerTimerFun();
                    }
                }
            };
        }
        return bannerTimerRunnable;
    }

    /**
     * Clears the stop flag and posts the tick runnable to run in 5000 ms.
     */
    private void bannerTimerFun() {

        bannerTimerStop = false;
        if (bannerTimer != null) {
            bannerTimer.postDelayed(getBannerTimerRunnable(), 5000);
        }
    }

    /**
     * Builds the banner pager: sizes it from the first banner, jumps to the middle start position
     * after first layout, wires touch, visibility-driven video play and pause, and click routing,
     * then sets the adapter and a scale-and-shift page transform that shows the neighbouring
     * pages.
     */
    public void setBannerView() {
        bannerRecyclerView = ((RecyclerView) databinding.vp2Banner.getChildAt(0));
        // The adapter releases video players when this owner is destroyed: the view's lifecycle if
        // the view exists, otherwise the fragment's.
        bannerAdapter = new BannerAdapter(vm.getTopBannerList().getValue(), getView() != null ? getViewLifecycleOwner() : this, bannerRecyclerView, databinding.rviBannerIndicator);
        // Captured on the calling thread so the Glide callback below can post the height change
        // back to it.
        final Handler uiThread = new Handler();
        if (vm.getTopBannerList().getValue() != null && vm.getTopBannerList().getValue().size() > 0) {
            // Only the first banner decides the pager height.
            String bImg = vm.getTopBannerList().getValue().get(0).getImageUrlMobile().trim();
            if (bImg.endsWith(".mp4")) {
                // A video as the first banner gives a fixed 400 dp height.
                databinding.vp2Banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(400)));
            } else {
                // The image is loaded off the calling thread. A relative path gets a leading slash
                // and the pic domain, for example "img/a.jpg" becomes domain + "/img/a.jpg".
                Executors.newSingleThreadExecutor().execute(() -> {
                    String url = bImg;
                    RequestManager requestManager = Glide.with(mActivity);
                    if (!url.startsWith("http")) {
                        String picUrl = AppCom.getPicDomain();
                        if (!url.startsWith("/")) {
                            url = "/" + url;
                        }
                        url = picUrl + url;
                    }
                    requestManager.load(url).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            uiThread.post(() -> {
                                // Height keeps the image's aspect over a width of screen minus 60
                                // dp. For example, screen 1080 px at density 3 gives w = 900; a
                                // 750×400 image gives h = 480.
                                int w = Constant.SCREEN_WIDTH - DensityUtil.dp2px(60);
                                float h = (resource.getIntrinsicHeight() / (float) resource.getIntrinsicWidth()) * w;
                                databinding.vp2Banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) h));
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                });
            }
        }

        // One-shot listener: after the first layout it jumps to the start position in the middle
        // of the fake range, so the user can swipe both ways.
        databinding.vp2Banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                databinding.vp2Banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bannerRecyclerView.scrollToPosition(((BannerAdapter) bannerRecyclerView.getAdapter()).getStartPosition());
            }
        });
        // Any touch event other than UP cancels the tick and drops the runnable; UP restarts it.
        // Returning false leaves the gesture to the RecyclerView.
        bannerRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    bannerTimerFun();
                } else {
                    bannerTimerStop = true;
                    bannerTimer.removeCallbacks(bannerTimerRunnable);
                    bannerTimerRunnable = null;
                }
                return false;
            }
        });

        // The first lambda sets isPlay on a video holder whose player exists and is not playing,
        // so playback starts when it is prepared. The second pauses a playing one. Which child
        // each lambda gets is decided by OnChildViewShowControlScrollListener.
        bannerRecyclerView.addOnScrollListener(new OnChildViewShowControlScrollListener(childView -> {
            RecyclerView.ViewHolder childViewHolder = bannerRecyclerView.getChildViewHolder((View) childView);
            if (childViewHolder instanceof BannerAdapter.VideoViewHolder) {
                BannerAdapter.VideoViewHolder viewHolder = (BannerAdapter.VideoViewHolder) childViewHolder;
                if (viewHolder.mediaPlayer != null && !viewHolder.mediaPlayer.isPlaying()) {
                    viewHolder.isPlay.setValue(true);
                }
            }

        }, childView -> {
            RecyclerView.ViewHolder childViewHolder = bannerRecyclerView.getChildViewHolder((View) childView);
            if (childViewHolder instanceof BannerAdapter.VideoViewHolder) {
                BannerAdapter.VideoViewHolder viewHolder = (BannerAdapter.VideoViewHolder) childViewHolder;
                if (viewHolder.mediaPlayer.isPlaying()) {
                    viewHolder.mediaPlayerPause();
                }
            }
        }));

        // Routes a banner click in priority order. A route with the fixed shop prefix gets account
        // placeholders filled and opens in the web view. Otherwise a promo landing route is
        // resolved as a deep link. Otherwise the target route opens directly when absolute, or is
        // resolved as a deep link.
        bannerAdapter.setOnItemClickListener((view, pos) -> {
            if (clickable) {
                clickable = false;
                // pos is already a real list index, since holders report it through
                // getRealPosition.
                if (!vm.getTopBannerList().getValue().isEmpty() && pos <= vm.getTopBannerList().getValue().size()) {
                    GetIndexContentResponse.TopBannerItemData bItem = vm.getTopBannerList().getValue().get(pos);
                    if (bItem.getTargetUrl() != null && bItem.getTargetUrl().getRoute() != null && bItem.getTargetUrl().getRoute().startsWith("https://www.partner-shop.example")) {
                        String url = bItem.getTargetUrl().getRoute();
                        // Logged-in users fill {account_id} and {account_name} from stored
                        // preferences; guests get a new random UUID on every click and the name
                        // "guest". Only the name is URL-encoded.
                        String accountId = AppCom.isLogin(mActivity) ? sharedPreferences.getString("userHashEmail", "") : (UUID.randomUUID().toString());
                        String accountName = AppCom.isLogin(mActivity) ? sharedPreferences.getString("userFullName", "") : "guest";
                        url = url.replace("{account_id}", accountId).replace("{account_name}", URLEncoder.encode(accountName));
                        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);

                    } else if (bItem.getPromoLandingRoute() != null && !bItem.getPromoLandingRoute().isEmpty()) {
                        // A resolved link of type "2" goes to callRequiredAPI with its route.
                        // Otherwise the promo landing route is checked as a type "13" target.
                        // Errors are ignored.
                        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getDeepLink(bItem.getPromoLandingRoute()).subscribe(url -> {
                            if (url.getType().equals("2")) {
                                APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "", url.getRoute(), "", "", 0, "", "");
                            } else if (bItem.getPromoLandingRoute() != null && !bItem.getPromoLandingRoute().isEmpty()) {
                                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("13").url(bItem.getPromoLandingRoute()));
                            } else if (bItem.getTargetUrl() != null) {
                                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), bItem.getTargetUrl());
                            }
                        }, e -> {
                        }));
                    } else if (bItem.getTargetUrl() != null && bItem.getTargetUrl().getRoute() != null && !bItem.getTargetUrl().getRoute().isEmpty()) {
                        String route = bItem.getTargetUrl().getRoute();
                        // Absolute routes open in the web view at once; other routes are first
                        // resolved through getDeepLink.
                        if (route.startsWith("http")) {
                            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                            intent.putExtra("url", route);
                            startActivity(intent);
                        } else {
                            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getDeepLink(route).subscribe(url -> {
                                if (url.getType().equals("2")) {
                                    APITypeRenewUtil.callRequiredAPI(getActivity(), "2", "", "", "", "", "", url.getRoute(), "", "", 0, "", "");
                                } else if (bItem.getPromoLandingRoute() != null && !bItem.getPromoLandingRoute().isEmpty()) {
                                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), new TargetUrl().type("13").url(bItem.getPromoLandingRoute()));

                                } else if (bItem.getTargetUrl() != null) {
                                    DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), mActivity, null, getErrorObserver(), bItem.getTargetUrl());
                                }
                            }, e -> {
                            }));
                        }
                    }
                }
                // The click gate reopens 300 ms later, whichever branch ran.
                new Handler().postDelayed(() -> {
                    clickable = true;
                }, 300);
            }
        });

        databinding.vp2Banner.setAdapter(bannerAdapter);

        // Keeps two pages on each side of the current one laid out.
        databinding.vp2Banner.setOffscreenPageLimit(2);

        // 30 dp side padding exposes the neighbouring pages; 20 dp is the shift per page position
        // in the transform.
        int exposedWidth = DensityUtil.dp2px(30);
        int etWidth = DensityUtil.dp2px(20);
        bannerRecyclerView.setPadding(exposedWidth, 0, exposedWidth, 0);
        // Without clipToPadding false, the neighbouring pages would not be drawn inside the
        // padding.
        bannerRecyclerView.setClipToPadding(false);

        // Fraction of the screen left between the paddings. For example, at 1080 px and density 3,
        // padding is 90 px and scaleSize = 900/1080 ≈ 0.833.
        float scaleSize = (float) (Constant.SCREEN_WIDTH - exposedWidth - exposedWidth) / Constant.SCREEN_WIDTH;

        databinding.vp2Banner.setPageTransformer((page, position) -> {
            // The current page (position 0) scales to 1. Pages one or more positions away, on
            // either side, end at scaleSize; for example position -3 gives max(0.833, -2) = 0.833.
            if (position <= 1.0f) {
                float scale = Math.max(scaleSize, 1 - Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setScaleX(scaleSize);
                page.setScaleY(scaleSize);
            }
            // Each page shifts 20 dp per position toward the centre, mirrored in RTL. For example,
            // position 1 in LTR at density 3 gives -60 px.
            page.setTranslationX((isRTL ? etWidth : -1 * etWidth) * position);
        });
    }

    /**
     * Endless banner adapter: with more than one banner it reports MAX_VALUE positions and maps
     * each onto the real list by modulo. It serves image or video holders by the ".mp4" suffix and
     * releases video players on recycle or owner destroy.
     */
    class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        /**
         * Fake page count used when there is more than one banner.
         */
        public static final int MAX_VALUE = 1000;
        List<GetIndexContentResponse.TopBannerItemData> list;
        /**
         * Page size shared by all video holders; filled once by the first prepared video and then
         * used by changeSize.
         */
        int viewWidth = 0, viewHeight = 0;
        OnItemClickListener ocl;


        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder != null && holder instanceof VideoViewHolder) {
                BannerAdapter.VideoViewHolder videoHolder = (BannerAdapter.VideoViewHolder) holder;
                if (videoHolder.mediaPlayer != null) {
                    videoHolder.isPrepared.setValue(false);
                    videoHolder.isPlay.setValue(false);
                    videoHolder.mediaPlayer.stop();
                    videoHolder.mediaPlayer.release();
                    videoHolder.mediaPlayer = null;
                }
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);

        }

        public BannerAdapter(List<GetIndexContentResponse.TopBannerItemData> list, LifecycleOwner owner, RecyclerView bannerRecyclerView, RecyclerViewIndicator bannerIndicator) {
            this.list = list;
            if (bannerIndicator != null && bannerRecyclerView != null) {
                // The indicator gets the real banner count, not the fake MAX_VALUE count.
                bannerIndicator.setWithRecyclerView(bannerRecyclerView, list.size());
            }
            // When the owner is destroyed, stops and releases the players of video holders
            // still laid out in the pager.
            owner.getLifecycle().addObserver(new MyObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    super.onDestroy(owner);
                    for (int i = 0; bannerRecyclerView != null && i < bannerRecyclerView.getChildCount(); i++) {
                        Log.d(TAG, "onDestroy recyclerview: " + i);

                        if (bannerRecyclerView != null) {
                            View childView = bannerRecyclerView.getChildAt(i);
                            if (childView != null) {
                                RecyclerView.ViewHolder childViewHolder = bannerRecyclerView.getChildViewHolder(childView);

                                if (childViewHolder != null && childViewHolder instanceof VideoViewHolder) {
                                    MediaPlayer mediaPlayer = ((VideoViewHolder) childViewHolder).mediaPlayer;
                                    if (mediaPlayer != null) {
                                        Log.d(TAG, "onDestroy recyclerview stop: " + i);
                                        ((VideoViewHolder) childViewHolder).isPrepared.setValue(false);
                                        ((VideoViewHolder) childViewHolder).isPlay.setValue(false);
                                        // Stopped before release and then nulled, so
                                        // onViewRecycled skips a player that is already released.
                                        mediaPlayer.stop();
                                        mediaPlayer.release();
                                        ((VideoViewHolder) childViewHolder).mediaPlayer = null;
                                    }
                                }
                            }
                        }
                    }

                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 means a video holder, matching getItemViewType.
            if (viewType == 0) {
                return new VideoViewHolder(ViewholderBannerVideoTextureViewBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            } else {
                return new ImageViewHolder(ViewholderBannerImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Maps the fake position to a list index with the library helper before choosing the
            // bind.
            position = BannerUtils.getRealPosition(position, list.size());
            // The same ".mp4" test as getItemViewType, so each cast matches the holder that was
            // created.
            if (list.get(position).getImageUrlMobile().trim().endsWith(".mp4")) {
                ((VideoViewHolder) holder).bind(position, list.get(position));
            } else {
                ((ImageViewHolder) holder).bind(list.get(position));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // For example, with three banners, position 500 maps to (500+3)%3 = 2.
            return list.get(getRealPosition(position, list.size())).getImageUrlMobile().trim().endsWith(".mp4") ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            // A null list gives 0 pages, one banner gives a single non-looping page, and two or
            // more give 1000 fake pages.
            if (list == null) return 0;
            if (list.size() > 1) {
                return MAX_VALUE;
            } else {
                return list.size();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);

            }
        }

        class ImageViewHolder extends ViewHolder {
            ViewholderBannerImageViewBinding itemBinding;

            public ImageViewHolder(ViewholderBannerImageViewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            /**
             * Skips an empty URL, clips the image to 20 dp rounded corners and loads it through
             * AppCom with Picasso and the white_radius drawable.
             */
            public void bind(GetIndexContentResponse.TopBannerItemData item) {
                if (TextUtils.isEmpty(item.getImageUrlMobile()) || itemBinding.ivBanner == null)
                    return;
                itemBinding.ivBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        int cornerRadius = DensityUtil.dp2px(20);
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                    }
                });
                itemBinding.ivBanner.setClipToOutline(true);
                AppCom.picassoBindImageView(itemBinding.ivBanner, item.getImageUrlMobile(), Picasso.get(), itemBinding.ivBanner.getResources().getDrawable(R.drawable.white_radius));
                // The click reports the real list index computed from the layout position at click
                // time.
                itemView.setOnClickListener(view -> {
                    if (ocl != null) {
                        ocl.onItemClick(view, getRealPosition(this.getLayoutPosition(), list.size()));
                    }
                });
            }
        }

        class VideoViewHolder extends ViewHolder {
            ViewholderBannerVideoTextureViewBinding itemBinding;
            /**
             * A new player is made on each bind; it is released and set to null on recycle or
             * owner destroy.
             */
            MediaPlayer mediaPlayer;
            MutableLiveData<Boolean> isPrepared = new MutableLiveData<>();
            MutableLiveData<Boolean> isPlay = new MutableLiveData<>();

            public VideoViewHolder(ViewholderBannerVideoTextureViewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                // Both flags start false, so the observers' unboxing of getValue() never meets
                // null.
                isPrepared.setValue(false);
                isPlay.setValue(false);
                // Playback starts only when both isPrepared and isPlay are true, whichever turns
                // true last. The observers are bound to the view's lifecycle.
                isPrepared.observe(getViewLifecycleOwner(), prepared -> {
                    // The observers use the fragment's view lifecycle, so holders can only be
                    // created while the fragment's view exists.
                    if (prepared && isPlay.getValue() && !mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                });
                isPlay.observe(getViewLifecycleOwner(), play -> {
                    if (isPrepared.getValue()) {
                        if (play) {
                            if (!mediaPlayer.isPlaying())
                                mediaPlayer.start();
                        } else {
                            // isPlay turning false pauses only a player that is already prepared.
                            mediaPlayer.pause();
                        }
                    }
                });
            }


            /**
             * Pauses through isPlay, so the observer handles the prepared check and a later
             * prepare does not restart playback.
             */
            public void mediaPlayerPause() {
                isPlay.setValue(false);
            }

            @SuppressLint("ClickableViewAccessibility")
            public void bind(int position, GetIndexContentResponse.TopBannerItemData item) {
                itemBinding.tvTextureView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        int cornerRadius = DensityUtil.dp2px(20);
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                    }
                });
                itemBinding.tvTextureView.setClipToOutline(true);

                itemBinding.tvTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    Surface surface = null;

                    @Override
                    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                        surface = new Surface(surfaceTexture);
                        mediaPlayer.setSurface(surface);
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {

                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                        // Returning true lets the TextureView release the SurfaceTexture itself.
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

                    }
                });
                // The loading view stays until onPrepared hides it.
                itemBinding.rlLoading.setVisibility(View.VISIBLE);
                try {
                    mediaPlayer = new MediaPlayer();
                    // A relative path is appended to the pic domain as it is, with no slash added.
                    mediaPlayer.setDataSource(item.getImageUrlMobile().startsWith("http") ? item.getImageUrlMobile() : (AppCom.getPicDomain() + item.getImageUrlMobile()));
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        // Limits resizing to the first preparation of this player.
                        boolean oneTime;

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // When no page size is known yet, the first visible page is measured.
                            // If that fails, a square of screen minus 60 dp is used; for example
                            // 900×900 at 1080 px and density 3.
                            if (viewWidth == 0 || viewHeight == 0) {
                                LinearLayoutManager llManager = (LinearLayoutManager) bannerRecyclerView.getLayoutManager();

                                if (llManager != null) {
                                    int firstVisibleItemPosition = llManager.findFirstVisibleItemPosition();
                                    View firstVisibleView = llManager.findViewByPosition(firstVisibleItemPosition);
                                    if (firstVisibleView != null) {
                                        viewWidth = firstVisibleView.getWidth();
                                        viewHeight = firstVisibleView.getHeight();
                                    }
                                }
                                if (viewWidth == 0 || viewHeight == 0) {
                                    int w = Constant.SCREEN_WIDTH - DensityUtil.dp2px(60);
                                    viewWidth = w;
                                    viewHeight = w;
                                }
                            }
                            itemBinding.rlLoading.setVisibility(View.GONE);
                            if (!oneTime) {
                                oneTime = true;
                                changeSize(itemBinding.tvTextureView, mp.getVideoWidth(), mp.getVideoHeight(), 0, 0, false);
                            }

                            isPrepared.setValue(true);
                        }
                    });
                    // Preparation completes in onPrepared. An IOException from setDataSource is
                    // only printed, and the player stays unprepared.
                    mediaPlayer.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                itemView.setOnClickListener(view -> {
                    if (ocl != null) {
                        ocl.onItemClick(view, getRealPosition(this.getLayoutPosition(), list.size()));
                    }
                });
            }
        }

        /**
         * Empty DefaultLifecycleObserver whose default methods do nothing; the constructor's
         * anonymous subclass overrides onDestroy.
         */
        class MyObserver implements DefaultLifecycleObserver {
        }

        /**
         * Adding itemSize before the modulo maps -1 to the last index, for example (-1+3)%3 = 2.
         * An empty list returns 0.
         */
        public int getRealPosition(int position, int itemSize) {
            if (itemSize == 0)
                return 0;
            else
                return (position + itemSize) % itemSize;
        }

        /**
         * The largest multiple of the list size at or below half of MAX_VALUE, so it maps to index
         * 0. For example, three banners give 1000/3 = 333, /2 = 166, ×3 = 498. The list must be
         * non-empty.
         */
        public int getStartPosition() {
            return MAX_VALUE / list.size() / 2 * list.size();
        }

        public void setViewWidthHeight(int viewWidth, int viewHeight) {
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
        }

        public void setOnItemClickListener(OnItemClickListener v) {
            this.ocl = v;
        }

        /**
         * Fits the video inside the viewWidth×viewHeight box, keeping its aspect and centring it
         * vertically. For example, a 900×900 box and a 1920×1080 video give 1.0 ≥ 0.5625, so width
         * 900, height 506 and top margin 197. The texture view must have FrameLayout.LayoutParams.
         */
        public void changeSize(TextureView textureView, int videoWidth, int videoHeight, int marginStartDp, int marginTopDP, boolean matchHeight) {
            int changeWidth, changeHeight;
            if (viewHeight * 1.0f / viewWidth >= videoHeight * 1.0f / videoWidth) {
                changeWidth = viewWidth - DensityUtil.dp2px(marginStartDp * 2);
                changeHeight = (int) (changeWidth / (videoWidth * 1.0f / videoHeight));
            } else {
                changeHeight = viewHeight;
                changeWidth = (int) (viewHeight * (videoWidth * 1.0f / videoHeight));
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
            layoutParams.width = changeWidth;
            layoutParams.height = changeHeight;
            int topMargin = (viewHeight - changeHeight) / 2 + marginTopDP;
            layoutParams.setMargins(0, topMargin, 0, 0);
            layoutParams.setMarginStart(DensityUtil.dp2px(marginStartDp));
            textureView.setLayoutParams(layoutParams);

        }

    }

    /**
     * Horizontal row of articles: each item binds its ArticleData into the layout and opens
     * BlogArticleActivity with the article's route when tapped.
     */
    class LatestArticleAdapter extends RecyclerView.Adapter<LatestArticleAdapter.ViewHolder> {


        List<ArticleData> list;

        LatestArticleAdapter(List<ArticleData> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderMainPageLatestArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LatestArticleAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // setLatestArticlesData passes only a non-null list, so size() is always safe here.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ViewholderMainPageLatestArticleBinding itemBinding;

            ViewOutlineProvider viewOutlineProvider;

            public ViewHolder(ViewholderMainPageLatestArticleBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                // The field is always null at this point, so each holder creates its own provider.
                if (viewOutlineProvider == null) {
                    viewOutlineProvider = new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            int cornerRadius = DensityUtil.dp2px(20);
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                        }
                    };
                }
                this.itemBinding.ivItemImage.setOutlineProvider(viewOutlineProvider);
                this.itemBinding.ivItemImage.setClipToOutline(true);
                itemView.setOnClickListener(this);
            }

            public void bind(int position) {
                // The first item gets 20 dp on both sides and every later item 20 dp at the end
                // only, so all gaps, including both row ends, are 20 dp.
                if (position == 0) {
                    int dp20 = DensityUtil.dp2px(20);
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginEnd(dp20);
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMarginStart(dp20);
                } else if (position == getItemCount() - 1) {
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
                Intent intent = new Intent(mActivity, BlogArticleActivity.class);
                // The position is read at click time, so the route matches the item currently
                // shown in this holder.
                intent.putExtra("route", list.get(getLayoutPosition()).getRoute());
                ActivityCompat.startActivityForResult(mActivity, intent, 3064, null);

            }
        }
    }

    /**
     * Last overlay chosen by showHomePageOverlaysDialog; the dialog's click runnable reads it
     * later.
     */
    ActivityOverlayResponse overlay = null;

    /**
     * Request errors are ignored; an empty list shows no dialog.
     */
    private void getActivityOverlays() {
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getActiveOverlays().subscribe(activityOverlayResponses -> {
            if (activityOverlayResponses.size() > 0) {
                showHomePageOverlaysDialog(activityOverlayResponses);
            }
        }, e -> {

        }));
    }

    /**
     * Shows at most one overlay, limited by a timestamp in SharedPreferences. With no stored time,
     * the activity's new-customer overlay is used. More than 30 minutes (1,800,000 ms) after the
     * last show, the activity picks a promo overlay. Otherwise nothing is shown.
     */
    public void showHomePageOverlaysDialog(List<ActivityOverlayResponse> overlays) {

        long previousTime = sharedPreferences.getLong("OverlaysDialogPreviousShowTime", 0);
        boolean canShow = false;
        if (previousTime == 0) {
            canShow = true;
            overlay = ((MainRenewActivity) getActivity()).getNewCustomerOverlay(overlays);
        } else if (new Date().getTime() > (previousTime + (30 * 60 * 1000))) {
            canShow = true;
            overlay = ((MainRenewActivity) getActivity()).getPromoWebViewUrlByListIndexOrFirstInAppRandom(overlays);
        }

        if (overlay != null && canShow) {
            // The show time is committed before the dialog appears, so the 30-minute wait starts
            // even if the dialog is just dismissed.
            sharedPreferences.edit().putLong("OverlaysDialogPreviousShowTime", new Date().getTime()).commit();
            // The dialog's click calls the deep-link API with the overlay's route, wrapped by
            // setClickable, when the overlay has a target URL.
            DialogUtil.showOverlayDialog(mActivity, overlay.getOverlayImageUrlMobile(), () -> setClickable(new Runnable() {
                @Override
                public void run() {
                    if (overlay.getTargetUrl() != null) {
                        DeepLinkAPIUtils.shared.callDeeplinkAPI(getDisposeBag(), mActivity, overlay.getTargetUrl().getRoute(), null, getErrorObserver());
                    }
                }
            })).show();
        }
    }


}
