/*
 * Launches the app, taps the account tab and then one of its customer-service rows, and checks
 * what each row opens: a server page in a web view, the contact form, or live chat. openRow builds
 * on accountRow. pageView and field then reach into the views that tap produced. The tests call a
 * web view's client and JavaScript bridge directly through Robolectric shadows, standing in for a
 * tapped link or page script. Each UI step is followed by Launcher.settle before its result is
 * read.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.Server;

/**
 * Customer-service pages, the contact form, live chat and web pages (and the web views' link
 * routing), from the account tab's customer-service rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceFragmentTest {

    @Test
    public void aPageLinkOpensTheServersPageInAWebViewWithItsBridge() throws Exception {
        // The page is loaded as HTML data rather than from a URL, so its content is read through
        // getLastLoadDataWithBaseURL.
        FragmentActivity activity = openRow(R.string.arr8);
        assertTrue(Launcher.visibleTexts(activity.getWindow().getDecorView()).contains("FAQS"));
        WebView faq = pageView(activity);
        assertTrue(shadowOf(faq).getLastLoadDataWithBaseURL().data.contains("How long does delivery take?"));

        // Calling shouldOverrideUrlLoading stands in for tapping a link to the about-us path; the
        // app answers by pushing a CommonWebViewFragment, found below by its TAG.
        shadowOf(faq).getWebViewClient().shouldOverrideUrlLoading(faq, Server.base() + "/m/about-us");
        Launcher.settle();
        CommonWebViewFragment page = (CommonWebViewFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonWebViewFragment.TAG);
        WebView web = page.getView().findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(Server.base() + "/m/about-us", url);
        // The test also fetches the URL itself, so it checks both the routing and the page the
        // server returns.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>About us</h1>"));

        ((WebViewJavascriptInterface) shadowOf(web).getJavascriptInterface("WebViewJavascriptInterface")).lunarNewYearActivity("88");
        // Calling lunarNewYearActivity on the bridge stores its argument in the app's private
        // preferences, read back here with an empty default.
        assertEquals("88", activity.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("lunarNewYearActivityDiscid", ""));
    }

    @Test
    public void theContactFormSendsAMessage() throws Exception {
        FragmentActivity activity = openRow(R.string.arr9);
        fillContactForm(activity, "mia@example.com");
        // A sent message shows R.string.arr778 in a dialog and empties the email field.
        assertTrue(Launcher.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(activity.getString(R.string.arr778)));
        assertEquals("", field(activity, R.id.vEmail).getText().toString());
    }

    @Test
    public void aContactFormWithoutAnEmailIsNotSent() throws Exception {
        FragmentActivity activity = openRow(R.string.arr9);
        // Clearing the dialog record first makes the null check below fail only if this submit
        // opened a dialog.
        ShadowDialog.reset();
        fillContactForm(activity, "");
        // Each form row is a compound view, and its tvField shows that row's error,
        // R.string.arr521 for an empty email.
        TextView error = activity.findViewById(R.id.vEmail).findViewById(R.id.tvField);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.arr521), error.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void liveChatOpensTheChatInAWebView() throws Exception {
        FragmentActivity activity = openRow(R.string.arr305);
        CommonWebViewFragment chat = (CommonWebViewFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonWebViewFragment.TAG);
        assertTrue(shadowOf((WebView) chat.getView().findViewById(R.id.webView)).getLastLoadedUrl().startsWith("https://tawk.to/chat/"));
    }

    /** Opens the account tab, unfolds the customer service rows and taps the one of titleId. */
    public static FragmentActivity openRow(int titleId) throws Exception {
        FragmentActivity activity = accountRow(R.id.tvCustomerService);
        ViewGroup rows = activity.findViewById(R.id.llCustomerService);
        // Every row whose title matches the string of titleId is tapped. If none matches, nothing
        // is tapped and the activity is returned unchanged.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tvTitle);
            if (row.getText().toString().equals(activity.getString(titleId))) row.performClick();
        }
        Launcher.settle();
        return activity;
    }

    /** Opens the account tab and taps the row of rowId. */
    public static FragmentActivity accountRow(int rowId) throws Exception {
        Activity activity = Launcher.launch();
        ((ViewGroup) activity.findViewById(R.id.llTab)).getChildAt(4).performClick();
        Launcher.settle();
        // rowId exists only once the account tab is laid out, hence the settle after the tab tap.
        // An absent id makes this line throw a NullPointerException.
        activity.findViewById(rowId).performClick();
        Launcher.settle();
        return (FragmentActivity) activity;
    }

    /** The web view of the customer-service page on top. */
    public static WebView pageView(FragmentActivity activity) {
        List<androidx.fragment.app.Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // Takes the last fragment in the manager's list as the page on top. The first child of its
        // rlContainer must be a WebView, or the cast fails.
        return (WebView) ((ViewGroup) shown.get(shown.size() - 1).getView().findViewById(R.id.rlContainer)).getChildAt(0);
    }

    private static void fillContactForm(Activity activity, String email) {
        field(activity, R.id.vFirstName).setText("Mia");
        field(activity, R.id.vLastName).setText("Chen");
        // Both email rows get the same value, so the empty case leaves the confirmation empty too.
        field(activity, R.id.vEmail).setText(email);
        field(activity, R.id.vEmailConfirm).setText(email);
        // the enquiry field takes its text from the list it opens
        field(activity, R.id.vEnquiry).setText("Others");
        ((EditText) activity.findViewById(R.id.etMessage)).setText("Where is my parcel?");
        activity.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
    }

    private static EditText field(Activity activity, int id) {
        // All form rows share the inner id etField, so the row's own id is needed first.
        return activity.findViewById(id).findViewById(R.id.etField);
    }
}
