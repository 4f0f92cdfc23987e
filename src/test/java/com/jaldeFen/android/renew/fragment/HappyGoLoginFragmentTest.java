/*
 * Runs one checkout from start to finish. It signs in, fills the bag, ships to Taiwan, then logs
 * in to the points programme through HappyGoLoginFragment, HappyGoOtpSentFragment and
 * HappyGoOtpDoneFragment, spends points, pays and reads the order history. The bag, checkout and
 * payment steps are static helpers from ShoppingCartRenewFragmentTest and
 * CheckoutRenewFragmentTest, and page finds each fragment's view by its TAG. The checkout view is
 * kept across the login pages, which are removed once the code is accepted. The typed code comes
 * from CartApi.smsCode for the same mobile.
 */
package com.jaldeFen.android.renew.fragment;

import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.locker;
import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.payNow;
import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.payWith;
import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.sheet;
import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.typeIn;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.openBag;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.page;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.shipTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CartApi;
import server.Server;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Logging in to HappyGo at checkout with a one-time code and spending its points. */
@RunWith(RobolectricTestRunner.class)
public class HappyGoLoginFragmentTest {

    @Test
    public void memberLogsInWithTheCodeSentToTheMobileAndSpendsPointsOnTheOrder() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("leo@example.com", "Secret456"); // no saved address: the bag's country holds
        openBag(main, "101", "2");
        main = shipTo(main, "Taiwan"); // HappyGo is offered in Taiwan
        main.findViewById(R.id.tvCheckout).performClick();
        Launcher.settle();
        View checkout = page(main, CheckoutRenewFragment.TAG);
        checkout.findViewById(R.id.tvLoginHappyGo).performClick();
        Launcher.settle();

        View login = page(main, HappyGoLoginFragment.TAG);
        typeIn(login, R.id.etPhoneNumber, "0912345678");
        typeIn(login, R.id.etId, "6789");
        // Submit requires a captcha answer first; calling googleReCaptcha on the bridge stands in
        // for the widget returning a token.
        login.findViewById(R.id.tvGoogleReCaptcha).performClick();
        Launcher.settle();
        WebView captcha = login.findViewById(R.id.wvRecaptcha);
        ((WebViewJavascriptInterface) shadowOf(captcha).getJavascriptInterface("WebViewJavascriptInterface")).googleReCaptcha("widget-token");
        Launcher.settle();
        login.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();

        View sent = page(main, HappyGoOtpSentFragment.TAG);
        // The first two texts are the Id and the mobile masked to its first two and last three
        // digits.
        assertEquals(Arrays.asList("6789", "09*****678"), Launcher.visibleTexts(sent).subList(0, 2));
        sent.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        View done = page(main, HappyGoOtpDoneFragment.TAG);
        typeIn(done, R.id.etOtp, CartApi.smsCode("0912345678"));
        done.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        // An accepted code removes the login fragment, so its TAG no longer resolves.
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(HappyGoLoginFragment.TAG));

        typeIn(checkout, R.id.etHappyGoPoint, "600");
        checkout.findViewById(R.id.tvHappyGoUse).performClick();
        // The expected sheet holds together as 1,568 − (576 + 78) + 96 = 1,010, where 654 is the
        // combined deduction.
        Launcher.settle();
        // 600 points at US$0.03 (NT$0.96) are NT$576, beside the 5% loyalty discount of NT$78
        assertEquals(Arrays.asList("2", "NT$1,568", "-NT$654", "NT$96", "NT$1,010"), sheet(checkout));
        // Once logged in, checkout offers the points logout.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.tvLogoutHappyGo).getVisibility());

        locker(main, checkout);
        payWith(main, checkout, 1);
        payNow(checkout);
        // soid is read after paying, to be matched in the order history.
        String soId = ((CheckoutRenewFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(CheckoutRenewFragment.TAG)).soid;

        View history = AccountTab.open(main).findViewById(R.id.itvOrderHistory);
        history.performClick();
        Launcher.settle();
        List<String> order = Launcher.visibleTexts(((RecyclerView) page(main, OrderHistoryFragment.TAG).findViewById(R.id.rvOrders)).getChildAt(0));
        // Order rows list label and value texts in turn, so index 1 is the order number and index
        // 7 the total.
        assertEquals(order.toString(), List.of(soId, "NT$978"), List.of(order.get(1), order.get(7)));
        // The server's OTP check for the same mobile and Id reports the points left after the
        // order.
        try (InputStream in = new URL(Server.base() + "/tw/api/Affiliate/HappyGo/CheckIfOTPDone?mobile=0912345678&Id=6789").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"remaiN_POINT\":200"));
        }
    }
}
