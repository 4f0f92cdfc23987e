/*
 * Opens the review list of a signed-in account and checks its first row and its count. It then
 * filters by year through the fragment's popup, which is reached by reflection, and taps a review
 * to check the product id of the started screen. Rows are read with Launcher.visibleTexts, so the
 * expected lists follow the row's view order.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** The user's own reviews, the latest first, filtered by year; a review opens its product. */
@RunWith(RobolectricTestRunner.class)
public class AccountReviewFragmentTest {

    @Test
    public void myReviewsAreListedFilteredByYearAndOpenTheirProduct() throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row("mia@example.com", "Secret123", R.id.itvReviews);
        Fragment reviews = main.getSupportFragmentManager().findFragmentByTag(AccountReviewFragment.TAG);
        RecyclerView list = reviews.getView().findViewById(R.id.rvReviews);
        // The newest review is first, read as brand, product, title, text and date; the account
        // has 2 reviews in all.
        assertEquals(List.of("Aveline", "Hydra Cream", "Lovely", "Soaks in fast.", "2026-10-02"), Launcher.visibleTexts(list.getChildAt(0)));
        assertEquals(2, list.getAdapter().getItemCount());

        reviews.getView().findViewById(R.id.tvFilterByYear).performClick();
        Launcher.settle();
        // The popup is read by reflection under its declared name "popupWindow"; renaming that
        // field makes getDeclaredField throw NoSuchFieldException.
        Field popup = AccountReviewFragment.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        ViewGroup years = (ViewGroup) ((ViewGroup) ((PopupWindow) popup.get(reviews)).getContentView()).getChildAt(0);
        assertEquals(List.of("2026", "2025"), Launcher.visibleTexts(years));
        // Only two years show text, yet child 2 is tapped: the first child adds no visible text,
        // so child 1 is 2026 and child 2 is 2025, as the date of the filtered row confirms.
        years.getChildAt(2).performClick();
        Launcher.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(List.of("Dunmore & Co", "Cedar Eau de Parfum", "Worth it", "Lasts all day.", "2025-12-20"), Launcher.visibleTexts(list.getChildAt(0)));

        list.getChildAt(0).findViewById(R.id.llProductScope).performClick();
        Launcher.settle();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Tapping a review's product area starts a screen for the reviewed product, whose id is in
        // the "mProductId" extra.
        assertEquals("107", started.getStringExtra("mProductId"));
    }
}
