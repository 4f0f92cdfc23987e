/*
 * Subclass of ProductDetailFragment that reads its product id argument, finds its views and runs
 * its lifecycle hooks. A FragmentBuilder_ puts the product id into the arguments bundle. onCreate
 * copies the id into mProductId while this instance's notifier is the current one, so the
 * view-change listener registered at that moment is this fragment. After the view exists,
 * onViewCreated fires the notifier, and onViewChanged binds every view field and then runs
 * afterViews. rootView is shared by onCreateView, internalFindViewById and onDestroyView, so view
 * lookups only work between view creation and destruction.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.SaveCircle;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailFragment_ extends ProductDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key for the product id; it matches the literal used by the builder and by
     * loadProductDetail.
     */
    public static final String M_PRODUCT_ID_ARG = "mProductId";
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ProductDetailFragment_()
    {
    }

    /**
     * Makes no request despite its name: it only copies the "mProductId" argument into mProductId.
     * With no arguments, or no such key, the field keeps its current value.
     */
    private void loadProductDetail()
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

    /**
     * Must run while viewChangedNotifier is the current static notifier, so that this fragment
     * becomes its listener; onCreate sets that up.
     */
    private void initialize(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadProductDetail();
    }

    @Override
    @Subscribe
    public void ProductDetailResponseSubscriber(ProductDetailResponseEvent productdetailresponseevent)
    {
        super.ProductDetailResponseSubscriber(productdetailresponseevent);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because rootView is null then;
     * callers such as onViewChanged can get null views.
     */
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
        // replaceNotifier installs this fragment's notifier and returns the previous one. The
        // previous one is restored after super.onCreate, so any listener registered during
        // creation lands on this fragment's notifier and not on another fragment's.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The parent gets the first chance to build the view; the product detail layout is
        // inflated only if it returns null, and attaching is left to the framework (false).
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_product_detail, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared before the super call, so any lookup from here on returns null instead of
        // searching a detached view.
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Casts each lookup to the widget type the parent declares; if a layout id holds a different
     * widget class, the cast throws ClassCastException here. afterViews runs last, so it sees
     * every field already assigned.
     */
    @Override
    public void onViewChanged(HasViews hasviews)
    {
        retailPrice = (TextView)hasviews.internalFindViewById(R.id.retail_price);
        saveCircle = (SaveCircle)hasviews.internalFindViewById(R.id.save_circle);
        promotionContent2 = (TextView)hasviews.internalFindViewById(R.id.promotion_content_2);
        productName = (TextView)hasviews.internalFindViewById(R.id.product_name);
        optionValueSpinner = (Spinner)hasviews.internalFindViewById(R.id.option_value_spinner);
        scrollView = (ScrollView)hasviews.internalFindViewById(R.id.scroll_view);
        wasPrice = (TextView)hasviews.internalFindViewById(R.id.was_price);
        savePercent = (TextView)hasviews.internalFindViewById(R.id.save_percent);
        promotionContent1 = (TextView)hasviews.internalFindViewById(R.id.promotion_content_1);
        detailTextContainer = (LinearLayout)hasviews.internalFindViewById(R.id.detail_text_container);
        productDetail = (TextView)hasviews.internalFindViewById(R.id.product_detail);
        addToCartBtn = (Button)hasviews.internalFindViewById(R.id.add_to_cart_btn);
        retailPriceText = (TextView)hasviews.internalFindViewById(R.id.retail_price_text);
        progressBar = (ProgressBar)hasviews.internalFindViewById(R.id.progress_bar);
        shopPrice = (TextView)hasviews.internalFindViewById(R.id.shop_price);
        amountSpinner = (Spinner)hasviews.internalFindViewById(R.id.amount_spinner);
        brandName = (TextView)hasviews.internalFindViewById(R.id.brand_name);
        shopPriceText = (TextView)hasviews.internalFindViewById(R.id.shop_price_text);
        productImage = (ImageView)hasviews.internalFindViewById(R.id.product_image);
        symbol = (TextView)hasviews.internalFindViewById(R.id.symbol);
        optionRelativeLayout = (RelativeLayout)hasviews.internalFindViewById(R.id.option_relative_layout);
        promotionContent3 = (TextView)hasviews.internalFindViewById(R.id.promotion_content_3);
        savePercentText = (TextView)hasviews.internalFindViewById(R.id.save_percent_text);
        wasPriceText = (TextView)hasviews.internalFindViewById(R.id.was_price_text);
        colorImagesContainer = (LinearLayout)hasviews.internalFindViewById(R.id.color_images_container);
        optionType = (TextView)hasviews.internalFindViewById(R.id.option_type);
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        // Firing after super.onViewCreated means onCreateView has already stored rootView when
        // onViewChanged looks views up.
        super.onViewCreated(view, bundle);
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Same forwarding as the product detail handler, for retry events.
     */
    @Override
    @Subscribe
    public void retrySubscriber(RetryEvent retryevent)
    {
        super.retrySubscriber(retryevent);
    }


    /**
     * Collects arguments in a bundle and returns a ProductDetailFragment_ typed as the parent
     * class.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ProductDetailFragment>
    {

        @Override
        public ProductDetailFragment build()
        {
            ProductDetailFragment_ productdetailfragment_ = new ProductDetailFragment_();
            productdetailfragment_.setArguments(args);
            return productdetailfragment_;
        }

        /**
         * Stores the id under the same key that loadProductDetail reads back in onCreate.
         */
        public FragmentBuilder_ mProductId(String s)
        {
            args.putString("mProductId", s);
            return this;
        }
    }

}
