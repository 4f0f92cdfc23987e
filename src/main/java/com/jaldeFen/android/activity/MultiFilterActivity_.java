/*
 * Supplies view and extra injection for MultiFilterActivity. onCreate registers this on its own
 * notifier and copies the three extras, and setting the layout then fires onViewChanged, which
 * finds both filter TextViews and calls afterViews. setIntent copies the extras again, and
 * IntentBuilder_ writes them under the same keys and starts the screen from a context, a platform
 * fragment or a support fragment.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.squareup.otto.Subscribe;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MultiFilterActivity_ extends MultiFilterActivity implements HasViews, OnViewChangedListener {

    /**
     * Keys read by injectExtras and written by the builder methods.
     */
    public final static String PRODUCT_TYPELIST_EXTRA = "productTypelist";
    public final static String MAX_PRICE_EXTRA = "maxPrice";
    public final static String API_TYPE_EXTRA = "apiType";

    /**
     * Owned by this instance and made current only around init and super.onCreate, so the
     * registration lands on it.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this notifier; it is restored after super.onCreate so the previous one is
        // current again.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before super.onCreate, so the extras are in the fields before any base-class setup.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView below, which notifies and runs afterViews.
        setContentView(R.layout.activity_multi_filter_host);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        // Only keys that are present are copied. A missing apiType leaves the int at 0 on first
        // creation, or at its earlier value after setIntent.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(PRODUCT_TYPELIST_EXTRA)) {
                this.productTypelist = extras_.getString(PRODUCT_TYPELIST_EXTRA);
            }
            if (extras_.containsKey(MAX_PRICE_EXTRA)) {
                this.maxPrice = extras_.getString(MAX_PRICE_EXTRA);
            }
            if (extras_.containsKey(API_TYPE_EXTRA)) {
                this.apiType = extras_.getInt(API_TYPE_EXTRA);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so the views are looked up again and afterViews
        // reruns, adding its click listeners anew.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are cast directly, so an id bound to another view type throws ClassCastException
        // here.
        categoryFilter = ((TextView) hasViews.internalFindViewById(R.id.tvCategoryFilter));
        priceFilter = ((TextView) hasViews.internalFindViewById(R.id.tvPriceFilter));
        afterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Updates the fields for a new intent without running afterViews again, so the visible
        // rows keep their old state.
        injectExtras();
    }

    @Subscribe
    @Override
    public void InvalidateOptionMenuEventSubscriber(InvalidateOptionMenuEvent event) {
        super.InvalidateOptionMenuEventSubscriber(event);
    }


    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MultiFilterActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Takes a platform android.app.Fragment, unlike the support-fragment overload above.
     */
    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, MultiFilterActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MultiFilterActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MultiFilterActivity_.class);
            this.supportFragment = fragment;
        }

        public IntentBuilder_ productTypelist(String productTypelist) {
            return super.extra(PRODUCT_TYPELIST_EXTRA, productTypelist);
        }

        public IntentBuilder_ maxPrice(String maxPrice) {
            return super.extra(MAX_PRICE_EXTRA, maxPrice);
        }

        public IntentBuilder_ apiType(int apiType) {
            return super.extra(API_TYPE_EXTRA, apiType);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The order is the support fragment, then the platform fragment with options, then an
            // Activity via ActivityCompat. Any other context just starts the activity and drops
            // requestCode.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
