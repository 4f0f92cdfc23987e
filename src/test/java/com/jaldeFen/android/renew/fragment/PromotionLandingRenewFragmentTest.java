/*
 * Robolectric tests that start the app through Launcher, open the offers tab and check what its
 * sections and a promotion's landing page show. offersTab opens the tab and scrolls it until its
 * sections are laid out. picture then scrolls the last section's wall to a position and returns
 * that item's view. openOffer taps the view, checks the intent the tap records and builds
 * PromotionLandingActivity from it. The checks read the visible texts of a window and match
 * countdowns by shape, since their values move with the clock.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.PromotionLandingActivity;
import com.jaldeFen.android.renew.utils.WebViewJavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The offers tab and a promotion's landing page, and its newsletter form. */
@RunWith(RobolectricTestRunner.class)
public class PromotionLandingRenewFragmentTest {

    /**
     * Matches a whole countdown such as "3d:07h:45m!": any number of days, then two-digit hours
     * and minutes, then "!". It is used with String.matches, so a countdown inside a longer text
     * does not count.
     */
    private static final String COUNTDOWN = "\\d+d:\\d\\dh:\\d\\dm!";

    @Test
    public void offersTabShowsItsCountdownProductsAndArticlesAndOpensALanding() throws Exception {
        Activity main = offersTab();
        List<String> texts = Launcher.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("GIFTS & SPECIALS", "ENDS SOON", "Hydra Cream", "Latest Articles", "OFFERS")));
        // Only the shape is checked, because the minutes left depend on the clocks at the time the
        // test runs.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(COUNTDOWN)));
        assertFalse("a widget whose countdown has ended", texts.contains("SUMMER DEALS"));

        // Position 0 of the wall is the promotion whose landing carries "WINTER SALE".
        Activity landing = openOffer(main, 0);
        texts = Launcher.visibleTexts(landing.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("WINTER SALE", "Terms & Conditions")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(COUNTDOWN)));
    }

    @Test
    public void aPromotionWhoseCountdownHasEndedDoesNotOpen() throws Exception {
        Activity main = offersTab();
        // Position 2 is the promotion whose countdown has ended, so the tap records no started
        // activity and getNextStartedActivity gives null.
        picture(main, 2).performClick();
        Launcher.settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theNewsletterFormSubscribesAnEmailOnce() throws Exception {
        Activity landing = openOffer(offersTab(), 1);
        assertTrue(Launcher.visibleTexts(landing.getWindow().getDecorView()).containsAll(List.of("WELCOME PICKS", "Gentle Cleanser")));
        // The form is the first WebView found depth-first under fragment_container.
        WebView form = findWebView(landing.findViewById(R.id.fragment_container));
        // This is the object the page registered under that JavaScript name; calling it directly
        // does what the page's script would do.
        WebViewJavascriptInterface bridge = (WebViewJavascriptInterface) shadowOf(form).getJavascriptInterface("WebViewJavascriptInterface");

        // The first subscription is confirmed with the text of the string resource arr740 in the
        // latest dialog. The check calls contains on the list's toString, so that text may also
        // sit inside a longer one.
        bridge.newCustomerSubscribe("Ann", "ann@example.com");
        Launcher.settle();
        assertTrue(Launcher.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(landing.getString(R.string.arr740)));

        // The same name and email a second time must be refused with a "subscribed already"
        // message, not confirmed again.
        bridge.newCustomerSubscribe("Ann", "ann@example.com");
        Launcher.settle();
        assertTrue(Launcher.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("subscribed already"));
    }

    @Test
    public void aLandingShowsOneCountdownAfterItResumes() throws Exception {
        Activity main = offersTab();
        picture(main, 0).performClick();
        Launcher.settle();
        // The controller is kept, unlike in openOffer, so the landing can be paused and resumed
        // later.
        ActivityController<PromotionLandingActivity> landing = Robolectric.buildActivity(PromotionLandingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Launcher.settle();
        // The countdown runs for half an hour of the device's clock, the server's clock stays, and
        // the resumed landing counts down again from the server's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        // Pausing and resuming makes the landing start its countdown again after the half hour has
        // passed.
        landing.pause().resume();
        Launcher.settle();

        // Every countdown shown over the next minute, after each task the screen runs.
        TreeSet<Long> minutesLeft = new TreeSet<>();
        // The loop stops after one minute of uptime, or earlier when the main looper has no task
        // scheduled (a zero next-task time).
        long end = SystemClock.uptimeMillis() + Duration.ofMinutes(1).toMillis();
        while (SystemClock.uptimeMillis() < end && !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            for (String text : Launcher.visibleTexts(landing.get().getWindow().getDecorView())) {
                Matcher left = Pattern.compile("(\\d+)d:(\\d\\d)h:(\\d\\d)m!").matcher(text);
                if (left.matches()) {
                    // Converts a countdown to minutes. For example, "1d:02h:05m!" gives 1 × 1440 +
                    // 2 × 60 + 5 = 1565.
                    minutesLeft.add(Long.parseLong(left.group(1)) * 24 * 60 + Long.parseLong(left.group(2)) * 60 + Long.parseLong(left.group(3)));
                }
            }
        }
        assertFalse(minutesLeft.isEmpty());
        // A single countdown can show at most two adjacent minute values within one sampled
        // minute. A spread over 1, such as 1565 and 1535, means two countdowns on different clocks
        // were shown.
        assertTrue(minutesLeft.toString(), minutesLeft.last() - minutesLeft.first() <= 1);
    }

    /**
     * The result is the launcher's activity with the offers tab open and scrolled, ready for
     * picture.
     */
    static Activity offersTab() throws Exception {
        Activity main = Launcher.launch();
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(2).performClick();
        // Settling after the tap lets the tab's content load before it is measured.
        Launcher.settle();
        NestedScrollView scroll = main.findViewById(R.id.nestedScrollView);
        // Each pass scrolls to the content's current height, which can grow as sections load, so
        // the last section (the wall) gets created.
        for (int i = 0; i < 4; i++) {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            Launcher.settle();
        }
        return main;
    }

    /** Taps a picture of the "Offers" wall and opens the landing page that the tap starts. */
    static Activity openOffer(Activity main, int picture) {
        picture(main, picture).performClick();
        Launcher.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails early when the tap started some other screen instead of the landing page.
        assertEquals(PromotionLandingActivity.class.getName(), intent.getComponent().getClassName());
        Activity landing = Robolectric.buildActivity(PromotionLandingActivity.class, intent).setup().get();
        Launcher.settle();
        return landing;
    }

    private static android.view.View picture(Activity main, int position) {
        ViewGroup sections = main.findViewById(R.id.llSectionList);
        // The wall is the rvList inside the last child of llSectionList, so it depends on
        // offersTab having loaded every section.
        RecyclerView wall = sections.getChildAt(sections.getChildCount() - 1).findViewById(R.id.rvList);
        // The scroll comes first because findViewHolderForAdapterPosition gives null for a
        // position that is not laid out, and .itemView would then throw.
        wall.scrollToPosition(position);
        Launcher.settle();
        return wall.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
