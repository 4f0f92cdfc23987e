/*
 * Concrete subclass built by builder(), wiring AccountPointRecordFragment into the
 * AndroidAnnotations view lifecycle. onCreate registers this fragment with its own notifier, and
 * onCreateView inflates fragment_account_point_record unless the parent supplies a view.
 * onViewCreated fires the notifier, so onViewChanged finds the list and empty-state views and then
 * calls afterViews, which picks the visible panel. onDestroyView clears every view reference, and
 * the record list stays in the superclass for the next binding.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AccountPointRecordFragment_ extends AccountPointRecordFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier, so only this fragment receives its view-change callbacks.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is replaced only while init_ and super.onCreate run, which routes
        // the registration in init_ to this fragment's own notifier; the earlier notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView or after onDestroyView, so lookups made then return null views.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent class wins; otherwise the record layout is inflated without
        // attaching, since the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_point_record, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onViewChanged the fragment holds no views; pointRecordList is
        // kept, so a new view shows the same records.
        contentView_ = null;
        rvPointRecord = null;
        rlNoResult = null;
        ivNoResultIcon = null;
        tvNoResult = null;
        tvNoResultDesc = null;
        tvBtn = null;

    }

    private void init_(Bundle savedInstanceState) {
        // Runs inside onCreate while this fragment's notifier is current, so the listener is added
        // to that notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow view creation, because onViewChanged finds the views inside contentView_ and
        // afterViews uses them immediately.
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
        // All six views are assigned before afterViews, which touches both panels on either
        // branch.
        rvPointRecord = (RecyclerView) hasViews.internalFindViewById(R.id.rvPointRecord);
        rlNoResult = (RelativeLayout) hasViews.internalFindViewById(R.id.rlNoResult);
        ivNoResultIcon = (ImageView) hasViews.internalFindViewById(R.id.ivNoResultIcon);
        tvNoResult = (TextView) hasViews.internalFindViewById(R.id.tvNoResult);
        tvNoResultDesc = (TextView) hasViews.internalFindViewById(R.id.tvNoResultDesc);
        tvBtn = (TextView) hasViews.internalFindViewById(R.id.tvBtn);
        afterViews();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountPointRecordFragment> {


        @Override
        public AccountPointRecordFragment build() {
            // Only the builder's own arguments are set; the records reach the fragment through
            // setDataList after build returns.
            AccountPointRecordFragment_ fragment_ = new AccountPointRecordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
