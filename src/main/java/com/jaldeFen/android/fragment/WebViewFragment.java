/*
 * Shows a site page in a WebView and sends some of its links to native screens. The start URL
 * chooses a page type once, and that type decides which link rules apply. Links to products or
 * categories open native activities. A link to the main page from the cart goes back. Language and
 * currency pages save the chosen settings and restart the main activity. Other links are reloaded
 * with the app parameters added. Page loads fade the view and toggle a shared loading dialog, and
 * an error while offline is only shown once the failed load has finished.
 */
package com.jaldeFen.android.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.Config;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.activity.ShopCategoryByBrandActivity_;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.jaldeFen.android.util.UrlUtil;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_webview)
public class WebViewFragment extends AbsStrawberryFragment {
    public final static String TAG = "WebViewFragment";
    /**
     * Matched with find(), so it can occur anywhere in the URL. Example:
     * "/makeup/brand/item/12345/" gives group 1 "makeup" and group 2 "12345", the product id.
     */
    private static final Pattern shopCartPathPattern = Pattern.compile("/(skincare|makeup|haircare|perfume|mens-skincare|home-scents|aftershave|cologne)/.+/.+/(\\d+)/?");
    /**
     * Example: "/mproductDetail.aspx?ProdId=678" gives group 1 "678".
     */
    private static final Pattern productIdPattern = Pattern.compile("/mproductDetail\\.aspx\\?ProdId=(\\d+)?");
    /**
     * Matches any URL whose path contains a category segment, including product paths, which is
     * why product links are checked first.
     */
    private static final Pattern categoryPathPattern = Pattern.compile("/(skincare|makeup|haircare|perfume|mens-skincare|home-scents|aftershave|cologne)/?");
    @ViewById(R.id.web_view)
    protected WebView mWebView;

    /**
     * May be given as a relative path; afterViews replaces it with the full URL carrying the app
     * parameters.
     */
    @FragmentArg
    protected String mUrl;

    /**
     * The activity title, and the name the page view is tracked under; both optional.
     */
    @FragmentArg
    protected String pageTitle;

    @FragmentArg
    protected String mPageName;

    /**
     * Set only when a load fails while the device is offline; the next onPageFinished shows the
     * no-network dialog and clears it.
     */
    private boolean pendingNetworkError = false;

    /**
     * Chosen in afterViews from the start URL and used afterwards to pick the link rules;
     * NORMAL_PAGE is the case when no marker matches.
     */
    public final int NORMAL_PAGE = 0;
    public final int SHOP_CART_PAGE = 1;
    public final int CURRENCY_PAGE = 2;
    public final int LANGUAGE_PAGE = 3;
    private int currentPage = NORMAL_PAGE;


    /**
     * Whatever follows each marker in a finished cart URL is passed on as the value, up to the
     * next occurrence of the same marker.
     */
    public final String REMOVE_ITEM_URL = "removedProdId=";
    public final String UPDATE_ITEMS_URL = "updatdProdIds=";
    public final String SHOP_CART_URL = "mshopcart.aspx";
    public static final String THANK_YOU_PAGE = "mthankyou";
    public final String MAIN_PAGE_URL = "mmain.aspx";
    /**
     * Cleared on the cart page and after a thank-you page; while false, the back key is not used
     * for WebView history.
     */
    private boolean allowGoBack = true;

    @AfterViews
    protected void afterViews() {
        if (!TextUtils.isEmpty(pageTitle)) {
            getActivity().setTitle(pageTitle);
        }
        if (!TextUtils.isEmpty(mPageName)) {
            FirebaseAnalyticsUtil.shared.trackPageViewed(mPageName);
        }
        // The checks use contains, so the trailing "?" has to be in the start URL for the page to
        // count as cart, currency or language.
        if (mUrl.contains("/m/mshopcart.aspx?")) {
            setCurrentPage(SHOP_CART_PAGE);
        } else if (mUrl.contains("/m/customer-service/currency-conversion/?")) {
            setCurrentPage(CURRENCY_PAGE);
        } else if (mUrl.contains("/m/country/?")) {
            setCurrentPage(LANGUAGE_PAGE);
        } else {
            setCurrentPage(NORMAL_PAGE);
        }

        // Kept invisible until onPageFinished fades it in, so half-drawn pages are not shown.
        mWebView.setAlpha(0f);
        mWebView.setBackgroundColor(getResources().getColor(android.R.color.white));
        // Page scripts can call this object's methods under the name "WebViewJavascriptInterface";
        // it is given this fragment to act on.
        mWebView.addJavascriptInterface(new WebViewJavascriptInterface(this), "WebViewJavascriptInterface");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DLog.d(TAG, TAG + " shouldOverrideUrlLoading  url:" + url);
                // Links with this custom scheme go to any app that handles ACTION_VIEW; returning
                // true stops the WebView from trying to load them.
                if (url.contains("octopus://")) {
                    DLog.d(TAG, TAG + " shouldOverrideUrlLoading  octopus app handled");
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    getActivity().startActivity(intent);
                    return true;
                }

                // The || order matters: each handler starts an activity as a side effect, so at
                // most one of them runs. The product check comes before the category check because
                // the category pattern also matches product paths.
                if (handleProductDetailPage(url) || handleShopCategoryPage(url) || isBackToApp(url)) {
                    DLog.d(TAG, TAG + " shouldOverrideUrlLoading  back to app page handle");
                    // No page load follows a handled link, so onPageFinished will not fade the
                    // view back in or close the dialog; both are done here.
                    view.animate().alpha(1f);
                    App_.getInstance().dismissLoadingDialog();
                    return true;
                }

                //語言頁面
                else if (getCurrentPage() == LANGUAGE_PAGE) {
                    DLog.d(TAG, TAG + " shouldOverrideUrlLoading  language page handled");
                    // The result is returned as is: a link the language handler does not match
                    // returns false, and the WebView loads it unchanged, without the app-parameter
                    // check below.
                    return handleLanguagePage(url);
                }

                //幣別頁面
                else if (getCurrentPage() == CURRENCY_PAGE) {
                    DLog.d(TAG, TAG + " shouldOverrideUrlLoading  currency page handled");
                    // As on the language page, unmatched links load unchanged.
                    return handleCurrencyPage(url);
                }

                //判斷是否有isapp參數
                else if (!UrlUtil.getInstance().isAddedIsAppParams(url)) {
                    // The URL with the parameters added is loaded instead, and the method returns
                    // true so the original URL is not also loaded.
                    String appUrl = UrlUtil.getInstance().addSpecificParamsForAppUrl(url);
                    view.loadUrl(appUrl);
                    DLog.d(TAG, TAG + " shouldOverrideUrlLoading added Is app parame reload url:" + appUrl);

                } else {
                    DLog.d(TAG, TAG + " shouldOverrideUrlLoading no need override");
                    // The default returns false, so the WebView loads the URL itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }


            @Override
            public void onPageCommitVisible(WebView view, String url) {
                DLog.d(TAG, TAG + " onPageCommitVisible url:" + url);
                DLog.d(TAG, TAG + " onPageCommitVisible mUrl:" + mUrl);

                super.onPageCommitVisible(view, url);
            }



            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                DLog.d(TAG, TAG + " onPageStarted url:" + url);
                // Each load hides the view and shows the loading dialog; onPageFinished, the error
                // callbacks or a handled link undo this.
                view.animate().alpha(0f);
                App_.getInstance().showLoadingDialog(getActivity());
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView webView, String url) {
                super.onPageFinished(webView, url);
                DLog.d(TAG, TAG + " onPageFinished url:" + url);
                App_.getInstance().dismissLoadingDialog();
                // onPageFinished still fires after a failed load, which makes it the place where
                // the deferred offline dialog appears; retry reloads the same page.
                if (pendingNetworkError) {
                    pendingNetworkError = false;
                    App_.getInstance().showNoNetworkDialog(getActivity(), new Runnable() {
                        @Override
                        public void run() {
                            webView.reload();
                        }
                    }, true);

                } else {

                    if (getCurrentPage() == SHOP_CART_PAGE) {
                        // Cart changes are read from the finished URL's markers; the activity
                        // title then follows the page's own title when it has one.
                        handleCartUrl(url);
                        if (!TextUtils.isEmpty(webView.getTitle()) &&
                                getActivity() != null) {
                            getActivity().setTitle(webView.getTitle());
                        }
                    } else {
                        // allowGoBack is only set back to true by handleCartUrl, which runs only
                        // on cart pages, so on other page types back navigation stays off once a
                        // thank-you page has loaded.
                        if (url.contains(THANK_YOU_PAGE)) {
                            allowGoBack = false;
                        }
                    }
                    webView.animate().alpha(1f);
                }


            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                DLog.d(TAG, TAG + " onReceivedError ");
                // Only failures while offline lead to the dialog; other errors just close the
                // loading dialog.
                if (!DeviceInfo.isConnectedNetwork()) {
                    pendingNetworkError = true;
                }
                App_.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                DLog.d(TAG, TAG + " onReceivedHttpError");
                super.onReceivedHttpError(view, request, errorResponse);
                App_.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                DLog.d(TAG, TAG + " onReceivedSslError");
                // The default implementation cancels the load.
                super.onReceivedSslError(view, handler, error);
                App_.getInstance().dismissLoadingDialog();

            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        // Replaces the whole default user-agent string rather than adding to it.
        settings.setUserAgentString("AndroidApp");
        // Uses contains, not a prefix check: "/m/mmain.aspx" becomes Config.END_POINT +
        // "/m/mmain.aspx", while any URL containing "http" anywhere is left as it is.
        if (!mUrl.contains("http")) {
            mUrl = Config.END_POINT + mUrl;
        }
        // The start URL always gets the app parameters, whatever its page type.
        mUrl = UrlUtil.getInstance().addSpecificParamsForAppUrl(mUrl);
        mWebView.loadUrl(mUrl);
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                // Acts only on ACTION_DOWN, so one press goes back one page, not two. Returning
                // false in every other case lets the activity handle back, for example on the cart
                // page.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack() && isAllowGoBack()) {
                    mWebView.goBack();
                    result = true;
                }
                return result;
            }
        });
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int type) {
        this.currentPage = type;
    }

    /**
     * Called from the page: keeps the campaign discount id with the time it was stored.
     */
    public void lunarNewYearActivity(String discId) {
        // commit() writes to disk synchronously. The "ExpiredTime" key holds the time of the call,
        // not a later expiry time.
        sharedPreferences.edit()
                .putString("lunarNewYearActivityDiscid", discId)
                .putLong("lunarNewYearActivityExpiredTime", Calendar.getInstance().getTimeInMillis())
                .commit();
    }

    public WebView getWebView() {
        return mWebView;
    }

    public boolean isAllowGoBack() {
        return allowGoBack;
    }

    /**
     * Example: "…mmain.aspx?CurrId=3" stores "3". Everything after the first "CurrId=" is kept, so
     * "CurrId=3&x=1" stores "3&x=1". With nothing after the marker, split drops the trailing empty
     * piece and the id stays "".
     */
    private boolean handleCurrencyPage(String url) {
        boolean isHandled = false;
        if (url.contains(MAIN_PAGE_URL) && url.contains("CurrId=")) {
            String currId = "";
            if (url.split("CurrId=").length >= 2) {
                currId = url.split("CurrId=")[1];
            }
            DLog.d(TAG, TAG + " handleCurrencyPage currId:" + currId);
            SettingUtil.getInstance().setCurrencyId(currId);
            // NEW_TASK with CLEAR_TASK removes the existing activities, so the main screen starts
            // over under the newly stored currency.
            MainRenewActivity_.intent(getActivity()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            isHandled = true;
        }
        return isHandled;
    }

    private boolean handleLanguagePage(String url) {
        boolean isHandled = false;

        if (url.contains(MAIN_PAGE_URL) && url.contains("region=") && url.contains("&CurrId=")) {
            // Example: "…mmain.aspx?region=hk&CurrId=3" gives region "hk" and currency "3". The -1
            // limit keeps a trailing empty piece, so "…&CurrId=" stores "" instead of throwing.
            String regionParam = url.split("region=")[1].split("&CurrId=")[0];
            String currIdParam = url.split("&CurrId=", -1)[1];
            DLog.d(TAG, TAG + " handleLanguagePage region:" + regionParam + " currId:" + currIdParam);
            SettingUtil.getInstance().setDomain(regionParam);
            SettingUtil.getInstance().setCurrencyId(currIdParam);
            MainRenewActivity_.intent(getActivity()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            isHandled = true;
        }
        return isHandled;
    }


    protected boolean isBackToApp(String url) {
        boolean isHandled = false;
        // A link to the main page from the cart is handled as a back press instead of being
        // loaded.
        if (url.contains(MAIN_PAGE_URL) && currentPage == SHOP_CART_PAGE) {
            getActivity().onBackPressed();
            isHandled = true;
        }
        return isHandled;
    }

    private void handleCartUrl(String url) {
        if (url.contains(REMOVE_ITEM_URL)) {
            // Example: "…mshopcart.aspx?removedProdId=55" removes "55". Both markers can appear in
            // one URL, and then both updates run.
            String removedProdId = url.split(REMOVE_ITEM_URL)[1];
            ShopCartUtil.getInstance().removeItem(removedProdId);
        }
        if (url.contains(UPDATE_ITEMS_URL)) {
            String updatdProdIds = url.split(UPDATE_ITEMS_URL)[1];
            ShopCartUtil.getInstance().updateItems(updatdProdIds);
        }
        // On the cart page itself back is disabled; after leaving it for another URL, the WebView
        // history is used again.
        if (url.contains(SHOP_CART_URL)) {
            allowGoBack = false;
        } else {
            allowGoBack = true;
        }
    }

    private boolean handleProductDetailPage(String url) {
        // Stays -1 unless one of the two patterns starts a product screen; the return value tells
        // shouldOverrideUrlLoading whether the link was handled.
        int level = -1;
        Matcher shopCart_matcher = shopCartPathPattern.matcher(url);
        Matcher product_matcher = productIdPattern.matcher(url);

        if (shopCart_matcher.find()) {
            for (int i = 0; i <= shopCart_matcher.groupCount(); i++) {
                DLog.d("", "isProductDetail group[" + i + "]:" + shopCart_matcher.group(i));
            }
            // The id comes from group 2 because group 1 is the category segment.
            ProductDetailRenewActivity_.intent(getActivity()).mProductId(shopCart_matcher.group(2)).start();
            level = 1;
        } else if (product_matcher.find()) {
            for (int i = 0; i <= product_matcher.groupCount(); i++) {
                DLog.d("", "isProductDetail 2 group[" + i + "]:" + product_matcher.group(i));
            }
            ProductDetailRenewActivity_.intent(getActivity()).mProductId(product_matcher.group(1)).start();
            level = 1;
        }

        return level != -1;
    }

    private boolean handleShopCategoryPage(String url) {
        boolean isShopCategoryByBrandPattern = false;
        Matcher matcher = categoryPathPattern.matcher(url);
        // Only the first category segment found is used.
        if (matcher.find()) {
            for (int i = 0; i < matcher.groupCount(); i++) {
                DLog.d("", "isShopCategoryByBrandPattern group[" + i + "]:" + matcher.group(i));
            }
            isShopCategoryByBrandPattern = true;
            String categoryName = matcher.group(1);
            // Each segment maps to a fixed category id and a label string. "aftershave" matches
            // the pattern but has no branch, so it falls to the else, returns false, and the link
            // goes on to the later checks.
            if (categoryName.equalsIgnoreCase("skincare")) {
                ShopCategoryByBrandActivity_.intent(getActivity())
                        .categoryName(getString(R.string.arr35))
                        .categoryId("1").start();
            } else if (categoryName.equalsIgnoreCase("makeup")) {
                ShopCategoryByBrandActivity_.intent(getActivity())
                        .categoryName(getString(R.string.arr36))
                        .categoryId("2").start();
            } else if (categoryName.equalsIgnoreCase("haircare")) {
                ShopCategoryByBrandActivity_.intent(getActivity())
                        .categoryName(getString(R.string.arr37))
                        .categoryId("4").start();
            } else if (categoryName.equalsIgnoreCase("perfume")) {
                ShopCategoryByBrandActivity_.intent(getActivity())
                        .categoryName(getString(R.string.arr38))
                        .categoryId("6").start();
            } else if (categoryName.equalsIgnoreCase("mens-skincare")) {
                ShopCategoryByBrandActivity_.intent(getActivity())
                        .categoryName(getString(R.string.arr39))
                        .categoryId("21").start();
            } else if (categoryName.equalsIgnoreCase("cologne")) {
                ShopCategoryByBrandActivity_.intent(getActivity())
                        .categoryName(getString(R.string.arr40))
                        .categoryId("5").start();
            } else if (categoryName.equalsIgnoreCase("home-scents")) {
                ShopCategoryByBrandActivity_.intent(getActivity())
                        .categoryName(getString(R.string.arr41))
                        .categoryId("16").start();
            } else {
                isShopCategoryByBrandPattern = false;
            }
        }

        return isShopCategoryByBrandPattern;
    }



}
