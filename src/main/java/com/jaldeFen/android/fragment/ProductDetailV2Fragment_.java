/*
 * Subclass of ProductDetailV2Fragment that reads its product id argument, finds its two views and
 * drives the parent's afterViews. onCreate copies the argument while this fragment's notifier is
 * current, so the listener registered at that moment is this instance. onViewCreated then fires
 * the notifier, onViewChanged binds the RecyclerView and ProgressBar, and afterViews starts the
 * request. The builder creates the fragment with its argument already set.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailResponseEventV2;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailV2Fragment_ extends ProductDetailV2Fragment
    implements HasViews, OnViewChangedListener
{

    public static final String M_PRODUCT_ID_ARG = "mProductId";
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ProductDetailV2Fragment_()
    {
    }

    /**
     * Private methods are not overridden, so this is a separate method from the parent's one of
     * the same name and sends no request. It only copies the "mProductId" argument into mProductId
     * and leaves the field unchanged when the key is absent.
     */
    private void requestProductDetail()
    {
        Bundle bundle = getArguments();
        if(bundle != null)
            if(bundle.containsKey("mProductId"))
                mProductId = bundle.getString("mProductId");
    }

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    private void initialize(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestProductDetail();
    }

    @Override
    @Subscribe
    public void ProductDetailResponseV2Subscriber(ProductDetailResponseEventV2 productdetailresponseeventv2)
    {
        super.ProductDetailResponseV2Subscriber(productdetailresponseeventv2);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        View view;
        if(rootView == null)
            view = null;
        else
            view = rootView.findViewById(i);
        return (T) view;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The previous notifier is saved here and restored after super.onCreate, so the swap lasts
        // only for creation.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // Inflates the V2 layout, unattached, only when the parent returns no view.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_product_detail_v2, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // From here on, internalFindViewById returns null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // Both fields must be assigned before afterViews runs, because its request call shows the
        // progress bar.
        mRecyclerView = (RecyclerView)hasviews.internalFindViewById(R.id.recycler_view);
        mProgressBar = (ProgressBar)hasviews.internalFindViewById(R.id.progress_bar);
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        viewChangedNotifier.notifyViewChanged(this);
    }


    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ProductDetailV2Fragment>
    {

        @Override
        public ProductDetailV2Fragment build()
        {
            ProductDetailV2Fragment_ productdetailv2fragment_ = new ProductDetailV2Fragment_();
            productdetailv2fragment_.setArguments(args);
            return productdetailv2fragment_;
        }

        /**
         * Stores the id under the key that requestProductDetail in this class reads back during
         * onCreate.
         */
        public FragmentBuilder_ mProductId(String s)
        {
            args.putString("mProductId", s);
            return this;
        }
    }

}
