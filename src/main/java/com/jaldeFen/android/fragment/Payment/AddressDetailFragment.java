/*
 * Shows an address-detail screen: the layout is inflated through data binding and filled from an
 * AddressDetailModelData that holds a building address, a contact number and a mobile number. Two
 * Otto subscriber methods react to bus events by comparing the event's view id with views in the
 * binding. A checked change on the shipping-different radio button and a click on the edit-address
 * button each show a short toast. Both subscribers read binding, so they depend on onCreateView
 * having run first.
 */
package com.jaldeFen.android.fragment.Payment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.ModelData.AddressDetailModelData;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.databinding.FragmentAddressDetailBinding;
import com.jaldeFen.android.modules.webservice.busevent.OnCheckedChangeEvent;
import com.jaldeFen.android.modules.webservice.busevent.OnClickEvent;

public class AddressDetailFragment extends AbsStrawberryFragment {
    private FragmentAddressDetailBinding binding;
    //ViewModel
    private AddressDetailModelData modelData;

    //Otto subscriber
    @Subscribe
    public void onCheckedChangeEventSubscriber(OnCheckedChangeEvent event) {
        // The event carries only a view id, so this comparison selects the radio button, and
        // events from any other view are ignored.
        if(event.getViewId() == binding.shippingDifferentRadioButton.getId()) {
            boolean checked =  event.isChecked();
            Toast.makeText(getActivity(), "via bus shpping isChecked:" + checked, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onClickEventSubscriber(OnClickEvent event) {
        // Click events from other views fall through without effect, since only the edit-address
        // button's id is matched.
        if(event.getViewId() == binding.editAddressButton.getId()) {
            Toast.makeText(getActivity(), "clickEditAddressButton", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_detail, container, false);
        View view = binding.getRoot();

        //Test for the view model
        modelData = new AddressDetailModelData();
        // The building address contains embedded newline characters, so the bound text spans
        // several lines.
        modelData.setBuildingAddress("Adddress\nsdfadsfadsf]ndsfDSF\nasdfadsfasdf\nssdsf");
        modelData.setContactNumber("21213131");
        modelData.setMobile("59991111");
        // Once the model is set, the layout's binding expressions read these three values.
        binding.setAddressDetailModelData(modelData);

        return view;
    }

}
