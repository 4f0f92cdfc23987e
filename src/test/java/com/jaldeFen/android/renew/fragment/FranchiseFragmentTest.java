/*
 * Under the zh-rCN qualifier, signs in with a partner account, opens the account tab's franchise
 * row and walks the FranchiseFragment's views. It checks the product list and point totals,
 * switches to the history tab and back, and reads the share link.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The partner programme that the account tab offers a partner shop on a device in China. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class FranchiseFragmentTest {

    @Test
    public void aPartnerSeesProductsToShareTheirPointsAndTheirLink() throws Exception {
        FragmentActivity main = (FragmentActivity) AccountTab.row("wei@example.com", "Secret789", R.id.itvFranchise);
        assertTrue(Launcher.visibleTexts(main.getWindow().getDecorView()).contains("Partner Shop"));
        View franchise = main.getSupportFragmentManager().findFragmentByTag(FranchiseFragment.TAG).getView();
        assertTrue(Launcher.visibleTexts(franchise).containsAll(List.of("310", "45", "Hydra Cream")));
        // The assertion message names what rvProd holds; its adapter must report four items.
        assertEquals("the partner's Recommended list", 4, ((RecyclerView) franchise.findViewById(R.id.rvProd)).getAdapter().getItemCount());

        franchise.findViewById(R.id.llTabHistory).performClick();
        Launcher.settle();
        RecyclerView records = franchise.findViewById(R.id.rvRecord);
        // The texts come in list order from two records, and only the second has a separate "+"
        // before its amount.
        assertEquals(List.of("2026-12-02", "Order No. SO3107", "45", "2026-11-15", "Order No. SO3055", "+", "310"), Launcher.visibleTexts(records));

        // The tab is switched back before tvShare is tapped. The resulting link is looked up in
        // the whole activity rather than in the fragment's view.
        franchise.findViewById(R.id.llTabFranchise).performClick();
        Launcher.settle();
        franchise.findViewById(R.id.tvShare).performClick();
        Launcher.settle();
        TextView link = main.findViewById(R.id.tvShareLink);
        assertTrue(link.getText().toString(), link.getText().toString().endsWith("/landpage?sharecode=WEI5003"));
    }
}
