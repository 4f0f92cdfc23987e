/*
 * A PagerFragment subclass that uses AndroidAnnotations to supply fragment_pager when the base
 * returns no view. It binds rvList and pbLoading, then calls afterViews. onCreate installs this
 * instance's notifier and registers the fragment with it, onViewCreated fires that notifier after
 * the base setup, and onDestroyView clears the root and both fields.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PagerFragment_
    extends PagerFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final java.util.Map<Class<?>, Object> beans_ = new java.util.HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the shared notifier means the registration in init_ goes into this instance's
        // notifier; the earlier one is put back after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Gives null before the view exists or after it is destroyed.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The layout is inflated with attachToRoot false, because the fragment manager
            // attaches the returned root.
            contentView_ = inflater.inflate(R.layout.fragment_pager, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets a fragment kept without a view drop the old views; they are bound
        // again for the next view.
        contentView_ = null;
        rvList = null;
        pbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged only after the base class has finished onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PagerFragment_.FragmentBuilder_ builder() {
        return new PagerFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both casts are unchecked against the layout; an id bound to another view type throws
        // ClassCastException.
        rvList = ((RecyclerView) hasViews.internalFindViewById(R.id.rvList));
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pbLoading));
        // afterViews runs with both fields set, so it can use rvList directly.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PagerFragment_.FragmentBuilder_, PagerFragment>
    {


        @Override
        public PagerFragment build() {
            PagerFragment_ fragment_ = new PagerFragment_();
            // Builder arguments are copied onto the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
