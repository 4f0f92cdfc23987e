/*
 * Places orders with CheckoutRenewFragmentTest.placeOrder and follows the payment back into the
 * app by feeding the ThirdParty return URL to the shadowed web view clients. billingPage reads the
 * server's payment page for an order, and soId reads the number that checkout placed. The paid
 * flag and the bag count from inBag are checked before and after.
 */
package com.jaldeFen.android.renew.fragment;

import static com.jaldeFen.android.renew.fragment.CheckoutRenewFragmentTest.placeOrder;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.inBag;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;
import server.ThirdParty;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Placing the order, paying on the billing service's pages, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmRenewFragmentTest {

    /** What the billing service's page says of the order. */
    private static String billingPage(String soId) throws Exception {
        try (InputStream in = new URL(Server.base() + "/us/Payment/Page?soId=" + soId).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The number of the order that checkout has placed. */
    private static String soId(Activity main) {
        return ((CheckoutRenewFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(CheckoutRenewFragment.TAG)).soid;
    }

    @Test
    public void cardPaymentConfirmedWith3DSecureEmptiesTheBagOfThePaidProducts() throws Exception {
        Activity main = Launcher.launch();
        // Payment option 0 leads to Payment3DSWebViewFragment; option 1, in the next test, leads
        // to PayWebViewFragment.
        placeOrder(main, "mia@example.com", "Secret123", 0, "101", "2");
        String soId = soId(main);
        assertTrue(billingPage(soId).contains("\"paid\":false"));

        // The billing page reports paid only after ThirdParty.pay, which runs before the return
        // URL reaches the app.
        ThirdParty.pay(soId);
        WebView secure = page(main, Payment3DSWebViewFragment.TAG).findViewById(R.id.webView);
        // The secure view notices the return through onLoadResource, not through link overriding.
        shadowOf(secure).getWebViewClient().onLoadResource(secure, ThirdParty.RETURN_URL + soId);
        Launcher.settle();

        assertEquals(Arrays.asList("Your order number is " + soId, "Payment successful"), Launcher.visibleTexts(page(main, OrderConfirmRenewFragment.TAG)).subList(0, 2));
        assertEquals(0, inBag("101"));
        assertTrue(billingPage(soId).contains("\"paid\":true"));
    }

    @Test
    public void refusedPaymentLeavesTheOrderUnpaidAndTheProductsInTheBag() throws Exception {
        Activity main = Launcher.launch();
        placeOrder(main, "mia@example.com", "Secret123", 1, "101", "2");
        String soId = soId(main);

        WebView payPage = page(main, PayWebViewFragment.TAG).findViewById(R.id.webView);
        assertEquals(Server.base() + "/us/Payment/Page?soId=" + soId, shadowOf(payPage).getLastLoadedUrl());
        // No pay call comes first, so this return leads to a failed confirmation and the two items
        // stay in the bag.
        shadowOf(payPage).getWebViewClient().shouldOverrideUrlLoading(payPage, ThirdParty.RETURN_URL + soId);
        Launcher.settle();

        assertTrue(Launcher.visibleTexts(page(main, OrderConfirmRenewFragment.TAG)).contains("Payment failed"));
        assertTrue(billingPage(soId).contains("\"paid\":false"));
        assertEquals(2, inBag("101"));
    }
}
