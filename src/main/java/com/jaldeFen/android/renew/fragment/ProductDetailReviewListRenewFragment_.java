/*
 * Binds arguments and views for the review list fragment. The nested builder puts the product
 * fields into an argument Bundle, and onCreate copies them into the parent's fields through
 * injectFragmentArguments_. onCreateView inflates the list layout, and onViewCreated then fires
 * onViewChanged, which looks up the three views and runs afterViews. onDestroyView drops those
 * view references, so later callbacks find them null.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailReviewListRenewFragment_
        extends ProductDetailReviewListRenewFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder's setters and injectFragmentArguments_.
     */
    public final static String BRAND_ARG = "brand";
    public final static String IMG_ARG = "img";
    public final static String IS_FROM_WRITE_REVIEW_ARG = "isFromWriteReview";
    public final static String M_PRODUCT_ID_ARG = "mProductId";
    public final static String PRICE_ARG = "price";
    public final static String PRODUCT_NAME_ARG = "productName";
    public final static String RATING_ARG = "rating";
    public final static String SIZE_ARG = "size";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's own notifier is swapped in around init_, so that the listener
        // registration lands on it; the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because contentView_ is null then.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list layout is inflated only when the parent supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_product_detail_review_list_renew, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These nulls make the progress-bar checks in the request callbacks skip view work after
        // the view is gone.
        contentView_ = null;
        nsvMain = null;
        mRecyclerView = null;
        mProgressBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the registered listener, which is this fragment, and so binds the views and
        // runs afterViews each time a view is created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Views are looked up by id in contentView_ before afterViews uses them.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        nsvMain = ((NestedScrollView) hasViews.internalFindViewById(R.id.nsvMain));
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        mProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        afterViews();
    }

    /**
     * Only keys present in the arguments overwrite fields; missing ones keep their defaults of
     * null, 0f or false.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(M_PRODUCT_ID_ARG)) {
                mProductId = args.getString(M_PRODUCT_ID_ARG);
            }
            if (args.containsKey(IMG_ARG)) {
                img = args.getString(IMG_ARG);
            }
            if (args.containsKey(BRAND_ARG)) {
                brand = args.getString(BRAND_ARG);
            }
            if (args.containsKey(PRODUCT_NAME_ARG)) {
                productName = args.getString(PRODUCT_NAME_ARG);
            }
            if (args.containsKey(SIZE_ARG)) {
                size = args.getString(SIZE_ARG);
            }
            if (args.containsKey(PRICE_ARG)) {
                price = args.getString(PRICE_ARG);
            }
            if (args.containsKey(RATING_ARG)) {
                rating = args.getFloat(RATING_ARG);
            }
            if (args.containsKey(IS_FROM_WRITE_REVIEW_ARG)) {
                isFromWriteReview = args.getBoolean(IS_FROM_WRITE_REVIEW_ARG);
            }
        }
    }

    /**
     * Each setter adds one argument and returns the builder for chaining, and build attaches the
     * collected Bundle to a new instance.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ProductDetailReviewListRenewFragment> {


        @Override
        public ProductDetailReviewListRenewFragment build() {
            ProductDetailReviewListRenewFragment_ fragment_ = new ProductDetailReviewListRenewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mProductId(String mProductId) {
            args.putString(M_PRODUCT_ID_ARG, mProductId);
            return this;
        }

        public FragmentBuilder_ img(String img) {
            args.putString(IMG_ARG, img);
            return this;
        }

        public FragmentBuilder_ brand(String brand) {
            args.putString(BRAND_ARG, brand);
            return this;
        }

        public FragmentBuilder_ productName(String productName) {
            args.putString(PRODUCT_NAME_ARG, productName);
            return this;
        }

        public FragmentBuilder_ size(String size) {
            args.putString(SIZE_ARG, size);
            return this;
        }

        public FragmentBuilder_ price(String price) {
            args.putString(PRICE_ARG, price);
            return this;
        }

        public FragmentBuilder_ rating(float rating) {
            args.putFloat(RATING_ARG, rating);
            return this;
        }

        public FragmentBuilder_ isFromWriteReview(boolean isFromWriteReview) {
            args.putBoolean(IS_FROM_WRITE_REVIEW_ARG, isFromWriteReview);
            return this;
        }
    }

}
