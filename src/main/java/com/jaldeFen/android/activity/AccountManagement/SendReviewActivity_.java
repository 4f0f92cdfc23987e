/*
 * Extends SendReviewActivity to fill productId and rating from the launching intent and to call
 * afterViews once a content view is set. onCreate reads the extras and registers this activity
 * with its own OnViewChangedNotifier before the base onCreate, then sets the fragment-container
 * layout. Each setContentView overload fires that notifier, which leads through onViewChanged to
 * afterViews, where the extras are used to build the review fragment. The nested IntentBuilder_
 * writes both extras under the same keys and launches from a context, a framework fragment or a
 * support fragment.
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

public final class SendReviewActivity_
    extends SendReviewActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; init_ registers this activity on it while it is the installed
     * notifier, and the setContentView overloads fire it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * These keys pair with the builder's productId and rating methods; changing one side alone
     * breaks delivery.
     */
    public final static String PRODUCT_ID_EXTRA = "productId";
    public final static String RATING_EXTRA = "rating";

    /**
     * Callers chain productId(...) and rating(...) onto the returned builder, then start or
     * startForResult.
     */
    public static SendReviewActivity_.IntentBuilder_ intent(Context context) {
        return new SendReviewActivity_.IntentBuilder_(context);
    }

    /**
     * Takes the context from the fragment's activity and keeps the fragment so a result goes back
     * to it.
     */
    public static SendReviewActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SendReviewActivity_.IntentBuilder_(supportFragment);
    }

    public static SendReviewActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SendReviewActivity_.IntentBuilder_(fragment);
    }

    @Subscribe
    @Override
    public void InvalidateOptionMenuEventSubscriber(InvalidateOptionMenuEvent event) {
        super.InvalidateOptionMenuEventSubscriber(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is whatever was installed before; it is put back once registration
        // is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are read before super.onCreate, so productId and rating are ready before
        // afterViews needs them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so registrations made elsewhere later do not attach here.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The override below notifies, which runs afterViews and adds the review fragment.
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; asking for the wrong view type fails with a ClassCastException where the
        // result is used.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every call notifies, so a second setContentView runs afterViews a second time.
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
        // Each extra is copied only if present; a missing key leaves the field as it was, so
        // rating stays 0 by default.
        if (extras_!= null) {
            if (extras_.containsKey(PRODUCT_ID_EXTRA)) {
                productId = extras_.getString(PRODUCT_ID_EXTRA);
            }
            if (extras_.containsKey(RATING_EXTRA)) {
                // Read with getFloat, which matches the float the builder stores; an extra of
                // another type under this key would not be read back as a float.
                rating = extras_.getFloat(RATING_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads both extras for the new intent without re-running afterViews.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SendReviewActivity_.IntentBuilder_>
    {

        /**
         * The constructor used sets at most one of these; startForResult tries the support
         * fragment first.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public IntentBuilder_(Context context) {
            super(context, SendReviewActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), SendReviewActivity_.class);
            supportFragment_ = supportFragment;
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SendReviewActivity_.class);
            fragment_ = fragment;
        }


        public SendReviewActivity_.IntentBuilder_ productId(String productId) {
            return super.extra(PRODUCT_ID_EXTRA, productId);
        }

        public SendReviewActivity_.IntentBuilder_ rating(float rating) {
            // Stored as a float extra, which injectExtras_ reads with getFloat.
            return super.extra(RATING_EXTRA, rating);
        }

        /**
         * Tries support fragment, framework fragment, Activity context, then plain startActivity,
         * and only that last path returns no result. Options never go through the support
         * fragment.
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
