/*
 * Hosts a payment page in a WebView and turns its end into an order confirmation. The page address
 * comes from the "url" argument. A thank-you URL, seen either as a loaded resource or as a
 * navigation, has its query parameters packed into a key/value JSON array and sent to the payment
 * status request. Non-web schemes go to other apps, with a store page as fallback. When the
 * decoded address carries the app payment scheme, an external app opens instead and the status is
 * checked on a later resume. The status response clears checkout state and replaces this screen
 * with the confirmation fragment.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentPayWebViewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.Constants;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.jaldeFen.android.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Set;

public class PayWebViewFragment extends RevampStrawberryFragment {

    public static String TAG = "PayWebViewFragment";

    private FragmentPayWebViewBinding binding;
    private String url;
    /**
     * True between subscribe and terminate of a status request; the resource hook reads it so that
     * it doesn't start a second request while one runs.
     */
    private boolean isAPILoading;
    private String[] prodIds;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPayWebViewBinding.inflate(inflater, container, false);
        WebSettings settings = binding.webView.getSettings();
        // Enables JavaScript for the payment page; wide viewport together with overview mode fits
        // the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Casts the host to MainRenewActivity, as updateActivityFrame and the status callback also
        // do, so the fragment must be hosted by that activity.
        prodIds = ((MainRenewActivity) mActivity).checkoutProdIds;
        // Requires arguments that contain a "url" entry.
        url = getArguments().getString("url");

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner is shown at the start of each page load and hidden when that load
                // finishes.
                binding.rlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.rlLoading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.d(TAG, "onLoadResource: " + url);
                Uri uri = Uri.parse(url);
                // Matches "thank-you" anywhere in the last path segment, so /pay/thank-you?x=1
                // qualifies, and every query parameter becomes part of the request body.
                if (uri != null && uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("thank-you")) {
                    // Skip while a payment status request is still running
                    if (!isAPILoading) {
                        getPaymentStatusAPI(getJsonArrayFromUri(uri).toString());
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                // http and https pages stay in the WebView unless they reach the thank-you page;
                // returning true there stops the WebView from loading it while the status is
                // queried.
                if (url.startsWith("http")) {
                    // request in webpage
                    Uri uri = Uri.parse(url);

                    if (uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("thank-you")) {
                        // Payment page finished, query the payment status
                        getPaymentStatusAPI(getJsonArrayFromUri(uri).toString());
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }  else  {
                    try{
                        // Any other scheme goes to whichever app handles it; returning true at the
                        // end keeps the WebView from trying to load it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    catch (ActivityNotFoundException a){
                        // No app handles the scheme, send the user to the store page of the wallet app
                        String packageName="";
                        // Maps three scheme prefixes to app package ids; for any other scheme the
                        // id stays empty and the store query is sent with no id.
                        if (url.startsWith("weixin:")) {
                            packageName = "com.tencent.mm";
                        }
                        if (url.startsWith("alipayhk:")) {
                            packageName = "hk.alipay.wallet";
                        }
                        if (url.startsWith("alipays:")) {
                            packageName = "com.eg.android.AlipayGphone";
                        }
                        try{
                            // Tries the store app first, then the store's web page when no store
                            // app can open the link.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
                        }
                        catch (ActivityNotFoundException g){
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));
                        }
                    }
                    return true;
                }
            }
        });

        // Decodes once so that the scheme test and the QRCode lookup see the plain address; when
        // the scheme is absent, the undecoded url is the one loaded.
        String param1 = null;
        try {
            param1 = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (param1.contains(PAYME_SCHEME)) {
            //  Open APP
            try {
                Uri uri = Uri.parse(param1);
                // The app link is the QRCode query parameter; if no app can open it, the decoded
                // page loads in the WebView instead.
                String paymentUrl = uri.getQueryParameter("QRCode");
                isOpenPayMeApp = true;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl)));
            } catch (ActivityNotFoundException e) {
                // Open WebView
                binding.webView.loadUrl(param1);
            }
        } else {
            // Open WebView
            binding.webView.loadUrl(url);
        }

        return binding.getRoot();
    }

    /**
     * Instance fields are initialized at construction, so these are set before onCreateView reads
     * them, even though they are declared below it.
     */
    private final String PAYME_SCHEME = "hsbcpaymepay://";
    private boolean isOpenPayMeApp = false;
    private boolean isFirstTime = true;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation and is skipped; a later resume, after the user returns
        // from the external app, queries the status with the original url's query parameters.
        if(isOpenPayMeApp && !isFirstTime) {
            getPaymentStatusAPI(getJsonArrayFromUri(Uri.parse(url)).toString());
        }

        if(isFirstTime) {
            isFirstTime = false;
        }

    }


    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr99).toUpperCase(),true);
        ((MainRenewActivity) mActivity).showMenuSingleItem(0,null);
        ((MainRenewActivity) mActivity).showTabFragment(false);
    }

    /**
     * Turns each query parameter into {"key":name,"value":value}. ?a=1&b=2 gives two objects, a
     * repeated name gives one entry holding its first value, and a URL with no query gives [].
     */
    private JsonArray getJsonArrayFromUri(Uri uri) {
        JsonArray jsonArray = new JsonArray();
        Set<String> paramsName = uri.getQueryParameterNames();
        for (String name : paramsName) {
            JsonObject object = new JsonObject();
            object.addProperty("key", name);
            object.addProperty("value", uri.getQueryParameter(name));
            jsonArray.add(object);
        }
        return jsonArray;
    }

    /* Queries the payment status and opens the order confirmation */
    private void getPaymentStatusAPI(String bodyRequest) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getPaymentStatus(bodyRequest)
                .doOnSubscribe(e -> {
                    setRetryCallBack(() -> getPaymentStatusAPI(bodyRequest));
                    isAPILoading = true;
                    binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {isAPILoading = false;binding.rlLoading.setVisibility(View.GONE);})
                .subscribe(response -> {
                    String soid;
                    // Falls back to the "soId" argument when the response carries no id.
                    if(StringUtil.isEmpty(response.getSoid())) {
                        soid = getArguments().getString("soId");
                    }else {
                        soid = response.getSoid();
                    }
                    ((MainRenewActivity) mActivity).clearShipments();
                    if (response.getPayStatus().equals(Constants.PaymentStatus.SUCCESS.getStatus())) {
                        FirebaseAnalyticsUtil.shared.trackPurchase(response.getCart(), soid);

                        if (response.getCart() != null) {
                            ShopCartUtil.shared.removeItem(response.getCart());
                        }
                        // Purchase done, clear the first-buy product marker
                        if(!sharedPreferences.getString("newAppFirstBuyProd","").isEmpty()) {
                            // commit writes the cleared marker synchronously before moving on.
                            sharedPreferences.edit().putString("newAppFirstBuyProd", "").commit();
                        }
                        ((MainRenewActivity) mActivity).paymentSuccessRemoveDeepLinkData();
                    }
                    // The confirmation fragment gets "paymentType" and "soid" whatever the status,
                    // so failed payments also end there.
                    Fragment fragment = OrderConfirmRenewFragment.getInstance(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("paymentType", response.getPayStatus());
                    bundle.putString("soid", soid);
                    fragment.setArguments(bundle);
                    ((MainRenewActivity) mActivity).replaceFragment(fragment);
                }, getErrorObserver()));
    }
}
