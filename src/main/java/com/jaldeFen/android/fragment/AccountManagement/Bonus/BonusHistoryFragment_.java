/*
 * Subclass that connects BonusHistoryFragment to the AndroidAnnotations view-notification runtime.
 * onCreate registers this fragment as a listener on its own notifier. onCreateView inflates
 * fragment_bonus_history through data binding unless the superclass already supplied a view.
 * onViewCreated then notifies the listener, and onViewChanged wires btnRetry, assigns binding and
 * calls afterViews. builder() returns a FragmentBuilder_ that creates this subclass with the
 * builder arguments.
 */
package com.jaldeFen.android.fragment.AccountManagement.Bonus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentBonusHistoryBinding;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BonusHistoryFragment_
    extends BonusHistoryFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in while init_ and super.onCreate run, so
        // registerOnViewChangedListener attaches to it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so onViewChanged then skips
        // wiring btnRetry.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // viewDataBinding_ is set only on this path, and binding is later cast from it.
        if (contentView_ == null) {
            // retrieve root view of binding
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_bonus_history, container, false);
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btnRetry = hasViews.internalFindViewById(R.id.btnRetry);
        if (view_btnRetry!= null) {
            view_btnRetry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onRetry();
                }

            }
            );
        }
        // binding must be set before afterViews, because callBonusHistory reaches the views
        // through it.
        binding = ((FragmentBonusHistoryBinding) viewDataBinding_);
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BonusHistoryFragment>
    {


        @Override
        public BonusHistoryFragment build() {
            // Instantiates this subclass rather than the base fragment, so the lifecycle hooks
            // above run.
            BonusHistoryFragment_ fragment_ = new BonusHistoryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
