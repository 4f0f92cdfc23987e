/*
 * Extends OrderDetailActivity to fill the SOId field from the launching intent and to call
 * afterViews once a content view is set. onCreate first reads the extras and attaches this
 * activity as a listener to its own OnViewChangedNotifier. It then runs the base onCreate and sets
 * the fragment-container layout. Every setContentView overload fires that notifier, which leads
 * through onViewChanged to afterViews. The nested IntentBuilder_ writes the order id under the
 * same key and starts the activity from a context, a framework fragment or a support fragment.
 */
package com.jaldeFen.android.activity.AccountManagement;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailActivity_
    extends OrderDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; only listeners registered while it is the installed notifier, as in
     * init_, hear the setContentView notifications.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Key shared by the builder's SOId method and injectExtras_, so both sides must keep using
     * this constant.
     */
    public final static String SO_ID_EXTRA = "SOId";

    /**
     * Callers chain SOId(...) onto the returned builder and then start or startForResult.
     */
    public static OrderDetailActivity_.IntentBuilder_ intent(Context context) {
        return new OrderDetailActivity_.IntentBuilder_(context);
    }

    /**
     * Uses the fragment's activity as the context but keeps the fragment, so startForResult
     * returns the result to the fragment.
     */
    public static OrderDetailActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new OrderDetailActivity_.IntentBuilder_(supportFragment);
    }

    public static OrderDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new OrderDetailActivity_.IntentBuilder_(fragment);
    }

    @Subscribe
    @Override
    public void InvalidateOptionMenuEventSubscriber(InvalidateOptionMenuEvent event) {
        super.InvalidateOptionMenuEventSubscriber(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back whatever was installed before, so it can be put back once
        // onCreate has registered this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so SOId already holds the extra while the base onCreate
        // executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so later registrations elsewhere do not attach to this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the override below, whose notification runs afterViews once the layout's
        // views exist.
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a caller asking for the wrong view type gets a ClassCastException where
        // the result is used.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies on every call, so setting the content view again runs afterViews again.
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
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras, or no SOId key, the field keeps its current value rather than being
        // reset to null.
        if (extras_!= null) {
            if (extras_.containsKey(SO_ID_EXTRA)) {
                SOId = extras_.getString(SO_ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Lets a new intent replace SOId; afterViews is not re-run here.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<OrderDetailActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two is set, by the constructor used; startForResult checks them in
         * order.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public IntentBuilder_(Context context) {
            super(context, OrderDetailActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), OrderDetailActivity_.class);
            supportFragment_ = supportFragment;
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OrderDetailActivity_.class);
            fragment_ = fragment;
        }


        public OrderDetailActivity_.IntentBuilder_ SOId(String SOId) {
            // Stored as a String extra, which injectExtras_ reads back with getString.
            return super.extra(SO_ID_EXTRA, SOId);
        }

        /**
         * Launcher priority is support fragment, then framework fragment, then Activity context,
         * then plain startActivity, which delivers no result. lastOptions is never passed on the
         * support-fragment path.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment_!= null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the builder's context for calls made after the launch.
            return new PostActivityStarter(context);
        }

    }

}
