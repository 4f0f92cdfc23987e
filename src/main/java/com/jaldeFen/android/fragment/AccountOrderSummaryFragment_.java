/*
 * Runs AccountOrderSummaryFragment's setup inside the fragment lifecycle. onCreate copies the
 * "sOrder" and "currentFormat" arguments into the parent's fields, and onCreateView inflates the
 * layout. onViewCreated then triggers onViewChanged, which looks up the five views and calls
 * afterViews. Callers use FragmentBuilder_ to put both arguments into the Bundle, and
 * onDestroyView drops the view references, so afterViews runs again with new views whenever the
 * view is recreated.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountOrderSummaryFragment_ extends AccountOrderSummaryFragment implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String CURRENT_FORMAT_ARG = "currentFormat";
    public static final String S_ORDER_ARG = "sOrder";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's own notifier while init_ runs, so the listener registration
        // inside init_ goes to it, and then restores whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are read before super.onCreate, so the parent's fields already hold the passed
        // values for every later lifecycle step.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, and the view fields bound from
        // it would then be null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A view returned by the parent takes precedence; the order summary layout is inflated
        // only when the parent returns none.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_order_summary, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view hierarchy be released while the fragment
        // instance itself stays alive, for example on the back stack.
        contentView_ = null;
        rvOrderSumStore = null;
        rlOrderTotal = null;
        tvNetTotal = null;
        tvMartTotal = null;
        tvOrderTotal = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the one place where the views are bound and afterViews is started.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Returns null for any class that was never stored with putBean.
        return (T) beans_.get(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvOrderSumStore = (RecyclerView) hasViews.internalFindViewById(R.id.rvOrderSumStore);
        rlOrderTotal = (RelativeLayout) hasViews.internalFindViewById(R.id.rlOrderTotal);
        tvNetTotal = (TextView) hasViews.internalFindViewById(R.id.tvNetTotal);
        tvMartTotal = (TextView) hasViews.internalFindViewById(R.id.tvMartTotal);
        tvOrderTotal = (TextView) hasViews.internalFindViewById(R.id.tvOrderTotal);
        // afterViews must run after these lookups because it dereferences every one of these
        // fields.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Each key is copied only when present, so a missing argument keeps the default "" for
            // sOrder or "price" for currentFormat.
            if (args_.containsKey(S_ORDER_ARG)) {
                sOrder = args_.getString(S_ORDER_ARG);
            }
            if (args_.containsKey(CURRENT_FORMAT_ARG)) {
                currentFormat = args_.getString(CURRENT_FORMAT_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountOrderSummaryFragment> {

        @Override
        public AccountOrderSummaryFragment build() {
            AccountOrderSummaryFragment_ fragment_ = new AccountOrderSummaryFragment_();
            // The builder's argument Bundle becomes the fragment's arguments, which onCreate reads
            // through injectFragmentArguments_.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ sOrder(String sOrder) {
            args.putString(S_ORDER_ARG, sOrder);
            return this;
        }

        public FragmentBuilder_ currentFormat(String currentFormat) {
            args.putString(CURRENT_FORMAT_ARG, currentFormat);
            return this;
        }
    }
}
