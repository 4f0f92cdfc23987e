/*
 * Robolectric tests of the older account menu shown in `MainRenewActivity`. `open` launches the
 * app, signs in, puts the account fragment in the container, taps one menu row and returns the
 * texts in `fragment_container`. `tap` finds shown text views whose whole text matches, in
 * depth-first order. It then clicks the nearest clickable view at or above the nth match. The
 * shared `main` field links these helpers, so `screen`, `tap` and `save` work only after a test or
 * `open` has set it. The tests cover orders, writing reviews, review history, points, addresses,
 * profile saving, sign-in from the menu and sign-out.
 */
package com.jaldeFen.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.RealmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The older account menu in the main host: orders, reviews, points, addresses, profile, sign-out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")  // a tall screen, on which every row of the lists is laid out
public class AccountFragmentTest {

    /**
     * Set by `open` or directly by a test. Every helper reads views through it.
     */
    private MainRenewActivity main;

    private List<String> open(int row) throws Exception {
        return open(row, "mia@example.com", "Secret123");
    }

    /**
     * The order matters: launch, sign in, show the account fragment, then tap the row. Settling
     * after each step lets the next one find its views.
     */
    private List<String> open(int row, String email, String password) throws Exception {
        main = (MainRenewActivity) Launcher.launch();
        Launcher.signIn(email, password);
        main.replaceWithAccountFragment();
        Launcher.settle();
        main.findViewById(row).performClick();
        Launcher.settle();
        return screen();
    }

    /**
     * Only the fragment container is read, so texts elsewhere in the host are not compared.
     */
    private List<String> screen() {
        return Launcher.visibleTexts(main.findViewById(R.id.fragment_container));
    }

    /** Taps the nth shown view of that text, through the first of it and its parents that is clickable. */
    private void tap(String text, int nth) {
        // The matches are collected in tree order. For example, `tap("View order", 1)` takes the
        // second shown "View order".
        List<View> found = new ArrayList<>();
        find(main.findViewById(R.id.fragment_container), text, found);
        View view = found.get(nth);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        Launcher.settle();
    }

    private static void find(View view, String text, List<View> found) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside hidden
        // panels are never matched.
        if (view.getVisibility() != View.VISIBLE) return;
        // The match is on the complete text, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    @Test
    public void theOrdersRowListsTheOrdersAndOpensOnesSummary() throws Exception {
        List<String> orders = open(R.id.rlOrder);
        // Orders must appear newest first: SO1002, then SO1001, then SO0907. SO2001 must not be
        // listed for this account.
        assertTrue(orders.toString(), orders.indexOf("Order No. SO1002") < orders.indexOf("Order No. SO1001"));
        assertTrue(orders.indexOf("Order No. SO1001") < orders.indexOf("Order No. SO0907"));
        assertFalse(orders.contains("Order No. SO2001"));

        // The second "View order" button on the list. Its summary must hold Hydra Cream and Foam
        // Wash but not Night Serum.
        tap("View order", 1);
        List<String> summary = screen();
        assertTrue(summary.toString(), summary.contains("Hydra Cream"));
        assertTrue(summary.contains("Foam Wash"));
        assertFalse(summary.contains("Night Serum"));
    }

    @Test
    public void aBoughtProductIsReviewedAndMovesToTheHistory() throws Exception {
        List<String> toWrite = open(R.id.rlReview);
        assertTrue(toWrite.toString(), toWrite.contains("Foam Wash"));
        assertFalse(toWrite.contains("Hydra Cream"));

        // the button of the row of Foam Wash: the one after it
        tap("Write a review", (int) toWrite.subList(0, toWrite.indexOf("Foam Wash")).stream().filter("Write a review"::equals).count());
        assertTrue(screen().contains("Foam Wash"));
        ((RatingBar) main.findViewById(R.id.rbRatingBar)).setRating(5);
        ((EditText) main.findViewById(R.id.etReviewTitle)).setText("Clean skin");
        ((EditText) main.findViewById(R.id.etReviewComment)).setText("short");
        // A five-letter comment is refused, and the form stays visible. The longer comment on the
        // second submit is accepted and shows the success panel.
        tap("Submit", 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlWriteReview).getVisibility());
        ((EditText) main.findViewById(R.id.etReviewComment)).setText("Gentle on the skin and fresh.");
        tap("Submit", 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llReviewSubmitOK).getVisibility());

        // "OK" closes the success panel.
        tap("OK", 0);
        // the reviews page keeps the lists it loaded; opened again from the menu, it loads them anew
        main.onBackPressed();
        Launcher.settle();
        main.findViewById(R.id.rlReview).performClick();
        Launcher.settle();
        List<String> reviews = screen();
        // Freshly loaded, the to-write list no longer offers Foam Wash.
        assertFalse(reviews.toString(), reviews.contains("Foam Wash"));
        tap("Review history", 0);
        assertTrue(screen().toString(), screen().contains("Clean skin"));
    }

    @Test
    public void aReviewOfShortLinesIsCutInTheHistoryAndOpensWhole() throws Exception {
        List<String> toWrite = open(R.id.rlReview);
        // The same count picks the Foam Wash button as in the test above.
        tap("Write a review", (int) toWrite.subList(0, toWrite.indexOf("Foam Wash")).stream().filter("Write a review"::equals).count());
        ((RatingBar) main.findViewById(R.id.rbRatingBar)).setRating(4);
        ((EditText) main.findViewById(R.id.etReviewTitle)).setText("Mild");
        ((EditText) main.findViewById(R.id.etReviewComment)).setText("Soft\nMild\nFresh and gentle on skin.");
        tap("Submit", 0);
        tap("OK", 0);
        main.onBackPressed();
        Launcher.settle();
        main.findViewById(R.id.rlReview).performClick();
        Launcher.settle();
        tap("Review history", 0);

        // the first two lines are shorter than the "more" that ends a cut review
        TextView content = main.findViewById(R.id.tvReviewContent);
        // With two lines of four letters, the shown review is cut and ends in "more".
        assertTrue(content.getText().toString(), content.getText().toString().endsWith("more"));
        // A click on the cut text shows the whole comment, line breaks included.
        content.performClick();
        assertEquals("Soft\nMild\nFresh and gentle on skin.", content.getText().toString());
    }

    @Test
    public void thePointsRowShowsThePointsAndTheirHistory() throws Exception {
        // Leo's account is used because the points and their order SO2002 belong to it.
        List<String> points = open(R.id.rlPoint, "leo@example.com", "Secret456");
        assertTrue(points.toString(), points.contains("540 points"));
        assertTrue(points.contains("SO2002"));
        assertTrue(points.contains("08/12/2026"));
    }

    @Test
    public void theAddressRowShowsTheAddressBookAndTheDetailsRowTheProfile() throws Exception {
        List<String> addresses = open(R.id.rlAddress);
        // The check runs on the joined list, so "1 Market St" may be part of a longer shown text.
        assertTrue(addresses.toString(), addresses.toString().contains("1 Market St"));
        main.onBackPressed();
        Launcher.settle();
        main.findViewById(R.id.rlDetail).performClick();
        Launcher.settle();
        // The profile page fills its fields from the signed-in account: last name and phone
        // number.
        assertEquals("Chen", ((EditText) main.findViewById(R.id.etLastName)).getText().toString());
        assertEquals("4155550100", ((EditText) main.findViewById(R.id.etPhoneNumber)).getText().toString());
    }

    @Test
    public void theDetailsKeepNoChangedPasswordInTheClearAndSaveWithItUnchanged() throws Exception {
        open(R.id.rlDetail);
        // Tapping this shows the password fields. Both are given the same new password.
        main.findViewById(R.id.tvEditPassword).performClick();
        ((EditText) main.findViewById(R.id.etPassword)).setText("Garden2027");
        ((EditText) main.findViewById(R.id.etRePassword)).setText("Garden2027");
        save();
        assertEquals("Your profile has been saved", ShadowToast.getTextOfLatestToast());
        // No value kept in the "SharedPreferences" file may equal the new password as typed.
        assertFalse(main.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getAll().containsValue("Garden2027"));

        // The toasts are cleared so the next check sees only the toast from the second save.
        ShadowToast.reset();
        main.onBackPressed();
        Launcher.settle();
        main.findViewById(R.id.rlDetail).performClick();
        Launcher.settle();
        // Saving again without touching the password fields must still succeed.
        save();
        assertEquals("Your profile has been saved", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the profile page's save item, as the page takes it: no menu of the host holds the item. */
    private void save() {
        // The fragment in the container is the profile page. It is handed a RoboMenuItem carrying
        // the save id, as a menu tap would deliver it.
        main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).onOptionsItemSelected(new RoboMenuItem(R.id.action_account_detail_save));
        Launcher.settle();
    }

    @Test
    public void signingInFromTheMenuShowsTheSignedInRows() throws Exception {
        // No sign-in here, so the menu opens signed out, with `llNewSection` hidden.
        main = (MainRenewActivity) Launcher.launch();
        main.replaceWithAccountFragment();
        Launcher.settle();
        assertEquals(View.GONE, main.findViewById(R.id.llNewSection).getVisibility());
        main.findViewById(R.id.rlLogin).performClick();
        Activity login = Launcher.startedBy(main);
        ((EditText) login.findViewById(R.id.etAcc)).setText("mia@example.com");
        ((EditText) login.findViewById(R.id.etPwd)).setText("Secret123");
        login.findViewById(R.id.tvLoginBtn).performClick();
        Launcher.settle();
        // The login screen's result is passed back to `main`. Only after that must the signed-in
        // rows show and the login row hide.
        Launcher.returnResult(login, main);

        assertEquals(View.VISIBLE, main.findViewById(R.id.llNewSection).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlLogout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rlLogin).getVisibility());
    }

    @Test
    public void signingOutLeavesForTheHomePage() throws Exception {
        // Tapping the logout row signs out. The texts `open` returns are not used.
        open(R.id.rlLogout);
        assertFalse(AppCom.isLogin(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof com.jaldeFen.android.renew.fragment.HomeRenewFragment);
    }

    @Test
    public void signingOutEmptiesTheWishlistKeptOnTheDevice() throws Exception {
        main = (MainRenewActivity) Launcher.launch();
        Launcher.signIn("leo@example.com", "Secret456");
        main.replaceWithAccountFragment();
        Launcher.settle();
        // Leo's two wishlist entries are held in Realm on the device after sign-in. Sign-out must
        // remove them all.
        assertEquals(2, RealmHelper.findAll(WishlistRealmObject.class).size());
        main.findViewById(R.id.rlLogout).performClick();
        Launcher.settle();
        assertTrue(RealmHelper.findAll(WishlistRealmObject.class).isEmpty());
    }
}
