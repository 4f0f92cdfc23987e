/*
 * Extends CategoryFilterActivity to fill its fields from the launch intent and attach its views.
 * onCreate registers this activity with its own notifier, copies the productTypeList and
 * categoryList extras, and runs the superclass onCreate, which parses the list. It then restores
 * the previous notifier and sets activity_multi_filter. Each setContentView overload fires the
 * notifier, whose callback looks up the RecyclerView and calls afterViews, and the nested builder
 * writes the same extras into an intent and starts the activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CategoryFilterActivity_ extends com.jaldeFen.android.activity.CategoryFilterActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String PRODUCT_TYPE_LIST_EXTRA = "productTypeList";
    public static final String CATEGORY_LIST_EXTRA = "categoryList";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration inside init_ attach to this instance's notifier. The
        // layout is set only after super.onCreate, so afterViews runs once the name list has been
        // built.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_multi_filter);


    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registering before injecting has no effect on order because no notification fires until
        // setContentView.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * Every overload notifies, so whichever one is used, recyclerView is looked up and afterViews
     * runs again on each call.
     */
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

    public static com.jaldeFen.android.activity.CategoryFilterActivity_.IntentBuilder_ intent(Context context) {
        return new com.jaldeFen.android.activity.CategoryFilterActivity_.IntentBuilder_(context);
    }

    public static com.jaldeFen.android.activity.CategoryFilterActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new com.jaldeFen.android.activity.CategoryFilterActivity_.IntentBuilder_(fragment);
    }

    public static com.jaldeFen.android.activity.CategoryFilterActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new com.jaldeFen.android.activity.CategoryFilterActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put.
        return (T) beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // recyclerView must be set before afterViews gives it a layout manager and adapter; the
        // cast fails if the recyclerView id in the layout is not a RecyclerView.
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerView);
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // A field changes only when its key is present; productTypeList holds a JSON string
            // and categoryList a string list.
            if (extras_.containsKey(PRODUCT_TYPE_LIST_EXTRA)) {
                productTypeList = extras_.getString(PRODUCT_TYPE_LIST_EXTRA);
            }
            if (extras_.containsKey(CATEGORY_LIST_EXTRA)) {
                categoryList = extras_.getStringArrayList(CATEGORY_LIST_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent updates the fields, but the parsed list and the adapter built earlier stay
        // as they were.
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<com.jaldeFen.android.activity.CategoryFilterActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CategoryFilterActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CategoryFilterActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), CategoryFilterActivity_.class);
            fragmentSupport_ = supportFragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order is support fragment, then platform fragment, then the context. A
            // context that is not an Activity is started without a result, so requestCode goes
            // unused on that path.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores one extra under the key injectExtras_ reads and returns this builder
         * for chaining.
         */
        public CategoryFilterActivity_.IntentBuilder_ productTypeList(String productTypeList) {
            return super.extra(PRODUCT_TYPE_LIST_EXTRA, productTypeList);
        }

        public CategoryFilterActivity_.IntentBuilder_ categoryList(ArrayList<String> categoryList) {
            return super.extra(CATEGORY_LIST_EXTRA, categoryList);
        }
    }
}
