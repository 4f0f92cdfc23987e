/*
 * Covers a product's review list and the review writer, both started from the product page that
 * ProductDetailRenewFragmentTest.openFromHome opens. Results go back to the page through
 * Launcher.returnResult, so a vote or a new review made on one screen shows up on the page.
 * Reopening the product from home then checks that the change outlived that page. The last test
 * checks that a review with no title is refused on the form, before any dialog or confirmation
 * appears.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A product's reviews, the "helpful" vote and writing a review. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailReviewListRenewFragmentTest {

    /**
     * findViewById on the RecyclerView returns the first matching descendant, which is the
     * yes-count of the first laid-out review.
     */
    private static String firstYesCount(Activity activity, int list) {
        RecyclerView reviews = activity.findViewById(list);
        return ((TextView) reviews.findViewById(R.id.yesCount)).getText().toString();
    }

    @Test
    public void allReviewsShowAndAHelpfulVoteCountsOnceOnBothScreens() throws Exception {
        Activity main = Launcher.launch();
        Activity page = ProductDetailRenewFragmentTest.openFromHome(main, 0);
        page.findViewById(R.id.tvAllReviews).performClick();
        Activity reviews = Launcher.startedBy(page);
        assertTrue(Launcher.visibleTexts(reviews.getWindow().getDecorView()).containsAll(Arrays.asList("AVELINE", "Hydra Cream", "Lovely", "Good value")));

        reviews.findViewById(R.id.hbFeedback).performClick();
        Launcher.settle();
        // The second tap must not add another vote, because the count stays at 4 after two taps.
        reviews.findViewById(R.id.hbFeedback).performClick();
        Launcher.settle();
        assertEquals("4", firstYesCount(reviews, R.id.recycler_view));

        reviews.onBackPressed();
        // The reviews screen's result is handed to the page so that it shows the new count without
        // being reopened.
        Launcher.returnResult(reviews, page);
        assertEquals("4", firstYesCount(page, R.id.rvProductReview));
        // A fresh page opened from home also shows 4, so the vote did not live only on the page
        // that received the result.
        assertEquals("4", firstYesCount(ProductDetailRenewFragmentTest.openFromHome(main, 0), R.id.rvProductReview));
    }

    @Test
    public void signedOutWriterSignsInAndSubmitsAReviewThatThePageThenShows() throws Exception {
        Activity main = Launcher.launch();
        Activity page = ProductDetailRenewFragmentTest.openFromHome(main, 0);
        page.findViewById(R.id.tvWriteReview).performClick();
        // A signed-out user who taps Write Review is sent to the login screen first.
        assertEquals(LoginRenewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // signIn returns the login activity, and its result goes back to the page, which then
        // starts the review writer read below.
        Launcher.returnResult(Launcher.signIn("mia@example.com", "Secret123"), page);

        FragmentActivity reviews = (FragmentActivity) Launcher.startedBy(page);
        ((EditText) reviews.findViewById(R.id.etReviewTitle)).setText("Rich but light");
        ((EditText) reviews.findViewById(R.id.etReviewComment)).setText("Sits well under make-up.");
        reviews.findViewById(R.id.tvSubmitReview).performClick();
        Launcher.settle();
        assertTrue(Launcher.visibleTexts(reviews.getWindow().getDecorView()).contains("Thank you! Your review has been submitted."));
        reviews.findViewById(R.id.tvBtnOk).performClick();
        Launcher.settle();
        // Tapping OK removes the confirmation fragment from the writer.
        assertNull(reviews.getSupportFragmentManager().findFragmentByTag(ProductDetailReviewSubmitConfirmRenewFragment.TAG));

        // The product is reopened from home so the new review is read from a fresh page and not
        // from the writer.
        View again = ProductDetailRenewFragmentTest.openFromHome(main, 0).findViewById(R.id.rvProductReview);
        assertTrue(Launcher.visibleTexts(again).containsAll(Arrays.asList("Rich but light", "By Mia Chen")));
    }

    @Test
    public void aReviewWithoutATitleIsRefusedBeforeItIsSent() throws Exception {
        Activity main = Launcher.launch();
        Launcher.signIn("mia@example.com", "Secret123");
        Activity page = ProductDetailRenewFragmentTest.openFromHome(main, 0);
        page.findViewById(R.id.tvWriteReview).performClick();
        Activity reviews = Launcher.startedBy(page);
        ((EditText) reviews.findViewById(R.id.etReviewComment)).setText("No title here.");
        // The dialog record is cleared so that a null below means this submit opened no dialog.
        ShadowDialog.reset();
        reviews.findViewById(R.id.tvSubmitReview).performClick();
        Launcher.settle();

        assertEquals(View.VISIBLE, reviews.findViewById(R.id.tvCommentTitleErrorMsg).getVisibility());
        // The comment error stays INVISIBLE, still taking its space in the layout, because a
        // comment was entered.
        assertEquals(View.INVISIBLE, reviews.findViewById(R.id.tvCommentErrorMsg).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(((FragmentActivity) reviews).getSupportFragmentManager().findFragmentByTag(ProductDetailReviewSubmitConfirmRenewFragment.TAG));
    }
}
