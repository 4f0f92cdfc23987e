/*
 * Base screen that hosts one JavaScript-enabled WebView and loads the URL a subclass supplies,
 * prefixing the app's endpoint when the URL is not absolute. The view stays transparent behind the
 * app-wide loading dialog while a page loads. It fades in when the page finishes, after the
 * subclass's onPageLoaded hook has run. The back key steps back through the page history unless
 * setIsAllowGoBack has disabled it.
 */
package com.jaldeFen.android.abs.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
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
import com.jaldeFen.android.util.DLog;

/**
 * Root Fragment for the app's WebView pages
 */

public abstract class AbsWebViewFragment extends AbsStrawberryFragment {

    public static final String TAG = "AbsWebViewFragment";
    protected String mUrl;

    /**
     * When false, the back key is passed on instead of moving back through the WebView history.
     */
    private boolean allowGoBack = true;

    protected WebView mWebView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        mWebView = (WebView) view.findViewById(R.id.web_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUrl = getInitialUrl();
        // Stays hidden until onPageFinished fades it in.
        mWebView.setAlpha(0);
        mWebView.setBackgroundColor(getResources().getColor(android.R.color.white));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                DLog.d(TAG, TAG + " onPageCommitVisible");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DLog.d(TAG, TAG + " onPageFinished url:" + url);
                onPageLoaded(view, url);
                mWebView.animate().alpha(1);
                App_.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                DLog.d(TAG, TAG + " onPageStarted url:" + url);
                // Each page start hides the view and shows the loading dialog until onPageFinished
                // or an error callback dismisses it.
                mWebView.animate().alpha(0);
                App_.getInstance().showLoadingDialog(getActivity());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                DLog.d(TAG, TAG + " onReceivedError");
                App_.getInstance().dismissLoadingDialog();
            }


            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                DLog.d(TAG, TAG + " onReceivedHttpError");
                App_.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base WebViewClient cancels the request, so pages with certificate errors do
                // not load.
                super.onReceivedSslError(view, handler, error);
                DLog.d(TAG, TAG + " onReceivedSslError");
                App_.getInstance().dismissLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DLog.d(TAG, TAG + " shouldOverrideUrlLoading url:" + url);
                // The base method returns false, so the WebView loads the link itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A URL containing "http" anywhere is used as it is, and any other URL is treated as a
        // path on Config.END_POINT. getInitialUrl must not return null, or this call throws.
        if (!mUrl.contains("http")) {
            mUrl = Config.END_POINT + mUrl;
        }
        mWebView.loadUrl(mUrl);
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the back key's down event, and only when the WebView has history
                // and going back is allowed. Returning false in every other case lets the activity
                // handle back. The listener fires only while the WebView has focus.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mWebView.canGoBack()) {
                        if (isAllowGoBack()) {
                            mWebView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Package-private, so subclasses must be in this package. The result may be an absolute URL or
     * a path relative to Config.END_POINT.
     */
    abstract String getInitialUrl();

    /**
     * Called from onPageFinished for each finished page, before the fade-in and the dialog
     * dismissal.
     */
    abstract void onPageLoaded(WebView webView, String url);

    public void setIsAllowGoBack(boolean b) {
        this.allowGoBack = b;
    }

    public boolean isAllowGoBack() {
        return allowGoBack;
    }

}
