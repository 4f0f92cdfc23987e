/*
 * Attaches AccountOrderSummaryListFragment to the fragment lifecycle. onCreate registers the
 * fragment for view-change notification, and onCreateView inflates the order list layout.
 * onViewCreated then triggers onViewChanged, which looks up the ten views and calls afterViews.
 * The fragment takes no arguments, so FragmentBuilder_ only creates it and attaches the builder's
 * Bundle. onDestroyView clears the views while the loaded lists stay in the parent's fields, so
 * afterViews can show them again when the view returns.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class AccountOrderSummaryListFragment_ extends AccountOrderSummaryListFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's own notifier while init_ runs, so the listener registration
        // goes to it, and then restores the notifier that was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Here init_ only registers the listener; no arguments are read into fields.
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
        // A view returned by the parent takes precedence; the order list layout is inflated only
        // when the parent returns none.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_order_summary_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every view reference lets the old hierarchy be released while the paging state
        // and loaded lists in the parent survive.
        contentView_ = null;
        rlYearFilter = null;
        tvYearFilter = null;
        rvAccountOrderList = null;
        rlNoResult = null;
        ivNoResultIcon = null;
        tvNoResult = null;
        tvNoResultDesc = null;
        tvBtn = null;
        pbLoading = null;
        ivBackToTop = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        rlYearFilter = (RelativeLayout) hasViews.internalFindViewById(R.id.rlYearFilter);
        tvYearFilter = (TextView) hasViews.internalFindViewById(R.id.tvYearFilter);
        rvAccountOrderList = (RecyclerView) hasViews.internalFindViewById(R.id.rvAccountOrderList);
        rlNoResult = (RelativeLayout) hasViews.internalFindViewById(R.id.rlNoResult);
        ivNoResultIcon = (ImageView) hasViews.internalFindViewById(R.id.ivNoResultIcon);
        tvNoResult = (TextView) hasViews.internalFindViewById(R.id.tvNoResult);
        tvNoResultDesc = (TextView) hasViews.internalFindViewById(R.id.tvNoResultDesc);
        tvBtn = (TextView) hasViews.internalFindViewById(R.id.tvBtn);
        pbLoading = (ProgressBar) hasViews.internalFindViewById(R.id.pbLoading);
        ivBackToTop = (ImageView) hasViews.internalFindViewById(R.id.ivBackToTop);
        // afterViews must run after these lookups because it uses rvAccountOrderList, tvYearFilter
        // and, through setView or callAPI, the other views.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountOrderSummaryListFragment> {

        @Override
        public AccountOrderSummaryListFragment build() {
            AccountOrderSummaryListFragment_ fragment_ = new AccountOrderSummaryListFragment_();
            // The builder's Bundle becomes the fragment's arguments; this fragment reads none of
            // them.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
