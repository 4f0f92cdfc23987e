package com.jaldeFen.android.renew.fragment;

import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.sheet;
import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.typeIn;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.openBag;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.page;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.shipTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CartApi;

import java.util.Arrays;

/** Job J21: logging in to HappyGo at checkout with a one-time code and spending its points. */
@RunWith(RobolectricTestRunner.class)
public class HappyGoLoginFragmentTest {

    @Test
    public void memberLogsInWithTheCodeSentToTheMobileAndSpendsPoints() throws Exception {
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
        login.findViewById(R.id.tvGoogleReCaptcha).performClick();
        Launcher.settle();
        WebView captcha = login.findViewById(R.id.wvRecaptcha);
        ((WebViewJavascriptInterface) shadowOf(captcha).getJavascriptInterface("WebViewJavascriptInterface")).googleReCaptcha("widget-token");
        Launcher.settle();
        login.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();

        View sent = page(main, HappyGoOtpSentFragment.TAG);
        assertEquals(Arrays.asList("6789", "09*****678"), Launcher.visibleTexts(sent).subList(0, 2));
        sent.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        View done = page(main, HappyGoOtpDoneFragment.TAG);
        typeIn(done, R.id.etOtp, CartApi.smsCode("0912345678"));
        done.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(HappyGoLoginFragment.TAG));

        typeIn(checkout, R.id.etHappyGoPoint, "300");
        checkout.findViewById(R.id.tvHappyGoUse).performClick();
        Launcher.settle();
        // 300 points at US$0.03, NT$1 each, besides the 5% loyalty discount (NT$78); delivery is free
        assertEquals(Arrays.asList("2", "NT$1,568", "-NT$378", "NT$0", "NT$1,190"), sheet(checkout));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.tvLogoutHappyGo).getVisibility());
    }
}
