/*
 * Subclass of ProductGridFragment that reads its eight string arguments and supplies view lookup
 * and lifecycle hooks. The builder writes each value into the arguments bundle under the keys in
 * the *_ARG constants. onCreate copies them into the parent's fields before super.onCreate, and
 * the parent's onCreateView later turns them into list settings. Unlike the detail fragments, this
 * class implements no OnViewChangedListener and registers none itself; onViewCreated still fires
 * its notifier for any listener registered while that notifier was current.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEventV2;
import com.jaldeFen.android.modules.webservice.busevent.SearchResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductGridFragment_ extends ProductGridFragment
    implements HasViews
{

    /**
     * Bundle keys; getAbsListView and the builder setters use the same literals.
     */
    public static final String BRAND_ID_ARG = "brandId";
    public static final String CAT_ID_ARG = "catId";
    public static final String OTH_CAGT_ID_ARG = "othCagtId";
    public static final String PAGE_ARG = "page";
    public static final String PRODUCT_TYPE_ID_ARG = "productTypeId";
    public static final String P_C_ID_ARG = "pCId";
    public static final String SEARCH_FIELD_ARG = "searchField";
    public static final String SORT_ID_ARG = "sortId";
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ProductGridFragment_()
    {
    }

    /**
     * Touches no list view despite its name: it copies each key that is present into the matching
     * field. A missing key leaves the field null, and the parent's TextUtils.isEmpty checks treat
     * null as not given.
     */
    private void getAbsListView()
    {
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            if(bundle.containsKey("brandId"))
                brandId = bundle.getString("brandId");
            if(bundle.containsKey("productTypeId"))
                productTypeId = bundle.getString("productTypeId");
            if(bundle.containsKey("catId"))
                catId = bundle.getString("catId");
            if(bundle.containsKey("othCagtId"))
                othCagtId = bundle.getString("othCagtId");
            if(bundle.containsKey("pCId"))
                pCId = bundle.getString("pCId");
            if(bundle.containsKey("searchField"))
                searchField = bundle.getString("searchField");
            if(bundle.containsKey("sortId"))
                sortId = bundle.getString("sortId");
            if(bundle.containsKey("page"))
                page = bundle.getString("page");
        }
    }

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    private void initialize(Bundle bundle)
    {
        getAbsListView();
    }

    @Override
    @Subscribe
    public void ProductListResponseSubscriber(ProductListResponseEvent productlistresponseevent)
    {
        super.ProductListResponseSubscriber(productlistresponseevent);
    }

    @Override
    @Subscribe
    public void ProductListResponseV2Subscriber(ProductListResponseEventV2 productlistresponseeventv2)
    {
        super.ProductListResponseV2Subscriber(productlistresponseeventv2);
    }

    @Override
    @Subscribe
    public void SearchResponseSubscriber(SearchResponseEvent searchresponseevent)
    {
        super.SearchResponseSubscriber(searchresponseevent);
    }

    /**
     * Returns null between onDestroyView and the next onCreateView, since rootView is null then.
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
        // Swaps in this fragment's notifier for the length of creation and restores the previous
        // one afterwards, even though initialize registers nothing.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The parent chain runs first; the grid layout is inflated, unattached, only if it returns
        // null.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_product_grid, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        viewChangedNotifier.notifyViewChanged(this);
    }


    /**
     * Each setter returns the builder for chaining; calling a setter twice keeps the last value,
     * because Bundle.putString replaces it.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ProductGridFragment>
    {

        public FragmentBuilder_ brandId(String s)
        {
            args.putString("brandId", s);
            return this;
        }

        /**
         * Returns the subclass typed as ProductGridFragment, so its onCreate reads back the
         * arguments set here.
         */
        @Override
        public ProductGridFragment build()
        {
            ProductGridFragment_ productgridfragment_ = new ProductGridFragment_();
            productgridfragment_.setArguments(args);
            return productgridfragment_;
        }

        public FragmentBuilder_ catId(String s)
        {
            args.putString("catId", s);
            return this;
        }

        public FragmentBuilder_ othCagtId(String s)
        {
            args.putString("othCagtId", s);
            return this;
        }

        public FragmentBuilder_ pCId(String s)
        {
            args.putString("pCId", s);
            return this;
        }

        public FragmentBuilder_ page(String s)
        {
            args.putString("page", s);
            return this;
        }

        public FragmentBuilder_ productTypeId(String s)
        {
            args.putString("productTypeId", s);
            return this;
        }

        public FragmentBuilder_ searchField(String s)
        {
            args.putString("searchField", s);
            return this;
        }

        public FragmentBuilder_ sortId(String s)
        {
            args.putString("sortId", s);
            return this;
        }
    }

}
