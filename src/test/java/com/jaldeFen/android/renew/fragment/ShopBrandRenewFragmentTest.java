/*
 * Tests the brand pages. The first test reaches the A–Z brand list from the shop tab's first row,
 * then opens one brand's products. The second test opens a merchant's brand list by handing a
 * shop-by-brand URL with mid=2 to the activity's URL-handling web view client. It expects only
 * that merchant's brands. Fragments are found by tag after Launcher.settle.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.RevampBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The brands A–Z from the shop tab, a merchant's brands from a page's link. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrandRenewFragmentTest {

    @Test
    public void brandsAreListedByLetterAndABrandOpensItsProducts() throws Exception {
        FragmentActivity activity = (FragmentActivity) Launcher.launch();
        ((ViewGroup) activity.findViewById(R.id.llTab)).getChildAt(1).performClick();
        Launcher.settle();
        // Row 0 of the shop list is "SHOP BY BRAND" (see ShopRenewFragmentTest).
        Launcher.tapItem(activity.findViewById(R.id.list), 0);
        View brands = activity.getSupportFragmentManager().findFragmentByTag(ShopBrandRenewFragment.TAG).getView();
        // The letter index A–E comes first; then each brand appears twice, once with "(2)"
        // appended, which matches the "2 items in Aveline" checked below.
        assertEquals(Arrays.asList("A", "B", "C", "D", "E", "Aveline(2)", "Aveline", "Borealis(2)", "Borealis", "Cirrus Lab(2)", "Cirrus Lab",
                "Dunmore & Co(2)", "Dunmore & Co"), Launcher.visibleTexts(brands));

        // Position 1 of rvBrand is tapped, and the list expected to open is Aveline's.
        Launcher.tapItem(brands.findViewById(R.id.rvBrand), 1);
        View list = activity.getSupportFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG).getView();
        List<String> texts = Launcher.visibleTexts(list);
        // The texts are passed as the failure message, so a failing run prints what was actually
        // shown.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2 items in Aveline", "Hydra Cream", "Gentle Cleanser")));
        // the brand's own page content heads its list
        assertEquals(View.VISIBLE, list.findViewById(R.id.llPromotionScope).getVisibility());
    }

    @Test
    public void aMerchantsLinkListsOnlyTheBrandsItSells() throws Exception {
        RevampBaseActivity activity = (RevampBaseActivity) Launcher.launch();
        // shouldOverrideUrlLoading is called directly with a fresh WebView, in place of a page
        // link being tapped; mid=2 selects the merchant.
        activity.getUrlHandleWebViewClient(false).shouldOverrideUrlLoading(new WebView(activity), "https://www.examplestore.example/shop-by-brand?mid=2");
        Launcher.settle();

        RecyclerView brands = activity.getSupportFragmentManager().findFragmentByTag(ShopBrandRenewFragment.TAG).getView().findViewById(R.id.rvBrand);
        // Only the letter B and Borealis remain for this merchant.
        assertEquals(Arrays.asList("B", "Borealis(2)", "Borealis"), Launcher.visibleTexts(brands));
    }
}
