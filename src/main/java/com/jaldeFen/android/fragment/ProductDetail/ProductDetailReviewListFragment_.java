/*
 * Subclass of ProductDetailReviewListFragment that restores the product id from the argument
 * bundle and supplies the review-list layout. It binds the progress bar and recycler view and then
 * runs afterViews, which starts the review request. onCreate registers this instance with its own
 * view-changed notifier and restores the arguments. onViewCreated later fires that notifier, which
 * reaches onViewChanged. The bus subscriber is declared again here and delegates to the
 * superclass.
 */
package com.jaldeFen.android.fragment.ProductDetail;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailReviewResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailReviewListFragment_
    extends ProductDetailReviewListFragment
    implements HasViews, OnViewChangedListener
{

    public final static String M_PRODUCT_ID_ARG = "mProductId";
    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups return null whenever no root view is held, that is before onCreateView and after
        // onDestroyView.
        if (rootView_ == null) {
            return null;
        }
        return ((T) rootView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is current only while init_ and the superclass onCreate run,
        // so its registration goes to onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list layout is inflated only when the superclass returns no view of its own.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_product_detail_review_list, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root keeps later lookups from reaching views of the destroyed hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views must be bound before afterViews, which uses the recycler view at once and
        // shows or hides the progress bar.
        mProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier fires only after rootView_ exists, so the lookups in onViewChanged succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ProductDetailReviewListFragment_ .FragmentBuilder_ builder() {
        return new ProductDetailReviewListFragment_ .FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreArguments();
    }

    private void restoreArguments() {
        Bundle args_ = getArguments();
        // Without arguments, or without the key, mProductId stays as it was, and callAPI then
        // sends nothing if the id is empty.
        if (args_!= null) {
            if (args_.containsKey(M_PRODUCT_ID_ARG)) {
                mProductId = args_.getString(M_PRODUCT_ID_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ProductDetailReviewListFragment_ .FragmentBuilder_, ProductDetailReviewListFragment>
    {


        @Override
        public ProductDetailReviewListFragment build() {
            // Arguments are set before the fragment is returned, so restoreArguments reads the
            // product id in onCreate.
            ProductDetailReviewListFragment_ fragment_ = new ProductDetailReviewListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ProductDetailReviewListFragment_ .FragmentBuilder_ mProductId(String mProductId) {
            // The id is stored under the same key that restoreArguments reads.
            args.putString(M_PRODUCT_ID_ARG, mProductId);
            return this;
        }

    }

    @Override
    @Subscribe
    public void ProductDetailReviewResponseEventSubscriber(ProductDetailReviewResponseEvent event) {
        super.ProductDetailReviewResponseEventSubscriber(event);
    }

}
