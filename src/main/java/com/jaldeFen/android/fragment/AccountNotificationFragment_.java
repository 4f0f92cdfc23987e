/*
 * Ties AccountNotificationFragment to its layout. It binds the tab layout, the pager and the
 * progress bar by id, then calls afterViews each time a view is created. Registration with this
 * instance's own notifier happens in onCreate, before the superclass onCreate. The notifier is
 * fired from onViewCreated, so afterViews always runs with fresh bindings. onDestroyView nulls
 * those bindings; setView in the parent class checks one of them through vp2Tab.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountNotificationFragment_ extends AccountNotificationFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    /**
     * Per-instance objects keyed by their class, one entry per class; a later put replaces an
     * earlier one.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps this fragment's registration out of objects
        // created afterwards.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no view exists.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching; the fragment manager adds the returned view to its
            // container.
            contentView_ = inflater.inflate(R.layout.fragment_account_notification, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        tbTab = null;
        vp2Tab = null;
        pbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tbTab = (TabLayout) hasViews.internalFindViewById(R.id.tbTab);
        vp2Tab = (ViewPager2) hasViews.internalFindViewById(R.id.vp2Tab);
        pbLoading = (ProgressBar) hasViews.internalFindViewById(R.id.pbLoading);
        // Runs only after all three fields are set, since afterViews uses pbLoading, tbTab and
        // vp2Tab.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountNotificationFragment> {

        @Override
        public AccountNotificationFragment build() {
            // Builds the subclass so the view binding above takes place, and hands it the
            // builder's arguments Bundle.
            AccountNotificationFragment_ fragment_ = new AccountNotificationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
