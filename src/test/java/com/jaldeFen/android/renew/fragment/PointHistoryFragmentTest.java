/*
 * Opens the point history from an account-tab row for two members and reads the screen's visible
 * texts. The first test checks the balance header and the first earned and spent row, then
 * switches to the Expired view. The second test checks that a member with no expired points gets
 * the no-result view instead of the list.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The points a member has, those earned and spent per order, and those expired. */
@RunWith(RobolectricTestRunner.class)
public class PointHistoryFragmentTest {

    @Test
    public void thePointsOfEachOrderAndThoseExpiredAreListed() throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row("leo@example.com", "Secret456", R.id.itvPointHistory);
        View points = main.getSupportFragmentManager().findFragmentByTag(PointHistoryFragment.TAG).getView();
        // The first two visible texts are the balance and its currency equivalent, and they must
        // come before any list row.
        assertEquals(List.of("540.5", "Equivalent to 540.5 USD"), Launcher.visibleTexts(points).subList(0, 2));
        RecyclerView list = points.findViewById(R.id.list);
        // The adapter holds three rows, but only the first is laid out and compared, since
        // off-screen rows have no child view.
        assertEquals(3, list.getAdapter().getItemCount());
        // In this row "-" sits next to the amount 100, which marks the points as spent on order
        // SO2002.
        assertEquals(List.of("Point History", "2026-12-08", "Order No. SO2002", "-", "100"), Launcher.visibleTexts(list.getChildAt(0)));

        // Tapping Expired replaces the list in place on the same view, so the same points view is
        // read afterwards.
        points.findViewById(R.id.tvExpired).performClick();
        Launcher.settle();
        assertEquals(List.of("Expired Points", "2025-06-30", "Order No. SO1650", "45"), Launcher.visibleTexts(points.findViewById(R.id.llListScope)));
    }

    @Test
    public void aMemberWithoutExpiredPointsSeesNoneUnderExpired() throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row("mia@example.com", "Secret123", R.id.itvPointHistory);
        View points = main.getSupportFragmentManager().findFragmentByTag(PointHistoryFragment.TAG).getView();
        points.findViewById(R.id.tvExpired).performClick();
        Launcher.settle();
        // With nothing expired, the list scope is GONE rather than empty, and llNoResultFound is
        // VISIBLE in its place.
        assertEquals(View.GONE, points.findViewById(R.id.llListScope).getVisibility());
        assertEquals(View.VISIBLE, points.findViewById(R.id.llNoResultFound).getVisibility());
    }
}
