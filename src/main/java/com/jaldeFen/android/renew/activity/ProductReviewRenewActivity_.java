/*
 * Extends ProductReviewRenewActivity through the AndroidAnnotations API: onCreate copies intent
 * extras into the inherited fields, and each setContentView fires a notifier that binds the
 * toolbar, container and title views and then calls afterViews. IntentBuilder_ writes the same
 * extras and starts the screen from a Context, a platform Fragment or a support Fragment, with or
 * without a result. A class-keyed map holds beans for the BeanHolder interface.
 */
package com.jaldeFen.android.renew.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductReviewRenewActivity_ extends ProductReviewRenewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Keys read by injectExtras_; the builder setters below use the same literal strings, so a
     * change to either side must be made on both.
     */
    public static final String BRAND_EXTRA = "brand";
    public static final String IMG_EXTRA = "img";
    public static final String IS_WRITE_REVIEW_EXTRA = "isWriteReview";
    public static final String M_PRODUCT_ID_EXTRA = "mProductId";
    public static final String PRICE_EXTRA = "price";
    public static final String PRODUCT_NAME_EXTRA = "productName";
    public static final String RATING_EXTRA = "rating";
    public static final String SIZE_EXTRA = "size";
    public static final String S_PRODUCT_EXTRA = "sProduct";

    /**
     * Per-instance notifier; onCreate installs it as the current one so that init_ registers this
     * activity with it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier for the registration in init_ and restores the
        // previous one after super.onCreate, so nested setups keep their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the product fields already hold the extras by the time
        // the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; the override below notifies listeners, so view
        // binding and afterViews happen here at the end of onCreate.
        setContentView(R.layout.activity_product_review_renew);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment, and an id missing from the layout yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so a second call rebinds the views and runs
        // afterViews again, which builds and commits a new review fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ProductReviewRenewActivity_.IntentBuilder_ intent(Context context) {
        return new ProductReviewRenewActivity_.IntentBuilder_(context);
    }

    public static ProductReviewRenewActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ProductReviewRenewActivity_.IntentBuilder_(fragment);
    }

    public static ProductReviewRenewActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ProductReviewRenewActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * At most one bean per class: putBean overwrites an earlier entry and getBean returns null for
     * a class never stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields stay null for any id the current layout lacks, and afterViews would then fail
        // when it uses toolbar or tvTitle.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        fragment_container = ((FrameLayout) hasViews.internalFindViewById(R.id.fragment_container));
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvToolbarTitle));
        // Runs only after all three views are assigned, because afterViews sets up the toolbar and
        // title straight away.
        afterViews();
    }

    private void injectExtras_() {
        // With no extras bundle every field keeps its default; a missing key leaves that field
        // unchanged, so an intent without "rating" leaves rating at 0f on first creation.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(M_PRODUCT_ID_EXTRA)) {
                mProductId = extras_.getString(M_PRODUCT_ID_EXTRA);
            }
            if (extras_.containsKey(IMG_EXTRA)) {
                img = extras_.getString(IMG_EXTRA);
            }
            if (extras_.containsKey(BRAND_EXTRA)) {
                brand = extras_.getString(BRAND_EXTRA);
            }
            if (extras_.containsKey(PRODUCT_NAME_EXTRA)) {
                productName = extras_.getString(PRODUCT_NAME_EXTRA);
            }
            if (extras_.containsKey(SIZE_EXTRA)) {
                size = extras_.getString(SIZE_EXTRA);
            }
            if (extras_.containsKey(PRICE_EXTRA)) {
                price = extras_.getString(PRICE_EXTRA);
            }
            if (extras_.containsKey(RATING_EXTRA)) {
                rating = extras_.getFloat(RATING_EXTRA);
            }
            if (extras_.containsKey(S_PRODUCT_EXTRA)) {
                sProduct = extras_.getString(S_PRODUCT_EXTRA);
            }
            if (extras_.containsKey(IS_WRITE_REVIEW_EXTRA)) {
                isWriteReview = extras_.getBoolean(IS_WRITE_REVIEW_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras from the new intent; keys it lacks keep the values taken from the
        // earlier intent, and nothing rebuilds the fragment here.
        injectExtras_();
    }

    /**
     * Fluent builder; each setter stores one extra under the key that injectExtras_ reads and
     * returns the builder for chaining.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProductReviewRenewActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ProductReviewRenewActivity_.class);
        }

        /**
         * Uses the fragment's activity as the context, so the fragment must be attached when the
         * builder is created.
         */
        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ProductReviewRenewActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ProductReviewRenewActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returns a PostActivityStarter over the same context whichever launch path ran.
            return new PostActivityStarter(context);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ mProductId(String mProductId) {
            return super.extra("mProductId", mProductId);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ img(String img) {
            return super.extra("img", img);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ brand(String brand) {
            return super.extra("brand", brand);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ productName(String productName) {
            return super.extra("productName", productName);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ size(String size) {
            return super.extra("size", size);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ price(String price) {
            return super.extra("price", price);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ rating(float rating) {
            // Stored as a float so that injectExtras_ can read it back with getFloat.
            return super.extra("rating", rating);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ sProduct(String sProduct) {
            return super.extra("sProduct", sProduct);
        }

        public ProductReviewRenewActivity_.IntentBuilder_ isWriteReview(boolean isWriteReview) {
            return super.extra("isWriteReview", isWriteReview);
        }

    }

}
