/*
 * Subclass of ReviewFragment that supplies the AndroidAnnotations wiring: it inflates the
 * fragment_review layout, looks up the tab strip and pager once the view exists, then runs
 * afterViews. onCreate registers the instance as a view-change listener, onViewCreated fires the
 * notification, and onViewChanged binds the fields, so the steps must happen in that order. The
 * nested builder is the way to obtain instances.
 */
package com.jaldeFen.android.fragment.AccountManagement.Review;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewFragment_ extends ReviewFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The bundle is unused; only the listener registration matters here.
     */
    private void registerListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Returns null while no view is held, that is before onCreateView or after onDestroyView;
     * otherwise searches the inflated layout.
     */
    public <T extends View> T internalFindViewById(int i) {
        if(contentView == null) {
            return null;
        } else {
            return (T) contentView.findViewById(i);
        }
    }

    public void onCreate(Bundle bundle) {
        // Swaps in this instance's notifier so the registration below attaches to it, then
        // restores the previous notifier once the parent has been created.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerListener(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        // Falls back to inflating the layout when the parent returns no view, without attaching it
        // to the container.
        contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(contentView == null) {
            contentView = layoutinflater.inflate(R.layout.fragment_review, viewgroup, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so lookups after teardown return null.
        contentView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasviews) {
        viewPagerTab = (SmartTabLayout) hasviews.internalFindViewById(R.id.view_pager_tab);
        viewPager = (ViewPager) hasviews.internalFindViewById(R.id.view_pager);
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.notifyViewChanged(this);
    }


    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReviewFragment>
    {

        @Override
        public ReviewFragment build() {
            ReviewFragment_ reviewfragment_ = new ReviewFragment_();
            reviewfragment_.setArguments(args);
            return reviewfragment_;
        }
    }

}
