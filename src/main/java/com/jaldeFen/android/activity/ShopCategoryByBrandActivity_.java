/*
 * Subclass of ShopCategoryByBrandActivity that fills categoryId and categoryName from the
 * launching Intent and calls afterViews each time a content view is set. During onCreate the
 * activity registers itself with its own notifier, which is swapped in only while init runs.
 * Extras are read before the parent's onCreate and the container layout is set last, so afterViews
 * sees the extras. IntentBuilder_ is the matching launcher and writes both values under the same
 * keys.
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
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.squareup.otto.Subscribe;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopCategoryByBrandActivity_ extends ShopCategoryByBrandActivity implements HasViews, OnViewChangedListener {

    /**
     * Shared by IntentBuilder_ and injectExtras; changing one side alone means the extra is never
     * read back.
     */
    public final static String CATEGORY_ID_EXTRA = "categoryId";
    public final static String CATEGORY_NAME_EXTRA = "categoryName";

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is installed, registerOnViewChangedListener in init attaches to it
        // and not to any other.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Its notification runs afterViews, which builds the brand fragment from the extras read
        // above.
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        // A launch with no extras leaves both fields null; afterViews then keeps the default title
        // and passes a null categoryId to the fragment.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(CATEGORY_ID_EXTRA)) {
                this.categoryId = extras_.getString(CATEGORY_ID_EXTRA);
            }
            // A key that is present with a null value still overwrites the field.
            if (extras_.containsKey(CATEGORY_NAME_EXTRA)) {
                this.categoryName = extras_.getString(CATEGORY_NAME_EXTRA);
            }
        }
    }

    /**
     * afterViews runs on every call, so setting the content view again repeats its fragment setup.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        afterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Fields are refreshed only for the keys the new Intent carries.
        super.setIntent(newIntent);
        injectExtras();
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
     * Starting from a support fragment makes that fragment the receiver of any result.
     */
    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ShopCategoryByBrandActivity_.IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, ShopCategoryByBrandActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() supplies the Context, so the fragment must be attached.
            super(fragment.getActivity(), ShopCategoryByBrandActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ShopCategoryByBrandActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Chainable; for example intent(ctx).categoryId("12").categoryName("Shoes").start() opens
         * the brand list for category 12 titled Shoes.
         */
        public IntentBuilder_ categoryId(String categoryId) {
            return super.extra(CATEGORY_ID_EXTRA, categoryId);
        }

        public IntentBuilder_ categoryName(String categoryName) {
            return super.extra(CATEGORY_NAME_EXTRA, categoryName);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment wins over the platform fragment, which wins over the bare
            // context.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context gets no result, so requestCode is ignored.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
