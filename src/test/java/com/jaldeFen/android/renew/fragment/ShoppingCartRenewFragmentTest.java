/*
 * Robolectric tests of adding products to the bag and of the bag tab (the fourth tab), checked
 * against the prices the web service's replacement computes. openBag puts items in through
 * ShopCartUtil.shared, as the product page does, and then opens the tab. summary reads the six
 * price rows by their position next to known view ids. inBag reads a product's quantity straight
 * from the Realm store. shipTo picks a country in a picker dialog and returns the activity the app
 * restarts with, so any later lookups must use that new activity.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.ShopCartUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Adding to the bag, and the bag (tab 3), against the web service's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartRenewFragmentTest {

    /** The views with the id under view, in layout order. */
    static List<View> views(View view, int id) {
        // Collects matches in pre-order, with each parent before its children. Passing View.NO_ID
        // matches every view in the tree, which is how shipTo finds the picker.
        List<View> found = new ArrayList<>();
        if (view.getId() == id || id == View.NO_ID) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    static View page(Activity main, String tag) {
        // Throws NullPointerException when no fragment with the tag has been added.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Puts the products in the bag as the product page does, then opens the bag tab. */
    static View openBag(Activity main, String... prodIdAndQty) {
        // Arguments come in pairs of id and quantity. For example, ("101", "1", "105", "2") adds 1
        // of 101 and 2 of 105. An odd count throws at index i + 1.
        for (int i = 0; i < prodIdAndQty.length; i += 2) ShopCartUtil.shared.addItemByProductId(prodIdAndQty[i], prodIdAndQty[i + 1]);
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(3).performClick();
        Launcher.settle();
        return page(main, ShoppingCartRenewFragment.TAG);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The bag's price breakdown: items, subtotal, discount, shipping, charges, net total. */
    static List<String> summary(View bag) {
        // The parent of rlDiscountScope holds the item count as child 0 and the subtotal as child
        // 1. The other four values sit first in llDiscount, llCharges and the checkout button's
        // parent, or at tvShipValue.
        ViewGroup rows = (ViewGroup) bag.findViewById(R.id.rlDiscountScope).getParent();
        List<String> texts = new ArrayList<>();
        for (View value : new View[]{rows.getChildAt(0), rows.getChildAt(1), ((ViewGroup) bag.findViewById(R.id.llDiscount)).getChildAt(0),
                bag.findViewById(R.id.tvShipValue), ((ViewGroup) bag.findViewById(R.id.llCharges)).getChildAt(0),
                ((ViewGroup) bag.findViewById(R.id.tvCheckout).getParent()).getChildAt(0)}) {
            texts.add(((TextView) value).getText().toString());
        }
        return texts;
    }

    static int inBag(String prodId) {
        // Each call opens its own Realm and closes it before returning. A product not in the bag
        // gives 0.
        Realm realm = RealmHelper.shared.create();
        ShopCartItemRealmObject item = ShopCartItemRealmObject.findItem(realm, prodId);
        int qty = item == null ? 0 : item.getQuantity();
        realm.close();
        return qty;
    }

    /** Picks the ship-to country in the bag; the app restarts on the bag, which it returns. */
    static Activity shipTo(Activity main, String country) throws Exception {
        main.findViewById(R.id.rlCountry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the first NumberPicker found anywhere in the dialog's view tree.
        NumberPicker picker = (NumberPicker) views(dialog.getWindow().getDecorView(), View.NO_ID).stream().filter(v -> v instanceof NumberPicker).findFirst().get();
        // Selects the country by its index among the displayed values, so the name must match one
        // exactly.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(country));
        ((ViewGroup) picker.getParent()).getChildAt(0).performClick();
        Launcher.settle();
        // The country change restarts the app, so the activity it started is returned in place of
        // main.
        return Launcher.startedBy(main);
    }

    @Test
    public void productAddedOnItsPageIsInTheBagThatItsBagButtonOpens() throws Exception {
        Activity main = Launcher.launch();
        Activity product = ProductDetailRenewFragmentTest.openFromHome(main, 0);
        product.findViewById(R.id.llAddToBag).performClick();
        Launcher.settle();
        // One tap of "add to bag" gives a count of 1 on the product page's bag badge.
        assertEquals("1", text(product.getWindow().getDecorView(), R.id.tvBagCnt));

        product.findViewById(R.id.rlBag).performClick();
        // The product page's bag button is expected to return to the launcher with the bag tab
        // selected, as the next assertion checks.
        Launcher.returnResult(product, main);

        assertTrue(((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(3).isSelected());
        List<String> texts = Launcher.visibleTexts(page(main, ShoppingCartRenewFragment.TAG));
        // The free-shipping gap is the US$60 threshold less the subtotal: 60.00 − 24.50 = 35.50.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Hydra Cream", "US$24.50", "Spend US$35.50 more for free shipping")));
        assertEquals(1, inBag("101"));
    }

    @Test
    public void theLauncherCountsTheBagWhenItComesBackToTheFront() throws Exception {
        Activity main = Launcher.launch();
        Activity product = ProductDetailRenewFragmentTest.openFromHome(main, 0);
        // the product page goes over the launcher, which comes back to the front when it is left
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        // Pausing and stopping the launcher mirrors the product page covering it, so the later
        // restart, start and resume are what must refresh the badge.
        android.callActivityOnPause(main);
        android.callActivityOnStop(main);
        product.findViewById(R.id.llAddToBag).performClick();
        Launcher.settle();
        product.onBackPressed();
        android.callActivityOnRestart(main);
        android.callActivityOnStart(main);
        android.callActivityOnResume(main);
        Launcher.settle();

        assertEquals(View.VISIBLE, main.findViewById(R.id.tvBagCnt).getVisibility());
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.tvBagCnt));
    }

    @Test
    public void bagChangesQuantityDeletesAppliesACodeAndADeliveryMethod() throws Exception {
        Activity main = Launcher.launch();
        View bag = openBag(main, "101", "1", "105", "2");
        // 24.50 + 2 x 9.90, standard delivery US$6 + US$4/kg x 0.72 kg
        assertEquals(Arrays.asList("3", "US$44.30", "US$0.00", "US$8.88", "US$0.00", "US$53.18"), summary(bag));

        // The first plus button belongs to product 101. Its quantity becomes 2, so the subtotal is
        // 49.00 + 19.80 = 68.80, above US$60, and shipping drops to 0.
        views(bag, R.id.tvIncrease).get(0).performClick();
        Launcher.settle();
        assertEquals(Arrays.asList("4", "US$68.80", "US$0.00", "US$0.00", "US$0.00", "US$68.80"), summary(bag)); // free over US$60
        assertEquals("4", text(main.getWindow().getDecorView(), R.id.tvBagCnt));

        // The second delete button removes product 105, leaving two of 101.
        views(bag, R.id.ivDelete).get(1).performClick();
        Launcher.settle();
        ((TextView) bag.findViewById(R.id.etPromotionCode)).setText("SAVE5");
        bag.findViewById(R.id.tvPromotionApply).performClick();
        Launcher.settle();
        assertEquals(0, inBag("105"));
        // Subtotal 49.00, less the code's 5.00, plus shipping 6.96 (6 + 4 × 0.24 kg by the same
        // rule) gives 50.96. The subtotal stays under US$60, so shipping is charged.
        assertEquals(Arrays.asList("2", "US$49.00", "-US$5.00", "US$6.96", "US$0.00", "US$50.96"), summary(bag));
        assertEquals("Code SAVE5 applied", text(bag, R.id.tvCouponCodeMsg));

        views(bag, R.id.llShipMethodsSubject).get(0).performClick();
        Launcher.settle();
        View methods = page(main, DeliveryMethodsRenewFragment.TAG);
        assertTrue(Launcher.visibleTexts(methods).toString(), Launcher.visibleTexts(methods).containsAll(Arrays.asList("Standard delivery (US$6.96)", "5 to 8 working days", "Express delivery (US$16.92)")));
        // The second radio button chooses express delivery, and going back returns to the bag with
        // it applied: 49.00 − 5.00 + 16.92 = 60.92.
        views(methods, R.id.rbItem).get(1).performClick();
        main.onBackPressed();
        Launcher.settle();
        assertEquals(Arrays.asList("2", "US$49.00", "-US$5.00", "US$16.92", "US$0.00", "US$60.92"), summary(bag));
    }

    @Test
    public void aLineUntickedStaysOutOfTheTotalsUntilTickedAgain() throws Exception {
        Activity main = Launcher.launch();
        View bag = openBag(main, "101", "1", "105", "2");
        // Unticking the second line (2 × 9.90 of product 105) leaves only 24.50 in the subtotal.
        // Ticking it again brings back 44.30.
        views(bag, R.id.cbItemCheck).get(1).performClick();
        Launcher.settle();
        assertFalse(((CheckBox) views(bag, R.id.cbItemCheck).get(1)).isChecked());
        assertEquals("US$24.50", summary(bag).get(1));

        views(bag, R.id.cbItemCheck).get(1).performClick();
        Launcher.settle();
        assertTrue(((CheckBox) views(bag, R.id.cbItemCheck).get(1)).isChecked());
        assertEquals("US$44.30", summary(bag).get(1));
    }

    @Test
    public void shipToCountryRestartsTheAppOnTheBagPricedForThatCountry() throws Exception {
        Activity main = Launcher.launch();
        openBag(main, "101", "2");

        // The bag is looked up in the activity shipTo returns, because the restart replaces main.
        View bag = page(shipTo(main, "Taiwan"), ShoppingCartRenewFragment.TAG);

        List<String> texts = Launcher.visibleTexts(bag);
        assertEquals("Taiwan", texts.get(0));
        // Two units at NT$784 give NT$1,568, shown with a thousands separator.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("NT$784", "NT$1,568", "Home delivery")));
    }

    @Test
    public void quantityAboveTheStockIsCutToItAndAnInvalidCodeIsRefused() throws Exception {
        Activity main = Launcher.launch();
        // Nine are asked for but the stock is 5. The bag says so and the stored quantity is cut to
        // 5.
        View bag = openBag(main, "106", "9");
        assertTrue(Launcher.visibleTexts(bag).contains("Only 5 left: the quantity is now 5."));
        assertEquals(5, inBag("106"));

        ((TextView) bag.findViewById(R.id.etPromotionCode)).setText("NOSUCHCODE");
        bag.findViewById(R.id.tvPromotionApply).performClick();
        Launcher.settle();
        // The summary is unchanged by the refused code: 5 items, 5 × 17.00 = 85.00, no discount.
        assertEquals(Arrays.asList("5", "US$85.00", "US$0.00"), summary(bag).subList(0, 3));
        assertEquals("The code NOSUCHCODE is not valid.", text(bag, R.id.tvPromoErrorHint));
    }

    @Test
    public void productsAddedWhileAnEmptyBagIsLeftAreListedWhenItComesBack() throws Exception {
        Activity main = Launcher.launch();
        View bag = openBag(main);
        assertEquals(View.VISIBLE, bag.findViewById(R.id.llNoProduct).getVisibility());
        // Reads Robolectric's private ShadowActivity field "controller" to reach the
        // ActivityController that launched the launcher, so its lifecycle can be driven.
        // getDeclaredField throws if that field is absent.
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        ActivityController<?> launcher = (ActivityController<?>) controller.get(shadowOf(main));
        // another screen goes over the launcher and puts a product in the bag, then is left
        launcher.pause().stop();
        ShopCartUtil.shared.addItemByProductId("101", "1");
        launcher.restart().resume();
        Launcher.settle();

        List<String> texts = Launcher.visibleTexts(bag);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Hydra Cream", "US$24.50")));
    }
}
