package com.jaldeFen.android.activity;

import android.text.TextUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.WebViewFragment;
import com.jaldeFen.android.fragment.WebViewFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * A web page of the shop (mUrl) in WebViewFragment, titled mTitle.
 */
@EActivity(R.layout.activity_fragment_container)
public class WebViewActivity extends AbsStrawberryActivity {

    @Extra
    protected String mUrl;

    @Extra
    protected String mTitle;

    /**
     * Without the up arrow the page is left with the back key.
     */
    @Extra
    protected boolean isHideHomeButton;

    /**
     * Asked for by the callers; the page retitles the screen where WebViewFragment does so (the
     * cart page).
     */
    @Extra
    protected boolean autoUpdateTitle;

    @AfterViews
    protected void afterViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(!isHideHomeButton);
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        addFragmentToContainer(R.id.fragment_container, WebViewFragment_.builder()
                .mUrl(mUrl).pageTitle(mTitle).build(), WebViewFragment.TAG);
    }
}
