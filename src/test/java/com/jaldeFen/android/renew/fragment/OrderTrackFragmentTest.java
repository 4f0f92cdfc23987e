/*
 * Drives the order-tracking screen through the real UI under Robolectric. track() starts from an
 * order-detail screen that OrderDetailFragmentTest.detail has built, taps its Track My Order link
 * and returns the view of the fragment tagged OrderTrackFragment.TAG. One test follows a shipped
 * order's first shipment row to the carrier's web page, pops back and opens contact-us from the
 * same track view. The other checks an order that has no shipment yet, then searches for an order
 * number that does not exist.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.fragment.WebViewFragment_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Tracking an order's shipment from its detail, the carrier's page and contact-us. */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackFragmentTest {

    /** Opens the order's detail and taps Track My Order; returns the track screen. */
    private static View track(FragmentActivity main) {
        // The detail fragment must already be on screen; if it or its view is missing, this line
        // throws a NullPointerException rather than failing an assertion.
        main.getSupportFragmentManager().findFragmentByTag(OrderDetailFragment.TAG).getView().findViewById(R.id.tvTrackMyOrder).performClick();
        Launcher.settle();
        // The lookup by tag comes after settle, because the click only queues the transaction that
        // adds the track fragment.
        return main.getSupportFragmentManager().findFragmentByTag(OrderTrackFragment.TAG).getView();
    }

    @Test
    public void aShipmentShowsItsTimelineCarrierPageAndContactUs() throws Exception {
        FragmentActivity main = OrderDetailFragmentTest.detail("mia@example.com", "Secret123", "SO0907");
        View track = track(main);
        View box = ((RecyclerView) track.findViewById(R.id.rvShipmentList)).getChildAt(0);
        assertTrue(Launcher.visibleTexts(box).containsAll(List.of("DHL", "Delivered", "JD0145566", "2025-11-30 09:00", "Dispatched")));

        box.findViewById(R.id.tvTrackingNumber).performClick();
        Launcher.settle();
        // The carrier page is found as the last fragment in the manager's list, which is the most
        // recently added one, because it is not looked up by a tag.
        Fragment carrier = main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
        assertTrue(carrier instanceof WebViewFragment_);
        String url = shadowOf((WebView) carrier.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
        // startsWith lets further query parameters follow the tracking number. The URL is passed
        // as the message so that a failure shows what was actually loaded.
        assertTrue(url, url.startsWith("https://tracking.example/dhl?track=JD0145566"));

        // The pop runs at once, so the next tap hits the track screen as it was before the carrier
        // page opened.
        main.getSupportFragmentManager().popBackStackImmediate();
        track.findViewById(R.id.tvSubmit).performClick();
        // Only the fragment commit that the tap queued has to run before contact-us can be found
        // by its tag.
        main.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(AccountContactUsFragment.TAG));
    }

    @Test
    public void anOrderWithNoShipmentYetShowsItsStatusAndANumberThatDoesNotExistNothing() throws Exception {
        // SO1002 has no shipment, so noBoxContainer holds the status line followed by its history
        // rows. The list is compared in full, so their order matters.
        View track = track(OrderDetailFragmentTest.detail("mia@example.com", "Secret123", "SO1002"));
        assertEquals(List.of("Pending Payment", "2026-12-12 18:05", "Order placed", "2026-12-12 18:05", "Awaiting payment"),
                Launcher.visibleTexts(track.findViewById(R.id.noBoxContainer)));

        ((EditText) track.findViewById(R.id.etSoid)).setText("SO9999");
        track.findViewById(R.id.tvSearch).performClick();
        Launcher.settle();
        // An unknown number shows the no-result view and also empties the container, so none of
        // the previous order's rows are left.
        assertEquals(View.VISIBLE, track.findViewById(R.id.llNoResultFound).getVisibility());
        assertEquals(0, ((ViewGroup) track.findViewById(R.id.noBoxContainer)).getChildCount());
    }
}
