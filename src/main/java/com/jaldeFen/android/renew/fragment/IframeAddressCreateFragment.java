/*
 * Edits a shipment address for checkout: first name, last name, mobile, ID and a chosen store. On
 * view creation it fetches the address form for the shipping country, attaches each returned field
 * rule to its EditText as the view tag, and fills in any data passed as "selectShipmentData". The
 * store comes back from IframeStoreSelectFragment through handleIframeSelectStoreData. Submit
 * validates every field against its tag, hands a new ShipmentIframeData to the checkout screen and
 * pops this screen. Leaving without a submit can make the checkout screen reload its cart.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentIframeAddressCreateBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetAddressFormResponse;
import com.jaldeFen.android.renew.datastructure.ShipmentIframeData;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

public class IframeAddressCreateFragment extends RevampStrawberryFragment {

    FragmentIframeAddressCreateBinding binding;
    public static String TAG = IframeAddressCreateFragment.class.getSimpleName();
    /**
     * Id of the selected store, set from the passed data or from the store picker and sent with
     * the submit. Typing in the store name field does not change it.
     */
    private String storeId;
    private ShipmentIframeData data;
    /**
     * Set on the first submit tap, even one that fails validation, and read in onDestroy.
     */
    boolean isClickSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIframeAddressCreateBinding.inflate(inflater, container, false);
        data = getArguments().getParcelable("selectShipmentData");
        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the shipping country's name as the form request's key.
        getAddressForm(((MainRenewActivity)mActivity).getShippingCountry().getCountryName());

        binding.tvSelectStore.setOnClickListener(view1 -> setClickable((() -> {
            // Opens the store picker over this screen. Its result arrives through
            // handleIframeSelectStoreData, with this screen found by its TAG.
            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(IframeStoreSelectFragment.TAG).add(R.id.fragment_container, new IframeStoreSelectFragment(), IframeStoreSelectFragment.TAG).commit();

        })));

        binding.tvSubmit.setOnClickListener(view1 -> setClickable((() -> {

            isClickSubmit = true;

            // non-short-circuit & so every field shows its message
            if(checkViewData(binding.etFirstName,binding.tvFirstName)&checkViewData(binding.etLastName,binding.tvLastName)&checkViewData(binding.etPhoneNumber,binding.tvPhoneMsg)&checkViewData(binding.etId,binding.tvIdMsg)&checkViewData(binding.etStoreName,binding.tvStoreName))
            {
                CheckoutRenewFragment checkoutRenewFragment = (CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment");
                // All text values are trimmed, and the store id comes from storeId rather than
                // from any field.
                checkoutRenewFragment.setIframeShipmentData(new ShipmentIframeData(binding.etFirstName.getText().toString().trim(),binding.etLastName.getText().toString().trim(),binding.etPhoneNumber.getText().toString().trim(),binding.etId.getText().toString().trim(),binding.etStoreName.getText().toString().trim(),storeId));
                mActivity.getSupportFragmentManager().popBackStack();
            }
        })));
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr594).toUpperCase());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a screen opened with "isShippingChange" true and left without a submit tap asks the
        // checkout screen, if one is present, to reload its cart through getCartAPI.
        if(!isClickSubmit&&getArguments().getBoolean("isShippingChange",false)){
            CheckoutRenewFragment checkoutRenewFragment = (CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment");
            if(checkoutRenewFragment!=null){
                checkoutRenewFragment.getCartAPI();
            }
        }
    }

    /**
     * Returns whether one field passes and writes its message. Empty raw text gives the required
     * message arr415 and false. Non-empty text with no AddressField tag gives true. With maxlength
     * 10, a trimmed length of 11 gives arr659 with "10" and false. Maxlength 0 means no limit and
     * goes straight to the format check. The empty test uses the raw text while the length test
     * trims, so "ab  " with maxlength 2 passes the length step.
     */
    private boolean checkViewData(EditText editText,TextView errMsg){
        GetAddressFormResponse.AddressField addressField = (GetAddressFormResponse.AddressField) editText.getTag();
        if(!editText.getText().toString().isEmpty()){
            errMsg.setText("");
            if(addressField != null){
                if(addressField.getMaxlength()!=0){
                    if(editText.getText().toString().trim().length()>addressField.getMaxlength()){
                        errMsg.setText(getString(R.string.arr659,String.valueOf(addressField.getMaxlength())));
                        return false;
                    }else{
                        errMsg.setText("");
                        return checkFieldFormat(editText,errMsg,addressField);
                    }
                }else{
                   return checkFieldFormat(editText,errMsg,addressField);
                }
            }else{
                return true;
            }
        }else{
            errMsg.setText(getString(R.string.arr415));
            return false;
        }
    }

    /**
     * Only the first format entry is used, and its regexp must match the whole untrimmed text, as
     * String.matches requires. With no format list, any text passes. On a mismatch, the entry's
     * message is shown when it is non-null and non-empty; otherwise "*" is shown.
     */
    private boolean checkFieldFormat(EditText editText,TextView errMsg,GetAddressFormResponse.AddressField addressField){
        if(addressField.getFormat()!=null){
            if(editText.getText().toString().matches(addressField.getFormat().get(0).getRegexp())){
                errMsg.setText("");
                return true;
            }else{
                if(addressField.getFormat().get(0).getErrMsg()!=null&&(addressField.getFormat().get(0).getErrMsg()==null||!addressField.getFormat().get(0).getErrMsg().isEmpty())){
                    errMsg.setText(addressField.getFormat().get(0).getErrMsg());
                }else{
                    errMsg.setText("*");
                }
                return false;
            }
        }else{
            return true;
        }
    }

    /**
     * The store name goes into the text field, which checkViewData then validates, and the id goes
     * into storeId for the submit.
     */
    public void handleIframeSelectStoreData(String name,String pID){
        binding.etStoreName.setText(name);
        storeId = pID;
    }

    private void getAddressForm(String countryCode){
        // When the request starts, this registers a retry that repeats the same request and shows
        // the spinner. doOnTerminate hides the spinner on both success and error.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getAddressForm(countryCode).doOnSubscribe(disposable -> {
            setRetryCallBack((() -> getAddressForm(countryCode)));
            binding.rlLoading.setVisibility(View.VISIBLE);
        }).doOnTerminate(()->binding.rlLoading.setVisibility(View.GONE)).subscribe(response -> {
            // Keys are matched without regard to case, and a field with any other key gets no tag.
            // This loop never tags etStoreName, so the store name is only checked for being
            // non-empty.
            for(GetAddressFormResponse.AddressField addressField:response.getFields()){
                 if(addressField.getKey().equalsIgnoreCase("firstname")){
                    binding.etFirstName.setTag(addressField);
                    binding.etFirstName.setHint(addressField.getPlaceholder());
                }
                if(addressField.getKey().equalsIgnoreCase("lastname")){
                    binding.etLastName.setTag(addressField);
                    binding.etLastName.setHint(addressField.getPlaceholder());
                }
                if(addressField.getKey().equalsIgnoreCase("mobile")){
                    binding.etPhoneNumber.setTag(addressField);
                    binding.etPhoneNumber.setHint(addressField.getPlaceholder());
                }

                if(addressField.getKey().equalsIgnoreCase("id")){
                    binding.etId.setTag(addressField);
                    binding.etId.setHint(addressField.getPlaceholder());

                    if(addressField.getNote()!=null){
                        binding.tvIdHelpText.setVisibility(View.VISIBLE);
                        binding.tvIdHelpText.setText(addressField.getNote());
                    }
                }
            }
            // Prefill runs only after a successful form response, so when the request fails the
            // passed values never reach the fields.
            if(data!=null){
                storeId = data.getStoreID();
                binding.etStoreName.setText(data.getStoreName());
                binding.etFirstName.setText(data.getFirstName());
                binding.etLastName.setText(data.getLastName());
                binding.etPhoneNumber.setText(data.getMobile());
                binding.etId.setText(data.getId());
            }
        },getErrorObserver()));
    }

}
