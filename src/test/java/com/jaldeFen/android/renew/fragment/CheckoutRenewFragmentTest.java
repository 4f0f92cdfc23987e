/*
 * Walks checkout end to end on the running app. The helpers build on the bag helpers: checkout
 * opens the bag with product id and quantity pairs and taps checkout, sheet reads the five price
 * figures in a fixed order, deliveryMethod and payWith open their pages from checkout and save a
 * choice, payNow taps pay twice, and placeOrder chains sign-in, checkout, payment and paying.
 * Pages are found by fragment tag through page, so each helper must run after the page that opens
 * them has settled. The tests cover addresses, a gift, codes, points, pickup in Taiwan and the
 * refusal to pay without an address, mostly by comparing the price sheet.
 */
package com.jaldeFen.android.renew.fragment;

import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.openBag;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.page;
import static com.jaldeFen.android.renew.fragment.ShoppingCartRenewFragmentTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Checkout, opened by the bag's checkout button, signed in or as a guest. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRenewFragmentTest {

    /** Opens the bag with the products, then checkout (signed in: at once). */
    static View checkout(Activity main, String... prodIdAndQty) {
        // Only a signed-in user reaches checkout at once; a guest gets the login screen instead,
        // which the guest test handles by hand.
        openBag(main, prodIdAndQty).findViewById(R.id.tvCheckout).performClick();
        Launcher.settle();
        return page(main, CheckoutRenewFragment.TAG);
    }

    /** The price sheet: items, subtotal, discount, shipping, total. */
    static List<String> sheet(View checkout) {
        List<String> texts = new ArrayList<>();
        // The order is items, subtotal, discount, shipping, total, and every assertion on sheet
        // relies on it.
        for (int id : new int[]{R.id.checkoutTotalItemValue, R.id.checkoutTotalAmountValue, R.id.checkoutDiscountValue, R.id.checkoutShippingFeeValue, R.id.tvTotalValue}) {
            texts.add(((TextView) checkout.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Picks a delivery method (its place in the list) and saves it, which opens its address. */
    static void deliveryMethod(Activity main, View checkout, int position) {
        checkout.findViewById(R.id.checkoutDeliveryMethod).performClick();
        Launcher.settle();
        View methods = page(main, DeliveryMethodsRenewFragment.TAG);
        // position counts the rbItem radio buttons from the top of the delivery methods page;
        // saving then opens the address page for that method.
        views(methods, R.id.rbItem).get(position).performClick();
        methods.findViewById(R.id.tvSaveAndContinue).performClick();
        Launcher.settle();
    }

    /** Picks the way to pay (its place among the tiles) and, for a card, its details. */
    static void payWith(Activity main, View checkout, int position) {
        checkout.findViewById(R.id.clPaymentMethod).performClick();
        Launcher.settle();
        View payment = page(main, PaymentMethodFragment.TAG);
        // The card fields are filled whichever tile was tapped; the spinners take positions 3 and
        // 2 of their lists, not a month or a year value.
        Launcher.tapItem(payment.findViewById(R.id.rvPaymentImage), position);
        ((TextView) payment.findViewById(R.id.etCardNumber)).setText("4111111111111111");
        ((TextView) payment.findViewById(R.id.etCardHolder)).setText("Mia Chen");
        ((TextView) payment.findViewById(R.id.etCVV)).setText("123");
        ((android.widget.Spinner) payment.findViewById(R.id.spMonth)).setSelection(3);
        ((android.widget.Spinner) payment.findViewById(R.id.spYear)).setSelection(2);
        payment.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
    }

    /** Taps Pay Now twice: the first tap opens the price sheet, the second pays. */
    static void payNow(View checkout) {
        checkout.findViewById(R.id.checkoutPayBtn).performClick();
        Launcher.settle();
        // The first tap only opens the price sheet, so one tap never places an order.
        checkout.findViewById(R.id.checkoutPayBtn).performClick();
        Launcher.settle();
    }

    /** Signs in, checks the products out and pays with the way to pay at that place. */
    static View placeOrder(Activity main, String account, String password, int payment, String... prodIdAndQty) {
        Launcher.signIn(account, password);
        View checkout = checkout(main, prodIdAndQty);
        payWith(main, checkout, payment);
        payNow(checkout);
        return checkout;
    }

    /** Picks the parcel locker (Taiwan's second delivery method) for Leo Park: the first place at each level. */
    static void locker(Activity main, View checkout) {
        // Position 1 is the locker on Taiwan's list of delivery methods.
        deliveryMethod(main, checkout, 1);
        View locker = page(main, KeLockerAddressCreateFragment.TAG);
        typeIn(locker, R.id.etFirstName, "Leo");
        typeIn(locker, R.id.etLastName, "Park");
        typeIn(locker, R.id.etPhoneNumber, "0912345678");
        for (int level = 0; level < 3; level++) { // city, district, locker
            // Each level opens its list as a new window; the last view the window manager holds is
            // the newest window, and its first clickable TextView is the first place at that
            // level.
            views(locker, R.id.vClickScope).get(level).performClick();
            Launcher.settle();
            List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(main.getWindowManager())).getViews();
            views(windows.get(windows.size() - 1), View.NO_ID).stream().filter(v -> v instanceof TextView && v.hasOnClickListeners()).findFirst().get().performClick();
            Launcher.settle();
        }
        locker.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
    }

    static void typeIn(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void signedInCheckoutTakesTheDefaultAddressAGiftACodeADeliveryMethodAndAWayToPay() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("mia@example.com", "Secret123");
        View checkout = checkout(main, "101", "2", "102", "1");
        // Signed in, checkout starts with the account's default address and standard delivery.
        assertTrue(Launcher.visibleTexts(checkout).containsAll(Arrays.asList("Mia Chen", "1 Market St San Francisco California United States", "Standard delivery")));

        views(checkout, R.id.tvQuickView).get(0).performClick();
        Launcher.settle();
        View gift = null;
        // The loop keeps the last ProductOverlayFragment among the added fragments, which is the
        // one the quick view just opened.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) if (f instanceof ProductOverlayFragment) gift = f.getView();
        assertTrue(Launcher.visibleTexts(gift).containsAll(Arrays.asList("Gentle Cleanser", "US$0.00")));
        gift.findViewById(R.id.tvSelect).performClick();
        Launcher.settle();
        // Selecting the gift ticks its redemption checkbox back on checkout.
        assertTrue(((CheckBox) views(checkout, R.id.redempItemCheck).get(0)).isChecked());

        typeIn(checkout, R.id.checkoutPromotionCodeInput, "WELCOME10");
        checkout.findViewById(R.id.checkoutUseCodeBtn).performClick();
        Launcher.settle();
        // 10% off US$63.00 leaves US$56.70, under the US$60 of free standard delivery
        assertEquals(Arrays.asList("3", "US$63.00", "-US$6.30", "US$7.96", "US$64.66"), sheet(checkout));

        deliveryMethod(main, checkout, 1);
        // Method 1 needs its own address, so saving opens the address book instead of returning;
        // going back returns to checkout with the method kept.
        assertTrue(Launcher.visibleTexts(page(main, AddressBookFragment.TAG)).contains("Add Delivery Address"));
        main.onBackPressed();
        Launcher.settle();
        payWith(main, checkout, 1);

        assertTrue(Launcher.visibleTexts(checkout).containsAll(Arrays.asList("Express delivery", "PayPal")));
        // Express shipping of US$18.92 replaces standard: 63.00 - 6.30 + 18.92 = 75.62.
        assertEquals(Arrays.asList("3", "US$63.00", "-US$6.30", "US$18.92", "US$75.62"), sheet(checkout));
    }

    @Test
    public void guestFromTheLoginScreenChecksOutWithTheAddressTheyEnter() throws Exception {
        Activity main = Launcher.launch();
        openBag(main, "101", "1").findViewById(R.id.tvCheckout).performClick();
        Launcher.settle();
        // As a guest, checkout starts the login activity; the test takes it from main, logs in as
        // a guest and hands its result back to main, which then shows checkout.
        Activity login = Launcher.startedBy(main);
        typeIn(login.getWindow().getDecorView(), R.id.etGuessAcc, "guest@example.com");
        login.findViewById(R.id.tvGuestLoginBtn).performClick();
        Launcher.settle();
        Launcher.returnResult(login, main);
        View checkout = page(main, CheckoutRenewFragment.TAG);

        // Tapping the delivery address opens the same address form as the address book, so that
        // test's helpers fill it in.
        checkout.findViewById(R.id.checkoutDeliveryAddr).performClick();
        Launcher.settle();
        AddressBookFragmentTest.type(main, "firstname", "Ana");
        AddressBookFragmentTest.type(main, "lastname", "Ruiz");
        AddressBookFragmentTest.type(main, "address1", "9 Pine St");
        AddressBookFragmentTest.pick(main, "state", "New York");
        AddressBookFragmentTest.pick(main, "city", "Buffalo");
        AddressBookFragmentTest.type(main, "postcode", "14201");
        AddressBookFragmentTest.type(main, "mobile", "7165550100");
        AddressBookFragmentTest.form(main).getView().findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();

        assertTrue(Launcher.visibleTexts(checkout).containsAll(Arrays.asList("Ana Ruiz", "9 Pine St Buffalo New York United States", "7165550100")));
        // The guest gets no discount: 24.50 plus 6.48 shipping makes 30.98.
        assertEquals(Arrays.asList("1", "US$24.50", "US$0.00", "US$6.48", "US$30.98"), sheet(checkout));
    }

    @Test
    public void taiwanOrdersArePickedUpAtALockerOrAConvenienceStore() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("leo@example.com", "Secret456"); // no saved address: the bag's country holds
        openBag(main, "101", "2");
        // shipTo returns the activity that shows the bag afterwards, so main is replaced and later
        // lookups go through it.
        main = ShoppingCartRenewFragmentTest.shipTo(main, "Taiwan");
        main.findViewById(R.id.tvCheckout).performClick();
        Launcher.settle();
        View checkout = page(main, CheckoutRenewFragment.TAG);

        locker(main, checkout);
        assertTrue(Launcher.visibleTexts(checkout).containsAll(Arrays.asList("KE parcel locker", "Leo Park", "Taipei City Da'an District KE locker Da'an Park")));
        // 1,568 less 78 (about 5%) plus 64 for the locker gives 1,554.
        assertEquals(Arrays.asList("2", "NT$1,568", "-NT$78", "NT$64", "NT$1,554"), sheet(checkout));

        deliveryMethod(main, checkout, 2);
        View store = page(main, IframeAddressCreateFragment.TAG);
        store.findViewById(R.id.tvSelectStore).performClick();
        Launcher.settle();
        WebView map = page(main, IframeStoreSelectFragment.TAG).findViewById(R.id.wvView);
        // The map's WebViewClient is handed a URL directly, as if the page had navigated there;
        // the store named in its name parameter is what checkout shows afterwards.
        shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, "https://www.shop.example/zh-Hant-TW/getExtraCartData?name=7-ELEVEN%20Xinyi&cvsspot=991182");
        Launcher.settle();
        typeIn(store, R.id.etFirstName, "Leo");
        typeIn(store, R.id.etLastName, "Park");
        typeIn(store, R.id.etPhoneNumber, "0912345678");
        typeIn(store, R.id.etId, "A123456789");
        store.findViewById(R.id.tvSubmit).performClick();
        Launcher.settle();
        assertTrue(Launcher.visibleTexts(checkout).containsAll(Arrays.asList("Convenience store pickup", "7-ELEVEN Xinyi")));
    }

    @Test
    public void totalsTakeTheLoyaltyDiscountACodeAndPointsUpToWhatIsLeftToPay() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("leo@example.com", "Secret456");
        View checkout = checkout(main, "107", "1");
        typeIn(checkout, R.id.checkoutPromotionCodeInput, "SAVE5");
        checkout.findViewById(R.id.checkoutUseCodeBtn).performClick();
        Launcher.settle();
        // Points go in after the code: 48.00 - 2.40 - 5.00 - 30 leaves 10.60 to pay, so the
        // discount reads 37.40 and the total 10.60 + 6.80 = 17.40.
        typeIn(checkout, R.id.checkoutStrawPointInput, "30");
        checkout.findViewById(R.id.checkoutUsePointBtn).performClick();
        Launcher.settle();
        // US$48.00 less 5% (2.40), SAVE5 (5.00) and 30 points; standard delivery 6 + 4 x 0.2 kg
        assertEquals(Arrays.asList("1", "US$48.00", "-US$37.40", "US$6.80", "US$17.40"), sheet(checkout));

        // A request for 1000 points is cut to what is left after the percentage and the code,
        // 48.00 - 2.40 - 5.00 = 40.60, which is written back into the input; the items then cost
        // nothing and only shipping remains.
        typeIn(checkout, R.id.checkoutStrawPointInput, "1000");
        checkout.findViewById(R.id.checkoutUsePointBtn).performClick();
        Launcher.settle();
        assertEquals("40.60", ((TextView) checkout.findViewById(R.id.checkoutStrawPointInput)).getText().toString());
        assertEquals(Arrays.asList("1", "US$48.00", "-US$48.00", "US$6.80", "US$6.80"), sheet(checkout));
    }

    @Test
    public void pointsTakeTheDecimalCommaOfTheEuro() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("leo@example.com", "Secret456");
        openBag(main, "107", "1");
        main = ShoppingCartRenewFragmentTest.shipTo(main, "Germany");
        main.findViewById(R.id.tvCheckout).performClick();
        Launcher.settle();
        View checkout = page(main, CheckoutRenewFragment.TAG);
        // With euros the comma is the decimal separator, so 10,5 is ten and a half points: 2,21 +
        // 10,5 = 12,71 off, and 44,16 - 12,71 + 6,26 = 37,71.
        typeIn(checkout, R.id.checkoutStrawPointInput, "10,5");
        checkout.findViewById(R.id.checkoutUsePointBtn).performClick();
        Launcher.settle();
        // 44,16 € less 5% (2,21) and 10,5 points
        assertEquals(Arrays.asList("1", "44,16 €", "-12,71 €", "6,26 €", "37,71 €"), sheet(checkout));
    }

    @Test
    public void happyGoIsOfferedAtTaiwansCheckoutOnly() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("leo@example.com", "Secret456");
        // tvLoginHappyGo must not be shown at the default country's checkout.
        assertFalse(checkout(main, "101", "1").findViewById(R.id.tvLoginHappyGo).isShown());

        // Going back leaves checkout for the bag, so shipTo can change the country.
        main.onBackPressed();
        Launcher.settle();
        main = ShoppingCartRenewFragmentTest.shipTo(main, "Taiwan");
        main.findViewById(R.id.tvCheckout).performClick();
        Launcher.settle();
        assertTrue(page(main, CheckoutRenewFragment.TAG).findViewById(R.id.tvLoginHappyGo).isShown());
    }

    @Test
    public void payingWithoutADeliveryAddressIsRefusedAndMarksTheAddress() throws Exception {
        Activity main = Launcher.launch();
        // This account has no saved address, so paying stops: the required-field mark shows and no
        // PayWebViewFragment is added.
        View checkout = placeOrder(main, "leo@example.com", "Secret456", 1, "107", "1");

        assertEquals(View.VISIBLE, checkout.findViewById(R.id.tvDeliveryAddressRequiredField).getVisibility());
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(PayWebViewFragment.TAG) == null);
    }
}
