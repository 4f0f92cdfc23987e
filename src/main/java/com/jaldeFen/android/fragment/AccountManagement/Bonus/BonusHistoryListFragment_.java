/*
 * Subclass that connects BonusHistoryListFragment to the AndroidAnnotations runtime and feeds it
 * its arguments. FragmentBuilder_ stores the records list and the tab type in the arguments
 * Bundle. During onCreate, init_ copies them into the inherited fields and registers this fragment
 * as a view listener. onCreateView inflates fragment_bonus_history_list through data binding
 * unless the superclass already supplied a view. After onViewCreated, onViewChanged assigns
 * binding and calls afterViews, which therefore sees fields filled during onCreate.
 */
package com.jaldeFen.android.fragment.AccountManagement.Bonus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentBonusHistoryListBinding;
import com.jaldeFen.android.items.bonus.BonusRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BonusHistoryListFragment_
    extends BonusHistoryListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Argument keys shared by the builder methods and injectFragmentArguments_. Both sides must
     * use the same names.
     */
    public static final String RECORDS_ARG = "records";
    private View contentView_;
    public static final String TAB_TYPE_ARG = "tabType";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in while init_ and super.onCreate run, so the
        // listener registration in init_ attaches to it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // viewDataBinding_ is set only on this path, and onViewChanged casts binding from it.
        if (contentView_ == null) {
            // retrieve root view of binding
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_bonus_history_list, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Arguments are injected before the listener registers and before any view exists, so
        // afterViews always runs with the injected values.
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast. Entries are keyed by class, and putBean with the same key replaces the
        // earlier value.
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing Bundle or key leaves the field untouched, so it keeps its default null.
        if (args_ != null) {
            if (args_.containsKey(RECORDS_ARG)) {
                // Unchecked cast of whatever Serializable is stored under RECORDS_ARG.
                records = ((ArrayList<BonusRecord> ) args_.getSerializable(RECORDS_ARG));
            }
            if (args_.containsKey(TAB_TYPE_ARG)) {
                tabType = args_.getString(TAB_TYPE_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No click wiring is needed here. Only binding is set before afterViews builds the list.
        binding = ((FragmentBonusHistoryListBinding) viewDataBinding_);
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BonusHistoryListFragment>
    {


        @Override
        public BonusHistoryListFragment build() {
            // Instantiates this subclass so argument injection and the lifecycle hooks run.
            BonusHistoryListFragment_ fragment_ = new BonusHistoryListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stored with putSerializable and read back with getSerializable in
         * injectFragmentArguments_. A typical chain is
         * builder().records(list).tabType(type).build().
         */
        public FragmentBuilder_ records(ArrayList<BonusRecord> records) {
            args.putSerializable(RECORDS_ARG, records);
            return this;
        }

        public FragmentBuilder_ tabType(String tabType) {
            // Read back into tabType, which afterViews passes to BonusHistoryAdapter.
            args.putString(TAB_TYPE_ARG, tabType);
            return this;
        }

    }

}
