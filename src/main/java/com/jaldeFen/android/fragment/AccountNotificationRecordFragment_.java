/*
 * Binds the seven views of the notification-record layout onto AccountNotificationRecordFragment,
 * then runs its afterViews. The sequence is fixed: onCreate registers this fragment with its own
 * OnViewChangedNotifier, onCreateView keeps the root, and onViewCreated fires the notifier.
 * onViewChanged then looks up each id in that root before afterViews. AccountNotificationFragment
 * may call setDataList before any of this, so the data waits in the parent's fields until
 * afterViews renders it. onDestroyView drops all bindings.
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

public final class AccountNotificationRecordFragment_ extends AccountNotificationRecordFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;

    /**
     * Private to this instance; notifyViewChanged reaches the listeners registered while it was
     * current during onCreate, this fragment among them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the registration happens while this fragment's notifier is
        // current.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the superclass supplies no view of its own.
            contentView_ = inflater.inflate(R.layout.fragment_account_notification_record, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, internalFindViewById returns null until the next onCreateView.
        contentView_ = null;
        rvNotificationRecord = null;
        rvPushedNotificationRecord = null;
        rlNoResult = null;
        ivNoResultIcon = null;
        tvNoResult = null;
        tvNoResultDesc = null;
        tvBtn = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged below, with this fragment as the source of views.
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
        rvNotificationRecord = (RecyclerView) hasViews.internalFindViewById(R.id.rvNotificationRecord);
        rvPushedNotificationRecord = (RecyclerView) hasViews.internalFindViewById(R.id.rvPushedNotificationRecord);
        rlNoResult = (RelativeLayout) hasViews.internalFindViewById(R.id.rlNoResult);
        ivNoResultIcon = (ImageView) hasViews.internalFindViewById(R.id.ivNoResultIcon);
        tvNoResult = (TextView) hasViews.internalFindViewById(R.id.tvNoResult);
        tvNoResultDesc = (TextView) hasViews.internalFindViewById(R.id.tvNoResultDesc);
        tvBtn = (TextView) hasViews.internalFindViewById(R.id.tvBtn);
        // Called only after every view is bound, because afterViews and setView use both lists,
        // the panel, and its texts and button.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountNotificationRecordFragment> {

        @Override
        public AccountNotificationRecordFragment build() {
            // Returns the subclass instance with the builder's arguments; the declared result is
            // the parent type, so callers such as AccountNotificationFragment can hold it as
            // AccountNotificationRecordFragment.
            AccountNotificationRecordFragment_ fragment_ = new AccountNotificationRecordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
