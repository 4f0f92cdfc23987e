/*
 * Robolectric tests that drive the older account host and the older sign-in page by tapping views
 * and comparing the texts they show. `open` launches the app, signs a user in and starts
 * `AccountManagementActivity_`, then returns the activity that start produced. `tab` switches
 * pages by selecting a tab of the tab layout. `page` then finds a list fragment inside the host's
 * fragments. `signInPage` puts `SigninFragment_` into a login screen's container for the sign-in,
 * forgotten-password and register tests. Every check reads the screen through
 * `Launcher.visibleTexts`, so the expected strings are the ones shown for the signed-in user.
 */
package com.jaldeFen.android.activity.AccountManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.AccountManagement.Order.OrderListAdapter;
import com.jaldeFen.android.fragment.AccountManagement.Order.OrderListFragment;
import com.jaldeFen.android.fragment.AccountManagement.Review.ReviewListFragment;
import com.jaldeFen.android.fragment.AccountManagement.SigninFragment_;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The older account pages in their host: dashboard, orders and reviews to write; and the older sign-in page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")  // a tall screen, on which every row of the lists is laid out
public class AccountManagementActivityTest {

    /**
     * The sign-in comes before the host is started, so the dashboard opens for Mia, whose greeting
     * the first test checks. `startedBy` is then read on the launched activity, the one the start
     * was made from.
     */
    private Activity open() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("mia@example.com", "Secret123");
        // Nothing in the program opens this host: it is started as the older sign-in did
        AccountManagementActivity_.intent(main).start();
        return Launcher.startedBy(main);
    }

    /**
     * Searches two levels: the children of each top-level fragment first, then the top-level
     * fragment itself. A child must match both the type and the `isToDo` flag, so `page(host,
     * ReviewListFragment.class, false)` returns the sent-reviews list rather than the to-do one. A
     * top-level fragment matches on type alone. If nothing matches, an AssertionError names the
     * type.
     */
    private static Fragment page(Activity host, Class<?> type, boolean toDo) {
        for (Fragment tab : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // The flag defaults to true, so a child fragment whose arguments lack `isToDo`
                // counts as a to-do list.
                if (type.isInstance(f) && f.getArguments().getBoolean("isToDo", true) == toDo) return f;
            }
            if (type.isInstance(tab)) return tab;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * In these tests index 1 is the orders tab and 2 the reviews tab. Settling after the select
     * lets the newly shown page build its list before `page` or `findViewById` looks for it.
     */
    private static void tab(Activity host, int index) {
        ((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(index).select();
        Launcher.settle();
    }

    /** The older sign-in page, as the older sign-in's pager made it, in the login screen that it ends. */
    private static FragmentActivity signInPage() throws Exception {
        Launcher.launch();
        FragmentActivity login = Robolectric.buildActivity(LoginRenewActivity.class).setup().get();
        // `commitNow` adds the fragment synchronously, so its fields and buttons can be looked up
        // as soon as this returns.
        login.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SigninFragment_.builder().build()).commitNow();
        Launcher.settle();
        return login;
    }

    @Test
    public void theDashboardGreetsAndTheOrdersTabOpensAnOrder() throws Exception {
        Activity host = open();
        List<String> dashboard = Launcher.visibleTexts(host.findViewById(android.R.id.content));
        // The whole list is the failure message, so a failing run shows every text that was on
        // screen.
        assertTrue(dashboard.toString(), dashboard.contains("Welcome back, Mia"));
        // The dashboard must show the order awaiting payment and leave out the delivered SO1001.
        assertTrue(dashboard.contains("Order SO1002: Pending Payment"));
        assertFalse(dashboard.contains("Order SO1001: Delivered"));

        tab(host, 1);
        RecyclerView orders = page(host, OrderListFragment.class, true).getView().findViewById(R.id.recycler_view);
        List<String> rows = Launcher.visibleTexts(orders);
        assertTrue(rows.toString(), rows.contains("US$44.90 | Order no. SO1002"));
        // The newer order, SO1002, must come above SO1001 in the rows.
        assertTrue(rows.indexOf("US$44.90 | Order no. SO1002") < rows.indexOf("US$52.50 | Order no. SO1001"));
        // The click goes to the row's `linear_layout`, not to the item view. The order detail
        // opens as a new activity, so it is read through `startedBy(host)`.
        orders.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.linear_layout).performClick();
        List<String> detail = Launcher.visibleTexts(Launcher.startedBy(host).findViewById(android.R.id.content));
        assertTrue(detail.toString(), detail.contains("Hydra Cream"));
        assertTrue(detail.contains("Foam Wash"));
        assertFalse(detail.contains("Night Serum"));
    }

    @Test
    public void aBoughtProductIsReviewedFromTheReviewsTab() throws Exception {
        Activity host = open();
        tab(host, 2);
        RecyclerView toDo = page(host, ReviewListFragment.class, true).getView().findViewById(R.id.recycler_view);
        List<String> products = Launcher.visibleTexts(toDo);
        // Foam Wash must be listed exactly once. Counting its rows also catches a duplicate row,
        // which `contains` alone would not.
        assertEquals(products.toString(), 1, products.stream().filter("Foam Wash"::equals).count());
        assertFalse("its order is unpaid", products.contains("Night Serum"));
        assertFalse(products.contains("Hydra Cream"));

        // The review form opens as a new activity from the first row's button.
        toDo.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();
        Launcher.settle();
        Activity form = Launcher.startedBy(host);
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) form.findViewById(R.id.title_edit_text)).setText("Clean skin");
        ((EditText) form.findViewById(R.id.content_edit_text)).setText("Gentle and fresh.");
        form.findViewById(R.id.submit_button).performClick();
        Launcher.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle();
        assertTrue(form.isFinishing());

        List<String> left = Launcher.visibleTexts(toDo);
        assertFalse(left.contains("Foam Wash"));
        RecyclerView sent = page(host, ReviewListFragment.class, false).getView().findViewById(R.id.recycler_view);
        assertTrue(Launcher.visibleTexts(sent).contains("Clean skin"));
    }

    @Test
    public void theOlderSignInButtonSignsIn() throws Exception {
        FragmentActivity login = signInPage();
        ((EditText) login.findViewById(R.id.email_address)).setText("mia@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("Secret123");
        login.findViewById(R.id.sign_in_button).performClick();
        Launcher.settle();
        // The login screen finishing is what this test takes as a successful sign-in.
        assertTrue(login.isFinishing());
    }

    @Test
    public void theOlderForgotPasswordBlockAsksForTheEmail() throws Exception {
        FragmentActivity login = signInPage();
        login.findViewById(R.id.forgot_password_block).performClick();
        Launcher.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOlderRegisterBlockOpensTheRegistration() throws Exception {
        FragmentActivity login = signInPage();
        login.findViewById(R.id.register_block).performClick();
        Launcher.settle();
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("RegistrationRenewFragment"));
    }

    @Test
    public void anOrderListMadeWithoutAResponseShowsTheReminder() throws Exception {
        Activity host = open();
        tab(host, 1);
        Fragment orders = page(host, OrderListFragment.class, true);
        RecyclerView list = orders.getView().findViewById(R.id.recycler_view);
        // The adapter swapped in has been given no orders. After settling, the list must show the
        // `R.string.arr103` text for that case.
        list.setAdapter(new OrderListAdapter(host, orders.getChildFragmentManager()));
        Launcher.settle();
        assertTrue(Launcher.visibleTexts(list).contains(host.getString(R.string.arr103)));
    }
}
