/*
 * Drives a category's sort and filter pages over the Skin Care product list and checks what the
 * list then holds. skinCare() must run first, because it launches the app, stores the activity in
 * the field and opens the list. top() always returns the view of the newest fragment, which is
 * whichever sort or filter page is open, or the list when none is. Choices made one after another
 * stack up: a category stays in place under a later sort, and two filters that share no product
 * leave an empty list with a zero count.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.RangeSlider;
import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.adapter.ProductListRenewAdapter;
import com.jaldeFen.android.renew.datastructure.ProductItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sort and filter pages of a product list, whose choices change what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ProductFilterRenewFragmentTest {

    /**
     * Set by skinCare. JUnit creates a new instance for each test, so no activity carries over
     * from one test to the next.
     */
    private FragmentActivity activity;

    @Test
    public void sortCategoryAndPriceChoicesComeBackToTheList() throws Exception {
        View list = skinCare();
        // This is the default order, before any sort is chosen.
        assertEquals(Arrays.asList("Hydra Cream", "Gentle Cleanser", "Night Serum", "Foam Wash"), products(list));

        list.findViewById(R.id.llProductSort).performClick();
        Launcher.settle();
        assertEquals(Arrays.asList("Recommended", "Newest", "Price: Low to High", "Price: High to Low", "Top Rated"), Launcher.visibleTexts(top().findViewById(R.id.rvList)));
        // Row 2 is "Price: Low to High", so the list is expected in ascending price order.
        Launcher.tapItem(top().findViewById(R.id.rvList), 2);
        assertEquals(Arrays.asList("Foam Wash", "Gentle Cleanser", "Hydra Cream", "Night Serum"), products(list));

        openFilter(list, 0);
        assertEquals(Arrays.asList("All", "Moisturisers (2)", "Cleansers (2)"), Launcher.visibleTexts(top().findViewById(R.id.rvList)));
        // Row 1 is "Moisturisers (2)", which leaves its two products.
        Launcher.tapItem(top().findViewById(R.id.rvList), 1);
        assertEquals(Arrays.asList("Hydra Cream", "Night Serum"), products(list));
        // a later sort keeps the category
        list.findViewById(R.id.llProductSort).performClick();
        Launcher.settle();
        // Row 3 is "Price: High to Low". It reverses only the two moisturisers, so the category
        // chosen earlier still applies.
        Launcher.tapItem(top().findViewById(R.id.rvList), 3);
        assertEquals(Arrays.asList("Night Serum", "Hydra Cream"), products(list));

        // Row 3 is the price row: row 0 is the category and rows 1 and 2 are the groups, with
        // price last.
        openFilter(list, 3);
        ((RangeSlider) top().findViewById(R.id.rsPriceSlider)).setValues(30f, 40f);
        top().findViewById(R.id.tvViewResult).performClick();
        // A range of 30 to 40 leaves only Night Serum, and the count line follows as "1 items in
        // Skin Care".
        Launcher.settle();
        assertEquals(Arrays.asList("Night Serum"), products(list));
        assertTrue(Launcher.visibleTexts(list).contains("1 items in Skin Care"));
    }

    @Test
    public void filtersThatTogetherLeaveNothingShowNoProducts() throws Exception {
        View list = skinCare();
        openFilter(list, 1);
        assertEquals(Arrays.asList("Aveline (2)", "Borealis (2)"), Launcher.visibleTexts(top().findViewById(R.id.rvList)));
        // Borealis is chosen in the first group (row 1), and back then returns to the filter
        // page's group rows.
        Launcher.tapItem(top().findViewById(R.id.rvList), 1);
        activity.onBackPressed();
        Launcher.settle();
        Launcher.tapItem(top().findViewById(R.id.rvList), 2);
        assertEquals(Arrays.asList("Winter sale (2)", "Welcome offer (1)"), Launcher.visibleTexts(top().findViewById(R.id.rvList)));
        // Welcome offer (1) shares no product with Borealis, so together they leave nothing.
        Launcher.tapItem(top().findViewById(R.id.rvList), 1);
        top().findViewById(R.id.tvViewResult).performClick();
        Launcher.settle();

        assertEquals(0, products(list).size());
        assertTrue(Launcher.visibleTexts(list).contains("0 items in Skin Care"));
    }

    /** The Skin Care list, opened from the shop tab. */
    private View skinCare() throws Exception {
        activity = (FragmentActivity) Launcher.launch();
        ((ViewGroup) activity.findViewById(R.id.llTab)).getChildAt(1).performClick();
        Launcher.settle();
        Launcher.tapItem(activity.findViewById(R.id.list), 1);
        return top();
    }

    /** Opens the filter page, then its row (0 category, then the groups, price last). */
    private void openFilter(View list, int row) {
        list.findViewById(R.id.llProductFilter).performClick();
        Launcher.settle();
        Launcher.tapItem(top().findViewById(R.id.rvList), row);
    }

    private View top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is the most recently added one, so this line
        // throws if no fragment is there.
        return fragments.get(fragments.size() - 1).getView();
    }

    private static List<String> products(View list) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data, so items that are not laid out count too.
        for (ProductItem item : ((ProductListRenewAdapter) ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.list)).getAdapter()).getProducts()) {
            names.add(item.getProdName());
        }
        return names;
    }
}
