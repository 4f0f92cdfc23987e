/*
 * Opens the inbox from rlNoti and taps its eighth row, whose link opens a content page by route;
 * the test passes when the page's brand and product texts are among the window's visible texts.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A content page by route, opened by a link of type 12 (here a row of the inbox). */
@RunWith(RobolectricTestRunner.class)
public class ContentByRouteRenewFragmentTest {

    @Test
    public void aContentLinkOpensThePageOfItsRoute() throws Exception {
        Activity activity = Launcher.launch();
        activity.findViewById(R.id.rlNoti).performClick();
        Launcher.settle();
        RecyclerView inbox = activity.findViewById(R.id.vp2Tab).findViewById(R.id.rvList);
        // Position 7 is scrolled into view first, since its view holder is null until it is laid
        // out.
        inbox.scrollToPosition(7);
        Launcher.settle();
        inbox.findViewHolderForAdapterPosition(7).itemView.performClick();
        Launcher.settle();

        List<String> texts = Launcher.visibleTexts(activity.getWindow().getDecorView());
        // The full text list is the failure message, so a missing text shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("BRAND STORIES", "DUNMORE & CO", "Cedar Eau de Parfum")));
    }
}
