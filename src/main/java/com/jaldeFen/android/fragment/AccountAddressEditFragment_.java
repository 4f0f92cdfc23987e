/*
 * Generated subclass that wires the edit fragment into the fragment lifecycle. onCreate registers
 * the subclass as a view listener and copies the "sAddress" argument into the field. onCreateView
 * inflates the layout, and onViewCreated binds all views before calling afterViews. onDestroyView
 * clears every view reference. FragmentBuilder_ is the way to create instances, with the address
 * JSON carried in the arguments bundle.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountAddressEditFragment_ extends AccountAddressEditFragment implements HasViews, OnViewChangedListener, BeanHolder {

    /**
     * Bundle key shared by the builder, which writes it, and injectFragmentArguments_, which reads
     * it. Both must use the same string.
     */
    public static final String S_ADDRESS_ARG = "sAddress";

    /**
     * Root view, which is null before onCreateView and after onDestroyView. internalFindViewById
     * depends on this.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so that registerOnViewChangedListener in init_
        // attaches to it. The previous notifier is restored after super.onCreate, which keeps
        // registration scoped to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for every id while no view exists, so binding at that point leaves the
        // fields null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the superclass if it gives one, and otherwise inflates the annotated
        // layout without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_address_edit, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops all view references so the fragment, for example on the back stack, holds no
        // destroyed views. Views are bound again on the next onViewCreated.
        contentView_ = null;
        rlFirstName = null;
        rlLastName = null;
        rlCompany = null;
        rlCountry = null;
        rlAddress = null;
        rlTerritory = null;
        rlDistrict = null;
        rlLocation = null;
        rlDeleteAddress = null;
        etFirstName = null;
        etLastName = null;
        etCompany = null;
        etCountry = null;
        etAddress = null;
        etTerritory = null;
        etDistrict = null;
        tvLocation = null;
        rlCountryCode = null;
        etPhoneNumber = null;
        swSetDefault = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so sAddress is set before any later lifecycle step reads it.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the view exists, so internalFindViewById can find the
        // children.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast. It returns null for a class never stored with putBean.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every view is bound before afterViews runs, because afterViews writes straight into
        // these fields.
        rlFirstName = hasViews.internalFindViewById(R.id.rlFirstName);
        rlLastName = hasViews.internalFindViewById(R.id.rlLastName);
        rlCompany = hasViews.internalFindViewById(R.id.rlCompany);
        rlCountry = hasViews.internalFindViewById(R.id.rlCountry);
        rlAddress = hasViews.internalFindViewById(R.id.rlAddress);
        rlTerritory = hasViews.internalFindViewById(R.id.rlTerritory);
        rlDistrict = hasViews.internalFindViewById(R.id.rlDistrict);
        rlLocation = hasViews.internalFindViewById(R.id.rlLocation);
        rlDeleteAddress = hasViews.internalFindViewById(R.id.rlDeleteAddress);
        etFirstName = hasViews.internalFindViewById(R.id.etFirstName);
        etLastName = hasViews.internalFindViewById(R.id.etLastName);
        etCompany = hasViews.internalFindViewById(R.id.etCompany);
        etCountry = hasViews.internalFindViewById(R.id.etCountry);
        etAddress = hasViews.internalFindViewById(R.id.etAddress);
        etTerritory = hasViews.internalFindViewById(R.id.etTerritory);
        etDistrict = hasViews.internalFindViewById(R.id.etDistrict);
        tvLocation = hasViews.internalFindViewById(R.id.tvLocation);
        rlCountryCode = hasViews.internalFindViewById(R.id.rlCountryCode);
        etPhoneNumber = hasViews.internalFindViewById(R.id.etPhoneNumber);
        swSetDefault = hasViews.internalFindViewById(R.id.swSetDefault);
        afterViews();
    }

    /**
     * Without arguments or without the key, sAddress keeps its "" default. A key stored with a
     * null value yields null, which afterViews' isEmpty check also treats as no address.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(S_ADDRESS_ARG)) {
                sAddress = args.getString(S_ADDRESS_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountAddressEditFragment> {

        @Override
        public AccountAddressEditFragment build() {
            // Always creates the generated subclass, because only it performs binding and argument
            // injection, and it hands the collected arguments bundle over to that instance.
            AccountAddressEditFragment_ fragment_ = new AccountAddressEditFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the address JSON under the key read back by injectFragmentArguments_.
         */
        public FragmentBuilder_ sAddress(@NonNull String sAddress) {
            args.putString(S_ADDRESS_ARG, sAddress);
            return this;
        }

    }

}
