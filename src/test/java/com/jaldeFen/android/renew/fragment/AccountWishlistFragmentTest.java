/*
 * Drives the wishlist through the running app under Robolectric: a product page's btnWishlist adds
 * the product, and the account tab's wishlist lists it. openWishlist reaches the list through the
 * fifth child of llTab and then the wishlist row. names reads product names from the adapter's
 * current list rather than from the views, and badge reads the count shown in tvWishlistCnt. Each
 * test launches the app itself and sets up any sign-in inside the test, and every click is
 * followed by Launcher.settle before anything is read.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ProductItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The wishlist's heart on a product's page and the wishlist in the account tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountWishlistFragmentTest {

    /** Opens the account tab's wishlist and returns its list. */
    private static RecyclerView openWishlist(Activity main) {
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(4).performClick();
        Launcher.settle();
        main.findViewById(R.id.itvWishlist).performClick();
        Launcher.settle();
        // The fragment is looked up by AccountWishlistFragment.TAG, so the wishlist must already
        // have been opened; the returned list is reused after later clicks in the same test.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(AccountWishlistFragment.TAG).getView().findViewById(R.id.rvList);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reading the adapter's current list gives every item in order, including rows that are
        // not laid out on screen.
        for (ProductItem product : ((WishListRenewFragment.WishListAdapter) list.getAdapter()).getCurrentList()) {
            names.add(product.getProdName());
        }
        return names;
    }

    private static String badge(Activity main) {
        return ((TextView) main.findViewById(R.id.tvWishlistCnt)).getText().toString();
    }

    @Test
    public void theHeartAddsTheProductToTheListWhereRemoveTakesOneOff() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("leo@example.com", "Secret456");
        // The signed-in account already holds items, so adding the product from the first home
        // entry brings the list to three.
        Activity page = ProductDetailRenewFragmentTest.openFromHome(main, 1);
        page.findViewById(R.id.btnWishlist).performClick();
        Launcher.settle();
        page.finish();

        RecyclerView list = openWishlist(main);
        assertEquals(Arrays.asList("Hydra Cream", "Night Serum", "Cedar Eau de Parfum"), names(list));
        assertEquals("3", badge(main));

        // Position 1 is the middle item; its remove control opens a dialog whose negative button
        // completes the removal here, taking the list from three names to two.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llRemove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launcher.settle();
        assertEquals(Arrays.asList("Hydra Cream", "Cedar Eau de Parfum"), names(list));

        // Going back and reopening rebuilds the list, so the repeated check shows the removal was
        // kept, and the badge follows it to 2.
        main.onBackPressed();
        Launcher.settle();
        assertEquals(Arrays.asList("Hydra Cream", "Cedar Eau de Parfum"), names(openWishlist(main)));
        assertEquals("2", badge(main));
    }

    @Test
    public void aGuestsWishlistJoinsTheAccountsAtSignIn() throws Exception {
        Activity main = Launcher.launch();
        ProductDetailRenewFragmentTest.openFromHome(main, 1).findViewById(R.id.btnWishlist).performClick();
        Launcher.settle();
        // As a guest, the one added product sets the badge to 1; at sign-in it joins the account's
        // items, giving 3.
        assertEquals("1", badge(main));

        Launcher.signIn("leo@example.com", "Secret456");
        assertEquals("3", badge(main));
        assertEquals(Arrays.asList("Hydra Cream", "Night Serum", "Cedar Eau de Parfum"), names(openWishlist(main)));
    }
}
