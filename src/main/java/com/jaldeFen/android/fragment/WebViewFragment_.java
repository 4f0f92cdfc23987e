/*
 * Subclass of WebViewFragment that takes mUrl, pageTitle and mPageName from the fragment
 * arguments, supplies fragment_webview, binds mWebView and then runs afterViews. onCreate makes
 * this instance's notifier current while init_ registers the listener and fills the argument
 * fields, all before super.onCreate. onViewCreated then triggers onViewChanged on the inflated
 * root. It also keeps a per-instance bean map for BeanHolder.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewFragment_ extends WebViewFragment implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String M_URL_ARG = "mUrl";
    public static final String PAGE_TITLE_ARG = "pageTitle";
    public static final String M_PAGE_NAME_ARG = "mPageName";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One bean per class key: putBean replaces an earlier bean of the same class, and getBean
     * gives null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so every lookup at those times yields
        // null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_webview, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clears the web view reference along with the view hierarchy; the next onViewChanged
        // binds a new one.
        mWebView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // The unchecked cast holds because putBean only stores a T under Class<T>.
        return (T) beans_.get(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mWebView = (WebView) hasViews.internalFindViewById(R.id.web_view);
        // afterViews runs with mWebView already assigned, which is null if the layout has no
        // web_view.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Each field is set only when its key exists. The keys match the builder setters
            // below.
            if (args_.containsKey(M_URL_ARG)) {
                mUrl = args_.getString(M_URL_ARG);
            }
            if (args_.containsKey(PAGE_TITLE_ARG)) {
                pageTitle = args_.getString(PAGE_TITLE_ARG);
            }
            if (args_.containsKey(M_PAGE_NAME_ARG)) {
                mPageName = args_.getString(M_PAGE_NAME_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, WebViewFragment> {

        @Override
        public WebViewFragment build() {
            // Creates this subclass so the arguments are injected and the views bound; the setters
            // only fill args.
            WebViewFragment_ fragment_ = new WebViewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mUrl(String mUrl) {
            args.putString(M_URL_ARG, mUrl);
            return this;
        }

        public FragmentBuilder_ pageTitle(String pageTitle) {
            args.putString(PAGE_TITLE_ARG, pageTitle);
            return this;
        }

        public FragmentBuilder_ mPageName(String mPageName) {
            args.putString(M_PAGE_NAME_ARG, mPageName);
            return this;
        }
    }
}
