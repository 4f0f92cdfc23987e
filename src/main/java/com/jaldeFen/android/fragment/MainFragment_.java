/*
 * Concrete MainFragment that binds its annotated views and click handlers by hand and re-exposes
 * its bus subscribers. onCreate swaps in this instance's view-change notifier during
 * super.onCreate so the registration lands there, then restores the previous one. onViewCreated
 * fires it, and onViewChanged looks up the recycler, back-to-top button, social icon bar and
 * slogan bar, attaches click listeners and finally calls afterViews. The root view saved in
 * onCreateView serves every lookup until onDestroyView clears it, and the nested builder creates
 * instances with arguments.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.MainPageResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainFragment_
        extends MainFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener registered during onCreate and is fired once the view exists.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ =
            new OnViewChangedNotifier();
    private View rootView_;

    private void registerListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves the current notifier so it can be put back after super.onCreate; registrations
        // made in between go to this instance's notifier.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating the main layout when the superclass returns no view.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_main, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so lookups after the view is gone return null instead of touching a stale view.
        rootView_ = null;
        super.onDestroyView();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, MainFragment> {

        @Override
        public MainFragment build() {
            MainFragment_ fragment_ = new MainFragment_();
            // args is the argument bundle held by the inherited FragmentBuilder.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged now that rootView_ is set, so the lookups there can find their views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field stays null if the layout lacks its id.
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        backToTopButton = ((ImageView) hasViews.internalFindViewById(R.id.back_to_top_btn));
        socialIconBar = ((LinearLayout) hasViews.internalFindViewById(R.id.social_icon_bar));
        sloganBar = ((TextView) hasViews.internalFindViewById(R.id.slogan_bar));
        // Listeners are attached only when the view exists; a missing id leaves the field null and
        // unwired.
        if (socialIconBar!=null) {
            socialIconBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickSocialIconBar();
                }
            });
        }
        if (backToTopButton!=null) {
            backToTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickBackToTopButton();
                }
            });
        }
        // Called last because afterViews hides the social icon bar, which must already be bound.
        afterViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView; the cast is unchecked, so a
        // wrong type fails at the caller.
        return (rootView_ == null) ? null : (T) rootView_.findViewById(id);
    }

    @Override
    @Subscribe
    public void MainPageResponseSubscriber(MainPageResponseEvent event) {
        // Re-declared with @Subscribe because Otto only finds subscriber methods declared on the
        // registered object's own class; it just forwards.
        super.MainPageResponseSubscriber(event);
    }

    @Override
    @Subscribe
    public void retrySubscriber(RetryEvent event) {
        // Forwards retry events the same way, so the bus delivers them to this class.
        super.retrySubscriber(event);
    }
}
