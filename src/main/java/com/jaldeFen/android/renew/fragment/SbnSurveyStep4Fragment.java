/*
 * Shows the fourth survey step: the activity's privacy HTML in a rounded WebView, two required
 * checkboxes, and a Next button. When both boxes are ticked, Next posts the activity's survey
 * request as JSON. On success it hides this view and stacks step five on top of it.
 * updateActivityFrame makes the view visible again when this step returns to the front.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentSbnSurveyStep4Binding;
import com.jaldeFen.android.renew.activity.SbnSurveyActivity;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.DialogUtil;

public class SbnSurveyStep4Fragment extends RevampStrawberryFragment {

    public static String TAG = "SbnSurveyStep4Fragment";

    FragmentSbnSurveyStep4Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSbnSurveyStep4Binding.inflate(inflater, container, false);

        // Clipping to the outline set just below makes children follow the 10 dp rounded corners.
        // The outline is recomputed from the view's current size.
        binding.llContainer.setClipToOutline(true);
        binding.llContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(10.0F));
            }
        });

        // The activity's privacyHtml is wrapped in a full page whose style forces every div to
        // display as a block.
        String privacyContent = "<html><head>" +
                "<style type=\"text/css\">" +
                "div{display:block !important;}" +
                "</style></head><body>" +
                ((SbnSurveyActivity)mActivity).privacyHtml +
                "</body></html>";
        // An empty base URL and no history URL are passed, so relative links in the HTML are not
        // resolved against any site.
        binding.wvContent.loadDataWithBaseURL("", privacyContent, "text/html", "utf-8", null);

        binding.tvNext.setOnClickListener(v->{
            // Both the privacy and subscribe boxes must be checked before the request is sent.
            // Otherwise only the required-hint text is shown.
            if(binding.cbPrivacy.isChecked()&&binding.cbSubscribe.isChecked()) {
                binding.tvReqHint.setVisibility(View.INVISIBLE);
                // The body is the activity's request serialized by Gson. Network or parse errors
                // go to the shared error observer rather than the else branch.
                WebServiceModelRenew.getInstance(mActivity)
                        .postSurvey(new Gson().toJson(((SbnSurveyActivity) mActivity).getPostSurveyRequest()))
                        .subscribe(aBoolean -> {
                            // A true result first scrolls the activity to the top, and only then
                            // switches steps. Step five is added rather than replaced, so this
                            // fragment stays underneath with its root set to GONE. Back navigation
                            // pops step five and leaves this one in place.
                            if (aBoolean) {
                                ((SbnSurveyActivity)mActivity).scrollToTop(()->{
                                    binding.getRoot().setVisibility(View.GONE);
                                    mActivity.getSupportFragmentManager()
                                    .beginTransaction()
                                            .addToBackStack(SbnSurveyStep5Fragment.TAG)
                                            .add(R.id.fragment_container, new SbnSurveyStep5Fragment(), SbnSurveyStep5Fragment.TAG)
                                    .commit();
                                });

                            } else {
                                // A false result keeps the user on this step and shows a dialog
                                // built from two string resources.
                                DialogUtil.showOOPSMessageDialog(mActivity,
                                        getString(R.string.arr569),
                                        getString(R.string.arr50),
                                        null);
                            }
                        }, getErrorObserver());
            }else{
                binding.tvReqHint.setVisibility(View.VISIBLE);
            }
        });
        {
            SpannableString ss = new SpannableString(binding.tvPrivacy.getText());
            // Greys out the last three characters of the label. The text must have at least three
            // characters, or the negative start index makes setSpan throw.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_979797)),
                    ss.length()-3, ss.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPrivacy.setText(ss);
        }
        {
            SpannableString ss = new SpannableString(binding.tvSubscribe.getText());
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_979797)),
                    ss.length()-3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvSubscribe.setText(ss);
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateActivityFrame() {
        // The root was set to GONE when step five was stacked, so it is restored here before the
        // activity is told step 4 is active.
        binding.getRoot().setVisibility(View.VISIBLE);
        ((SbnSurveyActivity)mActivity).checkStep(4);
    }
}
