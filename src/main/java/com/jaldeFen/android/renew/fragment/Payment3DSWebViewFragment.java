/*
 * Opens a 3-D Secure card-verification page in a WebView and turns the result into an order
 * confirmation. onCreateView reads either a form URL plus token or an ACS URL plus challenge
 * request from the arguments and POSTs the matching form body. The WebView client watches every
 * loaded resource for the shop's thank-you page, converts that page's query string into JSON, and
 * sends it to the payment-status service. The reply then clears shipments, updates the cart and
 * analytics on success, and replaces the screen with the order confirmation.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldeFen.android.databinding.FragmentPayWebViewBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.Constants;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.jaldeFen.android.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Payment3DSWebViewFragment extends RevampStrawberryFragment {
    public static String TAG = "Payment3DSWebViewFragment";
    private FragmentPayWebViewBinding binding;
    /**
     * Set while a payment-status request is running; the resource watcher checks it so repeated
     * loads of the thank-you page do not start a second request.
     */
    private boolean isAPILoading;
    private String url, token, acsUrl, cReq;
    private String[] prodIds;

    public Payment3DSWebViewFragment() {
    }

    @Override
    public void updateActivityFrame() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayWebViewBinding.inflate(inflater, container, false);
        url = getArguments().getString("url", "");
        token = getArguments().getString("token", "");
        acsUrl = getArguments().getString("acsUrl", "");
        cReq = getArguments().getString("cReq", "");
        // Product ids of the order being paid, which the payment fragments store on the activity
        // before opening this screen.
        prodIds = ((MainRenewActivity) mActivity).checkoutProdIds;
        // JavaScript is turned on for the pages that the WebView loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Both sides are lower-cased, so the prefix match ignores case in scheme and host.
                if (url.toLowerCase().startsWith("https://www.shop.example/".toLowerCase())) {
                    Uri uri = Uri.parse(url);
                    // The trigger is the last path segment containing "thank-you"; the query
                    // parameters on that URL carry the payment result.
                    if (uri != null && uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("thank-you")) {
                        if (!isAPILoading)
                            getPaymentStatusAPI(getJsonArrayFromUri(uri).toString());
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading overlay covers the page for as long as each page is loading.
                binding.rlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.rlLoading.setVisibility(View.GONE);
            }
        });
        String postData = "";
        // Token-based 3DS takes priority; the ACS branch is only used when url or token is empty.
        if (StringUtil.isNotEmpty(url) && StringUtil.isNotEmpty(token)) {
            try {
                // Builds a form-encoded body with an empty MD field and the URL-encoded token as
                // JWT. If encoding throws, postData keeps its empty value, and that empty body is
                // still posted.
                postData = "MD=&"
                        + "JWT=" + URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The body is form-encoded and therefore plain ASCII, so the platform default charset
            // in getBytes gives the same bytes.
            binding.webView.postUrl(url, postData.getBytes());
        } else if (StringUtil.isNotEmpty(acsUrl) && StringUtil.isNotEmpty(cReq)) {
            try {
                // The challenge request is sent as a single URL-encoded creq field to the issuer's
                // ACS page.
                postData = "creq=" + URLEncoder.encode(cReq, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            binding.webView.postUrl(acsUrl, postData.getBytes());
        }
        // When neither pair of arguments is complete, nothing is loaded and the WebView stays
        // blank.
        return binding.getRoot();
    }

    /**
     * Turns each query parameter into a {"key","value"} object. For a query of a=1&b=2 this gives
     * [{"key":"a","value":"1"},{"key":"b","value":"2"}]; a URL with no query gives an empty array.
     */
    private JsonArray getJsonArrayFromUri(Uri uri) {
        JsonArray jsonArray = new JsonArray();
        for (String key : uri.getQueryParameterNames()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("key", key);
            jsonObject.addProperty("value", uri.getQueryParameter(key));
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Sends the collected thank-you parameters to the payment-status service and routes to the
     * confirmation screen. The subscription is added to the dispose bag, and errors go to the
     * shared error observer.
     */
    private void getPaymentStatusAPI(String json) {
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext())
                .getPaymentStatus(json)
                .doOnSubscribe(disposable -> {
                    // The retry callback repeats the request with the same JSON.
                    setRetryCallBack(() -> getPaymentStatusAPI(json));
                    isAPILoading = true;
                    binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    // doOnTerminate runs on both success and error, so the flag and the overlay
                    // are always reset.
                    isAPILoading = false;
                    binding.rlLoading.setVisibility(View.GONE);
                })
                .subscribe(response -> {
                    // Hides the payment page so it is not seen behind the confirmation screen
                    // while the fragment is replaced.
                    binding.webView.setVisibility(View.INVISIBLE);
                    String soid;
                    if (StringUtil.isEmpty(response.getSoid())) {
                        // When the service returns no order id, the "soId" argument is used
                        // instead.
                        soid = getArguments().getString("soId");
                    } else {
                        soid = response.getSoid();
                    }
                    ((MainRenewActivity) mActivity).clearShipments();
                    if (response.getPayStatus().equals(Constants.PaymentStatus.SUCCESS.getStatus())) {
                        FirebaseAnalyticsUtil.shared.trackPurchase(response.getCart(), soid);

                        if (response.getCart() != null)
                            ShopCartUtil.shared.removeItem(response.getCart());

                        //clear cart first item prod ID
                        if (!sharedPreferences.getString("newAppFirstBuyProd", "").isEmpty()) {
                            // commit() writes the cleared first-buy product synchronously rather
                            // than in the background.
                            sharedPreferences.edit().putString("newAppFirstBuyProd", "").commit();
                        }

                        ((MainRenewActivity) mActivity).paymentSuccessRemoveDeepLinkData();
                    }
                    // The confirmation screen receives the raw pay status, so it also handles
                    // statuses other than success.
                    Fragment fragment = OrderConfirmRenewFragment.getInstance(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("paymentType", response.getPayStatus());
                    bundle.putString("soid", soid);
                    fragment.setArguments(bundle);
                    ((MainRenewActivity) mActivity).replaceFragment(fragment);
                }, getErrorObserver()));

    }
}
