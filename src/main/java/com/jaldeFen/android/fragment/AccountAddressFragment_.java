/*
 * Generated subclass that connects AccountAddressFragment to the lifecycle. onCreate registers it
 * as a view listener. onCreateView inflates the layout, and onViewCreated binds the tab, pager,
 * add-address text and progress bar before calling afterViews. onDestroyView clears those
 * references.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountAddressFragment_ extends AccountAddressFragment implements HasViews, OnViewChangedListener, BeanHolder {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current while init_ registers, and restores the previous
        // one afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null for every id while no root view exists.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if present, and otherwise inflates the annotated layout
        // unattached.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_address, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view references so that none outlive the destroyed view. fragmentList is not
        // cleared, which is what lets afterViews reuse the loaded tabs later.
        contentView_ = null;
        tbTab = null;
        vp2Tab = null;
        tvAddAddress = null;
        pbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        // This fragment takes no arguments, so setup only registers the listener.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers binding and afterViews only after the root view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All four views must be bound before afterViews, which uses them directly.
        tbTab = hasViews.internalFindViewById(R.id.tbTab);
        vp2Tab = hasViews.internalFindViewById(R.id.vp2Tab);
        tvAddAddress = hasViews.internalFindViewById(R.id.tvAddAddress);
        pbLoading = hasViews.internalFindViewById(R.id.pbLoading);
        afterViews();
    }

    /**
     * Builds the generated subclass and passes it the (empty) arguments bundle.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountAddressFragment> {

        @Override
        public AccountAddressFragment build() {
            AccountAddressFragment_ fragment_ = new AccountAddressFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
