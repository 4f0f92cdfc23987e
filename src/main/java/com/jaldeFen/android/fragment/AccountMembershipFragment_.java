/*
 * Connects AccountMembershipFragment to its layout and arguments. During onCreate, before the
 * superclass onCreate runs, it registers with its own OnViewChangedNotifier and copies the
 * sProduct argument into the field. onViewCreated then triggers onViewChanged, which binds the
 * four views by id and calls afterViews. onDestroyView clears those bindings, so afterViews only
 * sees views from the current hierarchy. The nested builder writes the sProduct argument into the
 * Bundle that build attaches to a new instance.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountMembershipFragment_ extends AccountMembershipFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by the builder's sProduct setter and injectFragmentArguments_.
     */
    public static final String S_PRODUCT_ARG = "sProduct";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Returns the previous notifier so it can be restored once init_ has registered this
        // fragment with its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so any binding done then comes out
        // null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_membership, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        ivMemberCard = null;
        tvDiscount = null;
        tvBtn = null;
        tvMemberName = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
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
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast of whatever was stored for the class; null when nothing was stored.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivMemberCard = (ImageView) hasViews.internalFindViewById(R.id.ivMemberCard);
        tvDiscount = (TextView) hasViews.internalFindViewById(R.id.tvDiscount);
        tvBtn = (TextView) hasViews.internalFindViewById(R.id.tvBtn);
        tvMemberName = (TextView) hasViews.internalFindViewById(R.id.tvMemberName);
        afterViews();
    }

    /**
     * Leaves sProduct at its default empty string when there are no arguments or no sProduct key;
     * a key stored with a null value sets it to null.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(S_PRODUCT_ARG)) {
                sProduct = args_.getString(S_PRODUCT_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountMembershipFragment> {

        @Override
        public AccountMembershipFragment build() {
            AccountMembershipFragment_ fragment_ = new AccountMembershipFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Each call overwrites the previous value under S_PRODUCT_ARG and returns the builder for
         * chaining, as in builder().sProduct(p).build().
         */
        public FragmentBuilder_ sProduct(String sProduct) {
            args.putString(S_PRODUCT_ARG, sProduct);
            return this;
        }
    }
}
