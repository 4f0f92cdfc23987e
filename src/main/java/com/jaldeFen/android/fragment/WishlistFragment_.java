/*
 * A concrete WishlistFragment that inflates fragment_wishlist, binds its seven views and is
 * created through its builder. During onCreate it registers itself on its own view-change
 * notifier. onViewCreated fires that notifier, and onViewChanged binds the views and then calls
 * afterViews. onDestroyView sets every bound view to null, and the null checks in showLoading and
 * showNoResult depend on this.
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

public final class WishlistFragment_
    extends WishlistFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is replaced only around init_ and super.onCreate, so the
        // registration lands on this fragment's notifier; the previous notifier is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null whenever no content view is held, that is before onCreateView or after
        // onDestroyView.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the superclass returns no view. attachToRoot is false because the
            // fragment manager attaches the returned view.
            contentView_ = inflater.inflate(R.layout.fragment_wishlist, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        rvWishList = null;
        rlNoResult = null;
        ivNoResultIcon = null;
        tvNoResult = null;
        tvNoResultDesc = null;
        tvBtn = null;
        pbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; returns null for a class never stored with putBean.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvWishList = hasViews.internalFindViewById(R.id.rvWishList);
        rlNoResult = hasViews.internalFindViewById(R.id.rlNoResult);
        ivNoResultIcon = hasViews.internalFindViewById(R.id.ivNoResultIcon);
        tvNoResult = hasViews.internalFindViewById(R.id.tvNoResult);
        tvNoResultDesc = hasViews.internalFindViewById(R.id.tvNoResultDesc);
        tvBtn = hasViews.internalFindViewById(R.id.tvBtn);
        pbLoading = hasViews.internalFindViewById(R.id.pbLoading);
        // Called after every field is bound, so afterViews sees the new views; a recreated view
        // runs afterViews again.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, WishlistFragment> {

        @Override
        public WishlistFragment build() {
            WishlistFragment_ fragment_ = new WishlistFragment_();
            // Hands the builder's collected arguments to the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
