/*
 * Opens product lists and checks what they show. The first test pages the Makeup category from the
 * shop tab up to its last item, then taps that item to start its product page. The other two tests
 * build the list's request through APITypeRenewUtil from an unrelated activity. They capture the
 * intent that it starts and build a ProductListRenewActivity from it, because Robolectric records
 * started intents without launching them.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.ProductListRenewActivity;
import com.jaldeFen.android.renew.activity.PromotionLandingActivity;
import com.jaldeFen.android.renew.adapter.ProductListRenewAdapter;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.utils.APITypeRenewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A category's products page by page; a brand's list in its own host. */
@RunWith(RobolectricTestRunner.class)
public class ProductListRenewFragmentTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")  // a phone's screen, on which a whole card fits in the list
    public void aCategoryListPagesToItsLastPageAndAProductOpensItsPage() throws Exception {
        FragmentActivity activity = (FragmentActivity) Launcher.launch();
        ((ViewGroup) activity.findViewById(R.id.llTab)).getChildAt(1).performClick();
        Launcher.settle();
        // Row 4 of the shop tab's list is Makeup.
        Launcher.tapItem(activity.findViewById(R.id.list), 4);
        ProductListRenewFragment makeup = (ProductListRenewFragment) activity.getSupportFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG);
        RecyclerView list = makeup.getView().findViewById(R.id.list);
        assertTrue(Launcher.visibleTexts(makeup.getView()).contains("22 items in Makeup"));
        // The first page loads 20 of the 22 products, so two more must come from paging.
        assertEquals(20, list.getAdapter().getItemCount());

        // scrolling down near the end loads the next page, and the last page ends the paging
        for (int i = 0; i < 3; i++) {
            // Each large scroll reaches the end of the list. A third pass after the last page must
            // not add anything, so the count stays at 22.
            list.scrollBy(0, 100_000);
            Launcher.settle();
        }
        ProductListRenewAdapter products = (ProductListRenewAdapter) list.getAdapter();
        assertEquals(22, products.getItemCount());
        assertEquals("Nail Colour Moss", products.getProducts().get(21).getProdName());

        // Position 21 is the last product, and its page must open with product id 130.
        Launcher.tapItem(list, 21);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailRenewActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("130", detail.getStringExtra(ProductDetailRenewActivity_.M_PRODUCT_ID_EXTRA));
    }

    @Test
    public void aListOpenedBeyondTheLauncherShowsInItsOwnHost() throws Exception {
        // A bare FragmentActivity stands for a caller outside the launcher. Launcher.launch still
        // runs, because the request below goes through the launched app.
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Launcher.launch();
        // A target of type "6" with a brand id sends the request to a brand list, whose intent is
        // read from the calling activity.
        APITypeRenewUtil.callRequiredAPI(other, "", new TargetUrl().type("6").brandId("21"));
        FragmentActivity host = Robolectric.buildActivity(ProductListRenewActivity.class, shadowOf(other).getNextStartedActivity()).setup().get();
        Launcher.settle();

        assertTrue(Launcher.visibleTexts(host.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "BOREALIS", "2 items in Borealis", "Night Serum", "Foam Wash")));
    }

    @Test
    public void aProductsRibbonShowsOnItsCardAndOpensItsPromotion() throws Exception {
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Launcher.launch();
        // Brand 23's first card is Cedar Eau de Parfum, which carries the Winter sale ribbon.
        APITypeRenewUtil.callRequiredAPI(other, "", new TargetUrl().type("6").brandId("23"));
        FragmentActivity host = Robolectric.buildActivity(ProductListRenewActivity.class, shadowOf(other).getNextStartedActivity()).setup().get();
        Launcher.settle();

        RecyclerView list = host.findViewById(R.id.list);
        View cedar = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Launcher.visibleTexts(cedar).toString(), Launcher.visibleTexts(cedar).containsAll(Arrays.asList("Cedar Eau de Parfum", "Winter sale")));
        // The ribbon itself is tapped, not the card. It must start the promotion landing page and
        // not the product page.
        cedar.findViewById(R.id.rlTag).performClick();
        Launcher.settle();
        Intent landing = shadowOf(host).getNextStartedActivity();
        assertEquals(PromotionLandingActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("promotions/winter-sale", landing.getStringExtra("promoLandingRoute"));
    }
}
