/*
 * Wires the base activity through an OnViewChangedNotifier owned by this instance. Any
 * setContentView fires it, onViewChanged looks up the views, and afterViews follows, so the base
 * fields are set before they are read. IntentBuilder_ opens the screen from a context or a support
 * fragment.
 */
package com.jaldeFen.android.activity.AccountManagement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.squareup.otto.Subscribe;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the layout, binds the tab bar and pager, then runs afterViews.
 */
public final class AccountManagementActivity_
    extends AccountManagementActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that this activity registers on during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static AccountManagementActivity_.IntentBuilder_ intent(Context context) {
        return new AccountManagementActivity_.IntentBuilder_(context);
    }

    public static AccountManagementActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new AccountManagementActivity_.IntentBuilder_(supportFragment);
    }

    @Subscribe
    @Override
    public void InvalidateOptionMenuEventSubscriber(InvalidateOptionMenuEvent event) {
        super.InvalidateOptionMenuEventSubscriber(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current, so the register call below attaches this
        // listener to it. The previous notifier is put back after super.onCreate, leaving the
        // global state as it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored; the override below still notifies through the
        // field, which triggers onViewChanged.
        setContentView(R.layout.activity_account_management);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast, so a view of another type fails only where the result is used, as in the
        // casts in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so the views are rebound and afterViews runs again
        // on every layout change.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout));
        this.viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager));
        // Runs only after both fields are assigned; a layout missing either id leaves that field
        // null.
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AccountManagementActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AccountManagementActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            // The fragment's activity becomes the launch context, and the fragment is kept to
            // receive the result.
            super(fragment.getActivity(), AccountManagementActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The fragment comes first, so its onActivityResult gets the result. A context that is
            // not an Activity can't return a result, so it falls back to startActivity and
            // requestCode is dropped.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
