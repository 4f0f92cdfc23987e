/*
 * Runs the app's main screen. onCreate registers with OneSignal and records itself as the running
 * host. afterViews wires the toolbar search and the tab buttons, then opens the first tab and any
 * launching link, and onNewIntent sends later links through the same openIncomingLink. Links and
 * tapped pushes store affiliate, price-type and discount data before DeepLinkAPIUtils resolves
 * them, and pushes are also kept in Realm for the bell. Fragments drive the toolbar, the tabs and
 * the back stack through the public methods, and they keep page data, shipments and the shipping
 * country on this host.
 */
package com.jaldeFen.android.renew.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.onesignal.OneSignal;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;
import com.onesignal.notifications.INotificationLifecycleListener;
import com.onesignal.notifications.INotificationWillDisplayEvent;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.Config;
import com.jaldeFen.android.R;
import com.jaldeFen.android.fragment.AccountFragment;
import com.jaldeFen.android.fragment.AccountFragment_;
import com.jaldeFen.android.fragment.GiftAndSaleFragment_;
import com.jaldeFen.android.realmModel.PushedNotificationRealmObject;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.renew.datastructure.ActivityOverlayResponse;
import com.jaldeFen.android.renew.datastructure.ArticleData;
import com.jaldeFen.android.renew.datastructure.FilterSampleClass;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.fragment.AccountRenewFragment;
import com.jaldeFen.android.renew.fragment.CommonWebViewFragment;
import com.jaldeFen.android.renew.fragment.FranchiseFragment;
import com.jaldeFen.android.renew.fragment.HomeRenewFragment;
import com.jaldeFen.android.renew.fragment.PromotionLandingRenewFragment;
import com.jaldeFen.android.renew.fragment.SearchRenewFragment;
import com.jaldeFen.android.renew.fragment.ShopRenewFragment;
import com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragment;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.StringUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import io.realm.Realm;

/**
 * The launcher and the main host: the toolbar (title, search bar, hello message, notification
 * bell), the fragment container and the five bottom tabs, 0 home, 1 shop, 2 promotion landing,
 * 3 shopping bag and 4 account. The tab fragments mark their own tab with setCurrentTab.
 * It also takes the links handed to the app (VIEW links of the shop's site, the links of pushes)
 * and OneSignal's pushes.
 */
public class MainRenewActivity extends RevampBaseActivity implements INotificationLifecycleListener, INotificationClickListener {

    /** Route of the promotion landing shown as tab 2. */
    public static final String PROMOTION_TAB_ROUTE = "gifts-specials";

    /**
     * The running host. onCreate sets it, and onDestroy clears it only if it still points at this
     * instance, so an older host finishing does not clear a newer one. The static helpers reach
     * the screen through it.
     */
    private static MainRenewActivity current;

    protected Toolbar toolbar;
    protected TextView tvToolbarTitle;
    protected LinearLayout llSearch;
    protected LinearLayout llSearchEdit;
    protected EditText etSearch;
    protected LinearLayout llHelloMsg;
    protected TextView tvHelloMsg;
    protected RelativeLayout rlMenu;
    protected RelativeLayout rlNoti;
    protected ImageView ivSearch;
    protected TextView tvSearchEditCancel;
    protected TextView tvFilterClearAll;
    protected TextView tvSelectAll;
    protected TextView tvClear;
    protected LinearLayout llTab;
    protected TextView tvBagCnt;
    protected TextView tvWishlistCnt;

    /**
     * Page data shared by the fragments on this host; nothing in this class fills these fields.
     */
    public GetIndexContentResponse homePageData;
    public List<ArticleData> homePageArticleData;
    public List<GetCategoryListResponse> shopPageData;
    public String[] checkoutProdIds;
    /**
     * Set once in onCreate from getDeviceIp; it is empty when no address is found.
     */
    public String ip;
    // The older home page's notice bar and bubble stay closed once closed, while the host lives.
    public boolean hasCloseNoti;
    public boolean hasCloseBubble;

    /**
     * Kept on the host for the bag and checkout fragments; clearShipments sets it back to null.
     */
    private List<GetCartResponse.CartShipment> shipments;
    private GetCountryRegionListResponse shippingCountry;
    /**
     * Stays -1 until the first overlay pick, which makes that first pick random.
     */
    private int overlayIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OneSignal is initialised before the listeners are added. onDestroy removes the listeners
        // again, so a finished host gets no more callbacks.
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
        OneSignal.getNotifications().addForegroundLifecycleListener(this);
        OneSignal.getNotifications().addClickListener(this);
        current = this;
        ip = getDeviceIp();
    }

    /**
     * Uses the bound view fields (toolbar, llSearch, llTab and the badges), so it must run after
     * they are set and after onCreate.
     */
    protected void afterViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The search page is added over the current page and put on the back stack, so Back
        // returns to the page underneath.
        llSearch.setOnClickListener(v -> setClickable(() -> getSupportFragmentManager().beginTransaction()
                .addToBackStack(SearchRenewFragment.TAG)
                .add(R.id.fragment_container, new SearchRenewFragment(), SearchRenewFragment.TAG)
                .commit()));
        for (int i = 0; i < llTab.getChildCount(); i++) {
            // A final copy of the index for the lambda; the child order of llTab gives the tab
            // numbers 0 to 4.
            final int tab = i;
            llTab.getChildAt(i).setOnClickListener(v -> setClickable(() -> showTab(tab)));
        }
        setBagCnt();
        setWishlistCnt();
        // After the bag's ship-to country restarted the app, the bag opens again.
        boolean openBag = getAppPreference().isNeedOpenShoppingCartPage().get();
        // The flag is cleared before the tab is shown, so the bag opens once and not on every
        // later start.
        getAppPreference().edit().isNeedOpenShoppingCartPage().put(false).apply();
        showTab(openBag ? 3 : 0);
        // A link that launched the app is opened after the first tab is shown, so its page lands
        // on top of that tab.
        openIncomingLink(getIntent().getData());
    }

    /**
     * setIntent makes later getIntent calls return this intent rather than the one that launched
     * the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openIncomingLink(intent.getData());
    }

    /**
     * The bag may have changed behind the launcher (a product page, buy again): the badge counts it
     * again whenever the launcher comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBagCnt();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OneSignal.getNotifications().removeForegroundLifecycleListener(this);
        OneSignal.getNotifications().removeClickListener(this);
        if (current == this) current = null;
    }

    /**
     * Takes a link handed to the app (a VIEW link of the shop's site, a push's link). It keeps, for
     * 30 days as the bag keeps a push's referrers, what the bag and the price requests read of it:
     * an affiliate link (one with utm_source or ETMall's isETMall, or an affiliate page whose
     * referrers getReferrerList reads) and its price type ptype; its discid is the bag's discount.
     * Then it opens the link as a link tapped in the app is: one of the site (its own host, or
     * Config's page host, which the server's replacement takes) by its path and query, where the
     * site's home page and its affiliate pages leave the home page shown; any other link as the web
     * service resolves it.
     */
    public void openIncomingLink(Uri uri) {
        // A plain launch has no link and does nothing here.
        if (uri == null) return;
        Calendar expiry = Calendar.getInstance();
        // Both kept values expire 30 days from now: a link opened at time T is kept until T plus
        // 30 days, in milliseconds.
        expiry.add(Calendar.DAY_OF_MONTH, 30);
        String last = uri.getLastPathSegment();
        // These two page names mark an affiliate page by themselves, without any query parameter.
        boolean affiliatePage = "cjpage.aspx".equalsIgnoreCase(last) || "landehspartnerpage.aspx".equalsIgnoreCase(last);
        boolean affiliate = affiliatePage;
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Keys are compared ignoring case, so "DiscId" and "PTYPE" count as discid and ptype.
        for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            if (key.equalsIgnoreCase("discid") && !StringUtil.isEmpty(value)) discId = value;
            // The price type and its expiry are stored as one string: the value, a comma, then the
            // expiry in milliseconds.
            if (key.equalsIgnoreCase("ptype") && !StringUtil.isEmpty(value)) editor.putString("deepLinkPTypeAndExpTime", value + "," + expiry.getTimeInMillis());
            if (key.equalsIgnoreCase("utm_source") || key.equalsIgnoreCase("isetmall")) affiliate = true;
        }
        // getReferrerList reads the link's last path segment
        if (affiliate && last != null) {
            // The whole link is stored with its expiry. A link with no path segment is not stored,
            // even when it is an affiliate link.
            editor.putString("affiliateDeepLinkUrl", uri.toString()).putLong("affiliateCookieExpirationTime", expiry.getTimeInMillis());
        }
        // One apply writes the price type and the affiliate link together; with neither of them,
        // nothing is written.
        editor.apply();

        String url = uri.toString();
        // A link counts as the site's own when its host contains "examplestore" or the whole link
        // starts with Config.END_POINT.
        boolean own = uri.getHost() != null && uri.getHost().toLowerCase().contains("examplestore") || url.startsWith(Config.END_POINT);
        // The site's home page (no last path segment) and its affiliate pages stop here, so the
        // current page stays shown.
        if (own && (last == null || affiliatePage)) return;
        // An own link is resolved by its path and query only, so a site link to /x?y=1 becomes the
        // route /x?y=1. Any other link is sent as the full URL.
        String route = own ? uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery()) : url;
        DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), this, null, getErrorObserver(), new TargetUrl().route(route));
    }

    /**
     * A push that arrives while the app is shown is kept unread for the bell.
     */
    @Override
    public void onWillDisplay(INotificationWillDisplayEvent event) {
        // The Realm write and the bubble refresh are run on the UI thread.
        runOnUiThread(() -> {
            keepPushedNotification(event.getNotification(), false);
            refreshNotiBubble();
        });
    }

    /**
     * A tapped push (kept if it came while the app was closed) is read; its id and the time are
     * kept for the bag's referrers, then its link opens.
     */
    @Override
    public void onClick(INotificationClickEvent event) {
        runOnUiThread(() -> {
            INotification notification = event.getNotification();
            keepPushedNotification(notification, true);
            getAppPreference().edit().notificationId().put(notification.getNotificationId())
                    .notificationAddTime().put(Calendar.getInstance().getTimeInMillis()).apply();
            refreshNotiBubble();
            // Only a push with a launch URL opens anything, and that URL goes through the same
            // path as a link handed to the app.
            if (!StringUtil.isEmpty(notification.getLaunchURL())) openIncomingLink(Uri.parse(notification.getLaunchURL()));
        });
    }

    private void keepPushedNotification(INotification notification, boolean read) {
        // Each call opens its own Realm and closes it after the transaction.
        Realm realm = RealmHelper.shared.create();
        realm.executeTransaction(r -> {
            // A push that is already stored keeps its title, message, date and url; only its read
            // flag can change.
            PushedNotificationRealmObject item = PushedNotificationRealmObject.findItem(r, notification.getNotificationId());
            if (item == null) {
                item = new PushedNotificationRealmObject();
                item.setNotiId(notification.getNotificationId());
                item.setTitle(notification.getTitle());
                item.setMessage(notification.getBody());
                // The sent time is treated as seconds and scaled to milliseconds. The date is
                // formatted with Locale.US, so its digits do not depend on the device language.
                item.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(notification.getSentTime() * 1000)));
                item.setUrl(notification.getLaunchURL());
            }
            // Read never goes back to unread, so a push that was already tapped stays read when it
            // is displayed again.
            item.setRead(read || item.isRead());
            r.copyToRealmOrUpdate(item);
        });
        realm.close();
    }

    /**
     * The home page, when it is on top, counts the unread pushes again for the bell's bubble.
     */
    private void refreshNotiBubble() {
        Fragment home = getSupportFragmentManager().findFragmentByTag(HomeRenewFragment.TAG);
        // Nothing is refreshed when the home page is missing or is not on top.
        if (home instanceof HomeRenewFragment && ((HomeRenewFragment) home).isShowOnTheTopView(home)) {
            ((HomeRenewFragment) home).updateActivityFrame();
        }
    }

    /**
     * A login or sign-up started here with request code 10003 (the account tab, a web page's
     * /login link) shows the account rows of the signed-in user; a partner sign-up asks for home
     * or the partner page. 10001: the login that the older account menu asked for shows its
     * signed-in rows; otherwise the login that the bag's checkout asked for: signed in, or with a
     * guest's email, checkout opens. 3063: the product page's bag button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 10001) {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Fragment bag = getSupportFragmentManager().findFragmentByTag(ShoppingCartRenewFragment.TAG);
            // A missing guest email reaches checkout as an empty string.
            String guestEmail = data == null ? null : data.getStringExtra("guestEmail");
            // The older account menu takes precedence over the bag when both exist.
            if (shown instanceof AccountFragment) ((AccountFragment) shown).checkLogin();
            else if (bag != null) ((ShoppingCartRenewFragment) bag).goToCheckoutRenewFragment(guestEmail == null ? "" : guestEmail);
            return;
        } else if (requestCode == 3063) {
            showTab(3);
            return;
        }
        if (requestCode != 10003) return;
        // goToHome wins over goToFranchise when both extras are set.
        if (data != null && data.getBooleanExtra("goToHome", false)) {
            gotoHomePage();
        } else if (data != null && data.getBooleanExtra("goToFranchise", false)) {
            addFragmentToContainer(R.id.fragment_container, new FranchiseFragment(), FranchiseFragment.TAG);
        } else if (getSupportFragmentManager().findFragmentByTag(AccountRenewFragment.TAG) instanceof AccountRenewFragment) {
            ((AccountRenewFragment) getSupportFragmentManager().findFragmentByTag(AccountRenewFragment.TAG)).checkLoginAndGetUSerAPI();
        }
    }

    /**
     * Empties the back stack, then shows the fragment of the given tab as its only entry.
     */
    public void showTab(int tab) {
        Fragment fragment;
        String tag;
        switch (tab) {
            case 1:
                fragment = ShopRenewFragment.getInstance(this);
                tag = ShopRenewFragment.TAG;
                break;
            case 2:
                fragment = new PromotionLandingRenewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("promoLandingRoute", PROMOTION_TAB_ROUTE);
                fragment.setArguments(bundle);
                tag = PromotionLandingRenewFragment.TAG;
                break;
            case 3:
                fragment = ShoppingCartRenewFragment.getInstance(this);
                tag = ShoppingCartRenewFragment.TAG;
                break;
            case 4:
                fragment = new AccountRenewFragment();
                tag = "AccountRenewFragment";
                break;
            default:
                // Any number outside 1 to 4 falls back to the home tab.
                fragment = HomeRenewFragment.getInstance(this);
                tag = HomeRenewFragment.TAG;
                break;
        }
        // Passing null with POP_BACK_STACK_INCLUSIVE removes every entry at once, before the new
        // tab's transaction is queued.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Replace plus addToBackStack leaves the tab as the only back stack entry.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
        // Marks the tab button at once, without waiting for the fragment to mark it.
        setCurrentTab(tab);
    }

    public void setCurrentTab(int tab) {
        for (int i = 0; i < llTab.getChildCount(); i++) {
            // Exactly one button is selected for tabs 0 to 4; a number outside that range clears
            // them all.
            llTab.getChildAt(i).setSelected(i == tab);
        }
    }

    public void showTabFragment(boolean isShow) {
        llTab.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void gotoHomePage() {
        showTab(0);
    }

    public void showHomePage() {
        gotoHomePage();
    }

    public void visitMart() {
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", Config.END_POINT + "/mart");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().addToBackStack(CommonWebViewFragment.TAG)
                .add(R.id.fragment_container, fragment, CommonWebViewFragment.TAG).commit();
    }

    public void replaceFragment(Fragment fragment) {
        // The class's simple name serves as both the back stack name and the fragment tag.
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    public void addFragmentToContainer(int containerId, Fragment fragment, String tag) {
        // Nothing happens when the container is not in the current layout or the fragment is null.
        if (findViewById(containerId) != null && fragment != null)
            getSupportFragmentManager().beginTransaction().addToBackStack(tag).add(containerId, fragment, tag).commit();
    }

    public void showTitleMessage(String message) {
        showTitleMessage(message, true);
    }

    /**
     * isHome toggles the up arrow.
     */
    public void showTitleMessage(String message, boolean isHome) {
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(message);
        llSearch.setVisibility(View.GONE);
        llSearchEdit.setVisibility(View.GONE);
        llHelloMsg.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(isHome);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        trackPageViewed(message);
    }

    public void showSearchBar() {
        showSearchBar(false);
    }

    /**
     * isEdit shows the search field itself; otherwise the bar that opens the search page.
     */
    public void showSearchBar(boolean isEdit) {
        tvToolbarTitle.setVisibility(View.GONE);
        llSearch.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        llSearchEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * An id of 0 only hides the other toolbar items. A null listener leaves that view's existing
     * listener in place.
     */
    public void showMenuSingleItem(int id, View.OnClickListener listener) {
        rlMenu.setVisibility(View.VISIBLE);
        rlNoti.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvSearchEditCancel.setVisibility(View.GONE);
        tvFilterClearAll.setVisibility(View.GONE);
        tvSelectAll.setVisibility(View.GONE);
        tvClear.setVisibility(View.GONE);

        if (id != 0) {
            // The id must name a view in this layout; that view is shown after all the others are
            // hidden.
            findViewById(id).setVisibility(View.VISIBLE);
            if (listener != null) {
                findViewById(id).setOnClickListener(listener);
            }
        }
    }

    /**
     * Greets a signed-in user by the name that getUser_2 stored.
     */
    public void showUserNameScope() {
        String name = getSharedPreferences().getString("userFullName", "");
        // Nothing is shown when signed out or when no name is stored yet, for example before
        // getUser_2 first returns.
        boolean isShow = AppCom.isLogin(this) && !name.isEmpty();
        if (isShow) tvHelloMsg.setText(getString(R.string.hello_user, name));
        llHelloMsg.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes the signed-in user's name, sales type and share code from the server.
     */
    public void getUser_2() {
        if (!AppCom.isLogin(this)) return;
        addToDisposeBag(WebServiceModelRenew.getInstance(this).getUser().subscribe(user -> {
            getSharedPreferences().edit()
                    .putString("userFullName", user.getName())
                    .putString("userSalesType", user.getSalesType())
                    .apply();
            // The share code is kept only in memory, unlike the name and sales type, which go to
            // shared preferences.
            shareCode = user.getShareCode();
            showUserNameScope();
        }, getErrorObserver()));
    }

    public void setBagCnt() {
        Realm realm = RealmHelper.shared.create();
        // The count comes from the bag items stored in Realm, not from the server, and Realm is
        // opened and closed around the read.
        int cnt = ShopCartItemRealmObject.getTotal(realm);
        realm.close();
        tvBagCnt.setText(String.valueOf(cnt));
        // A count of 0 hides the badge.
        tvBagCnt.setVisibility(cnt > 0 ? View.VISIBLE : View.GONE);
    }

    public void setWishlistCnt() {
        int cnt = getSharedPreferences().getInt("wishlistCnt", 0);
        tvWishlistCnt.setText(String.valueOf(cnt));
        tvWishlistCnt.setVisibility(cnt > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the wishlist count and shows it on the running host, if there is one. A 401 logs out
     * (and empties the wishlist) on a network thread, so the badge is set on the UI thread.
     */
    public static void updateWishlistBadge(int cnt) {
        // A negative count is stored as 0. setWishlistCnt reads wishlistCnt through
        // getSharedPreferences(), so both must name the same file.
        App_.getInstance().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit().putInt("wishlistCnt", Math.max(cnt, 0)).apply();
        // current is read once into a local, so a host cleared in the meantime is never
        // dereferenced.
        MainRenewActivity host = current;
        if (host != null) host.runOnUiThread(host::setWishlistCnt);
    }

    /**
     * Shows the older account menu (AccountFragment) in place of the current page.
     */
    public void replaceWithAccountFragment() {
        replaceFragment(AccountFragment_.builder().build());
    }

    /**
     * Shows the title on the running host, if there is one.
     */
    public static void updateTitle(String title) {
        if (current != null) current.showTitleMessage(title);
    }

    public List<GetCartResponse.CartShipment> getShipments() {
        return shipments;
    }

    public void setShipments(List<GetCartResponse.CartShipment> shipments) {
        this.shipments = shipments;
    }

    public void clearShipments() {
        shipments = null;
    }

    public GetCountryRegionListResponse getShippingCountry() {
        return shippingCountry;
    }

    public void setShippingCountry(GetCountryRegionListResponse shippingCountry) {
        this.shippingCountry = shippingCountry;
    }

    /**
     * Picks the country of that name from the stored country region list; an unknown name keeps
     * the current one.
     */
    public void setShippingCountryByCountryName(String countryName) {
        List<GetCountryRegionListResponse> list = AppCom.getCountryRegionList(this);
        // With no stored list, the current country stays as it is.
        if (list == null) return;
        for (GetCountryRegionListResponse item : list) {
            // Names are compared exactly, case included, and the first match wins.
            if (item.getCountryName().equals(countryName)) {
                shippingCountry = item;
                return;
            }
        }
    }

    public boolean hasProductInCart(GetCartResponse cart) {
        // A null cart counts as empty.
        return cart != null && cart.getItemQty() > 0;
    }

    /**
     * After a paid order the affiliate link and the discount and share codes it brought are used
     * up.
     */
    public void paymentSuccessRemoveDeepLinkData() {
        // Only the affiliate link is removed; the stored price type stays until its own expiry.
        getSharedPreferences().edit().remove("affiliateDeepLinkUrl").apply();
        discId = null;
        shareCode = null;
    }

    /**
     * The first overlay of the list is the one for new customers.
     */
    public ActivityOverlayResponse getNewCustomerOverlay(List<ActivityOverlayResponse> overlays) {
        // A null or empty list gives null.
        return overlays == null || overlays.isEmpty() ? null : overlays.get(0);
    }

    /**
     * The first call in a run of the app picks a random overlay; later calls take the next one in
     * the list.
     */
    public ActivityOverlayResponse getPromoWebViewUrlByListIndexOrFirstInAppRandom(List<ActivityOverlayResponse> overlays) {
        if (overlays == null || overlays.isEmpty()) return null;
        // With 3 overlays and a random first pick of 1, later calls give 2, 0, 1, 2, and so on.
        // The modulo keeps the index in range even if the list shrinks between calls.
        overlayIndex = overlayIndex < 0 ? new Random().nextInt(overlays.size()) : (overlayIndex + 1) % overlays.size();
        return overlays.get(overlayIndex);
    }

    private static String getDeviceIp() {
        try {
            // Returns the first non-loopback IPv4 address found, so the interface order decides
            // which one when there are several.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            // Any exception during the scan leads to an empty string.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The search field shows the words that an older product list searched again for.
     */
    public void setQueryText(String text) {
        etSearch.setText(text);
    }

    /**
     * The older home page's gifts and specials: the banner groups of the gift promotions.
     */
    public void showGiftAndSpecialsPage() {
        replaceFragment(GiftAndSaleFragment_.builder().pageTitle(getString(R.string.older_gifts_and_specials)).isGiftAndSpecial(true).build());
    }

    /** The filter entries that ProductFilterThirdRenewFragment lists, by their first two levels. */
    private final ArrayList<FilterSampleClass> filterSampleList = new ArrayList<>();

    /**
     * Returns the host's own list, not a copy, so entries that one fragment adds or clears are
     * seen by the next.
     */
    public ArrayList<FilterSampleClass> getFilterSampleList() {
        return filterSampleList;
    }
}
