/*
 * Supplies the view and view wiring for AccountAddressRecordFragment. onCreateView inflates
 * fragment_account_address_record when the superclass returns no view. onViewCreated fires the
 * private notifier, and onViewChanged then looks up the record list, the empty-state views and the
 * button by id before calling afterViews. That is why onCreate must register on the notifier
 * before onViewCreated runs, and why onDestroyView clears every bound field. A class-keyed bean
 * map and a static builder that passes arguments complete the type.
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

public final class AccountAddressRecordFragment_
    extends AccountAddressRecordFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    public AccountAddressRecordFragment_() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The static current notifier is swapped so that init_ registers this fragment on its own
        // notifier, then restored so other fragments are unaffected; registering after the restore
        // would leave onViewChanged never called.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Null both before onCreateView and after onDestroyView, because lookups go only through
        // the cached root.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_account_address_record, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and the bound views lets them be collected while the fragment instance
        // lives on, and makes internalFindViewById return null until the next onCreateView.
        contentView_ = null;
        rvAddressRecord = null;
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
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AccountAddressRecordFragment_ .FragmentBuilder_ builder() {
        return new AccountAddressRecordFragment_ .FragmentBuilder_();
    }

    @Override
    public <T >T getBean(Class<T> clazz) {
        // Unchecked cast; returns null for a class that was never put.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvAddressRecord = ((RecyclerView) hasViews.internalFindViewById(R.id.rvAddressRecord));
        rlNoResult = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlNoResult));
        ivNoResultIcon = ((ImageView) hasViews.internalFindViewById(R.id.ivNoResultIcon));
        tvNoResult = ((TextView) hasViews.internalFindViewById(R.id.tvNoResult));
        tvNoResultDesc = ((TextView) hasViews.internalFindViewById(R.id.tvNoResultDesc));
        tvBtn = ((TextView) hasViews.internalFindViewById(R.id.tvBtn));
        // afterViews runs only after all six fields are assigned, so it can use them directly.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<AccountAddressRecordFragment_ .FragmentBuilder_, AccountAddressRecordFragment>
    {


        @Override
        public AccountAddressRecordFragment build() {
            AccountAddressRecordFragment_ fragment_ = new AccountAddressRecordFragment_();
            // args is the bundle accumulated through the FragmentBuilder base.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
