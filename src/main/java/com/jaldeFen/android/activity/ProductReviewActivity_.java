/*
 * Launches and wires ProductReviewActivity through AndroidAnnotations hooks. onCreate injects
 * intent extras into the parent's fields, runs the parent's onCreate, then sets the layout.
 * Setting the layout fires this instance's notifier, which calls onViewChanged. onViewChanged
 * binds fragment_container and calls afterViews. IntentBuilder_ writes the same extra keys that
 * injectExtras_ reads, so changing a key means editing both places.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ProductReviewActivity_ extends ProductReviewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * injectExtras_ and the builder methods use string literals equal to these constants, not the
     * constants themselves.
     */
    public static final String BRAND_EXTRA = "brand";
    public static final String IMG_EXTRA = "img";
    public static final String IS_WRITE_REVIEW_EXTRA = "isWriteReview";
    public static final String M_PRODUCT_ID_EXTRA = "mProductId";
    public static final String PRODUCT_NAME_EXTRA = "productName";
    public static final String SIZE_EXTRA = "size";
    public static final String S_PRODUCT_EXTRA = "sProduct";
    /**
     * Each activity instance has its own notifier, so view callbacks never reach another instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current static one and returns the
        // previous one. registerOnViewChangedListener in init_ adds to whichever notifier is
        // current, so init_ must run between the two replace calls.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the previous notifier so later registrations elsewhere do not land on this
        // activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after super.onCreate, so the custom action bar already exists. This call fires
        // onViewChanged, which makes afterViews run with the extras already injected.
        setContentView(R.layout.activity_product_review);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Registers this activity as the listener before reading extras; both steps finish before any
     * view callback can fire.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static ProductReviewActivity_.IntentBuilder_ intent(Context context) {
        return new ProductReviewActivity_.IntentBuilder_(context);
    }

    public static ProductReviewActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ProductReviewActivity_.IntentBuilder_(fragment);
    }

    public static ProductReviewActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ProductReviewActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for that class; the cast is unchecked.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Holds one bean per class key; putBean with a key already present replaces the old bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id gives null here; a view with that id that is not a FrameLayout throws
        // ClassCastException.
        fragment_container = ((FrameLayout) hasViews.internalFindViewById(R.id.fragment_container));
        afterViews();
    }

    private void injectExtras_() {
        // With no extras at all, every field keeps its default, and the screen opens in
        // review-list mode.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // The containsKey checks leave absent fields untouched. A key stored with a null value
            // still passes the check and sets the field to null.
            if (extras_.containsKey("mProductId")) {
                mProductId = extras_.getString("mProductId");
            }
            if (extras_.containsKey("img")) {
                img = extras_.getString("img");
            }
            if (extras_.containsKey("brand")) {
                brand = extras_.getString("brand");
            }
            if (extras_.containsKey("productName")) {
                productName = extras_.getString("productName");
            }
            if (extras_.containsKey("size")) {
                size = extras_.getString("size");
            }
            if (extras_.containsKey("sProduct")) {
                sProduct = extras_.getString("sProduct");
            }
            if (extras_.containsKey("isWriteReview")) {
                isWriteReview = extras_.getBoolean("isWriteReview");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Extras are read again, but afterViews is not rerun, so the fragment already shown keeps
        // its earlier arguments.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Fluent builder: each setter returns this builder, so calls chain. Example:
     * intent(ctx).isWriteReview(true).sProduct(s) leads afterViews to show
     * AccountWriteReviewFragment_ with s.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProductReviewActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProductReviewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ProductReviewActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ProductReviewActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starting the activity will start another activity which can return a result to the given fragment
         * by calling {@link androidx.fragment.app.Fragment#startActivityForResult(Intent, int)}).
         * 
         * @see Activity#startActivityForResult(Intent, int)
         * @see Intent#canReturnResult()
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context.
            // Only the support-fragment path drops lastOptions. The result goes to whichever
            // fragment or activity started it.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so the request code is
                        // ignored and this is a plain start.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Carries the launching context for follow-up calls after the start.
            return new PostActivityStarter(context);
        }

        public ProductReviewActivity_.IntentBuilder_ mProductId(String mProductId) {
            return super.extra("mProductId", mProductId);
        }

        public ProductReviewActivity_.IntentBuilder_ img(String img) {
            return super.extra("img", img);
        }

        public ProductReviewActivity_.IntentBuilder_ brand(String brand) {
            return super.extra("brand", brand);
        }

        public ProductReviewActivity_.IntentBuilder_ productName(String productName) {
            return super.extra("productName", productName);
        }

        public ProductReviewActivity_.IntentBuilder_ size(String size) {
            return super.extra("size", size);
        }

        public ProductReviewActivity_.IntentBuilder_ sProduct(String sProduct) {
            return super.extra("sProduct", sProduct);
        }

        public ProductReviewActivity_.IntentBuilder_ isWriteReview(boolean isWriteReview) {
            // Stored as a boolean; the activity reads it with getBoolean, which also gives false
            // when the key is absent.
            return super.extra("isWriteReview", isWriteReview);
        }

    }

}
