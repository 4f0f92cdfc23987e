/*
 * Binds views and lifecycle for SplashFragment. onCreate briefly swaps in this fragment's own
 * OnViewChangedNotifier so that init_ registers the fragment as its listener. onCreateView
 * inflates fragment_splash and keeps the root view. onViewCreated then notifies the listener,
 * which looks up the logo and runs afterViews. The two bus handlers are declared again with
 * @Subscribe, and FragmentBuilder_ builds instances that carry arguments.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;
import com.jaldeFen.android.modules.webservice.busevent.VersionResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashFragment_
    extends SplashFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SplashFragment_() {
    }

    /**
     * Registers with whichever notifier is current, so it must run while onCreate has this
     * instance's notifier swapped in.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because lookups only search the
     * kept root view.
     */
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    @Subscribe
    public void VersionResponseEventSubscriber(VersionResponseEvent event) {
        super.VersionResponseEventSubscriber(event);
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swapping in and then restoring the previous notifier keeps this registration out of any
        // notifier that was active around this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is kept if it supplies one; otherwise the layout is inflated without
        // attaching, because the fragment manager adds the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_splash, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        // Cleared so internalFindViewById returns null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasViews) {
        // logo must be assigned before afterViews, which starts animating it right away.
        logo = ((ImageView) hasViews.internalFindViewById(R.id.image_view));
        afterViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's setup and leads to onViewChanged, so afterViews only runs once
        // the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    @Subscribe
    public void retrySubscriber(RetryEvent retryEvent) {
        super.retrySubscriber(retryEvent);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SplashFragment>
    {


        /**
         * Returns the SplashFragment_ subclass so the view wiring above applies, with the
         * builder's collected args bundle.
         */
        public SplashFragment build() {
            SplashFragment_ fragment_ = new SplashFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
