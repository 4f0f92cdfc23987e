/*
 * Reaches an order's detail page through the order history search, using the
 * OrderHistoryFragmentTest helpers, and checks what the page offers. An unpaid order can be paid
 * again; a paid order's product can be put back in the bag or opened. detail returns the history
 * view's context as the launcher, so callers find OrderDetailFragment by its TAG.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.util.RealmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import java.util.List;

/** An order's detail, paying it again, buying its products again and opening them. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {

    /** Finds the order in the order history and taps its View Details; returns the launcher. */
    static FragmentActivity detail(String account, String password, String soId) throws Exception {
        View history = OrderHistoryFragmentTest.history(account, password);
        // The search leaves the matching order as the list's first child, whose View Details is
        // then tapped.
        OrderHistoryFragmentTest.search(history, soId);
        ((RecyclerView) history.findViewById(R.id.rvOrders)).getChildAt(0).findViewById(R.id.tvViewDetail).performClick();
        Launcher.settle();
        return (FragmentActivity) history.getContext();
    }

    @Test
    public void anUnpaidOrderIsPaidAgainOnThePaymentPageOfItsRegion() throws Exception {
        FragmentActivity main = detail("mia@example.com", "Secret123", "SO1002");
        View detail = main.getSupportFragmentManager().findFragmentByTag(OrderDetailFragment.TAG).getView();
        assertTrue(Launcher.visibleTexts(detail).containsAll(List.of("SO1002", "Pending Payment", "US$44.90", "Night Serum")));

        detail.findViewById(R.id.tvContinuePay).performClick();
        Launcher.settle();
        WebView page = main.getSupportFragmentManager().findFragmentByTag(PayWebViewFragment.TAG).getView().findViewById(R.id.webView);
        // The payment URL is under the us region and carries the order number and a card payment
        // type, with the space form-encoded as a plus.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/us/Payment/Pay?SOId=SO1002&paymentType=Credit+Card"));
    }

    @Test
    public void aPaidOrdersProductGoesIntoTheBagAgainAndOpensItsPage() throws Exception {
        FragmentActivity main = detail("mia@example.com", "Secret123", "SO1001");
        View detail = main.getSupportFragmentManager().findFragmentByTag(OrderDetailFragment.TAG).getView();
        // A paid order hides the continue-payment control.
        assertEquals(View.GONE, detail.findViewById(R.id.tvContinuePay).getVisibility());
        // Orders and their products are nested RecyclerViews, and the first product of the first
        // order is used.
        View product = ((RecyclerView) ((RecyclerView) detail.findViewById(R.id.rvOrders)).getChildAt(0).findViewById(R.id.rvProducts)).getChildAt(0);

        product.findViewById(R.id.llAddToBag).performClick();
        // The bag is held in Realm; a new instance is opened to read the quantity and closed
        // afterwards.
        Realm realm = RealmHelper.shared.create();
        assertEquals(1, ShopCartItemRealmObject.findItem(realm, "101").getQuantity());
        realm.close();
        product.performClick();
        // The product tap starts ProductDetailRenewActivity_ for a result, with the product id as
        // mProductId; Robolectric records the intent instead of launching the activity.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ProductDetailRenewActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("mProductId"));
    }
}
