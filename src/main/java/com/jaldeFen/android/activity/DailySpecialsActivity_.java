/*
 * Hooks DailySpecialsActivity into the AndroidAnnotations runtime. In onCreate it registers for
 * view-change notice and copies the mTitle extra into the field. setContentView then triggers
 * onViewChanged, which binds countdown and calls afterViews. The bus handlers are declared again
 * with @Subscribe and pass straight to the parent. A nested builder makes the launch intent with
 * the title extra and starts it from a context, a platform fragment or a support fragment.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.DailySpecialsResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DailySpecialsActivity_ extends DailySpecialsActivity implements HasViews, OnViewChangedListener {

    /**
     * Key shared by the builder's mTitle and by injectExtras, so writing and reading the title
     * must both use this constant.
     */
    public final static String M_TITLE_EXTRA = "mTitle";

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init and super.onCreate, so this activity's
        // registration lands in its own notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore; it fires notifyViewChanged, which binds the views and calls
        // afterViews, and afterViews sends the first request.
        setContentView(R.layout.activity_daily_specials);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the type the caller asks for must match the actual view.
        return ((T) findViewById(id));
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    /**
     * Leaves mTitle as it was when there are no extras or the key is absent.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(M_TITLE_EXTRA)) {
                this.mTitle = extras_.getString(M_TITLE_EXTRA);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each of the three overloads notifies after the content is set, so calling any of them
        // binds countdown again and runs afterViews again.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view is bound before afterViews runs, because the request afterViews sends leads to
        // a response that writes to countdown.
        countdown = ((TextView) hasViews.internalFindViewById(R.id.countdown_text_view));
        afterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reading the extras again lets a new intent replace mTitle; the title shown on screen is
        // not changed here.
        injectExtras();
    }

    @Subscribe
    @Override
    public void DailySpecialsResponseSubscriber(DailySpecialsResponseEvent event) {
        // Re-declared with @Subscribe so the bus finds these handlers on this class; each one only
        // forwards to the parent's version.
        super.DailySpecialsResponseSubscriber(event);
    }

    @Subscribe
    @Override
    public void retrySubscriber(RetryEvent event) {
        super.retrySubscriber(event);
    }

    @Subscribe
    @Override
    public void InvalidateOptionMenuEventSubscriber(InvalidateOptionMenuEvent event) {
        super.InvalidateOptionMenuEventSubscriber(event);
    }


    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Uses the support fragment's activity as the context and keeps the fragment so results go
     * back to it.
     */
    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DailySpecialsActivity_.IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, DailySpecialsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DailySpecialsActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DailySpecialsActivity_.class);
            this.supportFragment = fragment;
        }

        public IntentBuilder_ mTitle(String mTitle) {
            // Stored under M_TITLE_EXTRA, which injectExtras reads when the activity starts.
            return super.extra(M_TITLE_EXTRA, mTitle);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the platform fragment, then an activity
            // context. A context that is not an activity falls back to startActivity, so no result
            // comes back and requestCode goes unused.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
