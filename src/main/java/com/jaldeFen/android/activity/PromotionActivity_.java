/*
 * Launches PromotionActivity and feeds it its intent extras through AndroidAnnotations hooks.
 * onCreate reads the extras first, runs the parent's onCreate, then sets content_main. Setting
 * that layout fires this instance's notifier, and onViewChanged then calls afterViews.
 * IntentBuilder_ writes extras under the same keys that injectExtras_ reads.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

public final class PromotionActivity_ extends PromotionActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The builder and injectExtras_ repeat these keys as string literals rather than referring to
     * the constants.
     */
    public static final String M_TITLE_EXTRA = "mTitle";
    public static final String OTH_CAGT_ID_EXTRA = "othCagtId";
    public static final String PAGE_NAME_EXTRA = "pageName";
    public static final String PC_ID_EXTRA = "pcId";
    /**
     * Per-instance notifier; only this activity registers on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that init_ registers on it; the previous notifier
        // is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // afterViews runs from this call, so content_main must contain R.id.fragment_container for
        // the fragment to be added.
        setContentView(R.layout.content_main);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Reads extras before registering; both happen before any view callback.
     */
    private void init_(Bundle savedInstanceState) {
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static PromotionActivity_.IntentBuilder_ intent(Context context) {
        return new PromotionActivity_.IntentBuilder_(context);
    }

    public static PromotionActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PromotionActivity_.IntentBuilder_(fragment);
    }

    public static PromotionActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new PromotionActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Gives null when nothing was stored for the class; the cast is unchecked.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Holds one bean per class; storing under an existing class replaces the old bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    private void injectExtras_() {
        // Without extras, mTitle, othCagtId and pcId stay null and pageName stays at its default.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("mTitle")) {
                mTitle = extras_.getString("mTitle");
            }
            if (extras_.containsKey("othCagtId")) {
                othCagtId = extras_.getString("othCagtId");
            }
            if (extras_.containsKey("pcId")) {
                pcId = extras_.getString("pcId");
            }
            // A pageName key stored with a null value overwrites the default with null.
            if (extras_.containsKey("pageName")) {
                pageName = extras_.getString("pageName");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Later onResume calls track the new pageName, but the fragment built in afterViews keeps
        // the old ids.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }

    /**
     * Chainable builder. Example: intent(ctx).mTitle("Sale").pcId("7") yields a title of "Sale"
     * after HTML conversion and a fragment built with pCId "7", while othCagtId stays null.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<PromotionActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PromotionActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PromotionActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PromotionActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starting the activity will start another activity which can return a result to the given fragment
         * by calling {@link androidx.fragment.app.Fragment#startActivityForResult(Intent, int)}).
         * 
         * @see Activity#startActivityForResult(Intent, int)
         * @see Intent#canReturnResult()
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the platform fragment, then an Activity
            // context. Any other context starts without a result, and the request code goes
            // unused.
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
            // Holds the context used to launch, for follow-up calls.
            return new PostActivityStarter(context);
        }

        public PromotionActivity_.IntentBuilder_ mTitle(String mTitle) {
            return super.extra("mTitle", mTitle);
        }

        public PromotionActivity_.IntentBuilder_ othCagtId(String othCagtId) {
            return super.extra("othCagtId", othCagtId);
        }

        public PromotionActivity_.IntentBuilder_ pcId(String pcId) {
            return super.extra("pcId", pcId);
        }

        public PromotionActivity_.IntentBuilder_ pageName(String pageName) {
            return super.extra("pageName", pageName);
        }

    }

}
