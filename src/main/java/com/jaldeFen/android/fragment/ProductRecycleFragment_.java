/*
 * Subclass that copies ProductRecycleFragment's eight string arguments into its fields during
 * onCreate, before the superclass's onCreateView uses them to choose the query. It stores the root
 * view returned by the superclass so internalFindViewById can search it. init_ reads arguments
 * only and registers no view listener here. The nested builder writes each value into the bundle
 * under the same keys the injection step reads, so a chain such as
 * builder().catId("1").brandId("4").build() yields a fragment whose onCreateView selects API type
 * 0.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductRecycleFragment_
    extends ProductRecycleFragment
    implements BeanHolder, HasViews
{

    /**
     * Each key is used by both a builder setter and injectFragmentArguments_; renaming one side
     * alone silently drops that argument.
     */
    public final static String OTH_CAGT_ID_ARG = "othCagtId";
    public final static String P_C_ID_ARG = "pCId";
    public final static String CAT_ID_ARG = "catId";
    public final static String BRAND_ID_ARG = "brandId";
    public final static String SEARCH_FIELD_ARG = "searchField";
    public final static String PAGE_ARG = "page";
    public final static String PRODUCT_TYPE_ID_ARG = "productTypeId";
    public final static String SORT_ID_ARG = "sortId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current while init_ and super.onCreate run; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate, so the fields are ready well before
        // onCreateView reads them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no view exists; the cast is unchecked and fails only when the result
        // is assigned to a field of another type.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No fallback layout is inflated, so a null from the superclass stays null and later
        // lookups return null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root view so it is not kept while the fragment instance lives on without a
        // view.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the superclass has handled the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T >T getBean(Class<T> beanClass) {
        // Returns null for a class never stored with putBean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    private void injectFragmentArguments_() {
        // Keys that are absent leave their field as it was; a key stored with null sets the field
        // to null. For example, a bundle holding only "page"="2" sets page alone, so onCreateView
        // sets current_page to 2 and leaves the API type unchanged.
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(OTH_CAGT_ID_ARG)) {
                othCagtId = args.getString(OTH_CAGT_ID_ARG);
            }
            if (args.containsKey(P_C_ID_ARG)) {
                pCId = args.getString(P_C_ID_ARG);
            }
            if (args.containsKey(CAT_ID_ARG)) {
                catId = args.getString(CAT_ID_ARG);
            }
            if (args.containsKey(BRAND_ID_ARG)) {
                brandId = args.getString(BRAND_ID_ARG);
            }
            if (args.containsKey(SEARCH_FIELD_ARG)) {
                searchField = args.getString(SEARCH_FIELD_ARG);
            }
            if (args.containsKey(PAGE_ARG)) {
                page = args.getString(PAGE_ARG);
            }
            if (args.containsKey(PRODUCT_TYPE_ID_ARG)) {
                productTypeId = args.getString(PRODUCT_TYPE_ID_ARG);
            }
            if (args.containsKey(SORT_ID_ARG)) {
                sortId = args.getString(SORT_ID_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ProductRecycleFragment>
    {


        @Override
        public ProductRecycleFragment build() {
            ProductRecycleFragment_ fragment_ = new ProductRecycleFragment_();
            // The instance receives the builder's own bundle holding every value set by the
            // chained setters.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ othCagtId(String othCagtId) {
            args.putString(OTH_CAGT_ID_ARG, othCagtId);
            return this;
        }

        public FragmentBuilder_ pCId(String pCId) {
            args.putString(P_C_ID_ARG, pCId);
            return this;
        }

        public FragmentBuilder_ catId(String catId) {
            args.putString(CAT_ID_ARG, catId);
            return this;
        }

        public FragmentBuilder_ brandId(String brandId) {
            args.putString(BRAND_ID_ARG, brandId);
            return this;
        }

        public FragmentBuilder_ searchField(String searchField) {
            args.putString(SEARCH_FIELD_ARG, searchField);
            return this;
        }

        /**
         * Kept as text and parsed later; a non-numeric value makes onCreateView use page 0.
         */
        public FragmentBuilder_ page(String page) {
            args.putString(PAGE_ARG, page);
            return this;
        }

        public FragmentBuilder_ productTypeId(String productTypeId) {
            args.putString(PRODUCT_TYPE_ID_ARG, productTypeId);
            return this;
        }

        public FragmentBuilder_ sortId(String sortId) {
            args.putString(SORT_ID_ARG, sortId);
            return this;
        }

    }

}
