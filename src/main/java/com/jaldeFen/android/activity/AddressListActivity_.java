/*
 * Extends AddressListActivity to tie it to its launch intent, its data-binding layout and its
 * results. On creation it copies intent extras into the superclass fields and runs the superclass
 * onCreate. It then inflates activity_address_list through data binding and installs it; every
 * setContentView overload fires the view-changed notifier, whose callback stores the binding and
 * calls afterViews. Results for request code 2 are unpacked and passed to onAddressAddedOrEdited,
 * and the nested builder puts the same extra keys into an intent and starts this activity.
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
import com.jaldeFen.android.databinding.ActivityAddressListBinding;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressListActivity_ extends AddressListActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Keys shared by the intent builder and injectExtras_; the two KEY_ constants are instead read
     * from the result intent in onActivityResult.
     */
    public static final String IS_PROFILE_EXTRA = "isProfile";
    public static final String IS_BILL_ADDR_EXTRA = "isBillAddr";
    public static final String CURR_ACC_ADDRESS_LIST_EXTRA = "currAccAddressList";
    public static final String DEFAULT_COUNTRY_EXTRA = "defaultCountry";
    public static final String KEYEDITADDRESSMODE_EXTRA = "KEY_EDIT_ADDRESS_MODE";
    public static final String KEYEDITEDADDRESS_EXTRA = "KEY_EDITED_ADDRESS";
    /**
     * Owned by this instance; setContentView fires it so the registered listener, this activity,
     * can bind its views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds one bean per class for getBean and putBean; a second put for the same class replaces
     * the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one so the registration inside init_ lands on
        // it, and restores the previous one after super.onCreate; extras are thus in the fields
        // before the superclass onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);

        ViewGroup contentView = internalFindViewById(android.R.id.content);
        // Passing the content frame with attachToRoot false gives the root layout params from that
        // parent without adding it; the next line adds it with those params, which fires
        // onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_address_list,
                contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());

    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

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

    public static AddressListActivity_.IntentBuilder_ intent(Context context) {
        return new AddressListActivity_.IntentBuilder_(context);
    }

    public static AddressListActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddressListActivity_.IntentBuilder_(fragment);
    }

    public static AddressListActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new AddressListActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onDestroy() {
        // Unbinding comes before super.onDestroy; viewDataBinding_ is only set in onCreate, so
        // this relies on onCreate having completed.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Each field is written only when its key is present, so a missing key keeps the
            // superclass default or, after setIntent, the previous value.
            if (extras_.containsKey(IS_PROFILE_EXTRA)) {
                isProfile = extras_.getBoolean(IS_PROFILE_EXTRA);
            }
            if (extras_.containsKey(IS_BILL_ADDR_EXTRA)) {
                isBillAddr = extras_.getBoolean(IS_BILL_ADDR_EXTRA);
            }
            if (extras_.containsKey(CURR_ACC_ADDRESS_LIST_EXTRA)) {
                // The list arrives as a Serializable and is cast unchecked; a value of another
                // type fails here with ClassCastException.
                currAccAddressList = (ArrayList<CheckoutAddressListItem>) extras_.getSerializable(CURR_ACC_ADDRESS_LIST_EXTRA);
            }
            if (extras_.containsKey(DEFAULT_COUNTRY_EXTRA)) {
                defaultCountry = extras_.getString(DEFAULT_COUNTRY_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so a replacement intent updates the fields; the views are not rebuilt.
        injectExtras_();
    }

    public void onViewChanged(HasViews hasViews) {
        // The binding is stored before afterViews so the superclass can use it there.
        binding = (ActivityAddressListBinding) viewDataBinding_;
        afterViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled here; other codes go only to the superclass.
        if (requestCode == 2) {
            Bundle bundle;
            if (data != null && data.getExtras() != null) {
                bundle = data.getExtras();
            } else {
                // An empty bundle is used when no result data came back, so that case still
                // reaches onAddressAddedOrEdited with a null address and mode 0, the getInt
                // default.
                bundle = new Bundle();
            }

            com.jaldeFen.android.items.checkout.CheckoutAddressListItem address =
                    (com.jaldeFen.android.items.checkout.CheckoutAddressListItem)
                            bundle.getSerializable(KEYEDITEDADDRESS_EXTRA);
            int editAddressMode = bundle.getInt(KEYEDITADDRESSMODE_EXTRA);

            onAddressAddedOrEdited(resultCode, address, editAddressMode);
        }
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddressListActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddressListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddressListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), AddressListActivity_.class);
            fragmentSupport_ = supportFragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks the launcher in order: support fragment, platform fragment, then the context.
            // A context that is not an Activity cannot receive a result, so it gets a plain
            // startActivity and the request code goes unused.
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
         * Each setter stores one extra under the key injectExtras_ reads and returns the builder
         * for chaining.
         */
        public AddressListActivity_.IntentBuilder_ isProfile(boolean isProfile) {
            return super.extra(IS_PROFILE_EXTRA, isProfile);
        }

        public AddressListActivity_.IntentBuilder_ isBillAddr(boolean isBillAddr) {
            return super.extra(IS_BILL_ADDR_EXTRA, isBillAddr);
        }

        public AddressListActivity_.IntentBuilder_ currAccAddressList(ArrayList<CheckoutAddressListItem> addressList) {
            return super.extra(CURR_ACC_ADDRESS_LIST_EXTRA, addressList);
        }

        public AddressListActivity_.IntentBuilder_ defaultCountry(String countryId) {
            return super.extra(DEFAULT_COUNTRY_EXTRA, countryId);
        }
    }
}
