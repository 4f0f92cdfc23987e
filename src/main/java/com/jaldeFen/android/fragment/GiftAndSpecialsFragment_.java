/*
 * Concrete GiftAndSpecialsFragment that binds its grid view by hand and re-exposes its bus
 * subscriber. onCreate swaps in this instance's view-change notifier while super.onCreate runs,
 * then restores the previous one. onViewCreated fires it, and onViewChanged looks up the grid and
 * then calls afterViews. The root view saved in onCreateView serves every lookup until
 * onDestroyView clears it, and the nested builder creates instances with arguments.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.GiftAndSpecialsResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GiftAndSpecialsFragment_
        extends GiftAndSpecialsFragment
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
        // Falls back to inflating the grid layout when the superclass returns no view.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_gift_and_specials, container, false);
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
            extends FragmentBuilder<FragmentBuilder_, GiftAndSpecialsFragment> {

        @Override
        public GiftAndSpecialsFragment build() {
            GiftAndSpecialsFragment_ fragment_ = new GiftAndSpecialsFragment_();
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
        // Runs onViewChanged now that rootView_ is set, so its lookup can find the grid.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The field stays null if the layout lacks this id.
        gridView = ((GridView) hasViews.internalFindViewById(R.id.grid_view));
        // Called after binding because the subscriber it leads to fills gridView.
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
    public void GiftAndSpecialsResponseEventSubscriber(GiftAndSpecialsResponseEvent event) {
        // Re-declared with @Subscribe because Otto only finds subscriber methods declared on the
        // registered object's own class; it just forwards.
        super.GiftAndSpecialsResponseEventSubscriber(event);
    }

}
