/*
 * Concrete subclass of AccountWriteReviewFragment that supplies the layout, reads the sProduct
 * argument and binds the view fields before afterViews runs. onCreate registers this instance with
 * its own notifier while the arguments are read. onCreateView inflates the review layout if the
 * parent returned no view, and onViewCreated then fires the notifier, so onViewChanged looks up
 * every view by id and calls afterViews last. onDestroyView clears all view references between
 * view lifecycles, and FragmentBuilder_ creates instances with the product JSON stored in the
 * arguments bundle.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountWriteReviewFragment_
    extends AccountWriteReviewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle key read by injectFragmentArguments_; the builder's sProduct method writes the same
     * literal, so the two have to stay equal.
     */
    public final static String S_PRODUCT_ARG = "sProduct";
    private View contentView_;
    /**
     * Per-instance notifier that onCreate makes current, so that init_ registers this fragment
     * with it rather than with the notifier that was current before.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean cache behind getBean and putBean, keyed by class; it holds one bean per class, and a
     * later put replaces the earlier one.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap and the restore bracket init_ so registration lands on this fragment's
        // notifier; the previous notifier is put back after super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "TryFinallyCanBeTryWithResources",
        "unchecked"
    })
    @Override
    public<T extends android.view.View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so a lookup outside that
        // window leaves the field null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps a view that the parent may supply and inflates the review layout only when it
        // returned null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_write_review, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the destroyed view hierarchy be released; onViewChanged
        // rebinds every field the next time a view is created.
        contentView_ = null;
        nsvReview = null;
        rlWriteReview = null;
        llReviewSubmitOK = null;
        tvBtnOk = null;
        ivProductImage = null;
        tvBrandName = null;
        tvProductName = null;
        tvSize = null;
        rbRatingBar = null;
        etReviewTitle = null;
        etReviewComment = null;
        tvSubmit = null;
        pbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment, which binds the views and then runs afterViews, so
        // afterViews always runs after super.onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AccountWriteReviewFragment_.FragmentBuilder_ builder() {
        return new AccountWriteReviewFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the widget type the field declares; an id that refers to a
        // different widget type in the layout would throw ClassCastException here.
        nsvReview = ((NestedScrollView) hasViews.internalFindViewById(R.id.nsvReview));
        rlWriteReview = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlWriteReview));
        llReviewSubmitOK = ((LinearLayout) hasViews.internalFindViewById(R.id.llReviewSubmitOK));
        tvBtnOk = ((TextView) hasViews.internalFindViewById(R.id.tvBtnOk));
        ivProductImage = ((ImageView) hasViews.internalFindViewById(R.id.ivProductImage));
        tvBrandName = ((TextView) hasViews.internalFindViewById(R.id.tvBrandName));
        tvProductName = ((TextView) hasViews.internalFindViewById(R.id.tvProductName));
        tvSize = ((TextView) hasViews.internalFindViewById(R.id.tvSize));
        rbRatingBar = ((RatingBar) hasViews.internalFindViewById(R.id.rbRatingBar));
        etReviewTitle = ((EditText) hasViews.internalFindViewById(R.id.etReviewTitle));
        etReviewComment = ((EditText) hasViews.internalFindViewById(R.id.etReviewComment));
        tvSubmit = ((TextView) hasViews.internalFindViewById(R.id.tvSubmit));
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pbLoading));
        // Called only after every field above is assigned, because afterViews fills the product
        // views straight away.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or no sProduct key among them, sProduct keeps its default and
        // afterViews skips parsing.
        if (args_!= null) {
            if (args_.containsKey(S_PRODUCT_ARG)) {
                sProduct = args_.getString(S_PRODUCT_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<AccountWriteReviewFragment_.FragmentBuilder_, AccountWriteReviewFragment>
    {


        @Override
        public AccountWriteReviewFragment build() {
            AccountWriteReviewFragment_ fragment_ = new AccountWriteReviewFragment_();
            // The builder's bundle becomes the fragment's arguments, which
            // injectFragmentArguments_ reads during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public AccountWriteReviewFragment_.FragmentBuilder_ sProduct(String sProduct) {
            args.putString("sProduct", sProduct);
            return this;
        }
    }

}
