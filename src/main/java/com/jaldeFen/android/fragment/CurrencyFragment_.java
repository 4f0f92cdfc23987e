/*
 * Concrete subclass of CurrencyFragment that supplies the recycler layout and binds rvCurrency
 * before afterViews runs. onCreate makes this instance's notifier current while init_ registers
 * the fragment as its listener. onCreateView inflates the layout when the parent returns none, and
 * onViewCreated fires the notifier so onViewChanged looks up the RecyclerView and calls
 * afterViews. onDestroyView drops the view references, and FragmentBuilder_ creates instances with
 * an arguments bundle.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CurrencyFragment_
    extends CurrencyFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the current notifier around init_ makes the registration target this fragment's
        // own notifier; the old one is put back after super.onCreate.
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
        // Lookups return null outside the span between onCreateView and onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The fallback layout has to contain R.id.recycler_view, which onViewChanged looks up.
            contentView_ = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // rvCurrency is rebound on the next onViewChanged, so nothing holds the destroyed view in
        // the meantime.
        rvCurrency = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after super.onViewCreated, and afterViews runs only once rvCurrency is
        // set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CurrencyFragment_.FragmentBuilder_ builder() {
        return new CurrencyFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        // Stores one bean per class; putting a second bean for the same class replaces the first.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvCurrency = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        afterViews();
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<CurrencyFragment_.FragmentBuilder_, CurrencyFragment>
    {


        @Override
        public CurrencyFragment build() {
            CurrencyFragment_ fragment_ = new CurrencyFragment_();
            // The concrete subclass is returned typed as CurrencyFragment, so callers get the view
            // binding without naming it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
