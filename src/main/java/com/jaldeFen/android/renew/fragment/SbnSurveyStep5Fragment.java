/*
 * Shows the final survey step by loading the activity's completeHtml into a WebView. It uses the
 * same wrapper as step four, whose style forces divs to block display. It has no buttons of its
 * own; it only reports step 5 to the activity when it comes to the front.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.databinding.FragmentSbnSurveyStep5Binding;
import com.jaldeFen.android.renew.activity.SbnSurveyActivity;

public class SbnSurveyStep5Fragment extends RevampStrawberryFragment {

    public static String TAG = "SbnSurveyStep5Fragment";

    FragmentSbnSurveyStep5Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSbnSurveyStep5Binding.inflate(inflater, container, false);

        String privacyContent = "<html><head>" +
                "<style type=\"text/css\">" +
                "div{display:block !important;}" +
                "</style></head><body>" +
                ((SbnSurveyActivity)mActivity).completeHtml +
                "</body></html>";
        // The page is loaded with an empty base URL, so relative links inside completeHtml have
        // nothing to resolve against.
        binding.wvContent.loadDataWithBaseURL("", privacyContent, "text/html", "utf-8", null);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateActivityFrame() {
        ((SbnSurveyActivity)mActivity).checkStep(5);
    }
}
