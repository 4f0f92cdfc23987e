/*
 * Reaches SbnSurveyActivity the way a user does: the FAQ page's WebViewClient catches a survey URL
 * and starts the activity with the URL's last segment as "route". The test builds that activity
 * from the captured intent, signs in, then steps through the survey. Each step is a fragment found
 * by its tag, and the step helper returns its view so the step's controls can be used.
 */
package com.jaldeFen.android.renew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.fragment.CustomerServiceFragmentTest;
import com.jaldeFen.android.renew.fragment.SbnSurveyStep2Fragment;
import com.jaldeFen.android.renew.fragment.SbnSurveyStep3Fragment;
import com.jaldeFen.android.renew.fragment.SbnSurveyStep4Fragment;
import com.jaldeFen.android.renew.fragment.SbnSurveyStep5Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/**
 * A survey, from a survey link on the FAQ page: sign in, answer (a required question
 * first left empty), birthday, consent, done.
 */
@RunWith(RobolectricTestRunner.class)
public class SbnSurveyActivityTest {

    @Test
    public void aSignedInUserAnswersTheSurveyStepByStep() throws Exception {
        FragmentActivity main = CustomerServiceFragmentTest.openRow(R.string.arr8);
        WebView faq = CustomerServiceFragmentTest.pageView(main);
        // Calling the client directly follows the link as a tap in the page would.
        shadowOf(faq).getWebViewClient().shouldOverrideUrlLoading(faq, Server.base() + "/m/survey/skin-survey");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("skin-survey", intent.getStringExtra("route"));
        // Robolectric records the started intent but doesn't launch the activity, so it is built
        // from that intent here.
        SbnSurveyActivity survey = Robolectric.buildActivity(SbnSurveyActivity.class, intent).setup().get();
        Launcher.settle();

        ((EditText) survey.findViewById(R.id.etAcc)).setText("mia@example.com");
        ((EditText) survey.findViewById(R.id.etPwd)).setText("Secret123");
        survey.findViewById(R.id.tvLoginBtn).performClick();
        Launcher.settle();
        // A successful sign-in moves the survey to step 2.
        View step2 = step(survey, SbnSurveyStep2Fragment.TAG);
        step2.findViewById(R.id.tvNext).performClick();
        Launcher.settle();
        // Next with no answer has to keep the user on step 2 and show the required-field hint.
        assertEquals("a required question is empty", View.VISIBLE, step2.findViewById(R.id.tvReqHint).getVisibility());

        // Each child of llContainer is an answer row whose first child is a RadioButton; checking
        // the first row answers the required question.
        ViewGroup skinTypes = step2.findViewById(R.id.llContainer);
        ((RadioButton) ((ViewGroup) skinTypes.getChildAt(0)).getChildAt(0)).setChecked(true);
        step2.findViewById(R.id.tvNext).performClick();
        Launcher.settle();
        // Step 3 passes without any input.
        step(survey, SbnSurveyStep3Fragment.TAG).findViewById(R.id.tvNext).performClick();
        Launcher.settle();
        View step4 = step(survey, SbnSurveyStep4Fragment.TAG);
        ((CheckBox) step4.findViewById(R.id.cbPrivacy)).setChecked(true);
        ((CheckBox) step4.findViewById(R.id.cbSubscribe)).setChecked(true);
        step4.findViewById(R.id.tvNext).performClick();
        Launcher.settle();
        // Step 5 only appears once step 4 has both consent boxes checked.
        assertNotNull(step(survey, SbnSurveyStep5Fragment.TAG));
    }

    private static View step(FragmentActivity survey, String tag) {
        // findFragmentByTag returns null for a step that was not reached, so getView() throws and
        // the test fails at that step.
        return survey.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }
}
