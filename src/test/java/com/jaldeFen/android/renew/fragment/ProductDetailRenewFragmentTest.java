/*
 * Opens a product's page by tapping a card in the home page's first section, and checks what the
 * page shows and where its links lead. openFromHome returns the activity that the tap starts, and
 * the other review and photo tests reuse it. namesIn reads a recommendation list from its
 * adapter's data. Opening one product and finishing it before opening another is what fills the
 * "recently viewed" list, for a signed-in member and for a guest alike.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.renew.activity.ProductListRenewActivity;
import com.jaldeFen.android.renew.adapter.ProductRecommendationAdapter;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.util.RealmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A product's page, opened from the home page's product cards. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailRenewFragmentTest {

    /**
     * Taps the card at pos of the home page's first section (Best sellers: 101 Hydra Cream, 107
     * Cedar Eau de Parfum, 103 Night Serum, 105 Repair Shampoo) and returns the product's page.
     */
    static Activity openFromHome(Activity main, int pos) throws Exception {
        // The section is reached through the home fragment found by its tag, so the main activity
        // must be showing the home page.
        RecyclerView section = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(HomeRenewFragment.TAG).getView().findViewById(R.id.rvList);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the row is scrolled into view and settled first.
        section.scrollToPosition(pos);
        Launcher.settle();
        section.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return Launcher.startedBy(main);
    }

    static List<String> namesIn(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's list and not from the views, so items that are scrolled
        // off screen are counted too.
        for (ProductItem product : ((ProductRecommendationAdapter) list.getAdapter()).getProductList()) {
            names.add(product.getProdName());
        }
        return names;
    }

    @Test
    public void signedInUserSeesTheProductChoosesColourAndQuantityAndCopiesThePromoCode() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("mia@example.com", "Secret123");
        // Hydra Cream (position 0) is opened and finished only so that it is in the recently
        // viewed list when Cedar Eau de Parfum (position 1) opens next.
        openFromHome(main, 0).finish();
        View page = openFromHome(main, 1).getWindow().getDecorView();

        List<String> texts = Launcher.visibleTexts(page);
        // The member-level line appears because the user is signed in. The text list is passed as
        // the message so a failure shows what was there.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("DUNMORE & CO", "Cedar Eau de Parfum", "US$48.00", "Winter sale",
                "Level 1 member: earn 0% back", "Extra 10% off with code WINTER10", "Warm and woody")));
        assertTrue(namesIn(page.findViewById(R.id.rvProductRecently)).contains("Hydra Cream"));

        RecyclerView colours = page.findViewById(R.id.rvColorSizeSample);
        colours.scrollToPosition(1);
        Launcher.settle();
        // The colour sample at position 1 switches the page to another variant, and the name,
        // price and scent checked below change with it.
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A single increase leads to the count of 2 checked below, so the page starts at a
        // quantity of 1.
        page.findViewById(R.id.tvIncrease).performClick();
        // Copying the promo code writes it to the system clipboard, which Robolectric keeps in
        // memory for the check below.
        page.findViewById(R.id.llCopy).performClick();
        Launcher.settle();

        assertTrue(Launcher.visibleTexts(page).containsAll(Arrays.asList("Citrus Eau de Toilette", "US$36.00", "Citrus")));
        assertEquals("2", ((TextView) page.findViewById(R.id.tvCount)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WINTER10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void brandMerchantAndTaxLinksOpenTheirPages() throws Exception {
        // The page is opened without signing in, so these links must work for a guest.
        Activity page = openFromHome(Launcher.launch(), 1);

        page.findViewById(R.id.tvBrandName).performClick();
        // getNextStartedActivity consumes the started intents in order, so each one is read right
        // after its own tap.
        Intent brand = shadowOf(page).getNextStartedActivity();
        page.findViewById(R.id.llMerchant).performClick();
        Intent merchant = shadowOf(page).getNextStartedActivity();
        Launcher.settle(); // taps within 300 ms of another count once
        page.findViewById(R.id.llTaxMsg).performClick();
        Intent tax = shadowOf(page).getNextStartedActivity();

        assertEquals(ProductListRenewActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("23", brand.getStringExtra("brandId"));
        // A default of 0 makes the check fail if the "mid" extra is missing.
        assertEquals(1, merchant.getIntExtra("mid", 0));
        assertEquals(CommonWebViewActivity.class.getName(), tax.getComponent().getClassName());
        assertEquals("delivery", tax.getStringExtra("page"));
    }

    @Test
    public void guestsRecentlyViewedProductsComeFromTheDevice() throws Exception {
        Activity main = Launcher.launch();
        openFromHome(main, 0).finish();
        // A guest opens Hydra Cream and then Repair Shampoo (position 3). The recent list must
        // then hold exactly Hydra Cream, and it comes from the device because there is no account.
        View page = openFromHome(main, 3).getWindow().getDecorView();

        assertEquals(Arrays.asList("Hydra Cream"), namesIn(page.findViewById(R.id.rvProductRecently)));
    }

    @Test
    public void outOfStockProductShowsSoldOutAndStaysOutOfTheBag() throws Exception {
        // Night Serum (position 2) is the out-of-stock product.
        View page = openFromHome(Launcher.launch(), 2).getWindow().getDecorView();
        page.findViewById(R.id.llAddToBag).performClick();
        Launcher.settle();

        List<String> texts = Launcher.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Night Serum", "This item is sold out.", "Out of Stock")));
        assertFalse(texts.contains("Fine"));
        // The cart is checked in Realm directly by the product id 103. The instance is closed
        // because this test created it.
        Realm realm = RealmHelper.shared.create();
        assertNull(ShopCartItemRealmObject.findItem(realm, "103"));
        realm.close();
    }
}
