/*
 * Subclass of PriceFilterFragment that fills its MaxPrice field and view fields through the
 * AndroidAnnotations notifier. During onCreate it reads the optional MaxPrice argument and
 * registers itself as the view listener. onCreateView keeps the root view so internalFindViewById
 * can search it. onViewCreated fires the notifier, which calls onViewChanged to bind the four
 * views and then afterViews. onDestroyView drops those references, and the nested builder stores
 * MaxPrice in the arguments bundle of a new instance.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PriceFilterFragment_
    extends PriceFilterFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key shared by the builder's MaxPrice setter and injectFragmentArguments_; both must use the
     * same string or the value is never read back.
     */
    public final static String MAX_PRICE_ARG = "MaxPrice";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registerOnViewChangedListener call in init_ attaches this fragment to
        // whichever notifier is current, so this fragment's own notifier is swapped in first and
        // the previous one is put back afterwards, leaving the global slot as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so MaxPrice already holds the argument value when the
        // superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView or after onDestroyView; the cast is unchecked, so
        // binding an id to a field of the wrong view type fails with ClassCastException at the
        // assignment.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the superclass supplies no view; attachToRoot is false because the
            // fragment manager adds the returned view to the container itself.
            contentView_ = inflater.inflate(R.layout.fragment_price_filter, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and bound views lets them be collected while the fragment instance
        // outlives its view, for example on the back stack.
        contentView_ = null;
        currencyLabel = null;
        rangeStringLabel = null;
        viewResultBtn = null;
        rangeSlider = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view lookups in onViewChanged search the root
        // view already stored by onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        currencyLabel = hasViews.internalFindViewById(R.id.Currency_label);
        rangeStringLabel = hasViews.internalFindViewById(R.id.Currency_String);
        viewResultBtn = hasViews.internalFindViewById(R.id.view_resultBtn);
        rangeSlider = hasViews.internalFindViewById(R.id.slider);
        // afterViews runs only after all four fields are assigned.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(MAX_PRICE_ARG)) {
                // A missing key leaves MaxPrice at its existing value; a key stored with null sets
                // it to null.
                MaxPrice = ((Float) args.getSerializable(MAX_PRICE_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PriceFilterFragment>
    {


        @Override
        public PriceFilterFragment build() {
            PriceFilterFragment_ fragment_ = new PriceFilterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ MaxPrice(Float MaxPrice) {
            // Stored as a Serializable Float, matching the getSerializable cast used when the
            // fragment reads it back.
            args.putSerializable(MAX_PRICE_ARG, MaxPrice);
            return this;
        }

    }

}
