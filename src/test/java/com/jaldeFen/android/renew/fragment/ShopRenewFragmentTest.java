/*
 * Tests the shop tab's category list and where each kind of row leads. The names are read from the
 * adapter's current list rather than from the views on screen. Then one row of each kind is
 * tapped. A category opens ProductListRenewFragment, the brand row opens ShopBrandRenewFragment,
 * Mart opens CommonWebViewFragment with a URL argument, and the blog row starts
 * BlogArticleListActivity. A back press after each tap returns to the same list before the next
 * tap.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.BlogArticleListActivity;
import com.jaldeFen.android.renew.adapter.ProductCategoryRenewAdapter;
import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shop tab's categories, and where each kind of row leads. */
@RunWith(RobolectricTestRunner.class)
public class ShopRenewFragmentTest {

    @Test
    public void shopTabListsTheCategoriesAndEachRowOpensItsPage() throws Exception {
        FragmentActivity activity = (FragmentActivity) Launcher.launch();
        ((ViewGroup) activity.findViewById(R.id.llTab)).getChildAt(1).performClick();
        Launcher.settle();
        RecyclerView rows = activity.findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        // getCurrentList gives the adapter's whole data in order, so rows off the screen are
        // counted too.
        for (GetCategoryListResponse row : ((ProductCategoryRenewAdapter) rows.getAdapter()).getCurrentList()) {
            names.add(row.getContent());
        }
        // The positions tapped below (1, 0, 5, 6) rely on this order.
        assertEquals(Arrays.asList("SHOP BY BRAND", "Skin Care", "Hair Care", "Perfume", "Makeup", "Mart", "BEAUTY BLOG"), names);
        FragmentManager fragments = activity.getSupportFragmentManager();

        Launcher.tapItem(rows, 1);
        // Row 1, "Skin Care", opens a product list that reports 4 items.
        assertTrue(Launcher.visibleTexts(fragments.findFragmentByTag(ProductListRenewFragment.TAG).getView()).contains("4 items in Skin Care"));
        activity.onBackPressed();
        Launcher.tapItem(rows, 0);
        assertTrue(fragments.findFragmentByTag(ShopBrandRenewFragment.TAG).isAdded());
        activity.onBackPressed();
        Launcher.tapItem(rows, 5);
        // The Mart row opens a web page fragment; its "url" argument must end in "/mart".
        assertTrue(fragments.findFragmentByTag(CommonWebViewFragment.TAG).getArguments().getString("url").endsWith("/mart"));
        activity.onBackPressed();
        Launcher.tapItem(rows, 6);
        // The blog row leaves the activity, so the test checks the next started intent instead of
        // a fragment.
        assertEquals(BlogArticleListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
