/*
 * Tests the search page opened from the launcher's search bar. Tapping llSearch opens
 * SearchRenewFragment, found by its tag. Text typed into etSearch updates the suggestions, and the
 * send action opens ProductListRenewFragment with the results. Each test first assigns the shared
 * activity field, which both helpers read, and the helpers settle before any views are read.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The search page from the launcher's search bar, and its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchRenewFragmentTest {

    /**
     * Assigned at the start of each test from Launcher.launch; openSearch and type would fail with
     * a null pointer if called before that.
     */
    private FragmentActivity activity;

    @Test
    public void searchSuggestsListsWhatMatchesAndKeepsTheRecentSearch() throws Exception {
        activity = (FragmentActivity) Launcher.launch();
        View search = openSearch();
        assertTrue(Launcher.visibleTexts(search).containsAll(Arrays.asList("Popular Searches", "Serum", "Nail colour", "Borealis")));

        type("ser");
        // The suggestions are compared as an ordered list, so their order is checked as well as
        // their content.
        assertEquals(Arrays.asList("Moisturisers", "Cleansers", "Gentle Cleanser", "Night Serum"), Launcher.visibleTexts(search.findViewById(R.id.rvSuggestions)));
        type("serum");
        ((EditText) activity.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        Launcher.settle();
        View results = activity.getSupportFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG).getView();
        assertTrue(Launcher.visibleTexts(results).containsAll(Arrays.asList("1 items in serum", "Night Serum")));

        // The first back leaves the results and the second leaves the search page, so openSearch
        // below shows the page afresh.
        activity.onBackPressed();
        activity.onBackPressed();
        Launcher.settle();
        // Only "serum" is listed as a recent search; "ser" was typed but never sent, so it was not
        // kept.
        assertEquals(Arrays.asList("serum"), Launcher.visibleTexts(openSearch().findViewById(R.id.rvRecentSearch)));
    }

    @Test
    public void aSearchThatMatchesNothingSuggestsAndListsNothing() throws Exception {
        activity = (FragmentActivity) Launcher.launch();
        View search = openSearch();
        type("velvet");
        assertEquals(Arrays.asList("No suggestions found"), Launcher.visibleTexts(search.findViewById(R.id.rlSuggestion)));

        ((EditText) activity.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        Launcher.settle();
        View results = activity.getSupportFragmentManager().findFragmentByTag(ProductListRenewFragment.TAG).getView();
        // The results list has no rows at all, yet its header still reports "0 items in velvet".
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.list)).getAdapter().getItemCount());
        assertTrue(Launcher.visibleTexts(results).contains("0 items in velvet"));
    }

    /**
     * Returns the search fragment's root view; each call clicks the bar again, so the fragment is
     * looked up after it is reopened.
     */
    private View openSearch() {
        activity.findViewById(R.id.llSearch).performClick();
        Launcher.settle();
        return activity.getSupportFragmentManager().findFragmentByTag(SearchRenewFragment.TAG).getView();
    }

    /**
     * setText replaces the field's whole text, so type("serum") after "ser" leaves exactly
     * "serum".
     */
    private void type(String text) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        Launcher.settle();
    }
}
