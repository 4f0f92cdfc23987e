/*
 * Signs in, opens the order history from the account tab and searches by order number. history and
 * search are also used by OrderDetailFragmentTest. A search either narrows the list in rvOrders or
 * hides it and shows llNoResultFound.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's orders, the latest first, and an order found by its number. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryFragmentTest {

    /** Signs in and opens the account tab's order history. */
    static View history(String account, String password) throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row(account, password, R.id.itvOrderHistory);
        return main.getSupportFragmentManager().findFragmentByTag(OrderHistoryFragment.TAG).getView();
    }

    /** Types the order number into the search box and taps Search. */
    static void search(View history, String soId) {
        ((EditText) history.findViewById(R.id.etSoid)).setText(soId);
        history.findViewById(R.id.tvSearch).performClick();
        Launcher.settle();
    }

    @Test
    public void theOrdersAreListedLatestFirstAndOneIsFoundByItsNumber() throws Exception {
        View history = history("mia@example.com", "Secret123");
        RecyclerView orders = history.findViewById(R.id.rvOrders);
        // There are three orders, and the first row is the latest; its texts alternate between
        // labels and values.
        assertEquals(3, orders.getAdapter().getItemCount());
        assertEquals("[Order No. :, SO1002, Order Date :, 2026-12-12 18:05, Order Status :, Pending Payment, Total :, US$44.90, View Details>]",
                Launcher.visibleTexts(orders.getChildAt(0)).toString());

        search(history, "SO0907");
        // After the search the list holds only the match.
        assertEquals(1, orders.getAdapter().getItemCount());
        assertTrue(Launcher.visibleTexts(orders).contains("SO0907"));
    }

    @Test
    public void aNumberThatDoesNotExistOrIsAnotherUsersFindsNothing() throws Exception {
        View history = history("mia@example.com", "Secret123");
        // A missing number and another account's number are searched in turn on the same view, and
        // each must show the no-result view with the list hidden.
        for (String soId : new String[]{"SO9999", "SO2001"}) {
            search(history, soId);
            assertEquals(View.VISIBLE, history.findViewById(R.id.llNoResultFound).getVisibility());
            assertEquals(View.GONE, history.findViewById(R.id.rvOrders).getVisibility());
        }
    }
}
