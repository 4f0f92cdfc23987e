/*
 * Shows a shipping-method screen whose three radio buttons (home delivery, office delivery and
 * self pick-up) are tied to flags in a ShippingModelData. onCreateView inflates the layout through
 * data binding, turns home delivery on and binds the model. onViewCreated then inflates one extra
 * shipping-method row from its own layout and appends it to the screen's linear layout. The Otto
 * subscriber reacts when one of the buttons reports that it became checked by clearing the other
 * two flags. It reads binding and modelData, so it depends on onCreateView having run first.
 */
package com.jaldeFen.android.fragment.Payment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.ModelData.ShippingMethodViewModel;
import com.jaldeFen.android.ModelData.ShippingModelData;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.databinding.FragmentShippingBinding;
import com.jaldeFen.android.databinding.ViewShippingMethodBinding;
import com.jaldeFen.android.modules.webservice.busevent.OnCheckedChangeEvent;
import com.jaldeFen.android.util.DLog;

public class ShippingFragment extends AbsStrawberryFragment {

    //Data binding
    private FragmentShippingBinding binding;
    //ViewModels
    private ShippingModelData modelData;

    @Subscribe
    public void onCheckedChangeEventSubscriber(OnCheckedChangeEvent event) {
        DLog.d("", "@@@ checkChange");
        // Only a newly checked button matters; an unchecked report leaves every flag as it is. For
        // example, checking office delivery clears selfPickUp and homeDelivery. The handler never
        // sets the checked option's own flag; it only clears the other two.
        if (event.isChecked()) {
            DLog.d("", "@@@ DOOsdfasdfasfasdfasdfsdf");
            if(event.getViewId() == binding.homeDeliveryRadioButton.getId()) {
                modelData.setSelfPickUp(false);
                modelData.setOfficeDelivery(false);
            } else if(event.getViewId() == binding.officeDeliveryRadioButton.getId()) {
                modelData.setSelfPickUp(false);
                modelData.setHomeDelivery(false);
            } else if(event.getViewId() == binding.selfPickUpRadioButton.getId()) {
                modelData.setHomeDelivery(false);
                modelData.setOfficeDelivery(false);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate view by data binding way
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping, container, false);
        View view = binding.getRoot();


        // set viewModel data
        modelData = new ShippingModelData();
        // Home delivery starts selected, so the screen shows one option chosen before any event
        // arrives.
        modelData.setHomeDelivery(true); // default is true
        binding.setModelData(modelData);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //view model test
        ShippingMethodViewModel shippingMethodViewModel = new ShippingMethodViewModel("Title A", "DescriptionBBBBB", false);
        // The row is inflated with a null parent and attachToRoot false, so its root has no
        // LinearLayout params until they are set below.
        ViewShippingMethodBinding viewShippingMethodBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_shipping_method, null, false);
        viewShippingMethodBinding.setViewModel(shippingMethodViewModel);
        LinearLayout firstLinearLayout = (LinearLayout) viewShippingMethodBinding.getRoot(); // It is sure the root is LinearLayout
        // Without these params, the added row would not get an explicit full width and content
        // height inside the container.
        firstLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The row is appended after any children the layout already places in
        // shippingLinearLayout.
        binding.shippingLinearLayout.addView(firstLinearLayout);

    }
}
