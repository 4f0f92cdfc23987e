/*
 * Walks the older category pages: the brands of category "1" grouped under letter headers, then
 * one brand's products. The brands screen is built from its generated intent builder with a
 * category id and name. The test settles, reads the adapter's rows and clicks a row, then picks up
 * the activity that the click started through Launcher.startedBy.
 */
package com.jaldeFen.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older pages: a category's brands by letter, then a brand's products in it. */
@RunWith(RobolectricTestRunner.class)
public class ShopCategoryByBrandActivityTest {

    @Test
    public void aCategorysBrandsAreListedByLetterAndABrandOpensItsProducts() throws Exception {
        Launcher.launch();
        Activity brands = Robolectric.buildActivity(ShopCategoryByBrandActivity_.class, ShopCategoryByBrandActivity_
                .intent(RuntimeEnvironment.getApplication()).categoryId("1").categoryName("Skin Care").get()).setup().get();
        Launcher.settle();
        ListView list = brands.findViewById(R.id.list_view);
        List<String> rows = new ArrayList<>();
        // Each item's string form is cut at its first "@", keeping the part before it; the
        // expected rows interleave letter headers with brand names.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i).toString().split("@")[0]);
        assertEquals(Arrays.asList("A", "Aveline", "B", "Borealis"), rows);

        // Position 3 is "Borealis" in the rows just checked; the products page it opens must carry
        // that title and list Night Serum and Foam Wash but not Hydra Cream.
        list.performItemClick(list.getChildAt(3), 3, 3);
        Activity products = Launcher.startedBy(brands);
        assertEquals("Borealis", products.getTitle().toString());
        String texts = Launcher.visibleTexts(products.findViewById(R.id.fragment_container)).toString();
        assertTrue(texts, texts.contains("Night Serum") && texts.contains("Foam Wash") && !texts.contains("Hydra Cream"));
    }
}
