/*
 * Base for the app's screens that ties shared plumbing to the activity lifecycle. onCreate records
 * whether the activity was recreated and points the API error observer at the logging callbacks
 * here. onResume rebuilds the menu, registers on the event bus and sends an analytics screen view,
 * and onPause unregisters. onDestroy clears every subscription put in the dispose bag. The options
 * handler routes the up, cart and home items, and helpers fill the cart badge, the search view and
 * fragment containers from menus and layouts that must contain the ids they look up.
 */
package com.jaldeFen.android.abs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.analytics.HitBuilders;
import com.mikepenz.actionitembadge.library.ActionItemBadge;
import com.mikepenz.actionitembadge.library.utils.BadgeStyle;
import com.squareup.otto.Subscribe;
import com.jaldeFen.android.App;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.fragment.PopUpFragment_;
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.rxjava.APIOnErrorObserver;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.AppPref_;
import com.jaldeFen.android.util.GATrackerUtil;
import com.jaldeFen.android.util.ShopCartUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

abstract public class AbsStrawberryActivity extends AbsActivity implements APIOnErrorObserver.onErrorListener {

    /**
     * Collects subscriptions added through addToDisposeBag. onDestroy clears it, which disposes
     * each one, so streams tied to this screen stop when the screen is destroyed. Unlike dispose,
     * clear leaves the bag able to take new subscriptions.
     */
    private CompositeDisposable disposeBag = new CompositeDisposable();
    /**
     * onCreate sets this activity as the observer's listener, so errors it routes arrive at the
     * callbacks below.
     */
    private APIOnErrorObserver errorObserver = new APIOnErrorObserver();
    private boolean activityRestarted;

    public APIOnErrorObserver getErrorObserver() {
        return errorObserver;
    }

    public void addToDisposeBag(Disposable disposable) {
        disposeBag.add(disposable);
    }

    public CompositeDisposable getDisposeBag() {
        return disposeBag;
    }

    /**
     * Each error callback here only logs under the concrete class name. Subclasses override the
     * ones they need to show to the user.
     */
    @Override
    public void onNoNetwork() {
        DLog.d(this.getClass().getSimpleName(), "onNoNetwork");
    }

    @Override
    public void onTimeout() {
        DLog.d(this.getClass().getSimpleName(), "onTimeout");
    }

    @Override
    public void onOtherError(String message) {
        DLog.d(this.getClass().getSimpleName(), "onOtherError: " + message);
    }

    @Override
    public void onApiParseError(String message) {
        DLog.d(this.getClass().getSimpleName(), "onApiParseError: " + message);
    }

    @Override
    public void onConnectionError(String code) {
        DLog.d(this.getClass().getSimpleName(), "onConnectionError: " + code);
    }

    /**
     * Drops the stored login and opens the login screen.
     */
    public void logout() {
        AppCom.setLoggedOut(this);
        // The login screen starts with no flags, so this activity stays on the back stack beneath
        // it.
        startActivity(new Intent(this, LoginRenewActivity.class));
    }

    /**
     * Each value it receives rebuilds the menu, so the cart badge shows the current quantity.
     */
    public Consumer<Object> getShoppingCartObserver() {
        return o -> invalidateOptionsMenu();
    }

    /**
     * Subclasses subscribe to their views' events here.
     */
    public void setupObservable() {
    }

    /**
     * Sets the menu's search field up for the app's search.
     */
    protected void createSearchable(Menu menu) {
        // Requires an R.id.action_search item with a SearchView action view in the inflated menu.
        // Without it, findItem returns null or the cast fails.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    }

    public void trackPageViewed(String pageName) {
        FirebaseAnalyticsUtil.shared.trackPageViewed(pageName);
    }

    protected void setActionHome(Menu menu) {
        // Throws if the menu has no R.id.action_home item, so call it only after inflating a menu
        // that contains one.
        menu.findItem(R.id.action_home).setVisible(true);
    }


    @Subscribe
    public void InvalidateOptionMenuEventSubscriber(InvalidateOptionMenuEvent event) {
        // Runs only while the activity is resumed, because onResume registers it on the bus and
        // onPause unregisters it.
        invalidateOptionsMenu();
    }

    public void addFragmentToContainer(int containerId, Fragment fragment) {
        // Does nothing when the container is not in the current layout or the fragment is null.
        // replace removes any fragment already in the container. commit only schedules the
        // transaction and throws if called after the state is saved.
        if (findViewById(containerId) != null && fragment != null)
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }

    /**
     * Same as the overload above, but tags the fragment so findFragmentByTag can fetch it once the
     * transaction has run.
     */
    public void addFragmentToContainer(int containerId, Fragment fragment, String tag) {
        if (findViewById(containerId) != null && fragment != null)
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }

    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public App getApp() {
        // Uses the static App_ instance when getApplication returns null. Otherwise it casts the
        // application to App.
        return getApplication() == null ? App_.getInstance() : (App) getApplication();
    }

    public AppPref_ getAppPreference() {
        return getApp().getAppPreference();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate. A non-null bundle means the system is rebuilding this
        // activity from saved state.
        activityRestarted = savedInstanceState != null;
        super.onCreate(savedInstanceState);
        errorObserver.setListener(this);
    }

    /**
     * True when the system recreated this activity from saved state.
     */
    public boolean isActivityRestarted() {
        return activityRestarted;
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription added through addToDisposeBag once the activity is
        // destroyed.
        super.onDestroy();
        disposeBag.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids this switch ignores, so the event counts as
        // handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow finishes the activity and plays any shared-element return
                // transition. It does not navigate to a parent activity.
                supportFinishAfterTransition();
                break;
            case R.id.action_shopping_cart:
                GATrackerUtil.getInstance().sendAllPagesEvent(this.getClass().getSimpleName(), "ShopCart");
                // Opens the cart in a web view and passes the URL, built from the current cart
                // contents, under the extra key url.
                startActivity(new Intent(this, CommonWebViewActivity.class)
                        .putExtra("url", ShopCartUtil.getInstance().getShopCartUrlWithProducts()));

                break;
            case R.id.action_home:
                GATrackerUtil.getInstance().sendAllPagesEvent(this.getClass().getSimpleName(), "HomeIcon");
                // Clears the whole task and starts the main screen as its new root. Every other
                // screen in the task is finished.
                MainRenewActivity_
                        .intent(this)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so bus events reach this activity only while
        // it is in front.
        App_.getInstance().getBus().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is rebuilt on every resume so items such as the cart badge are recomputed after
        // changes made on other screens.
        invalidateOptionsMenu();
        App_.getInstance().getBus().register(this);

        // Sends a screen view named after the concrete class on every resume, including returns
        // from other screens.
        App_.getInstance().getDefaultTracker().setScreenName(this.getClass().getSimpleName());
        App_.getInstance().getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }


    public void showPromotionDialog() {
        // Shows the popup through getFragmentManager, the platform manager, not the support
        // manager that addFragmentToContainer uses. The tag is fixed as PopUpFragment.
        PopUpFragment_
                .builder()
                .build()
                .show(getFragmentManager(), "PopUpFragment");
    }

    public void startActivityTo(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    protected void updateShopCartActionItem(Menu menu) {
        // Draws the cart icon with a badge holding ShopCartUtil's total item quantity. The menu
        // must contain R.id.action_shopping_cart.
        BadgeStyle grayBadgeStyle = new BadgeStyle(BadgeStyle.Style.DEFAULT, R.layout.menu_badge, Color.parseColor("#e1185b"), Color.parseColor("#e1185b"), Color.WHITE);
        ActionItemBadge.update(this, menu.findItem(R.id.action_shopping_cart), getResources().getDrawable(R.drawable.app_shoppingbag), grayBadgeStyle, ShopCartUtil.getInstance().getTotalItemQuantity());
    }
}
