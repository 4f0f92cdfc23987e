/*
 * Concrete subclass built by builder(), wiring AccountPointFragment into the AndroidAnnotations
 * view lifecycle. onCreate registers this fragment with its own notifier and onCreateView inflates
 * fragment_account_point unless the parent supplies a view. onViewCreated fires the notifier, so
 * onViewChanged finds the summary, tab, pager and spinner views and then calls afterViews.
 * onDestroyView drops those view references while the loaded data stays in the superclass.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class AccountPointFragment_ extends AccountPointFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier, so view-change callbacks reach only this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is replaced only around init_ and super.onCreate, so the
        // listener registered in init_ goes to this fragment's notifier; the previous one is then
        // restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so any lookup then yields null.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent class takes precedence; otherwise the layout is inflated
        // unattached, leaving attachment to the fragment manager.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_point, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only views are cleared; fragmentList, the record lists and the response survive, which
        // is what lets afterViews call setView directly on the next view creation.
        contentView_ = null;
        tvYourPoint = null;
        rlPoint = null;
        tvPoint = null;
        tvPointDesc = null;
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
        // Has to run after the view exists, because onViewChanged searches contentView_ and
        // afterViews uses the views at once.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All seven views are assigned before afterViews, which touches the spinner first and the
        // rest in setView; an id missing from the layout leaves that field null.
        tvYourPoint = (TextView) hasViews.internalFindViewById(R.id.tvYourPoint);
        rlPoint = (RelativeLayout) hasViews.internalFindViewById(R.id.rlPoint);
        tvPoint = (TextView) hasViews.internalFindViewById(R.id.tvPoint);
        tvPointDesc = (TextView) hasViews.internalFindViewById(R.id.tvPointDesc);
        tbTab = (TabLayout) hasViews.internalFindViewById(R.id.tbTab);
        vp2Tab = (ViewPager2) hasViews.internalFindViewById(R.id.vp2Tab);
        pbLoading = (ProgressBar) hasViews.internalFindViewById(R.id.pbLoading);
        afterViews();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountPointFragment> {


        @Override
        public AccountPointFragment build() {
            AccountPointFragment_ fragment_ = new AccountPointFragment_();
            // Only the builder's own arguments are set; all point data is loaded by the fragment
            // itself.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
