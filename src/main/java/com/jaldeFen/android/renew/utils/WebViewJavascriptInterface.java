/*
 * Exposes a bridge object to JavaScript in a WebView. Each constructor binds one fragment kind,
 * and each bridge method forwards its arguments only to a fragment of the matching kind. Only
 * constructors set the fields, so an instance holds at most one fragment; calls meant for other
 * kinds do nothing, and with the no-argument constructor every call does nothing.
 */
package com.jaldeFen.android.renew.utils;

import android.webkit.JavascriptInterface;

import com.jaldeFen.android.fragment.WebViewFragment;
import com.jaldeFen.android.renew.fragment.CheckoutRenewFragment;
import com.jaldeFen.android.renew.fragment.CommonWebViewFragment;
import com.jaldeFen.android.renew.fragment.HappyGoLoginFragment;
import com.jaldeFen.android.renew.fragment.PromotionLandingRenewFragment;

public class WebViewJavascriptInterface {
    public static final String TAG = "WebViewJavascriptInterface";

    /**
     * Used by both newCustomerSubscribe and lunarNewYearActivity.
     */
    private PromotionLandingRenewFragment fragment;
    private CheckoutRenewFragment checkoutRenewFragment;
    private HappyGoLoginFragment happyGoFragment;
    private CommonWebViewFragment webViewFragment;
    private WebViewFragment oldWebViewFragment;

    public WebViewJavascriptInterface(){

    }

    public WebViewJavascriptInterface(PromotionLandingRenewFragment fragment){
        this.fragment = fragment;
    }

    public WebViewJavascriptInterface(CheckoutRenewFragment fragment){
        this.checkoutRenewFragment = fragment;
    }
    public WebViewJavascriptInterface(HappyGoLoginFragment fragment){
        this.happyGoFragment = fragment;
    }

    public WebViewJavascriptInterface(CommonWebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    public WebViewJavascriptInterface(WebViewFragment oldWebViewFragment) {
        this.oldWebViewFragment = oldWebViewFragment;
    }

    @JavascriptInterface
    public void newCustomerSubscribe(String client_id, String auth_token){
        if(fragment != null){
            fragment.subscribeNewCustomer(client_id,auth_token);
        }
    }
    @JavascriptInterface
    public void paymentVisaAndMasterGetData(String Data){
        if(checkoutRenewFragment != null){
            checkoutRenewFragment.getFormPostData(Data);
        }
    }

    @JavascriptInterface
    public void googleReCaptcha(String key){
        if(happyGoFragment != null){
            happyGoFragment.googleReCaptcha(key);
        }
    }

    /**
     * The only method with several targets; because one field at most is set, at most one of these
     * calls runs.
     */
    @JavascriptInterface
    public void lunarNewYearActivity(String json) {
        if (webViewFragment != null) {
            webViewFragment.lunarNewYearActivity(json);
        }
        if (fragment != null) {
            fragment.lunarNewYearActivity(json);
        }
        if (oldWebViewFragment != null) {
            oldWebViewFragment.lunarNewYearActivity(json);
        }
    }
}
