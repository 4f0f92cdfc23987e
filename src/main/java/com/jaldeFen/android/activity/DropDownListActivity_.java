/*
 * Concrete activity that the start methods launch: it copies intent extras into the parent's
 * fields, inflates the data-bound layout and runs afterViews once the content view exists.
 * onCreate injects the extras and registers itself as a view-change listener before
 * super.onCreate. setContentView then fires the notifier, and onViewChanged stores the binding and
 * calls afterViews. IntentBuilder_ stores each parameter under the key held by the matching
 * *_EXTRA constant, and starts the activity from a support fragment, a platform fragment or a
 * context, in that order of preference.
 */
package com.jaldeFen.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.addressedit.AddressEditFieldData;
import com.jaldeFen.android.databinding.ActivityDropDownListBinding;
import com.jaldeFen.android.items.IndexedCountry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DropDownListActivity_
    extends DropDownListActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the listener registration in init_ go to this activity's own notifier;
        // the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // The layout is inflated against the content view without attaching it, so its root gets
        // layout params of the parent's type. viewDataBinding_ is assigned inside this expression,
        // before setContentView fires onViewChanged, so that callback sees a non-null binding.
        setContentView((viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_drop_down_list, contentView, false)).getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private ViewDataBinding viewDataBinding_;

    /**
     * Extras must be in the fields before afterViews reads them, so injection comes before
     * registering for the view-change callback.
     */
    private void init_(Bundle savedInstanceState) {
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each setContentView override notifies listeners, so every way of setting content leads to
     * onViewChanged and afterViews.
     */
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

    public static DropDownListActivity_.IntentBuilder_ intent(Context context) {
        return new DropDownListActivity_.IntentBuilder_(context);
    }

    public static DropDownListActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new DropDownListActivity_.IntentBuilder_(fragment);
    }

    public static DropDownListActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DropDownListActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Unchecked cast of whatever was stored for that class; returns null for a class never put.
     */
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Unbinding releases the binding from its views before the activity tears down.
     */
    @Override
    public void onDestroy() {
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    /**
     * Only keys that are present overwrite a field, so when a later intent lacks a key, the
     * earlier value stays. ddTag is read as a Serializable and cast back to the Integer that the
     * builder stored.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("field")) {
                this.field = ((AddressEditFieldData) extras_.getSerializable("field"));
            }
            if (extras_.containsKey("selectedValue")) {
                this.selectedValue = extras_.getString("selectedValue");
            }
            if (extras_.containsKey("itemList")) {
                this.itemList = extras_.getStringArrayList("itemList");
            }
            if (extras_.containsKey("indexCountryList")) {
                this.indexCountryList = ((ArrayList<IndexedCountry> ) extras_.getSerializable("indexCountryList"));
            }
            if (extras_.containsKey("ddTag")) {
                this.ddTag = ((Integer) extras_.getSerializable("ddTag"));
            }
        }
        
    }

    /**
     * Extras from the new intent are copied into the fields, but afterViews does not run again.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Stores the binding before afterViews, which reads binding.searchText, binding.bar and
     * binding.header.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        binding = ((ActivityDropDownListBinding) viewDataBinding_);
        afterViews();
    }

    /**
     * Keys match the literal strings used by injectExtras_ and the builder setters.
     */
    public static final String FIELD_EXTRA = "field";
    public static final String SELECTED_VALUE_EXTRA = "selectedValue";
    public static final String ITEM_LIST_EXTRA = "itemList";
    public static final String INDEX_COUNTRY_LIST_EXTRA = "indexCountryList";
    public static final String DD_TAG_EXTRA = "ddTag";

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DropDownListActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DropDownListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DropDownListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DropDownListActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A plain non-Activity context falls back to startActivity, so no result comes back and
         * requestCode goes unused. The support fragment path passes no launch options.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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

        public DropDownListActivity_.IntentBuilder_ field(AddressEditFieldData field) {
            return super.extra("field", field);
        }

        public DropDownListActivity_.IntentBuilder_ selectedValue(String selectedValue) {
            return super.extra("selectedValue", selectedValue);
        }

        public DropDownListActivity_.IntentBuilder_ itemList(ArrayList<String> itemList) {
            return super.extra("itemList", itemList);
        }

        public DropDownListActivity_.IntentBuilder_ indexCountryList(ArrayList<IndexedCountry> indexCountryList) {
            return super.extra("indexCountryList", indexCountryList);
        }

        public DropDownListActivity_.IntentBuilder_ ddTag(Integer ddTag) {
            return super.extra("ddTag", ddTag);
        }

    }

}
