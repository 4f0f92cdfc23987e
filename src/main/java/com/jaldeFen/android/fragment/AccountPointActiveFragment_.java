/*
 * Concrete subclass built by builder(), wiring AccountPointActiveFragment into the
 * AndroidAnnotations view lifecycle. onCreate registers this fragment with its own notifier,
 * onCreateView inflates fragment_account_point_active unless the parent supplies a view, and
 * onViewCreated fires the notifier so onViewChanged looks up tvPoint and rvPointActive and then
 * calls afterViews. onDestroyView clears those references, and a later view creation binds fresh
 * views and runs afterViews again.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AccountPointActiveFragment_ extends AccountPointActiveFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Each instance has its own notifier, so view-change callbacks reach only this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped only while init_ and super.onCreate run, so the
        // registration in init_ lands in this fragment's notifier; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so lookups made then yield null
        // views.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent class wins; otherwise the layout is inflated with
        // attachToRoot false, because the fragment manager attaches it itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_point_active, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onViewChanged the fragment holds no views; the point text and
        // list stay in the superclass fields.
        contentView_ = null;
        tvPoint = null;
        rvPointActive = null;

    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after the view exists, since onViewChanged finds the views inside contentView_
        // and afterViews uses them at once.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Returns null for any class never stored with putBean.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views are assigned before afterViews runs, because afterViews dereferences them.
        tvPoint = (TextView) hasViews.internalFindViewById(R.id.tvPoint);
        rvPointActive = (RecyclerView) hasViews.internalFindViewById(R.id.rvPointActive);
        afterViews();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountPointActiveFragment> {


        @Override
        public AccountPointActiveFragment build() {
            AccountPointActiveFragment_ fragment_ = new AccountPointActiveFragment_();
            // Only the builder's own arguments are set; the point data reaches the fragment solely
            // through setPointRecordActiveList.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
