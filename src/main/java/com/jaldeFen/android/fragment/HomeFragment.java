/*
 * Builds the shop's home screen from a single main-page response and keeps it live while the
 * fragment is resumed. Each onResume calls callAPI, which shows the loading overlay, fetches the
 * page data and hands it to MainViewModel. The subscriber set up in setupObserver then fills each
 * section: notification bar, shortcuts, top and second banners, promo grids with countdown timers,
 * gifts, editorial, featured brands and privileges. Dismiss flags for the notification bar and the
 * bubble live on MainRenewActivity, so they outlast this fragment. The countdown timers are kept
 * in a list so onPause can cancel them.
 */
package com.jaldeFen.android.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.ViewModel.MainViewModel;
import com.jaldeFen.android.abs.fragment.AbsRetryFragment;
import com.jaldeFen.android.adapter.MainPageFeaturedBrandAdapter;
import com.jaldeFen.android.adapter.MainPageGiftAndSpecialAdapter;
import com.jaldeFen.android.adapter.MainPagePrivilegeAdapter;
import com.jaldeFen.android.adapter.PromosGridAdapter;
import com.jaldeFen.android.adapter.SimpleBannerAdapter;
import com.jaldeFen.android.items.ProductCategory;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.PromosGrid;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.realmModel.PushedNotificationRealmObject;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.adapter.MainPageShortcutRenewAdapter;
import com.jaldeFen.android.util.AIQUAHelper;
import com.jaldeFen.android.util.APITypeUtil;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.Util;
import com.jaldeFen.android.util.WishlistUtil;
import com.zhpan.bannerview.BannerViewPager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@EFragment(R.layout.fragment_main_page)
public class HomeFragment extends AbsRetryFragment {

    public static final String TAG = "HomeFragment";

    @ViewById
    protected RelativeLayout rlpbLoading;

    @ViewById
    protected NestedScrollView nsvMain;

    @ViewById
    protected ImageView ivBubble;

    @ViewById
    protected ImageView ivCloseBubble;

    @ViewById
    protected RecyclerView rvShortCutRenew;

    @ViewById
    protected LinearLayout llPromo;

    @ViewById
    protected RecyclerView rvGiftAndSpecial;

    @ViewById
    protected ImageView ivEditorial;

    @ViewById
    protected RecyclerView rvFeaturedBrand;

    @ViewById
    protected RecyclerView rvPrivilege;

    @ViewById
    protected ImageView ivSecondBanner;

    @ViewById
    protected View vSecBannerTopDivider;

    @ViewById
    protected View vSecBannerBottomDivider;

    @ViewById
    protected BannerViewPager<ProductCategory> bannerView;

    @ViewById
    protected RecyclerView rvShortCut;

    @ViewById
    protected RelativeLayout rlNoti;

    @ViewById
    protected TextView tvNoti;

    @ViewById
    protected ImageView ivCloseNoti;

    private MainViewModel viewModel;
    /**
     * Holds every promo countdown started by the latest render; onPause cancels each one, and
     * setupObserver empties the list before adding new timers.
     */
    private List<CountDownTimer> countDownTimerList = new ArrayList<>();

    /**
     * Replaced by each banner emission so the page click listener set in afterViews indexes into
     * the list currently shown rather than the empty initial one.
     */
    private List<ProductCategory> bannerList = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Menu items are shown or hidden in onCreateOptionsMenu, which only runs because
        // options-menu participation is turned on here.
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // The activity is cast without a check, so this fragment must be hosted by
        // MainRenewActivity; every other cast in this class has the same requirement.
        setPageName("MAIN PAGE");
        ((MainRenewActivity) getActivity()).setCurrentTab(0);

        // The refresh-token response is passed to Util.refreshToken together with the shared
        // preferences, and any error goes to the shared error observer.
        addToDisposeBag(WebServiceModel.getInstance(getContext()).callRefreshTokenResponse()
                .subscribe(Util.refreshToken(sharedPreferences), getErrorObserver()));

        // Set User's full name
            addToDisposeBag(WebServiceModel.getInstance(getContext()).getUserProfile().subscribe(user -> {
            // A profile without an account ID is ignored, so the stored name from an earlier login
            // is left unchanged.
            if (!TextUtils.isEmpty(user.getAccountID())) {
                // The name is built surname first, with one space: surname "Lee" and first name
                // "Ann" give "Lee Ann".
                String userFullName = user.getSurname().concat(" ").concat(user.getFirstName());
                sharedPreferences.edit().putString("userFullName", userFullName).apply();
            }
        }, getErrorObserver()));
    }

    @AfterViews
    protected void afterViews(){
        // Debug logging under the "banner" tag, like the one in onResume, to follow lifecycle
        // order.
        DLog.i("banner", "afterViews");
        // The view model must exist before setupObserver or callAPI use it, because both
        // dereference this field.
        viewModel = new MainViewModel(getContext());

        // The banner height scales with screen width at a ratio of 540/750; for a width of 1080
        // pixels that is 1080 / 750 * 540 = 777.6, which the cast truncates to 777.
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Constant.SCREEN_WIDTH / 750.0 * 540.0)));

        // The listener reads bannerList when a page is clicked, not when it is set, so it always
        // works on the most recent banner emission.
        bannerView.setOnPageClickListener((clickedView, position) -> {
            // Before any banner data arrives, bannerList is empty and the click does nothing.
            if(!bannerList.isEmpty() && position <= bannerList.size()){
                ProductCategory category = bannerList.get(position);
                // Navigation is delegated to APITypeUtil, which receives the entry's type plus its
                // title, brand, category, other-category, promo, URL, product and search fields;
                // every tappable item on this page goes through the same call.
                APITypeUtil.callRequiredAPI(getActivity(),
                        getContext(),
                        category.getType(),
                        category.getTitle(),
                        category.getBrandId(),
                        category.getCatgId(),
                        category.getOthCatgId(),
                        category.getPromoID(),
                        category.getURL(),
                        category.getProdId(),
                        category.getSearchField());
            }
        });

        // Only the bottom indicator margin is set, converted from 16 dp to pixels for the current
        // density.
        bannerView.setIndicatorMargin(0, 0, 0, (int) Util.convertDpToPixel(16, getContext()));

        // Shortcuts and gifts use two-column grids, while featured brands and privileges below use
        // three columns.
        rvShortCutRenew.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvGiftAndSpecial.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvFeaturedBrand.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPrivilege.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Debug log paired with the one in afterViews.
        DLog.i("banner", "onResume");

        // The page is fetched again on each resume, so returning to this tab redraws every section
        // from a new response.
        callAPI();
        // Scrolling back to the top makes a resumed page open at its first section instead of the
        // old scroll position.
        nsvMain.scrollTo(0,0);
        AIQUAHelper.setUserRegion();
    }

    @Override
    public void onPause() {
        // Timers keep ticking on their own, so they are stopped here before the fragment leaves
        // the foreground.
        for(CountDownTimer timer: countDownTimerList){
            timer.cancel();
        }

        super.onPause();
    }

    @Override
    public void setupObserver() {
        // Each main-page response set on the view model passes through here; null responses and
        // emissions that arrive after the fragment has lost its context are dropped, and the whole
        // page is rebuilt from the response that gets through.
        addToDisposeBag(viewModel.getBsMainPageResponseV2()
                .filter(response -> response != null && getContext() != null)
                .subscribe(response -> {
                    // Noti Banner
                    if (!((MainRenewActivity) getActivity()).hasCloseNoti) {
                        // Only the first notification is shown; an empty list emits nothing, so
                        // the bar keeps whatever visibility the layout gives it.
                        addToDisposeBag(Observable.just(response.getNotifications())
                                .filter(notifications -> !notifications.isEmpty())
                                .map(notifications -> notifications.get(0))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(notification -> {
                                    // The notification title is the text shown in the bar, and an
                                    // empty title leaves the bar untouched.
                                    String notiContent = notification.getTitle();
                                    if (!TextUtils.isEmpty(notiContent)) {
                                        rlNoti.setVisibility(View.VISIBLE);
                                        // The closed state is stored on MainRenewActivity, so the bar
                                        // stays hidden for the rest of that activity's life, even
                                        // when this fragment is recreated.
                                        ivCloseNoti.setOnClickListener(view -> {
                                            ((MainRenewActivity) getActivity()).hasCloseNoti = true;
                                            rlNoti.setVisibility(View.GONE);
                                        });

                                        tvNoti.setText(notiContent);

                                        // Line count and layout exist only after the text has been
                                        // measured, so the truncation runs in a posted callback;
                                        // the null checks guard against the view fields being gone
                                        // by then.
                                        tvNoti.post(() -> {
                                            // Truncation happens only when the title wraps to more
                                            // than NOTI_MAX_LINE (2) lines.
                                            if (tvNoti != null && tvNoti.getLineCount() > NOTI_MAX_LINE) {
                                                tvNoti.setMaxLines(NOTI_MAX_LINE);

                                                // The suffix is a fixed ellipsis followed by a
                                                // string resource, and its length decides how much
                                                // of the title is cut.
                                                String abbreviationSubString = " ... ".concat(getString(R.string.arr197));
                                                // getLineVisibleEnd(1) is the character offset where
                                                // the second line ends; the suffix length is
                                                // subtracted from it so the suffix fits. With an end
                                                // of 80 and a 12-character suffix, the first 68
                                                // characters are kept. Math.max stops the start
                                                // index from going negative when the suffix is
                                                // longer than that.
                                                String subString =
                                                        notiContent
                                                                .substring(0, Math.max(0, tvNoti.getLayout().getLineVisibleEnd(1) - abbreviationSubString.length()))
                                                                .concat(abbreviationSubString);
                                                // Stored in a field so the click listener below can
                                                // restore the short form after the full text has
                                                // been shown.
                                                notiShortText = new SpannableString(subString);
                                                // The suffix is located again in the final string so
                                                // only it is bolded; the span covers exactly its
                                                // characters.
                                                int moreTextStartIndex = subString.indexOf(abbreviationSubString);
                                                notiShortText.setSpan(new StyleSpan(Typeface.BOLD), moreTextStartIndex, moreTextStartIndex + abbreviationSubString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                tvNoti.setText(notiShortText);
                                            }

                                            // Background, close button and text colour are applied
                                            // together after measuring, so the bar changes look
                                            // only once its text is in its final form.
                                            if (rlNoti != null)
                                                rlNoti.post(() -> {
                                                    if (rlNoti != null) {
                                                        rlNoti.setBackgroundColor(getResources().getColor(R.color.main_page_noti_bg));
                                                    }
                                                });

                                            if (ivCloseNoti != null) {
                                                ivCloseNoti.setVisibility(View.VISIBLE);
                                            }

                                            if (tvNoti != null) {
                                                tvNoti.setTextColor(getResources().getColor(R.color.colorBlack));
                                            }
                                        });

                                        // A notification of type "0" only toggles between the
                                        // two-line text and the full text; any other type
                                        // navigates through APITypeUtil like the other page items.
                                        rlNoti.setOnClickListener(view -> {
                                            // getType is used without a null check here, so a
                                            // notification with no type is not handled by this
                                            // listener.
                                            if (notification.getType().equalsIgnoreCase("0")) {
                                                // The two branches swap the text and the line limit
                                                // together, so the short spanned text is always
                                                // shown with a two-line limit and the full title
                                                // with a limit of 100 lines.
                                                if (isNotiExpanded) {
                                                    tvNoti.setMaxLines(NOTI_MAX_LINE);
                                                    tvNoti.setText(notiShortText);
                                                } else {
                                                    tvNoti.setMaxLines(100);
                                                    tvNoti.setText(notiContent);
                                                }

                                                // The flag is a field, not a local, so it keeps its
                                                // state between taps for as long as the fragment
                                                // lives.
                                                isNotiExpanded = !isNotiExpanded;

                                            } else {
                                                APITypeUtil.callRequiredAPI(getActivity(), getContext(), notification.getType(),
                                                        notification.getTitle(), notification.getBrandId(),
                                                        notification.getCatgId(), notification.getOthCatgId(), notification.getPromoID(), notification.getURL(),
                                                        notification.getProdId(), notification.getSearchField());
                                            }

                                        });
                                    }
                                }, getErrorObserver()));
                    }
                    //short cut
                    addToDisposeBag(Observable.just(response.getShortcuts())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(shortcuts -> {
                                // An empty ProductCategory is appended after the server shortcuts,
                                // so the adapter always gets one trailing item more than the
                                // response holds.
                                shortcuts.add(shortcuts.size(), new ProductCategory());

                                if (shortcuts != null) {
                                    // A new adapter is built for each response instead of updating
                                    // the old one, so the shortcut grid is fully replaced on every
                                    // reload.
                                    MainPageShortcutRenewAdapter articleAdapter = new MainPageShortcutRenewAdapter(getContext(), shortcuts);
                                    articleAdapter.setOnItemClickListener((view, position, productCategory) ->
                                            APITypeUtil.callRequiredAPI(getActivity(), getContext(),
                                                    productCategory.getType(),
                                                    productCategory.getTitle(), productCategory.getBrandId(),
                                                    productCategory.getCatgId(), productCategory.getOthCatgId(), productCategory.getPromoID(), productCategory.getURL(),
                                                    productCategory.getProdId(), productCategory.getSearchField()));
                                    rvShortCutRenew.setAdapter(articleAdapter);
                                } else {
                                    rvShortCutRenew.setVisibility(View.GONE);
                                }
                            }, getErrorObserver()));


                    //banner
                    addToDisposeBag(Observable.just(response.getBanner())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(banners -> {
                                // This replacement is what the page click listener from afterViews
                                // reads when indexing by position.
                                bannerList = banners;
                                SimpleBannerAdapter bannerAdapter = new SimpleBannerAdapter();
                                // The pager is bound to this fragment's lifecycle, then given a
                                // new adapter and created before the data is loaded into it with
                                // refreshData.
                                bannerView.setLifecycleRegistry(getLifecycle())
                                .setAdapter(bannerAdapter).create();
                                bannerView.refreshData(banners);
                            }));

                    //second banner
                    addToDisposeBag(Observable.just(response.getSecondBanner())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(secondBanners -> {
                                // A null or empty second-banner list leaves the image with its
                                // layout visibility; otherwise only the first entry is used.
                                if(secondBanners != null && !secondBanners.isEmpty()){
                                    ivSecondBanner.setVisibility(View.VISIBLE);
                                    ProductCategory secondBanner = secondBanners.get(0);
                                    // Without an image path the view is made visible but gets
                                    // neither an image nor a click action.
                                    if (!TextUtils.isEmpty(secondBanner.getImgPath())) {

                                        ImageUtil.PicassoLoadUrl(secondBanner.getImgPath(), ivSecondBanner);
                                        ivSecondBanner.setOnClickListener(view -> {
                                            APITypeUtil.callRequiredAPI(getActivity(),
                                                    getContext(),
                                                    secondBanner.getType(),
                                                    secondBanner.getTitle(),
                                                    secondBanner.getBrandId(),
                                                    secondBanner.getCatgId(),
                                                    secondBanner.getOthCatgId(),
                                                    secondBanner.getPromoID(),
                                                    secondBanner.getURL(),
                                                    secondBanner.getProdId(),
                                                    secondBanner.getSearchField());
                                        });
                                    }
                                }
                            }));


                    //promoGrid
                    llPromo.removeAllViews();
                    // The promo container and timer list are both emptied before rebuilding, so a
                    // second response does not stack grids below the ones from the first.
                    countDownTimerList.clear();
                    // One index is emitted per promo grid; because observeOn comes before map,
                    // inflating the views and reading the wishlist both happen on the main thread.
                    addToDisposeBag(Observable.range(0, response.getMainPromosGrid().size())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(pos -> {
                                // Each grid's view is inflated without a parent and gets its own
                                // title, countdown text, dividers and horizontal list.
                                PromosGrid promosGrid = response.getMainPromosGrid().get(pos);
                                View promoItemView = View.inflate(getContext(), R.layout.viewholder_mainpage_promos_grid, null);
                                View vTopDivider = promoItemView.findViewById(R.id.divider);
                                View VBottomDivider = promoItemView.findViewById(R.id.dividerBot);
                                TextView tvPromoTitle = promoItemView.findViewById(R.id.tvPromoTitle);
                                TextView tvPromoEndDateCount = promoItemView.findViewById(R.id.tvPromoEndDateCount);
                                RecyclerView rvPromosGrid = promoItemView.findViewById(R.id.rvPromosGrid);

                                // The inner stream has no scheduler of its own, so it runs
                                // synchronously inside this map and each grid's view is added
                                // before the next index is handled.
                                return Observable.fromIterable(promosGrid.getProductList())
                                        .map(productItem -> {
                                            // Each product's wishlist flag is recomputed from the
                                            // local Realm store so the heart icon reflects the
                                            // device's saved state.
                                            productItem.isInWish = checkIsInWishList(productItem);
                                            return productItem;
                                        })
                                        .toList()
                                        .subscribe(productItems -> {
                                            // A synthetic last item carries the grid's own
                                            // category fields; the adapter's "more" click in
                                            // getNewPromosGridAdapter reads them back through
                                            // getProductCategory.
                                            ProductItem ProdC = new ProductItem();
                                            ProdC.setProductCategory(promosGrid.getTitle(),
                                                    promosGrid.getPromotionName(),
                                                    promosGrid.getImgPath(),
                                                    promosGrid.getType(),
                                                    promosGrid.getOthCatgId(),
                                                    promosGrid.getCatgId(),
                                                    promosGrid.getBrandId(),
                                                    promosGrid.getURL(),
                                                    promosGrid.getPromoID());

                                            productItems.add(ProdC);

                                            // The adapter is created per grid, each with its own
                                            // click handling.
                                            PromosGridAdapter promosGridAdapter = getNewPromosGridAdapter(productItems);
                                            tvPromoTitle.setText(promosGrid.getTitle());

                                            // A non-empty text colour only makes the bottom
                                            // divider visible; parseColor is called, but its
                                            // result is not applied to any view.
                                            if (!TextUtils.isEmpty(promosGrid.getTextColor())) {
                                                Color.parseColor(promosGrid.getTextColor());
                                                VBottomDivider.setVisibility(View.VISIBLE);
                                            }

                                            // The last grid hides its bottom divider; with three
                                            // grids, index 2 hides it even when a text colour made
                                            // it visible.
                                            if (pos == response.getMainPromosGrid().size() - 1)
                                                VBottomDivider.setVisibility(View.GONE);
                                            rvPromosGrid.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                                            rvPromosGrid.setAdapter(promosGridAdapter);

                                            // The horizontal list sits inside the page's
                                            // NestedScrollView, so nested scrolling is turned off
                                            // to let the outer view handle vertical scrolls.
                                            rvPromosGrid.setNestedScrollingEnabled(false);

                                            // Countdowns and the saved end date apply only to
                                            // grids with an end date.
                                            if (!TextUtils.isEmpty(promosGrid.getEndDate())) {
                                                if (promosGrid.getPromotionName().equalsIgnoreCase("DailySpecials")) {
                                                    // The DailySpecials end date is stored in shared
                                                    // preferences under that name, matched without
                                                    // regard to case.
                                                    sharedPreferences.edit().putString("DailySpecials", promosGrid.getEndDate()).apply();
                                                }

                                                Date c = new Date();
                                                // End dates must match month/day/year with 24-hour
                                                // time and seconds; a string that fails to parse
                                                // yields null and no timer.
                                                DateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                                                Date eventDate;
                                                try {
                                                    eventDate = simpleDateFormat.parse(promosGrid.getEndDate());
                                                } catch (ParseException e) {
                                                    eventDate = null;
                                                }
                                                // An end date that is not after the current time
                                                // starts no timer, so the countdown text keeps its
                                                // layout value.
                                                if (eventDate != null && eventDate.after(c)) {

                                                    long difference = eventDate.getTime() - c.getTime();
                                                    // The timer lasts until the end date and ticks once
                                                    // per second.
                                                    CountDownTimer countDownTimer = new CountDownTimer(difference, 1000) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {

                                                            // Elapsed time is split by integer division:
                                                            // 90061000 ms gives 1 day, 1 hour, 1 minute and 1
                                                            // second, shown as "1D:1H:1M:1S". The day count is
                                                            // taken modulo 365, and the day field is left out
                                                            // when it is zero.
                                                            int second = (int) (millisUntilFinished / 1000) % 60;
                                                            int min = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                                                            int hour = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                                                            int day = (int) ((millisUntilFinished / (1000 * 60 * 60 * 24)) % 365);
                                                            String timer;
                                                            if (day > 0)
                                                                timer = String.format("%dD:%dH:%dM:%dS", day, hour, min, second);
                                                            else
                                                                timer = String.format("%dH:%dM:%dS", hour, min, second);

                                                            try {
                                                                // Any exception from getString or setText, for
                                                                // example when the fragment is detached, is
                                                                // swallowed so a stray tick cannot crash the app.
                                                                tvPromoEndDateCount.setText(getString(R.string.arr182).concat(" ").concat(timer));
                                                            } catch (Exception ex) {
                                                            }

                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            try {
                                                                // The end text is a fixed English literal, not a
                                                                // string resource.
                                                                tvPromoEndDateCount.setText("Sale End.");
                                                            } catch (Exception ignored) {

                                                            }
                                                        }
                                                    };
                                                    // Recorded before starting so onPause can cancel it.
                                                    countDownTimerList.add(countDownTimer);
                                                    countDownTimer.start();

                                                }

                                            }

                                            // Views are added in grid order because each index is
                                            // fully processed before the next.
                                            llPromo.addView(promoItemView);
                                        });
                            })
                            .toList()
                            .subscribe(productGroups -> {
                                // The loading overlay is hidden only after every promo grid has
                                // been handled; with no grids the range is empty, toList emits an
                                // empty list at once, and the overlay hides straight away.
                                rlpbLoading.setVisibility(View.GONE);
                            }));

                    //Gift and specials
                    addToDisposeBag(Observable.just(response.getGiftAndSpecials())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(items -> {
                                // Like the other sections, the gift list gets a new adapter per
                                // response, and its item clicks go through APITypeUtil.
                                MainPageGiftAndSpecialAdapter articleAdapter = new MainPageGiftAndSpecialAdapter(getContext(), items);
                                articleAdapter.setOnItemClickListener((view, position, productCategory) ->
                                        APITypeUtil.callRequiredAPI(getActivity(), getContext(),
                                                productCategory.getType(),
                                                productCategory.getTitle(), productCategory.getBrandId(),
                                                productCategory.getCatgId(), productCategory.getOthCatgId(), productCategory.getPromoID(), productCategory.getURL(),
                                                productCategory.getProdId(), productCategory.getSearchField()));
                                rvGiftAndSpecial.setAdapter(articleAdapter);
                            }));

                    // Editorial
                    ImageUtil.PicassoLoadUrl("http://cdn.example/m/images/common/mHomeEditorial21.png", ivEditorial);
                    // Unlike the other items, the editorial image opens a GiftAndSaleFragment
                    // titled "Editorial" with the gift-and-special flag off, instead of going
                    // through APITypeUtil.
                    ivEditorial.setOnClickListener(view -> {
                        ((MainRenewActivity) getActivity()).replaceFragment(GiftAndSaleFragment_.builder().
                                pageTitle("Editorial").
                                isGiftAndSpecial(false).
                                build());
                    });

                    //FeaturedBrands
                    addToDisposeBag(Observable.just(response.getFeaturedBrands())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(featuredBrands -> {
                                // Featured brands follow the same pattern: a new adapter per
                                // response, with clicks passed on to APITypeUtil.
                                MainPageFeaturedBrandAdapter mainPageFeaturedBrandAdapter = new MainPageFeaturedBrandAdapter(getContext(), featuredBrands);
                                mainPageFeaturedBrandAdapter.setOnItemClickListener((view, position, productCategory) ->
                                        APITypeUtil.callRequiredAPI(getActivity(), getContext(),
                                                productCategory.getType(),
                                                productCategory.getTitle(), productCategory.getBrandId(),
                                                productCategory.getCatgId(), productCategory.getOthCatgId(), productCategory.getPromoID(), productCategory.getURL(),
                                                productCategory.getProdId(), productCategory.getSearchField()));
                                rvFeaturedBrand.setAdapter(mainPageFeaturedBrandAdapter);
                            }));

                    //privileges
                    addToDisposeBag(Observable.just(response.getMebmerPrivilege())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(privileges -> {
                                // The getter name is spelled as the response type defines it.
                                MainPagePrivilegeAdapter mainPagePrivilegeAdapter = new MainPagePrivilegeAdapter(getContext(), privileges);
                                // Privileges carry only a text and a link, so the call passes type
                                // "2", the text as title, the link as URL and empty strings for
                                // every other field.
                                mainPagePrivilegeAdapter.setOnItemClickListener((view, position, privilege) ->
                                        APITypeUtil.callRequiredAPI(getActivity(), getContext(),
                                                "2", privilege.getText(),
                                                "", "", "", "", privilege.getLink(), "", ""));
                                rvPrivilege.setAdapter(mainPagePrivilegeAdapter);
                            }));
                }));
    }

    @Override
    public synchronized void callAPI() {
        // The overlay shown here is hidden only by the promo-grid subscriber in setupObserver, so
        // a failed request leaves it visible.
        rlpbLoading.setVisibility(View.VISIBLE);
        // The response is not rendered here; it is pushed into the view model, whose stream
        // setupObserver filters and renders.
        addToDisposeBag(WebServiceModel.getInstance(getContext()).callMainPageV2NoRegion().
                subscribe(mainPageResponseV2 ->
                    viewModel.setBsMainPageResponseV2(mainPageResponseV2), getErrorObserver())
        );

        //get Bubble
        if (!((MainRenewActivity) getActivity()).hasCloseBubble) {
            // The bubble is requested only while the activity's hasCloseBubble flag is false, so
            // once it has been dismissed it stays gone for that activity.
            addToDisposeBag(WebServiceModel.getInstance(getContext()).callBubble().subscribe(bubbleResponse -> {
                // The bubble needs both the server flag and a non-empty image path.
                if (bubbleResponse.isHaveBubble() && !TextUtils.isEmpty(bubbleResponse.getImgPath())) {
                    ivBubble.setVisibility(View.VISIBLE);
                    // The close button appears only after the image has loaded; onError is empty,
                    // so a failed load shows the bubble view without a way to close it.
                    Picasso.get().load(bubbleResponse.getImgPath()).into(ivBubble, new Callback() {
                        @Override
                        public void onSuccess() {
                            ivCloseBubble.setVisibility(View.VISIBLE);
                            // Closing hides both views and sets the activity flag so later calls
                            // to callAPI skip the bubble request.
                            ivCloseBubble.setOnClickListener(v -> {
                                ivBubble.setVisibility(View.GONE);
                                ivCloseBubble.setVisibility(View.GONE);
                                ((MainRenewActivity) getActivity()).hasCloseBubble = true;
                            });
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });

                    // The click action is set straight away, before the image load finishes.
                    ivBubble.setOnClickListener(view -> APITypeUtil.callRequiredAPI(getActivity(), getContext(),
                            bubbleResponse.getType(), bubbleResponse.getTitle(), bubbleResponse.getBrandId(), bubbleResponse.getCatgId(),
                            bubbleResponse.getOthCatgId(), bubbleResponse.getPromoID(), bubbleResponse.getURL(), bubbleResponse.getProdId(),
                            bubbleResponse.getSearchField()));

                }
            }, getErrorObserver()));
        }
    }

    /**
     * The click listener tells rows apart by the tapped view's id: the wish toggle, the trailing
     * "more" item, or any other tap, which opens product detail.
     */
    private PromosGridAdapter getNewPromosGridAdapter(List<ProductItem> productItemGroups) {
        PromosGridAdapter promosGridAdapter = new PromosGridAdapter(getContext(), productItemGroups);
        promosGridAdapter.setOnPromoItemClickListener((view, position, productItem) -> {
            // The add or remove call is chosen from the item's current flag, and the adapter is
            // told straight away without waiting for either callback.
            if (view.getId() == R.id.rlWish) {
                if (productItem.isInWish) {
                    WishlistUtil.shared.removeFromWishlist(getContext(), productItem.getProdID(), () -> {
                    });
                } else {
                    WishlistUtil.shared.addToWishlist(getContext(), productItem.getProdID(), "", "", () -> {
                    });
                }

                // setWish is given the row position, so the adapter updates that row.
                promosGridAdapter.setWish(position);
            } else if (view.getId() == R.id.rlMore) {
                // Only the synthetic item appended in setupObserver has a category, so product
                // rows reaching this branch do nothing.
                if (productItem.getProductCategory() != null) {
                    ProductCategory productCategory = productItem.getProductCategory();
                    APITypeUtil.callRequiredAPI(getActivity(), getContext(),
                            productCategory.getType(),
                            productCategory.getTitle(), productCategory.getBrandId(),
                            productCategory.getCatgId(), productCategory.getOthCatgId(), productCategory.getPromoID(), productCategory.getURL(),
                            productCategory.getProdId(), productCategory.getSearchField());
                }
            } else {
                // Product detail opens for a result with request code 3063, keyed by the product
                // id.
                ProductDetailRenewActivity_
                        .intent(getContext())
                        .mProductId(productItem.getProdID())
                        .startForResult(3063);
            }
        });
        return promosGridAdapter;
    }

    /**
     * Opens a Realm instance for each lookup and closes it before returning; only the found
     * object's nullness is used, never its fields, after the close.
     */
    private static boolean checkIsInWishList(ProductItem productItem) {
        Realm realm = RealmHelper.shared.create();
        WishlistRealmObject realmObject = WishlistRealmObject.findItem(realm, productItem.getProdID());
        realm.close();
        return realmObject != null;
    }

    /**
     * Limit on collapsed notification lines; the truncation reads line index 1, which matches this
     * value of 2.
     */
    private static final int NOTI_MAX_LINE = 2;
    /**
     * Written from the Realm mapping in onCreateOptionsMenu and reset to zero before each count.
     */
    private int notiCounter;
    /**
     * Collapsed, bolded form of the notification, built after measuring and reused when the bar
     * collapses again.
     */
    private SpannableString notiShortText;
    /**
     * Whether the notification bar currently shows the full title; each tap on a type "0"
     * notification flips it.
     */
    private boolean isNotiExpanded = false;

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        // The menu items are inflated elsewhere, so each lookup is null-checked before being
        // shown.
        MenuItem objSearchMenu = menu.findItem(R.id.action_search);
        if (objSearchMenu != null) {
            objSearchMenu.setVisible(true);
        }
        final MenuItem objMenuItemNotification = menu.findItem(R.id.action_noti);
        if (objMenuItemNotification != null) {
            objMenuItemNotification.setVisible(true);

            // A custom action view does not send clicks to onOptionsItemSelected by itself, so its
            // click is forwarded by hand.
            RelativeLayout objNotificationLayout = (RelativeLayout) objMenuItemNotification.getActionView();
            objNotificationLayout.setOnClickListener(v -> onOptionsItemSelected(objMenuItemNotification));

            TextView tvNotiDot = objNotificationLayout.findViewById(R.id.tvNotiDot);
            if (tvNotiDot != null) {
                // Unread notifications are counted from the local Realm store, and the dot shows
                // only when at least one is unread.
                notiCounter = 0;
                Realm realm = RealmHelper.shared.create();
                // The mapping only counts unread records; toList waits until every record has been
                // seen, and doFinally closes the Realm on success or error.
                addToDisposeBag(Observable.fromIterable(PushedNotificationRealmObject.getAll(realm))
                        .map(realmObject -> {
                            if (!realmObject.isRead())
                                notiCounter++;
                            return 0;
                        })
                        .toList()
                        .doFinally(realm::close)
                        .subscribe(list -> tvNotiDot.setVisibility(notiCounter > 0 ? View.VISIBLE : View.GONE), getErrorObserver()));
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The notification item opens the notification list; super is still called for every item.
        if (item.getItemId() == R.id.action_noti)
            Util.replaceFragment(getActivity(), AccountNotificationFragment_
                    .builder()
                    .build());
        return super.onOptionsItemSelected(item);
    }
}
