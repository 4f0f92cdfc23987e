/*
 * Subclass of ReviewListFragment that adds the AndroidAnnotations wiring: onCreate registers it
 * for view-change notifications and copies the isToDo argument, onCreateView inflates
 * fragment_review_list, and onViewCreated triggers onViewChanged, which binds the list and spinner
 * and then runs afterViews. The builder stores the flag in the argument bundle under the key the
 * loader reads.
 */
package com.jaldeFen.android.fragment.AccountManagement.Review;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.ReviewResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewListFragment_ extends ReviewListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by the builder's setter and loadArguments.
     */
    public static final String IS_TO_DO_ARG = "isToDo";
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void loadArguments() {
        Bundle bundle = getArguments();
        // Without the key the field keeps its default of false, so the fragment requests and shows
        // submitted reviews.
        if(bundle != null && bundle.containsKey(IS_TO_DO_ARG)) {
            isToDo = bundle.getBoolean(IS_TO_DO_ARG);
        }
    }

    private void initialize(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Subscribe
    public void ReviewResponseEventSubscriber(ReviewResponseEvent reviewresponseevent) {
        super.ReviewResponseEventSubscriber(reviewresponseevent);
    }

    /**
     * Null when no view is held, before onCreateView or after onDestroyView.
     */
    public <T extends View> T internalFindViewById(int i) {
        if(contentView == null) {
            return null;
        } else {
            return (T) contentView.findViewById(i);
        }
    }

    public void onCreate(Bundle bundle) {
        // Registration and argument loading run while this instance's notifier is current and
        // before the parent's onCreate; the previous notifier is restored afterwards.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initialize(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(contentView == null) {
            contentView = layoutinflater.inflate(R.layout.fragment_review_list, viewgroup, false);
        }
        return contentView;
    }

    public void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasviews) {
        // Both lookups must succeed before afterViews, which calls methods on these views without
        // a null check.
        mRecyclerView = (RecyclerView) hasviews.internalFindViewById(R.id.recycler_view);
        progressBar = (ProgressBar) hasviews.internalFindViewById(R.id.progress_bar);
        afterViews();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReviewListFragment>
    {

        public FragmentBuilder_ isToDo(boolean flag) {
            args.putBoolean(IS_TO_DO_ARG, flag);
            return this;
        }

        public ReviewListFragment build() {
            ReviewListFragment_ reviewlistfragment_ = new ReviewListFragment_();
            // Hands over the builder's bundle, so isToDo is read back in onCreate.
            reviewlistfragment_.setArguments(args);
            return reviewlistfragment_;
        }
    }

}
