/*
 * Base activity that the app's renewed screens share. On each resume it refreshes the cached
 * country/region list at most once a day and opts the device in to OneSignal push once
 * notification permission is granted. It builds cart referrer data from a saved affiliate deep
 * link, and reads a product type that was saved with an expiry time. It also supplies a
 * WebViewClient that sends each URL to an in-app fragment, another activity, the external viewer
 * or the deep-link resolver. Its largest part turns server-defined dynamic widgets into views:
 * introduction HTML, picture walls, card grids and recommended-product rows. Every widget tap goes
 * through the shared clickable gate in setClickable and then through handleDeepLink.
 */
package com.jaldeFen.android.renew.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsRetryActivity;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionBinding;
import com.jaldeFen.android.databinding.ViewholderPromotionLandingIntroductionBinding;
import com.jaldeFen.android.renew.adapter.GridViewWithCardAdapter;
import com.jaldeFen.android.renew.adapter.GridViewWithCardRectangleAdapter;
import com.jaldeFen.android.renew.adapter.GridViewWithCardSmallItemAdapter;
import com.jaldeFen.android.renew.adapter.MultiRecommendedProductTabAdapter;
import com.jaldeFen.android.renew.adapter.PictureWallListAdapter;
import com.jaldeFen.android.renew.adapter.ProductRecommendationAdapter;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.datastructure.request.GetCartRequest;
import com.jaldeFen.android.renew.fragment.CommonWebViewFragment;
import com.jaldeFen.android.renew.fragment.MerchantDescriptionFragment;
import com.jaldeFen.android.renew.fragment.OrderTrackFragment;
import com.jaldeFen.android.renew.fragment.PromotionLandingRenewFragment;
import com.jaldeFen.android.renew.fragment.ShopBrandRenewFragment;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.utils.CountDownTimer;
import com.jaldeFen.android.renew.utils.DeepLinkAPIUtils;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.WishlistUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Subscriptions are registered through the inherited addToDisposeBag/getDisposeBag, and API
 * failures go to the inherited getErrorObserver(). Subclasses get all of the routing and
 * widget-building helpers below.
 */
public class RevampBaseActivity extends AbsRetryActivity {
    public String shareCode;
    public String discId;
    /**
     * Cached by getSharedPreferences(). onResume calls that accessor before its push block reads
     * this field directly, so the field is set by the time the background task uses it.
     */
    SharedPreferences sharedPreferences;

    /**
     * Gate for setClickable. It is false for 300 ms after a click is accepted. One flag serves the
     * whole activity, so a tap on any widget blocks taps on every other widget for that window.
     */
    public boolean clickable = true;

    @Override
    public void onResume() {
        super.onResume();

        //update country region list
        long cacheTime = getSharedPreferences().getLong("countryRegionListUpdateTime", 0);
        Calendar cacheCal = Calendar.getInstance();
        cacheCal.setTimeInMillis(cacheTime);
        // A refresh is due one calendar day after the cached time. For example, a list cached at
        // 10:00 one day is fetched again on the first resume at or after 10:00 the next day.
        cacheCal.add(Calendar.DATE , 1);
        if ( cacheCal.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()){
            // Errors are swallowed, so a failed fetch keeps the old cache and the next resume
            // tries again.
            addToDisposeBag(WebServiceModelRenew.getInstance(this)
                    .getCountryRegionList()
                    .subscribe(countryRegionItems -> {
                        AppCom.setCountryRegionList(RevampBaseActivity.this, countryRegionItems);
                    }, error -> {}));
        } else {
            // Within the day no network call is made. The in-memory copy is filled from the
            // persisted list only when it is still null, for example after the process was
            // restarted.
            if ( SettingUtil.shared.getCountryRegionList() == null){
                SettingUtil.shared.setCountryRegionList(AppCom.getCountryRegionList(this));
            }
        }

        //opt in to OneSignal push once notification permission is granted
        int minAPIVersionForPNPermission = 33;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // opt-in step.
        if (Build.VERSION.SDK_INT >= minAPIVersionForPNPermission){
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // The opt-in happens only while the subscription is not yet opted in, so repeated
                // resumes do not repeat the work once it has succeeded.
                if (!OneSignal.getUser().getPushSubscription().getOptedIn()){
                    // The work runs on a newly created single-thread executor, off the main
                    // thread, so the synchronous commit() does not block the UI. A "Y" is stored
                    // under the permission's name as the key.
                    Executors.newSingleThreadExecutor().execute(() -> {
                        OneSignal.getUser().getPushSubscription().optIn();
                        sharedPreferences.edit().putString(Manifest.permission.POST_NOTIFICATIONS, "Y").commit();
                    });
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home/up arrow behaves exactly like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With more than one back-stack entry the top one is popped. With one entry or none the
        // activity finishes, so the bottom entry is never popped here. A dialog shown by
        // showMerchantDescription counts as an entry.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) getSupportFragmentManager().popBackStack();
        else finish();
    }

    /**
     * callPreAction is optional and runs when the request is subscribed, before any result
     * arrives. The consumer receives the returned list, and failures go to the inherited error
     * observer instead of the consumer.
     */
    public void getCountryRegionByAlphaCodeAPI(String alphaCode, Runnable callPreAction, Consumer countryRegionListConsumer){
        addToDisposeBag(WebServiceModelRenew.getInstance(this)
                .getCountryRegionByAlphaCode(alphaCode)
                .doOnSubscribe(disposable -> { if (null != callPreAction) callPreAction.run();})
                .subscribe(countryRegionItems -> {
                    countryRegionListConsumer.accept(countryRegionItems);
                }, getErrorObserver()));
    }

    /**
     * This is true only in region "tw" when the referrer list holds campaign=ehsn, compared
     * without case. A saved link ending in landehspartnerpage.aspx produces exactly that entry;
     * see getReferrerList.
     */
    public boolean isCampaignEhsn() {
        List<GetCartRequest.GetCartRequestReferer> list = getReferrerList();
        if ( SettingUtil.shared.getRegion().equalsIgnoreCase("tw") && list != null && list.size() > 0) {
            for (GetCartRequest.GetCartRequestReferer referer : list) {
                if (referer.getKey().equalsIgnoreCase("campaign") && referer.getValue().equalsIgnoreCase("ehsn")) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<GetCartRequest.GetCartRequestReferer> getNidReferrerList(String campaign){
        // The list always has two entries: a campaign made of the notification prefix plus the
        // given name, and the time the notification was added. It does not depend on the saved
        // deep link.
        List<GetCartRequest.GetCartRequestReferer> referrerList = new ArrayList<>();
        GetCartRequest getCartRequest = new GetCartRequest();
        referrerList.add(getCartRequest.getNewReferer("campaign", SettingUtil.NOTIFICATION_CAMPAIGN_PREFIX.concat(campaign)));
        referrerList.add(getCartRequest.getNewReferer("timeEntered", SettingUtil.shared.getNotificationAddDateString()));
        return referrerList;
    }

    public List<GetCartRequest.GetCartRequestReferer> getReferrerList() {
        // This returns null when no affiliate link was saved. Otherwise it returns a list, which
        // may be empty.
        String deeLink = getSharedPreferences().getString("affiliateDeepLinkUrl", null);
        if (deeLink == null) return null;
        Uri uri = Uri.parse(deeLink);
        GetCartRequest getCartRequest = new GetCartRequest();
        List<GetCartRequest.GetCartRequestReferer> list = new ArrayList<>();
        boolean isET = false;
        // Each parameter name is scanned so that "isetmall" matches in any case. Its value must
        // equal "y" after trimming, in any case.
        for (String key : uri.getQueryParameterNames()) {
            if (key.equalsIgnoreCase("isetmall") && uri.getQueryParameter(key).trim().equalsIgnoreCase("y"))
                isET = true;
        }
        // An ETMall link outside region "tw" yields an empty list rather than null.
        if (isET) {
            if (SettingUtil.shared.getRegion().equalsIgnoreCase("tw")) {
                list.add(getCartRequest.getNewReferer("campaign", "ETMall"));
                // Only six whitelisted keys are copied, each under its canonical spelling, and
                // isETMall is always written as "Y". For example, ?IsETMall=y&utm_source=fb&x=1
                // gives [campaign=ETMall, isETMall=Y, utm_source=fb].
                for (String key : uri.getQueryParameterNames()) {
                    if ( key.equalsIgnoreCase("AppProds"))
                        list.add(getCartRequest.getNewReferer("AppProds", uri.getQueryParameter(key)));
                    if ( key.equalsIgnoreCase("isETMall"))
                        list.add(getCartRequest.getNewReferer("isETMall", "Y"));
                    if ( key.equalsIgnoreCase("utm_source"))
                        list.add(getCartRequest.getNewReferer("utm_source", uri.getQueryParameter(key)));
                    if ( key.equalsIgnoreCase("utm_medium"))
                        list.add(getCartRequest.getNewReferer("utm_medium", uri.getQueryParameter(key)));
                    if ( key.equalsIgnoreCase("utm_campaign"))
                        list.add(getCartRequest.getNewReferer("utm_campaign", uri.getQueryParameter(key)));
                    if ( key.equalsIgnoreCase("data"))
                        list.add(getCartRequest.getNewReferer("data", uri.getQueryParameter(key)));
                }
            }
        } else if ("landehspartnerpage.aspx".equalsIgnoreCase(uri.getLastPathSegment())) {
            // Partner-page links keep only mb_code and mbst_country after the campaign entry. That
            // campaign entry is what isCampaignEhsn looks for.
            list.add(getCartRequest.getNewReferer("campaign", "EHSN"));
            for (String key : uri.getQueryParameterNames()) {
                if ( key.equalsIgnoreCase("mb_code"))
                    list.add(getCartRequest.getNewReferer("mb_code", uri.getQueryParameter(key)));
                if ( key.equalsIgnoreCase("mbst_country"))
                    list.add(getCartRequest.getNewReferer("mbst_country", uri.getQueryParameter(key)));
            }
        } else {
            // Every other link copies all of its query parameters except the five routing keys,
            // with a campaign entry first for cjpage.aspx. For example, cjpage.aspx?discid=5&aid=7
            // gives [campaign=Commission J, aid=7].
            if ("cjpage.aspx".equalsIgnoreCase(uri.getLastPathSegment())) {
                list.add(getCartRequest.getNewReferer("campaign", "Commission J"));
            }
            for (String key : uri.getQueryParameterNames()) {
                if (!key.equalsIgnoreCase("discid")
                        && !key.equalsIgnoreCase("url")
                        && !key.equalsIgnoreCase("customcontent")
                        && !key.equalsIgnoreCase("region")
                        && !key.equalsIgnoreCase("currid"))
                    list.add(getCartRequest.getNewReferer(key, uri.getQueryParameter(key)));
            }
        }
        return list;
    }

    public String getDeepLinkPType(){
        String result = "";
        // The value is stored as "ptype,expiryMillis".
        String ptypeAndExpTime = getSharedPreferences().getString("deepLinkPTypeAndExpTime", null);
        if ( ptypeAndExpTime != null){
            String[] ptypeAndExpTimeArr = ptypeAndExpTime.split(",");
            // For example, with "X,5000" and a current time of 4000 the result is "X". At 6000 the
            // key is removed and the result is "". An empty ptype or an expiry of 0 returns "" and
            // leaves the key in place.
            long deepLinkExpTime = Long.parseLong(ptypeAndExpTimeArr[1]);
            if (!StringUtil.isEmpty(ptypeAndExpTimeArr[0]) && deepLinkExpTime > 0){
                if ( Calendar.getInstance().getTimeInMillis() < deepLinkExpTime){
                    result = ptypeAndExpTimeArr[0];
                } else {
                    getSharedPreferences().edit().remove("deepLinkPTypeAndExpTime").commit();
                }
            }
        }
        return result;
    }

    public String getUserSalesType(){
        // This returns "" when no sales type was stored.
        return getSharedPreferences().getString("userSalesType", "");
    }

    public WebViewClient getUrlHandleWebViewClient(boolean isNewWebViewOpen){
        // isNewWebViewOpen decides where matching https links go: true opens each one in a new
        // CommonWebViewFragment, and false lets the same WebView load it.
        return new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(this.getClass().getName(), "shouldOverrideUrlLoading: " + url);
                final Uri uri = Uri.parse(url);

                // In region "cn" every URL goes to the system viewer, ahead of all other routing.
                if(SettingUtil.shared.getRegion().equalsIgnoreCase("cn")){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }else if (uri.getScheme().equals("https") && !uri.getHost().toLowerCase().contains("examplestore") ||
                        uri.getScheme().equals("https") && uri.getLastPathSegment() == null ||
                        uri.getScheme().equals("https") && url.trim().toLowerCase().endsWith(".aspx") ||
                        url.startsWith("https://www.examplestore.example/") && url.toLowerCase().endsWith("unsubscribe")) {
                    // This branch is reached for an https URL whose host does not contain the
                    // store domain, one with no path segment, one ending in .aspx, or a store URL
                    // ending in "unsubscribe". Other https store paths, such as /shop-by-brand,
                    // fall through to the in-app routes below.
                    if ( isNewWebViewOpen) {
                        CommonWebViewFragment commonWebViewFragment = new CommonWebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        commonWebViewFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .addToBackStack(CommonWebViewFragment.TAG)
                                .add(R.id.fragment_container, commonWebViewFragment, CommonWebViewFragment.TAG)
                                .commit();
                        return true;
                    }
                    // The default WebViewClient returns false, so the current WebView loads the
                    // URL itself.
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (uri.getScheme().equals("mailto")) {
                    // mailto links are handed to the system through ACTION_VIEW, which normally
                    // opens a mail app.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                Log.d(this.getClass().getName(), "shouldOverrideUrlLoading2: " + url);
                // The mid parameter is matched in any case and defaults to 0 when absent. For
                // example, /shop-by-brand?MID=12 opens the brand page with merchantId 12.
                if (uri.getLastPathSegment() != null && uri.getLastPathSegment().equalsIgnoreCase("shop-by-brand")) {
                    ShopBrandRenewFragment shopBrandRenewFragment = new ShopBrandRenewFragment();
                    Bundle bundle = new Bundle();
                    int mid = 0;
                    for (String key : uri.getQueryParameterNames()) {
                        if ( key.equalsIgnoreCase("mid")){
                            mid = Integer.valueOf(uri.getQueryParameter(key));
                        }
                    }
                    bundle.putInt("merchantId", mid);
                    shopBrandRenewFragment.setArguments(bundle);
                    String fragmentTag = "ShopBrandRenewFragment";
                    getSupportFragmentManager().beginTransaction()
                            .addToBackStack(fragmentTag)
                            .add(R.id.fragment_container, shopBrandRenewFragment, fragmentTag)
                            .commit();
                    return true;
                } else if (uri.getLastPathSegment() != null && uri.getLastPathSegment().equalsIgnoreCase("login")){
                    // Login and sign-up both use request code 10003. They differ only in the
                    // toRegisterPage extra, so a result handler cannot tell them apart by the
                    // code.
                    Intent i = new Intent(RevampBaseActivity.this, LoginRenewActivity.class);
                    ActivityCompat.startActivityForResult(RevampBaseActivity.this, i, 10003, null);
                    return true;
                } else if (uri.getLastPathSegment() != null && uri.getLastPathSegment().equalsIgnoreCase("sign-up")){
                    Intent i = new Intent(RevampBaseActivity.this, LoginRenewActivity.class);
                    i.putExtra("toRegisterPage", true);
                    ActivityCompat.startActivityForResult(RevampBaseActivity.this, i, 10003, null);
                    return true;
                } else if (uri.getLastPathSegment() != null && uri.getLastPathSegment().equalsIgnoreCase("order-track") || url.toLowerCase().contains("tracking/")){
                    getSupportFragmentManager().beginTransaction()
                            .addToBackStack(OrderTrackFragment.TAG)
                            .add(R.id.fragment_container, new OrderTrackFragment(), OrderTrackFragment.TAG)
                            .commit();
                    return true;
                } else if (uri.getLastPathSegment() != null && uri.getPathSegments().size() > 2 && uri.getPathSegments().get(uri.getPathSegments().size() - 2).equalsIgnoreCase("survey")){
                    if (!StringUtil.isEmpty(uri.getLastPathSegment())){
                        Intent i = new Intent(RevampBaseActivity.this, SbnSurveyActivity.class);
                        i.putExtra( "route", uri.getLastPathSegment());
                        startActivity(i);
                    }
                    // true is returned even when no activity starts, so the WebView never loads a
                    // survey URL itself.
                    return true;
                }
                Log.d(this.getClass().getName(), "shouldOverrideUrlLoading3: " + uri.getPath());
                // Every remaining URL is resolved by the deep-link API from its path alone, and
                // the WebView never loads it.
                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), RevampBaseActivity.this, null, getErrorObserver(),
                        new TargetUrl().route(uri.getPath()));
                return true;
            }
        };
    }

    /**
     * Shows what a merchant tag means, on top of the page and on the back stack, which its close
     * button pops. Only a cancelable one also closes with the back key.
     */
    public void showMerchantDescription(boolean cancelable) {
        MerchantDescriptionFragment fragment = new MerchantDescriptionFragment();
        fragment.setCancelable(cancelable);
        // The show() call commits the transaction with addToBackStack, so the dialog becomes a
        // back-stack entry. That keeps onBackPressed's count above one while the dialog is open.
        fragment.show(getSupportFragmentManager().beginTransaction().addToBackStack(MerchantDescriptionFragment.TAG), MerchantDescriptionFragment.TAG);
    }

    /**
     * This overloads Context.getSharedPreferences(String, int). It opens the private file
     * "SharedPreferences" once and caches it, and every key this activity reads or writes lives in
     * that file.
     */
    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) sharedPreferences = getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This hides the keyboard when a finger lifts or moves outside the focused EditText.
        // Focused views whose class is in the android.webkit package are left alone.
        View v = getCurrentFocus();
        //check the type of the view is Edit Text
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_MOVE) && (v instanceof EditText)
                && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // The raw screen coordinates are shifted into the parent's coordinate space. For
            // example, with getLeft()=10 and the view at screen x 110, a touch at raw x 300 maps
            // to x=200, which is inside if getRight() is 210.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight()
                    || y < v.getTop() || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        // The event is always dispatched on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event );
    }

    //Set button enable false to avoid duplicate click
    public void setClickable(Runnable runnable) {
        // The gate closes before the runnable runs, so a second call made from inside it is
        // ignored too. new Handler() binds to the calling thread's looper, normally the main one.
        // For example, taps at 0 ms and 200 ms run once, and a tap at 350 ms runs again.
        if ( clickable) {
            clickable = false;
            runnable.run();
            new Handler().postDelayed(() -> {
                clickable = true;
            }, 300);
        }
    }

    //WidgetList
    public View addSectionItemViewToNestedScrollView(DynamicWidget dynamicWidget, boolean isRTL, Fragment fragment) {
        // The widget's type string picks the view. Unknown or empty types, and any exception
        // thrown while building, return a blank View, so callers always get a non-null view. The
        // fragment argument is used only by the recommendedProduct branch.
        try {
            if ( !StringUtil.isEmpty(dynamicWidget.getType())) {
                if (dynamicWidget.getType().equals(DynamicWidget.TYPE.introduction.toString())) {
                    ViewholderPromotionLandingIntroductionBinding viewBinding = ViewholderPromotionLandingIntroductionBinding.inflate(getLayoutInflater());
                    String body = dynamicWidget.getBody();
                    // Splitting on href=" leaves every piece after the first starting with a link
                    // target. Targets starting with '#' are anchors and are kept as they are.
                    String[] bodyArray = body.split("href=\"");
                    for (int i = 1; i < bodyArray.length; i++) {
                        if ( !bodyArray[i].startsWith("#")) {
                            Uri uri = Uri.parse(bodyArray[i].substring(0, bodyArray[i].indexOf("\"")));
                            // A target without a scheme is prefixed with the store's https base
                            // URL, minus one leading slash. For example, href="/sale/a" becomes
                            // the base URL followed by sale/a.
                            if (uri == null || uri != null && StringUtil.isEmpty(uri.getScheme())) {
                                bodyArray[i] = "https://www.examplestore.example/" + (bodyArray[i].startsWith("/") ? bodyArray[i].substring(1) : bodyArray[i]);
                            }
                        }
                    }
                    String bodyResult = "";
                    for (int i = 0; i < bodyArray.length; i++) {
                        // Joining the pieces puts back the href=" delimiter that split removed, in
                        // front of every piece except the first.
                        bodyResult +=  (i == 0 ? "":"href=\"") + bodyArray[i];
                    }
                    String html = "";
                    // In region "cn" inline CSS lays out two content classes as four-column grids.
                    // Other regions get the bare body.
                    if ( SettingUtil.shared.getRegion().equalsIgnoreCase("cn")){
                        html = "<html><head><style type=\"text/css\">.cnmain_followus, .cnmain_purchasechannels {\n" +
                                "        display: grid !important;\n" +
                                "        grid-template-columns: repeat(4, 1fr);\n" +
                                "        gap: 20px !important;\n" +
                                "        img {width:100%;}}\n" +
                                ".cnmain_purchasechannels{grid-template-columns:repeat(4,1fr);}</style></head>"
                                + "<body><div id='content'>" + bodyResult + "</div></body></html>";
                    } else {
                        html = "<html><head></head><body><div id='content'>" + bodyResult + "</div></body></html>";
                    }
                    viewBinding.subTitle.setVisibility(View.GONE);
                    viewBinding.wb.getSettings().setJavaScriptEnabled(true); // enable javascript
                    // The HTML is loaded from a string with an empty base URL. Taps on its links
                    // go through the client built with isNewWebViewOpen true, so web links open in
                    // a new CommonWebViewFragment.
                    viewBinding.wb.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                    viewBinding.wb.setWebViewClient(getUrlHandleWebViewClient(true));
                    return viewBinding.getRoot();

                } else if (dynamicWidget.getType().equals(DynamicWidget.TYPE.pictureWall.toString())) {
                    ViewholderMainPageSectionBinding viewBinding = ViewholderMainPageSectionBinding.inflate(getLayoutInflater());
                    // getTitle() is called without a null check. A null title throws here, and the
                    // outer catch turns the whole widget into a blank View.
                    viewBinding.tvTitle.setVisibility(dynamicWidget.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
                    viewBinding.tvTitle.setText(dynamicWidget.getTitle().toUpperCase());

                    viewBinding.tvDescription.setVisibility(StringUtil.isEmpty(dynamicWidget.getDescription()) ? View.GONE : View.VISIBLE);
                    viewBinding.tvDescription.setText(StringUtil.isEmpty(dynamicWidget.getDescription()) ? "" : Html.fromHtml(dynamicWidget.getDescription()));

                    viewBinding.llSingleViewContainer.removeAllViews();
                    widgetBannerControl(dynamicWidget, viewBinding);
                    // The section is visible only when the picture list is non-null and non-empty.
                    // A null or empty list hides it.
                    if (dynamicWidget.getPictureList() != null && (dynamicWidget.getPictureList() == null || dynamicWidget.getPictureList().size() != 0)){
                        viewBinding.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.getRoot().setVisibility(View.GONE);
                    }
                    if (dynamicWidget.getPictureList() != null) {
                        viewBinding.rvList.setVisibility(View.VISIBLE);
                        viewBinding.llSingleViewContainer.setVisibility(View.GONE);
                        // Each item gets 20dp above and below. The first item gets 20dp on both
                        // sides and the others only on the trailing side, which is left in RTL.
                        // For example, three items in LTR are spaced 20|A|20|B|20|C|20.
                        viewBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                outRect.top = DensityUtil.dp2px(20);
                                outRect.bottom = DensityUtil.dp2px(20);
                                if (parent.getChildLayoutPosition(view) == 0) {
                                    outRect.left = DensityUtil.dp2px(20);
                                    outRect.right = DensityUtil.dp2px(20);
                                } else{
                                    if(isRTL) outRect.left = DensityUtil.dp2px(20);
                                    else outRect.right = DensityUtil.dp2px(20);
                                }
                            }
                        });
                        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                        //Picture Adapter
                        PictureWallListAdapter pictureWallListAdapter = new PictureWallListAdapter(dynamicWidget.getPictureList());
                        // The tapped picture is looked up by position in the widget's own list,
                        // and the lookup runs only when the setClickable gate is open.
                        pictureWallListAdapter.setOnItemClickListener((view, pos) -> {
                            setClickable(() -> {
                                GetIndexContentResponse.SectionPictureWallWidgetData pictureWallWidgetData = dynamicWidget.getPictureList().get(pos);
                                handleDeepLink(pictureWallWidgetData.getTargetUrl());
                            });
                        });
                        viewBinding.rvList.setAdapter(pictureWallListAdapter);
                    }
                    return viewBinding.getRoot();
                } else if (dynamicWidget.getType().equals(DynamicWidget.TYPE.gridViewWithCard.toString())) {
                    ViewholderMainPageSectionBinding viewBinding = ViewholderMainPageSectionBinding.inflate(getLayoutInflater());
                    viewBinding.tvTitle.setVisibility(dynamicWidget.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
                    viewBinding.tvTitle.setText(dynamicWidget.getTitle().toUpperCase());

                    viewBinding.tvDescription.setVisibility(StringUtil.isEmpty(dynamicWidget.getDescription()) ? View.GONE : View.VISIBLE);
                    viewBinding.tvDescription.setText(StringUtil.isEmpty(dynamicWidget.getDescription()) ? "" : Html.fromHtml(dynamicWidget.getDescription()));

                    viewBinding.llSingleViewContainer.removeAllViews();

                    // As with the picture wall, a null or empty card list hides the whole section.
                    if (dynamicWidget.getCardList() != null && (dynamicWidget.getCardList() == null || dynamicWidget.getCardList().size() != 0)){
                        viewBinding.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.getRoot().setVisibility(View.GONE);
                    }
                    if (dynamicWidget.getCardList() != null) {
                        viewBinding.rvList.setVisibility(View.VISIBLE);
                        viewBinding.llSingleViewContainer.setVisibility(View.GONE);
                        widgetBannerControl(dynamicWidget, viewBinding);
                        // There are three layouts: "circle", "rectangle", and any other style as
                        // plain horizontal cards. getDisplayStyle() is called without a null
                        // check, so a null style ends in the blank fallback View.
                        if (dynamicWidget.getDisplayStyle().equalsIgnoreCase("circle")) {
                            RecyclerView.Adapter adapter = null;
                            if (dynamicWidget.getCardList() != null) {
                                // Circle cards that fit in one row (count ≤ itemsPerRow) go into a
                                // single horizontal row. More cards go into a two-row horizontally
                                // scrolling grid.
                                if ( dynamicWidget.getCardList().size() <= dynamicWidget.getItemsPerRow()) {
                                    viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                                    adapter = new GridViewWithCardSmallItemAdapter(this, dynamicWidget.getCardList());
                                    viewBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                        @Override
                                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                            super.getItemOffsets(outRect, view, parent, state);
                                            int childPos = parent.getChildLayoutPosition(view);
                                            int pxSize = DensityUtil.dp2px(20);
                                            // The spacing matches the picture wall except that no
                                            // top gap is set.
                                            outRect.bottom = pxSize;
                                            if (childPos == 0) {
                                                outRect.left = pxSize;
                                                outRect.right = pxSize;
                                            } else {
                                                if (isRTL) outRect.left = pxSize;
                                                else outRect.right = pxSize;
                                            }
                                        }
                                    });
                                } else {
                                    viewBinding.rvList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    // The width wraps its content so that the two-row grid scrolls
                                    // sideways instead of being squeezed to the screen width.
                                    viewBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
                                    viewBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                        @Override
                                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                            super.getItemOffsets(outRect, view, parent, state);
                                            int size = DensityUtil.dp2px(20);
                                            int size2 = size / 2;
                                            outRect.top = size2;
                                            outRect.bottom = size2;
                                            int childPos = parent.getChildLayoutPosition(view);
                                            // Positions 0 and 1 form the first column (top and
                                            // bottom row) and get the full 20dp leading margin.
                                            // The last position gets a full trailing margin, and
                                            // the rest get 10dp gaps.
                                            if (isRTL) {
                                                if (childPos == 0 || childPos == 1) outRect.right = size;
                                                else if (childPos == parent.getAdapter().getItemCount() - 1) {
                                                    outRect.right = size2;
                                                    outRect.left = size;
                                                } else outRect.right = size2;

                                            } else {
                                                if (childPos == 0 || childPos == 1) outRect.left = size;
                                                else if (childPos == parent.getAdapter().getItemCount() - 1) {
                                                    outRect.right = size;
                                                    outRect.left = size2;
                                                } else outRect.left = size2;
                                            }
                                        }
                                    });
                                    // reorder cards so the two-row horizontal grid reads row by row
                                    List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> categories = new ArrayList<>();
                                    // The horizontal grid fills columns top to bottom, so the list
                                    // is interleaved to put the first half (rounded up) on the top
                                    // row. For five cards c0–c4: size2=3 and size1=2, [c0,c1,c2]
                                    // becomes [c0,c3,c1,c4,c2], which gives a top row c0 c1 c2 and
                                    // a bottom row c3 c4.
                                    int size1 = dynamicWidget.getCardList().size() / 2;
                                    int size2 = size1;
                                    if (dynamicWidget.getCardList().size() % 2 > 0) {
                                        size2++;
                                    }
                                    for (int i = 0; i < size2; i++) {
                                        categories.add(dynamicWidget.getCardList().get(i));
                                    }
                                    int a = 0;
                                    for (int i = 0; i < size1; i++) {
                                        categories.add(i + a + 1, dynamicWidget.getCardList().get(i + size2));
                                        a++;
                                    }
                                    adapter = new GridViewWithCardSmallItemAdapter(this, categories);
                                }
                                ((GridViewWithCardSmallItemAdapter) adapter).setOnItemClickListener((view, pos) -> {
                                    setClickable(() -> {
                                        // The card is read from the adapter's own list, not from
                                        // getCardList(), so the position matches the reordered
                                        // display order in the two-row case.
                                        GetIndexContentResponse.SectionGridViewWithCardWidgetData dynamicWidgetCard = ((GridViewWithCardSmallItemAdapter) viewBinding.rvList.getAdapter()).getList().get(pos);
                                        handleDeepLink(dynamicWidgetCard.getTargetUrl());
                                    });
                                });
                                viewBinding.rvList.setAdapter(adapter);
                            }
                        } else if (dynamicWidget.getDisplayStyle().equalsIgnoreCase("rectangle")) {
                            viewBinding.rvList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // "rectangle" uses a two-column vertical grid at full width.
                            viewBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
                            viewBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                    super.getItemOffsets(outRect, view, parent, state);
                                    int dpPadding = DensityUtil.dp2px(10);
                                    int dpMargin = DensityUtil.dp2px(20);
                                    int dpSpan = DensityUtil.dp2px(8);
                                    outRect.top = dpPadding;
                                    outRect.bottom = dpPadding;
                                    // Even positions are the first column. The outer edge gets
                                    // 20dp and the inner edge 8dp, mirrored in RTL. For example,
                                    // in LTR pos 0 gets left 20 and right 8, and pos 1 gets left 8
                                    // and right 20, which leaves 16dp between the columns.
                                    if (parent.getChildLayoutPosition(view)%2 == 0) {
                                        outRect.left = isRTL ? dpSpan : dpMargin;
                                        outRect.right = isRTL ? dpMargin : dpSpan;
                                    } else {
                                        outRect.left = isRTL ? dpMargin : dpSpan;
                                        outRect.right = isRTL ? dpSpan : dpMargin;
                                    }
                                }
                            });
                            GridViewWithCardRectangleAdapter gridViewWithCardRectangleAdapter = new GridViewWithCardRectangleAdapter(this, dynamicWidget.getCardList(), dynamicWidget.getCardMaxWidth());
                            gridViewWithCardRectangleAdapter.setOnItemClickListener((view, pos) -> {
                                setClickable(() -> {
                                    GetIndexContentResponse.SectionGridViewWithCardWidgetData dynamicWidgetCard = dynamicWidget.getCardList().get(pos);
                                    handleDeepLink(dynamicWidgetCard.getTargetUrl());
                                });
                            });
                            viewBinding.rvList.setAdapter(gridViewWithCardRectangleAdapter);
                        } else {
                            viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                            //Card Adapter
                            viewBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                    super.getItemOffsets(outRect, view, parent, state);
                                    int dpPaddingVertical = DensityUtil.dp2px(10);
                                    int dpPaddingStart = DensityUtil.dp2px(20);
                                    int dpPaddingEnd = DensityUtil.dp2px(12);
                                    outRect.top = dpPaddingVertical;
                                    outRect.bottom = dpPaddingVertical;
                                    // The first card gets 20dp of leading space and every later
                                    // card 12dp. The last card also gets 20dp of trailing space.
                                    // For example, three cards in LTR are spaced
                                    // 20|A|12|B|12|C|20. The count comes from the widget's card
                                    // list, which is the same list the adapter gets.
                                    int adapterPos = parent.getChildLayoutPosition(view);
                                    if (isRTL) {
                                        if (adapterPos == 0) {
                                            outRect.right = dpPaddingStart;
                                        } else if (adapterPos == dynamicWidget.getCardList().size() - 1) {
                                            outRect.right = dpPaddingEnd;
                                            outRect.left = dpPaddingStart;
                                        } else {
                                            outRect.right = dpPaddingEnd;
                                        }
                                    } else {
                                        if (adapterPos == 0) {
                                            outRect.left = dpPaddingStart;
                                        } else if (adapterPos == dynamicWidget.getCardList().size() - 1) {
                                            outRect.left = dpPaddingEnd;
                                            outRect.right = dpPaddingStart;
                                        } else {
                                            outRect.left = dpPaddingEnd;
                                        }
                                    }
                                }
                            });
                            GridViewWithCardAdapter gridViewWithCardAdapter = new GridViewWithCardAdapter(this, dynamicWidget.getCardList(), dynamicWidget.getCardBackgroundColor(), dynamicWidget.getCardMaxWidth());
                            gridViewWithCardAdapter.setOnItemClickListener((view, pos) -> {
                                setClickable(() -> {
                                    GetIndexContentResponse.SectionGridViewWithCardWidgetData dynamicWidgetCard = dynamicWidget.getCardList().get(pos);
                                    handleDeepLink(dynamicWidgetCard.getTargetUrl());
                                });
                            });
                            viewBinding.rvList.setAdapter(gridViewWithCardAdapter);
                        }
                    }
                    return viewBinding.getRoot();
                } else if (dynamicWidget.getType().equalsIgnoreCase(DynamicWidget.TYPE.multiRecommendedProduct.toString())) {
                    ViewholderMainPageSectionBinding viewBinding = ViewholderMainPageSectionBinding.inflate(getLayoutInflater());
                    viewBinding.tvTitle.setVisibility(dynamicWidget.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
                    viewBinding.tvTitle.setText(dynamicWidget.getTitle().toUpperCase());
                    widgetBannerControl(dynamicWidget, viewBinding);
                    viewBinding.tvDescription.setVisibility(StringUtil.isEmpty(dynamicWidget.getDescription()) ? View.GONE : View.VISIBLE);
                    viewBinding.tvDescription.setText(StringUtil.isEmpty(dynamicWidget.getDescription()) ? "" : Html.fromHtml(dynamicWidget.getDescription()));
                    viewBinding.llSingleViewContainer.removeAllViews();
                    viewBinding.llSingleViewContainer.setVisibility(View.GONE);
                    viewBinding.rvTabList.setVisibility(View.VISIBLE);
                    viewBinding.rvList.setVisibility(View.VISIBLE);
                    // Each product gets 20dp above and below and 10dp on its leading side. The
                    // last one also gets 10dp on its trailing side.
                    viewBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int pxPadding = DensityUtil.dp2px(20);
                            outRect.top = pxPadding;
                            outRect.bottom = pxPadding;
                            int margin = pxPadding/2;
                            int childPos = parent.getChildLayoutPosition(view);
                            if ( isRTL) {
                                if (childPos == parent.getAdapter().getItemCount() - 1) {
                                    outRect.right = margin;
                                    outRect.left = margin;
                                } else outRect.right = margin;
                            } else {
                                if (childPos == parent.getAdapter().getItemCount() - 1) {
                                    outRect.left = margin;
                                    outRect.right = margin;
                                } else outRect.left = margin;
                            }
                        }
                    });
                    // One tab is made per sub-widget, titled by that sub-widget. With no
                    // sub-widgets the tab and product lists stay empty, but the title, banner and
                    // see-all link are still shown.
                    if ( dynamicWidget.getDynamicWidgets() != null && dynamicWidget.getDynamicWidgets().size() > 0) {
                        ArrayList<String> tabTitleList = new ArrayList<>();
                        for (DynamicWidget dynamicWidgetSub : dynamicWidget.getDynamicWidgets()) {
                            tabTitleList.add(dynamicWidgetSub.getTitle());
                        }
                        viewBinding.rvTabList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                        MultiRecommendedProductTabAdapter multiRecommendedProductTabAdapter = new MultiRecommendedProductTabAdapter(this, tabTitleList);
                        viewBinding.rvTabList.setAdapter(multiRecommendedProductTabAdapter);
                        viewBinding.rvTabList.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                int pxPadding = DensityUtil.dp2px(10);
                                int childPos = parent.getChildLayoutPosition(view);
                                if ( isRTL) {
                                    if (childPos == parent.getAdapter().getItemCount() - 1) {
                                        outRect.right = pxPadding;
                                        outRect.left = pxPadding;
                                    } else outRect.right = pxPadding;
                                } else {
                                    if (childPos == parent.getAdapter().getItemCount() - 1) {
                                        outRect.left = pxPadding;
                                        outRect.right = pxPadding;
                                    } else outRect.left = pxPadding;
                                }
                            }
                        });
                        // The first sub-widget's products are shown at first. A tab tap rebinds
                        // the same rvList to the chosen sub-widget and marks that tab selected.
                        widgetRecommendedProductList(viewBinding.rvList, dynamicWidget.getDynamicWidgets().get(0), isRTL);
                        multiRecommendedProductTabAdapter.setOnItemClickListener((view, pos) -> {
                            DynamicWidget subWidget = dynamicWidget.getDynamicWidgets().get(pos);
                            // Each rebind installs a new adapter and retags rvList, so a product
                            // fetch still running for the previous tab no longer updates the list.
                            widgetRecommendedProductList(viewBinding.rvList, subWidget, isRTL);
                            multiRecommendedProductTabAdapter.setSelected(pos);
                            multiRecommendedProductTabAdapter.notifyDataSetChanged();
                        });
                    }

                    // "See all" uses the parent widget's target URL, not the selected tab's.
                    widgetSeeAllControl(dynamicWidget, viewBinding);
                    return viewBinding.getRoot();
                } else if (dynamicWidget.getType().equals(DynamicWidget.TYPE.recommendedProduct.toString())) {
                    ViewholderMainPageSectionBinding viewBinding = ViewholderMainPageSectionBinding.inflate(getLayoutInflater());
                    // The fragment is passed along so that the countdown can reach its parent
                    // fragment and hand the timer a lifecycle owner.
                    widgetRecommendedProduct(dynamicWidget, viewBinding, isRTL, fragment);
                    return viewBinding.getRoot();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new View(this);
    }

    private void widgetBannerControl(DynamicWidget dynamicWidget, ViewholderMainPageSectionBinding viewBinding) {
        // The banner is bound only when a mobile image URL exists, showBanner is set, and the
        // position is absent or anything except "left". Its click goes through the setClickable
        // gate, and only when a target URL is set.
        if (!StringUtil.isEmpty(dynamicWidget.getImageUrlMobile()) && dynamicWidget.isShowBanner() && (dynamicWidget.getPosition() == null || !dynamicWidget.getPosition().equalsIgnoreCase("left"))) {
            AppCom.picassoBindImageView(viewBinding.ivBanner, dynamicWidget.getImageUrlMobile(), Picasso.get());
            if (dynamicWidget.getTargetUrl() != null) {
                viewBinding.ivBanner.setOnClickListener(v -> {
                    setClickable(() -> {
                        handleDeepLink(dynamicWidget.getTargetUrl());
                    });
                });
            }
        }
    }

    /**
     * This fills a single recommended-product section: title, description, an optional countdown,
     * the see-all link, the banner, and the product row.
     */
    private void widgetRecommendedProduct(DynamicWidget dynamicWidget, ViewholderMainPageSectionBinding viewBinding, boolean isRTL, Fragment fragment) {
        viewBinding.tvTitle.setVisibility(dynamicWidget.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        viewBinding.tvTitle.setText(dynamicWidget.getTitle().toUpperCase());

        viewBinding.tvDescription.setVisibility(StringUtil.isEmpty(dynamicWidget.getDescription()) ? View.GONE : View.VISIBLE);
        viewBinding.tvDescription.setText(StringUtil.isEmpty(dynamicWidget.getDescription()) ? "" : Html.fromHtml(dynamicWidget.getDescription()));

        viewBinding.llSingleViewContainer.removeAllViews();

        // The countdown needs both showEndDate and a promo end date. It also sets hvTimer on an
        // enclosing PromotionLandingRenewFragment.
        if (dynamicWidget.isShowEndDate() && !StringUtil.isEmpty(dynamicWidget.getPromoEndDate())) {
            if ( fragment.getParentFragment() != null && fragment.getParentFragment() instanceof PromotionLandingRenewFragment) {
                ((PromotionLandingRenewFragment) fragment.getParentFragment()).hvTimer = true;
            }
            viewBinding.llEndTime.setVisibility(View.VISIBLE);
            // The remaining time is measured against the server's clock rather than the device's.
            addToDisposeBag(WebServiceModelRenew.getInstance(this)
                    .getServerTime().subscribe(serverTime -> {
                        if (serverTime != null &&
                                serverTime.startsWith("\"") &&
                                serverTime.endsWith("\"")) {
                            // The server time can arrive as a JSON-quoted string, so the
                            // surrounding quotes are stripped before parsing.
                            serverTime = serverTime.substring(1, serverTime.length() - 1);
                        }
                        viewBinding.tvEndTime.setVisibility(View.VISIBLE);
                        // The pattern has no zone, so the promo end and the server time are both
                        // parsed in the device's default zone and their difference stays
                        // consistent.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date promoEndDate = simpleDateFormat.parse(dynamicWidget.getPromoEndDate());
                        // A ParseException thrown here goes to the empty error handler below, so
                        // no timer starts and tvEndTime gets no text.
                        Date serverDate = serverTime != null? simpleDateFormat.parse(serverTime) : new Date();

                        // daily specials end at the next 09:00
                        Calendar dailySalesEndDateTime = Calendar.getInstance();
                        dailySalesEndDateTime.setTime(serverDate);
                        // For example, a server time of 08:30 ends at 09:00 the same day. A server
                        // time of 21:15 ends at 09:00 the next day, 11h45m later. Exactly 09:00
                        // moves to the next day.
                        if (dailySalesEndDateTime.get(Calendar.HOUR_OF_DAY) >= 9) dailySalesEndDateTime.add(Calendar.DATE, 1);
                        dailySalesEndDateTime.set(Calendar.HOUR_OF_DAY, 9);
                        dailySalesEndDateTime.set(Calendar.MINUTE, 0);
                        dailySalesEndDateTime.set(Calendar.SECOND, 0);
                        dailySalesEndDateTime.set(Calendar.MILLISECOND, 0);
                        Date dailySalesEndDate = dailySalesEndDateTime.getTime();

                        Date endTime = dynamicWidget.isDailySpecials() ? dailySalesEndDate:promoEndDate;

                        // The duration is end minus server time in milliseconds, with a tick every
                        // minute. Each tick shows the remaining value as plain text.
                        new CountDownTimer(endTime.getTime() - serverDate.getTime(), 60 * 1000,
                                (remainingTime)->{
                                    viewBinding.tvEndTime.setText(String.valueOf(remainingTime));
                                }, fragment).start();

                    }, error -> {}));
        }
        widgetSeeAllControl(dynamicWidget, viewBinding);
        widgetBannerControl(dynamicWidget, viewBinding);
        // The list is shown and the single-view container hidden before the products are bound.
        viewBinding.rvList.setVisibility(View.VISIBLE);
        viewBinding.llSingleViewContainer.setVisibility(View.GONE);
        widgetRecommendedProductList(viewBinding.rvList, dynamicWidget, isRTL);
    }

    private void widgetRecommendedProductList(RecyclerView rvList, DynamicWidget dynamicWidget, boolean isRTL) {
        // If the widget has no products but does have product ids, the products are fetched in the
        // background. The row is bound to the current, possibly empty, list right away and filled
        // in when the fetch returns.
        if ((dynamicWidget.getProducts() == null || (dynamicWidget.getProducts() != null && dynamicWidget.getProducts().size() == 0))){
            if ( dynamicWidget.getProdIds() != null && dynamicWidget.getProdIds().size() > 0) {
                String ids = "";
                for (int i = 0; i < dynamicWidget.getProdIds().size(); i++) {
                    // Each id is cast to int and the ids are joined with commas. For example, ids
                    // 12.0 and 34.0 become "12,34".
                    ids += String.valueOf((int)((float)dynamicWidget.getProdIds().get(i)));
                    if ( i != dynamicWidget.getProdIds().size() - 1) {
                        ids += ",";
                    }
                }
                addToDisposeBag(WebServiceModelRenew.getInstance(this).
                        getProductListByIds(Integer.valueOf("8"), ids , SettingUtil.shared.getCurrencyId())
                        .subscribe(dt -> {
                            if (dt.getProds() != null && dt.getProds().size() > 0) {
                                for (ProductItem productItem : dt.getProds()) {
                                    // Each fetched product's wishlist flag is set from the local
                                    // wishlist before it is shown.
                                    productItem.setWish(AppCom.checkIsInWishList(productItem));
                                }
                                dynamicWidget.setProducts(dt.getProds());
                                // The result is stored on the widget in every case, but it is
                                // pushed into the adapter only if rvList still shows this widget.
                                // Switching back to that tab later shows the stored products
                                // without fetching again.
                                if (rvList.getTag() == dynamicWidget) {
                                    ((ProductRecommendationAdapter)rvList.getAdapter()).setProductList(dynamicWidget.getProducts());
                                    rvList.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }, (error)->{}));
            }
        }

        // A non-null list is guaranteed so that the adapter and the click handler below always
        // have one to read.
        if (dynamicWidget.getProducts() == null) dynamicWidget.setProducts(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //Product Adapter
        ProductRecommendationAdapter productRecommendationAdapter = new ProductRecommendationAdapter(RevampBaseActivity.this, dynamicWidget.getProducts());
        // The tag is set before the adapter so that the identity check in the fetch callback
        // refers to this binding.
        rvList.setTag(dynamicWidget);
        rvList.setAdapter(productRecommendationAdapter);
        productRecommendationAdapter.setOnItemClickListener((view, pos) -> {
            // The click is dispatched by the tapped view's id: the wish icon toggles the wishlist,
            // the ribbon tag opens its URL, and anything else opens the product detail page.
            ProductItem productItem = dynamicWidget.getProducts().get(pos);
            if (view.getId() == R.id.rlWish) {

                if (productItem.isWish()) {
                    WishlistUtil.shared.removeFromWishlist(RevampBaseActivity.this, productItem.getProdID(), ()->{
                        // After the wishlist change the flag is read back from the wishlist rather
                        // than simply inverted, and only that one row is redrawn.
                        productItem.setWish(AppCom.checkIsInWishList(productItem));
                        productRecommendationAdapter.notifyItemChanged(pos);
                    });
                } else {
                    WishlistUtil.shared.addToWishlist(RevampBaseActivity.this, productItem, ()->{
                        productItem.setWish(AppCom.checkIsInWishList(productItem));
                        productRecommendationAdapter.notifyItemChanged(pos);
                    }, ()->{});
                }
            } else if ( view.getId() == R.id.rlTag && !StringUtil.isEmpty(productItem.getRibbon().getUrl())) {
                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), RevampBaseActivity.this, null, getErrorObserver(), new TargetUrl().type("13").url(productItem.getRibbon().getUrl()));
            } else {
                FirebaseAnalyticsUtil.shared.trackSelectProduct(productItem);
                // The product detail page is started for a result with request code 3063, after
                // the selection is logged to Firebase Analytics.
                ProductDetailRenewActivity_.intent(RevampBaseActivity.this)
                        .mProductId(productItem.getProdID())
                        .startForResult(3063);
            }
        });
    }

    private void widgetSeeAllControl(DynamicWidget dynamicWidget, ViewholderMainPageSectionBinding viewBinding) {
        // The underlined "see all" label is shown only when the widget has a target URL. Unlike
        // banners and cards, its tap does not go through the setClickable gate.
        if (dynamicWidget.getTargetUrl() != null) {
            SpannableString content = new SpannableString(getString(R.string.arr312));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            viewBinding.tvSeeAll.setText(content);
            viewBinding.tvSeeAll.setVisibility(View.VISIBLE);
            viewBinding.tvSeeAll.setOnClickListener(v -> {
                handleDeepLink(dynamicWidget.getTargetUrl());
            });
        } else viewBinding.tvSeeAll.setVisibility(View.GONE);
    }

    private void handleDeepLink(TargetUrl targetUrl) {
        // A null target is ignored. getRoute() must not be null.
        if (targetUrl != null) {
            String url = targetUrl.getRoute();
            // Routes starting with "http", which includes https, open CommonWebViewActivity. Any
            // other route goes to the deep-link resolver with the whole TargetUrl.
            if (url.startsWith("http")) {
                Intent i = new Intent(RevampBaseActivity.this, CommonWebViewActivity.class);
                i.putExtra("url", url);
                startActivity(i);
            } else {
                DeepLinkAPIUtils.shared.checkLink(getDisposeBag(), RevampBaseActivity.this, null, getErrorObserver(), targetUrl);
            }
        }
    }
}
