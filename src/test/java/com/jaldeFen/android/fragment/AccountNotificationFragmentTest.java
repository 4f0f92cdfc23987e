/*
 * Tests the notification inbox, opened through the home page's bell. It checks the tab texts, the
 * second tab's running messages and where each notification row leads. openInbox launches the app
 * and clicks the bell. The helper tap scrolls a row into view and clicks it. When given a tag, tap
 * asserts that a fragment was added under that tag and pops it again, so that the next row is
 * tapped from the list. Rows that start activities are read through the shadow's next started
 * intent instead.
 */
package com.jaldeFen.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.activity.PromotionLandingActivity;
import com.jaldeFen.android.renew.fragment.CommonWebViewFragment;
import com.jaldeFen.android.renew.fragment.ContentByRouteRenewFragment;
import com.jaldeFen.android.renew.fragment.ProductListRenewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Server;

/** The inbox, from the home page's bell, and the links its rows carry. */
@RunWith(RobolectricTestRunner.class)
public class AccountNotificationFragmentTest {

    @Test
    public void theBellOpensNotificationsAndTheMessagesThatRunStill() throws Exception {
        FragmentActivity activity = openInbox();
        List<String> texts = Launcher.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("NOTIFICATIONS", "Messages", "About us: our story", "Hydra Cream is back")));

        ((ViewPager2) activity.findViewById(R.id.vp2Tab)).setCurrentItem(1, false);
        Launcher.settle();
        texts = Launcher.visibleTexts(activity.findViewById(R.id.vp2Tab));
        assertTrue(texts.toString(), texts.contains("Free delivery this week"));
        assertFalse(texts.toString(), texts.contains("Summer deals"));

        // the message's link is the shop's own page: the winter sale's landing
        RecyclerView messages = activity.findViewById(R.id.vp2Tab).findViewById(R.id.rvPushedNotificationRecord);
        // Clicking the first message must start PromotionLandingActivity with the winter-sale
        // route.
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Launcher.settle();
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionLandingActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("promotions/winter-sale", landing.getStringExtra("promoLandingRoute"));
    }

    @Test
    public void eachLinkTypeOpensItsScreen() throws Exception {
        FragmentActivity activity = openInbox();
        // type 7, a promotion's products, is a category list of that promotion
        String[] listTypes = {"", "4", "6", "4", "", "9", "11"};
        for (int row = 1; row < listTypes.length; row++) {
            // For example, row 5 must open a product list whose requestType is 9.
            if (row == 4) continue;
            Fragment list = tap(activity, row, ProductListRenewFragment.TAG);
            assertEquals(Integer.parseInt(listTypes[row]), list.getArguments().getInt("requestType"));
        }
        // Row 0 opens the web view with the server's base plus the about-us path.
        assertEquals(Server.base() + "/m/about-us", tap(activity, 0, CommonWebViewFragment.TAG).getArguments().getString("url"));
        assertEquals("brand-stories", tap(activity, 7, ContentByRouteRenewFragment.TAG).getArguments().getString("route"));
        // type 5 is none of the app's: the route decides, here a content page
        assertEquals("gifts-specials", tap(activity, 9, ContentByRouteRenewFragment.TAG).getArguments().getString("route"));

        // A null tag only clicks: row 4 must start product detail for product "101", and row 8 the
        // landing page with requestType 13 and the winter-sale route.
        tap(activity, 4, null);
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailRenewActivity_.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("mProductId"));
        tap(activity, 8, null);
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionLandingActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(13, landing.getIntExtra("requestType", 0));
        assertEquals("promotions/winter-sale", landing.getStringExtra("promoLandingRoute"));
    }

    @Test
    public void aPromotionsProductsAreListed() throws Exception {
        FragmentActivity activity = openInbox();
        // Row 3 opens a product list whose header counts the items of the promotion and which
        // shows its products.
        Launcher.tapItem(activity.findViewById(R.id.vp2Tab).findViewById(R.id.rvList), 3);
        List<String> texts = Launcher.visibleTexts(activity.getSupportFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG).getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("3 items in Winter sale", "Hydra Cream", "Night Serum")));
    }

    /**
     * Launches the app, clicks the bell and settles; the cast to FragmentActivity gives callers
     * the support fragment manager.
     */
    static FragmentActivity openInbox() throws Exception {
        Activity activity = Launcher.launch();
        activity.findViewById(R.id.rlNoti).performClick();
        Launcher.settle();
        return (FragmentActivity) activity;
    }

    /** Taps a row of the notifications tab; returns the screen added under the tag, then leaves it. */
    static Fragment tap(FragmentActivity activity, int row, String tag) {
        RecyclerView list = activity.findViewById(R.id.vp2Tab).findViewById(R.id.rvList);
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that is
        // not bound.
        list.scrollToPosition(row);
        Launcher.settle();
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        item.performClick();
        Launcher.settle();
        Fragment opened = tag == null ? null : activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (tag != null) {
            assertTrue(tag + " for row " + row, opened != null && opened.isAdded());
            // Pops at once, so the inbox list is back before the next tap; the returned fragment
            // still holds its arguments for the caller's checks.
            activity.getSupportFragmentManager().popBackStackImmediate();
            Launcher.settle();
        }
        return opened;
    }
}
