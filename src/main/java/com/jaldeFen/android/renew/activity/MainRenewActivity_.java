/*
 * Subclass of MainRenewActivity that wires its layout views into the parent's fields and builds
 * intents for launching it. onCreate makes this instance's OnViewChangedNotifier the current one
 * just long enough for init_ to register this activity as a listener, then restores whichever
 * notifier was current before. Only after that does setContentView inflate the layout. Every
 * setContentView overload then notifies, which calls onViewChanged, which assigns the view fields
 * and finally calls afterViews. The bean map and IntentBuilder_ stand apart from that view path.
 */
package com.jaldeFen.android.renew.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainRenewActivity_ extends MainRenewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; the listeners registered while it is the current notifier are the
     * ones told when this activity's content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, because registration goes to whichever notifier is
        // current. Restoring the old one after super.onCreate sends any later registrations
        // elsewhere back to the notifier that was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, so the base onCreate sees no bound views; this call is what
        // triggers onViewChanged and afterViews.
        setContentView(R.layout.activity_main_renew);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's declared type decides T, so a mismatched view type fails
        // with ClassCastException at the caller's assignment, and an id absent from the layout
        // yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView lets the lookups in onViewChanged find the newly
        // attached views; each later setContentView call rebinds every field and runs afterViews
        // again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainRenewActivity_.IntentBuilder_ intent(Context context) {
        return new MainRenewActivity_.IntentBuilder_(context);
    }

    public static MainRenewActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new MainRenewActivity_.IntentBuilder_(fragment);
    }

    public static MainRenewActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MainRenewActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Beans keyed by class; putBean with a class already present replaces the earlier bean, and
     * getBean returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every lookup finishes before afterViews, so afterViews sees all of these fields
        // assigned, though an id missing from the inflated layout leaves its field null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tvToolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.tvToolbarTitle));
        llSearch = ((LinearLayout) hasViews.internalFindViewById(R.id.llSearch));
        llSearchEdit = ((LinearLayout) hasViews.internalFindViewById(R.id.llSearchEdit));
        etSearch = ((EditText) hasViews.internalFindViewById(R.id.etSearch));
        llHelloMsg = ((LinearLayout) hasViews.internalFindViewById(R.id.llHelloMsg));
        tvHelloMsg = ((TextView) hasViews.internalFindViewById(R.id.tvHelloMsg));
        rlMenu = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlMenu));
        rlNoti = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlNoti));
        ivSearch = ((ImageView) hasViews.internalFindViewById(R.id.ivSearch));
        tvSearchEditCancel = ((TextView) hasViews.internalFindViewById(R.id.tvSearchEditCancel));
        tvFilterClearAll = ((TextView) hasViews.internalFindViewById(R.id.tvFilterClearAll));
        tvSelectAll = ((TextView) hasViews.internalFindViewById(R.id.tvSelectAll));
        tvClear = ((TextView) hasViews.internalFindViewById(R.id.tvClear));
        llTab = ((LinearLayout) hasViews.internalFindViewById(R.id.llTab));
        tvBagCnt = ((TextView) hasViews.internalFindViewById(R.id.tvBagCnt));
        tvWishlistCnt = ((TextView) hasViews.internalFindViewById(R.id.tvWishlistCnt));
        afterViews();
    }

    /**
     * Collects extras and options into the launch intent; which constructor was used decides who
     * starts the activity in startForResult.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<MainRenewActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, MainRenewActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MainRenewActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), MainRenewActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of preference: the support fragment, then the platform fragment, then the
            // context if it is an Activity. A non-Activity Context can only call startActivity, so
            // requestCode is dropped and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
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
            return new PostActivityStarter(context);
        }

    }

}
