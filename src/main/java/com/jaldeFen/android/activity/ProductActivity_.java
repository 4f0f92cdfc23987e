/*
 * Subclass of ProductActivity that copies Intent extras into its fields and runs afterViews
 * whenever a content view is set. onCreate points the shared OnViewChangedNotifier slot at this
 * activity's own notifier while init registers the activity and reads the extras. It then calls
 * the parent's onCreate, puts the earlier notifier back and sets the container layout, whose
 * notification triggers afterViews. setIntent reads the extras again, and the nested
 * IntentBuilder_ writes the same keys into an Intent and starts the activity from a Context, a
 * platform fragment or a support fragment.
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
import com.jaldeFen.android.items.BrandItem;
import com.jaldeFen.android.modules.webservice.busevent.InvalidateOptionMenuEvent;
import com.squareup.otto.Subscribe;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductActivity_ extends ProductActivity implements HasViews, OnViewChangedListener {

    /**
     * The builder writes and injectExtras reads under these keys, so a value stored under any
     * other key never reaches the fields.
     */
    public final static String M_BRAND_ITEM_EXTRA = "mBrandItem";
    public final static String CATEGORY_ID_EXTRA = "categoryId";
    public final static String M_OTH_CAGT_ID_EXTRA = "mOthCagtId";
    public final static String M_PROMOTION_NAME_EXTRA = "mPromotionName";

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaces, which is kept here so it can be put
        // back once registration is over.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before super.onCreate so the extra fields are already filled when the parent's
        // onCreate runs.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored; the overridden setContentView notifies, so
        // afterViews runs here, after the parent's onCreate.
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller uses the result, not here.
        return ((T) findViewById(id));
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        // With no extras at all, every field keeps whatever it held before.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(M_BRAND_ITEM_EXTRA)) {
                // Each key is read only when present, so a missing key leaves its field unchanged,
                // while a key present with a null value sets the field to null.
                this.mBrandItem = (BrandItem) extras_.getSerializable(M_BRAND_ITEM_EXTRA);
            }
            if (extras_.containsKey(CATEGORY_ID_EXTRA)) {
                this.categoryId = extras_.getString(CATEGORY_ID_EXTRA);
            }
            if (extras_.containsKey(M_OTH_CAGT_ID_EXTRA)) {
                this.mOthCagtId = extras_.getString(M_OTH_CAGT_ID_EXTRA);
            }
            if (extras_.containsKey(M_PROMOTION_NAME_EXTRA)) {
                this.mPromotionName = extras_.getString(M_PROMOTION_NAME_EXTRA);
            }
        }
    }

    /**
     * Each overload notifies after the view is in place, so afterViews runs again every time the
     * content view is replaced.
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
        // Extras from the new Intent overwrite the fields for the keys it carries; the rest keep
        // values from the earlier Intent.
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

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ProductActivity_.IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * At most one of fragment and supportFragment is set, chosen by the constructor used;
     * startForResult relies on it to decide who receives the result.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, ProductActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since its activity is the Context the Intent is built
            // with.
            super(fragment.getActivity(), ProductActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ProductActivity_.class);
            this.supportFragment = fragment;
        }

        public IntentBuilder_ mBrandItem(BrandItem mBrandItem) {
            // Returns the builder so calls chain, for example
            // intent(ctx).categoryId("5").mPromotionName("Sale").start().
            return super.extra(M_BRAND_ITEM_EXTRA, mBrandItem);
        }

        public IntentBuilder_ categoryId(String categoryId) {
            return super.extra(CATEGORY_ID_EXTRA, categoryId);
        }

        public IntentBuilder_ mOthCagtId(String mOthCagtId) {
            return super.extra(M_OTH_CAGT_ID_EXTRA, mOthCagtId);
        }

        public IntentBuilder_ mPromotionName(String mPromotionName) {
            return super.extra(M_PROMOTION_NAME_EXTRA, mPromotionName);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tried in order: support fragment, platform fragment, then the context, so a result
            // goes to the fragment that started the activity when there is one.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so requestCode is
                        // dropped and the activity is only started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
