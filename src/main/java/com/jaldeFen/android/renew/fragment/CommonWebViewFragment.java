/*
 * Shows a web page in a WebView that has JavaScript and a "WebViewJavascriptInterface" bridge
 * object enabled. The page address comes from the public url field or the "url" argument.
 * Depending on the address, one of several WebViewClients is set up before loading: one handles
 * intent links, one returns a login code as the activity result, and others turn on DOM storage.
 * It can optionally fetch the same page in the background, take the text of its first h1 heading,
 * and show that as the host activity's title. It can also store a discount id and the current time
 * in shared preferences.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.databinding.FragmentPayWebViewBinding;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;
import com.jaldeFen.android.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonWebViewFragment extends RevampStrawberryFragment {
    public static String TAG = "CommonWebViewFragment";
    FragmentPayWebViewBinding binding;

    /**
     * May be set before the view is created; when it is, the "url" argument is not read for
     * loading.
     */
    public String url;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPayWebViewBinding.inflate(inflater, container, false);
        WebSettings ws = binding.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        binding.webView.addJavascriptInterface(new WebViewJavascriptInterface(this), "WebViewJavascriptInterface");

        // The url must be non-null after this line, because the checks below call methods on it.
        if (url == null) url = getArguments().getString("url");
        if (url.toLowerCase().startsWith("https://forms.gle")) {
            binding.webView.setWebViewClient(new WebViewClient() {
                /*
                 * Intent links cannot be opened in the WebView, so their browser fallback URL is loaded instead
                 * */
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                    // The value of the browser fallback key is percent-decoded as UTF-8 and loaded
                    // in its place, e.g. "%3A%2F%2F" becomes "://". Each ";" segment is split at
                    // "=" and its key compared ignoring case.
                    if (url.startsWith("intent")) {
                        String[] str;
                        str = url.split(";");
                        for (int i = 0; i < str.length; i++) {
                            String[] strInfo = str[i].split("=");
                            String key = strInfo[0];

                            if (key.toLowerCase().equalsIgnoreCase("s.browser_fallback_url")) {
                                String value = strInfo[1];
                                try {
                                    binding.webView.loadUrl(URLDecoder.decode(value, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Returning true stops the WebView from trying to load the intent address
                        // itself.
                        return true; // then it is not handled by default action
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        } else if (url.startsWith("https://www.cosmetics-store.example/") &&
                Uri.parse(url).getLastPathSegment() != null &&
                Uri.parse(url).getLastPathSegment().equalsIgnoreCase("resetpassword")
        ) {
            // The reset-password page is identified by its host prefix and a last path segment of
            // "resetpassword", compared ignoring case. It gets DOM storage and content access, and
            // a plain WebViewClient keeps its links inside this WebView.
            ws.setAllowContentAccess(true);
            ws.setDomStorageEnabled(true);
            binding.webView.setWebViewClient(new WebViewClient());
        } else if (url.startsWith("https://www.partner-market.example")) {
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A navigation to the store's login path carries a "code" query parameter,
                    // which is handed back with RESULT_OK before the host activity finishes. The
                    // code is null if the parameter is missing.
                    if (url.startsWith("https://www.cosmetics-store.example/zh-Hant-TW/login")) {
                        final String code = Uri.parse(url).getQueryParameter("code");
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("code", code);
                        mActivity.setResult(Activity.RESULT_OK, returnIntent);
                        mActivity.finish();
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        } else if (url.startsWith("https://www.partner-learning.example")) {
            // Any address that matches none of these prefixes keeps the WebView's default client.
            binding.webView.setWebViewClient(new WebViewClient());
            ws.setAllowContentAccess(true);
            ws.setDomStorageEnabled(true);
        }
        // Loaded only after the settings and client are configured, so they apply to the first
        // request.
        binding.webView.loadUrl(url);

        // Off by default; when set, the page is downloaded a second time, separately from the
        // WebView, only to read its heading.
        if (getArguments() != null && getArguments().getBoolean("showTitleFromHtmlContent", false)) {
            getHtmlContent();
        }

        return binding.getRoot();
    }

    private void doOnUiCode(String html) {
        // Runs on the main looper because the title views may only be changed on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                if (!StringUtil.isEmpty(html)) {
                    int start = html.indexOf("<h1");
                    int end = html.indexOf("</h1>");
                    // pages without a complete <h1> heading keep the current title
                    if (start < 0 || end < start) return;
                    // Takes the text from "<h1" up to the first "</h1>", drops everything through
                    // the first ">", and removes markup with Html.fromHtml. For example, <h1
                    // class="t">Help &amp; FAQ</h1> becomes "Help & FAQ".
                    String indexSubstring = html.substring(start, end);
                    if (!StringUtil.isEmpty(indexSubstring)) {
                        String str;
                        indexSubstring = indexSubstring.substring(indexSubstring.indexOf(">") + 1);
                        Spanned result = Html.fromHtml(indexSubstring);
                        str = result.toString();
                        // The title is applied only for the two known host activities and only
                        // when it is non-empty.
                        if(str.length()>0 && mActivity instanceof MainRenewActivity){
                            ((MainRenewActivity) mActivity).showTitleMessage(str);
                        }
                        if(str.length()>0 && mActivity instanceof LoginRenewActivity){
                           ((LoginRenewActivity) mActivity).setTitle(str);
                        }
                    }
                }
            }
        };
        mainHandler.post(myRunnable);
    }

    private void getHtmlContent() {
        // The download runs on a single background thread, because Android does not allow network
        // calls on the main thread.
        ExecutorService executors = Executors.newSingleThreadExecutor();
        executors.submit(new Runnable() {
            @Override
            public void run() {
                String html = getHTML();
                doOnUiCode(html);
            }
        });
    }

    @Override
    public void updateActivityFrame() {
        // Turns on the Up button and hides the tab bar, but only inside MainRenewActivity.
        if (mActivity instanceof MainRenewActivity) {
            ((MainRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainRenewActivity) mActivity).showTabFragment(false);
        }
    }

    /**
     * Requests the page from the "url" argument with a plain GET. It returns the body only on HTTP
     * 200, decoded with the platform default charset, and returns an empty string for any other
     * status or exception, which leaves the title unchanged.
     */
    public String getHTML() {
        try {
            URL url = new URL(getArguments().getString("url"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }
                inputStream.close();
                result.close();
                return new String(result.toByteArray());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Saves the discount id together with the current time in milliseconds; commit() writes both
     * values synchronously before returning.
     */
    public void lunarNewYearActivity(String discId) {
        // Obtain the long by current time
        long expiredTime = Calendar.getInstance().getTimeInMillis();
        sharedPreferences.edit()
                .putString("lunarNewYearActivityDiscid", discId)
                .putLong("lunarNewYearActivityExpiredTime", expiredTime)
                .commit();
    }
}
