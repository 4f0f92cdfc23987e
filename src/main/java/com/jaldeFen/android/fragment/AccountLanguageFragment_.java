/*
 * Binds the language screen's views onto the fields of AccountLanguageFragment, then runs its
 * afterViews each time a view is created. onCreate installs this instance's OnViewChangedNotifier
 * while it registers itself. onCreateView keeps the root view, onViewCreated fires the notifier,
 * and onViewChanged looks up each view by id in that root before calling afterViews. onDestroyView
 * clears the root and every bound field, so lookups made while no view exists return null. The
 * static builder creates instances that carry an arguments Bundle.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class AccountLanguageFragment_ extends AccountLanguageFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Root view from onCreateView; internalFindViewById searches only inside it and returns null
     * while it is null.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration in init_ attach to it rather
        // than to whichever notifier was current; the old one is put back afterwards so objects
        // created later are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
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
            // Falls back to inflating the layout when the superclass returns no view; attachToRoot
            // is false because the fragment manager adds the returned view to the container
            // itself.
            contentView_ = inflater.inflate(R.layout.fragment_account_language, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and each bound view drops references to the destroyed hierarchy; the
        // next onViewCreated binds them again.
        contentView_ = null;
        tvLanguageDesc = null;
        etSearch = null;
        ivClearSearch = null;
        rvCountry = null;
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
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvLanguageDesc = (TextView) hasViews.internalFindViewById(R.id.tvLanguageDesc);
        etSearch = (EditText) hasViews.internalFindViewById(R.id.etSearch);
        ivClearSearch = (ImageView) hasViews.internalFindViewById(R.id.ivClearSearch);
        rvCountry = (RecyclerView) hasViews.internalFindViewById(R.id.rvCountry);
        pbLoading = (ProgressBar) hasViews.internalFindViewById(R.id.pbLoading);
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountLanguageFragment> {

        @Override
        public AccountLanguageFragment build() {
            AccountLanguageFragment_ fragment_ = new AccountLanguageFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
