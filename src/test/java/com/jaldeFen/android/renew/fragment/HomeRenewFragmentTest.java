/*
 * Robolectric tests of the home page shown by the launcher: its sections and articles, the first
 * overlay dialog, the wishlist heart, the back-to-top button and the card sizing of
 * GridViewWithCardAdapter. `homeOf` finds the page's view by `HomeRenewFragment`'s TAG.
 * `scrollToTheEnd` scrolls repeatedly, because sections are added while the page is scrolled. The
 * overlay test relies on the time stored in the "SharedPreferences" file to keep a second launch
 * from showing the dialog again.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.adapter.GridViewWithCardAdapter;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.util.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home page, tab 0 of the launcher, filled from the web service's replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeRenewFragmentTest {

    @Test
    public void homePageShowsTheBannerSectionsProductsAndLatestArticles() throws Exception {
        View home = homeOf(Launcher.launch());
        // The page must be scrolled to the end first. Otherwise the later sections and the
        // articles are not yet in it.
        scrollToTheEnd(home.findViewById(R.id.nsvMain));

        assertEquals(View.VISIBLE, home.findViewById(R.id.llBanner).getVisibility());
        List<String> texts = Launcher.visibleTexts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "BEST SELLERS", "SHOP BY CATEGORY", "DAILY SPECIALS", "BRANDS WE LOVE", "SHOP BY CONCERN",
                "Hydra Cream", "Scalp Tonic", "Skin Care")));
        RecyclerView articles = home.findViewById(R.id.iLatestArticles).findViewById(R.id.rvList);
        assertEquals(3, articles.getAdapter().getItemCount());
    }

    @Test
    public void firstOverlayShowsOnceThenNotAgainWithinHalfAnHour() throws Exception {
        Launcher.launch();
        // Launching shows the overlay dialog and stores when it was shown under
        // `OverlaysDialogPreviousShowTime`.
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first);
        assertTrue(first.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
                .getLong("OverlaysDialogPreviousShowTime", 0) > 0);

        ShadowDialog.reset();
        // `ShadowDialog` was reset, so a null latest dialog means the second launch, moments
        // later, showed none.
        Launcher.launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theHeartPutsAProductOnTheWishlistAndItsCountOnTheAccountTab() throws Exception {
        Activity activity = Launcher.launch();
        // `findViewById` returns the first `rlWish` in the page, the heart of the first product
        // found.
        homeOf(activity).findViewById(R.id.rlWish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The wishlist count on the account tab must read 1 and be visible.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvWishlistCnt)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvWishlistCnt).getVisibility());
    }

    @Test
    public void backToTopShowsOnceScrolledDownAndScrollsUp() throws Exception {
        View home = homeOf(Launcher.launch());
        NestedScrollView scroll = home.findViewById(R.id.nsvMain);
        View backToTop = home.findViewById(R.id.ivBackToTop);
        scrollToTheEnd(scroll);
        // Once the page is scrolled to the end, the back-to-top button must show.
        assertEquals(View.VISIBLE, backToTop.getVisibility());

        backToTop.performClick();
        // The smooth scroll moves on each drawn frame.
        for (int i = 0; i < 100 && scroll.getScrollY() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            scroll.computeScroll();
        }
        assertEquals(0, scroll.getScrollY());
        // Back at the top, the button must be hidden again.
        assertEquals(View.GONE, backToTop.getVisibility());
    }

    @Test
    public void aCardLaidOutForOneItemTakesTheNextItemsDescriptionAndHeight() throws Exception {
        Activity activity = Launcher.launch();
        // Gson reads leniently here, so unquoted keys and single-quoted strings are accepted. The
        // second card's description holds `<br>` breaks.
        List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> cards = new Gson().fromJson(
                "[{title: 'Serums', description: 'Light serums.'}, {title: 'Creams', description: 'Rich creams<br>for dry skin,<br>night and day.'}]",
                new TypeToken<List<GetIndexContentResponse.SectionGridViewWithCardWidgetData>>() {}.getType());
        GridViewWithCardAdapter adapter = new GridViewWithCardAdapter(activity, cards, null, 0);
        GridViewWithCardAdapter.ViewHolder card = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(card, 0);
        // The card is 132 dp wide, exactly, and its height is unbounded, so the description takes
        // the height its text needs.
        card.itemView.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(132), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        card.itemView.layout(0, 0, card.itemView.getMeasuredWidth(), card.itemView.getMeasuredHeight());
        // The description height with the first card's one-line text.
        int oneItemsHeight = card.itemBinding.tvDescription.getHeight();

        // The same holder is bound again to the second card. Its `<br>` tags must become line
        // breaks.
        adapter.onBindViewHolder(card, 1);
        TextView description = card.itemBinding.tvDescription;
        assertEquals("Rich creams\nfor dry skin,\nnight and day.", description.getText().toString());
        description.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(132), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(description.getMeasuredHeight() > oneItemsHeight);
        // The measured height must exceed the one-line height. The layout params must also carry
        // that measured height, so the view does not stay at the first card's height.
        assertEquals(description.getMeasuredHeight(), description.getLayoutParams().height);
    }

    /** Sections are added while the page is scrolled down; the articles once all are in. */
    private static void scrollToTheEnd(NestedScrollView scroll) {
        // Six passes, each scrolling to the content's current height. Sections added by one pass
        // make the content taller for the next.
        for (int i = 0; i < 6; i++) {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            Launcher.settle();
        }
    }

    private static View homeOf(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(HomeRenewFragment.TAG).getView();
    }
}
