/*
 * Middle step of the OTP flow. It shows the ID and a masked phone; on submit it asks the server to
 * send an SMS code, then confirms the code was sent, before opening HappyGoOtpDoneFragment. The
 * case id from the first call travels to the next screen in its arguments, together with the ID
 * and phone passed in from HappyGoLoginFragment. Server codes other than "5000" are shown in a
 * dialog.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentHappyGoOtpSentBinding;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.StringUtil;

public class HappyGoOtpSentFragment extends RevampStrawberryFragment {
    public static String TAG = HappyGoOtpSentFragment.class.getSimpleName();
    FragmentHappyGoOtpSentBinding binding;
    private String id;
    private String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHappyGoOtpSentBinding.inflate(inflater, container, false);
        id = getArguments().getString("id");
        // Appends the ID to whatever text the layout already gives tvId.
        binding.tvId.setText(binding.tvId.getText().toString().concat(id));
        phone = getArguments().getString("phone");
        char[] cArray = phone.toCharArray();
        String replaceStar = "";
        // show the first two and last three digits, mask the rest
        for(int i=0;i<cArray.length;i++){
            if(i==0||i==1||i==cArray.length-3||i==cArray.length-2||i==cArray.length-1){
                replaceStar += String.valueOf(cArray[i]);
            }else {
                replaceStar += "*";
            }
        }
        binding.tvPhoneNumber.setText(replaceStar);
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
            // The masked value is only for display; both requests send the full phone.
            addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).happyGoGetSMSCode(phone,id).subscribe(response -> {
                if(response.getResponse().getCode().equals("5000")){
                    // Continues only when the response has data with a non-empty case id;
                    // otherwise the chain stops here without a dialog.
                    if(response.getData()!=null){
                        String caseId = response.getData().getCaseid();
                       if(!StringUtil.isEmpty(caseId)){
                           addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).happyGoCheckOTPSent(phone,id).subscribe(response1 -> {
                               if(response1.getResponse().getCode().equals("5000")){
                                   // The case id, ID and phone are all needed by the next screen,
                                   // which checks the typed code against the case id.
                                   HappyGoOtpDoneFragment happyGoOtpDoneFragment = new HappyGoOtpDoneFragment();
                                   Bundle bundle = new Bundle();
                                   bundle.putString("caseid",caseId);
                                   bundle.putString("id",id);
                                   bundle.putString("phone",phone);
                                   happyGoOtpDoneFragment.setArguments(bundle);
                                   // Opened over this screen, with its own TAG as the back-stack
                                   // name.
                                   mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(HappyGoOtpDoneFragment.TAG).add(R.id.fragment_container, happyGoOtpDoneFragment, HappyGoOtpDoneFragment.TAG).commit();
                               }else{
                                DialogUtil.showOOPSMessageDialog(mActivity, response1.getResponse().getMessage(), getString(R.string.arr50), null);
                               }
                           },getErrorObserver()));
                       }
                    }
                }else{
                    DialogUtil.showOOPSMessageDialog(mActivity, response.getResponse().getMessage(), getString(R.string.arr50), null);
                }
            },getErrorObserver()));
        })));
    }

    @Override
    public void updateActivityFrame() {

    }
}
