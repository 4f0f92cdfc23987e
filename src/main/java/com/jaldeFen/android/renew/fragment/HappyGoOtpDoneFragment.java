/*
 * Final step of the OTP flow. It checks the code the user typed against the case id from
 * HappyGoOtpSentFragment, then asks the server whether the OTP step is done for the phone and ID.
 * Only when both calls return code "5000" does it pass the result, with the phone and ID filled
 * in, to the screen tagged "CheckoutRenewFragment". It then closes the flow back past the login
 * screen. Any other code shows the server's message in a dialog.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentHappyGoOtpDoneBinding;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;

public class HappyGoOtpDoneFragment extends RevampStrawberryFragment {
    public static String TAG = HappyGoOtpDoneFragment.class.getSimpleName();
    FragmentHappyGoOtpDoneBinding binding;
    private String id;
    private String phone;
    private String caseid;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHappyGoOtpDoneBinding.inflate(inflater, container, false);
        // Arguments come from HappyGoOtpSentFragment under "id", "phone" and "caseid", and are
        // read again on every view creation.
        id = getArguments().getString("id");
        phone = getArguments().getString("phone");
        caseid = getArguments().getString("caseid");
        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvSubmit.setOnClickListener(view1 -> setClickable((() -> {
            // Sends the entered text as typed, with no trimming or length check. The second
            // request starts only inside the first one's success callback, so the two never
            // overlap.
            addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).happyGoGetCheckOTPCode(caseid,binding.etOtp.getText().toString()).subscribe(response -> {

                if(response.getResponse().getCode().equals("5000")){
                    addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).happyGoCheckIfOTPDone(phone,id).subscribe(happyGoCheckOTPSentResponse -> {
                        if(happyGoCheckOTPSentResponse.getResponse().getCode().equals("5000")){
                            // When no checkout screen is found, the result is dropped but the back
                            // stack is still popped.
                            CheckoutRenewFragment checkoutRenewFragment = (CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment");
                            if(checkoutRenewFragment != null){
                                // Overwrites mobile and id on the response data with the values
                                // this flow collected before handing it over.
                                happyGoCheckOTPSentResponse.getData().setMobile(phone);
                                happyGoCheckOTPSentResponse.getData().setId(id);
                                checkoutRenewFragment.setHappyGo(happyGoCheckOTPSentResponse.getData());
                            }
                            // 1 = pop inclusive, removing the login screen as well
                            mActivity.getSupportFragmentManager().popBackStack(HappyGoLoginFragment.TAG, 1);
                        }else{
                            DialogUtil.showOOPSMessageDialog(mActivity, happyGoCheckOTPSentResponse.getResponse().getMessage(), getString(R.string.arr50), null);
                        }
                    }, getErrorObserver()));
                }else{
                    DialogUtil.showOOPSMessageDialog(mActivity, response.getResponse().getMessage(), getString(R.string.arr50), null);
                }
            }, getErrorObserver()));
        })));
    }

    @Override
    public void updateActivityFrame() {

    }
}
