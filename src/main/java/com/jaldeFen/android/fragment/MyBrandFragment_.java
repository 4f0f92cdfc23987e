/*
 * A MyBrandFragment subclass that uses AndroidAnnotations to supply fragment_my_brand when the
 * base returns no view. It binds six view fields by id and then calls afterViews. In onCreate,
 * this instance's notifier is installed and the fragment registers with it, and onViewCreated
 * fires that notifier after the base setup, which runs onViewChanged. onDestroyView clears the
 * root and the six bound fields.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.View;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.EmptyRecyclerView;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyBrandFragment_
    extends MyBrandFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final java.util.Map<Class<?>, Object> beans_ = new java.util.HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared current notifier is swapped so that init_ registers this fragment with its
        // own notifier, then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Gives null outside the view's lifetime, so fields bound then would be null.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // fragment_my_brand is inflated only when the base onCreateView returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_my_brand, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the six fields bound here are cleared; btnEditBrand comes from the header view and
        // is not listed.
        contentView_ = null;
        rvProduct = null;
        empty = null;
        btnAddBrand = null;
        layoutBrand = null;
        layoutSignIn = null;
        layoutLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and afterViews run after the base onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyBrandFragment_.FragmentBuilder_ builder() {
        return new MyBrandFragment_.FragmentBuilder_();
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
        // The list is bound under the recycler_view id and the empty view under ll_empty, so their
        // names differ from the fields.
        rvProduct = ((EmptyRecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        empty = hasViews.internalFindViewById(R.id.ll_empty);
        btnAddBrand = hasViews.internalFindViewById(R.id.btn_add_brand);
        layoutBrand = hasViews.internalFindViewById(R.id.layout_brand);
        layoutSignIn = hasViews.internalFindViewById(R.id.layout_sign_in);
        layoutLoading = hasViews.internalFindViewById(R.id.layout_loading);
        // Runs once all six fields are set; afterViews uses rvProduct straight away.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MyBrandFragment_.FragmentBuilder_, MyBrandFragment>
    {


        @Override
        public MyBrandFragment build() {
            MyBrandFragment_ fragment_ = new MyBrandFragment_();
            // Builder arguments become the new fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
