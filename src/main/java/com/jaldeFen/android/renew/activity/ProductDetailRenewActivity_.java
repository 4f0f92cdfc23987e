/*
 * Subclass of ProductDetailRenewActivity that fills mProductId from the launching intent, binds
 * its layout views and builds launch intents that carry that id. onCreate puts this instance's
 * notifier in place, and init_ registers the activity as a listener and reads the extras, all
 * before super.onCreate; the previous notifier is then restored. setContentView comes last. Its
 * notification calls onViewChanged, which assigns the toolbar, container, title and bag views and
 * then calls afterViews, so afterViews already has the product id. setIntent reads the extras
 * again when the intent is replaced.
 */
package com.jaldeFen.android.renew.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ProductDetailRenewActivity_ extends ProductDetailRenewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extra key; the builder's mProductId method writes the same literal, so the two must stay
     * equal for the id to arrive.
     */
    public static final String M_PRODUCT_ID_EXTRA = "mProductId";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are read before super.onCreate and before the layout exists, so the id is in
        // place when afterViews builds the fragment's arguments.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // By this point super.onCreate has restored any saved fragments, which lets afterViews
        // find an existing detail fragment by its tag and skip adding a second one.
        setContentView(R.layout.activity_product_detail_renew);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a view of another type fails at the caller's assignment, and a missing
        // id gives null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the content is attached so the lookups in onViewChanged find the new
        // views; each call rebinds the fields and runs afterViews again.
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

    public static ProductDetailRenewActivity_.IntentBuilder_ intent(Context context) {
        return new ProductDetailRenewActivity_.IntentBuilder_(context);
    }

    public static ProductDetailRenewActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ProductDetailRenewActivity_.IntentBuilder_(fragment);
    }

    public static ProductDetailRenewActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ProductDetailRenewActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * putBean replaces any bean already held for that class; getBean returns null for a class
     * never put.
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
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        fragment_container = ((FrameLayout) hasViews.internalFindViewById(R.id.fragment_container));
        // The tvTitle field is bound to the view whose id is tvToolbarTitle.
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvToolbarTitle));
        rlBag = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlBag));
        tvBagCnt = ((TextView) hasViews.internalFindViewById(R.id.tvBagCnt));
        // Runs only after all five fields are assigned; an id missing from the layout leaves its
        // field null.
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // No extras, or extras without the key, leave mProductId as it was, which is null on first
        // creation.
        if (extras_!= null) {
            if (extras_.containsKey(M_PRODUCT_ID_EXTRA)) {
                mProductId = extras_.getString(M_PRODUCT_ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads the extras again so mProductId follows the replacement intent; if that intent
        // lacks the key, the previous id is kept.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProductDetailRenewActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ProductDetailRenewActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ProductDetailRenewActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ProductDetailRenewActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment first, then platform fragment, then an Activity context; a
            // non-Activity context falls back to startActivity, which ignores requestCode.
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

        public ProductDetailRenewActivity_.IntentBuilder_ mProductId(String mProductId) {
            // Writes under the same key that injectExtras_ reads; a null id is stored as it is and
            // read back as null.
            return super.extra("mProductId", mProductId);
        }

    }

}
