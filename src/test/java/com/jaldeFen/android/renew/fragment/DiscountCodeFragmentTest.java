/*
 * Signs in through AccountTab.row, opens the discount-code row and reads the rvDiscount list of
 * the DiscountCodeFragment, found by its TAG.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The user's discount codes, those still valid. */
@RunWith(RobolectricTestRunner.class)
public class DiscountCodeFragmentTest {

    @Test
    public void theCodesStillValidAreListed() throws Exception {
        Activity main = AccountTab.row("mia@example.com", "Secret123", R.id.itvDiscountCode);

        ViewGroup list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(DiscountCodeFragment.TAG).getView().findViewById(R.id.rvDiscount);
        // An exact three-text list means exactly one code row is shown: its title, its code and
        // its validity line.
        assertEquals(List.of("Welcome offer", "WELCOME10", "Valid until 31/12/2030"), Launcher.visibleTexts(list));
    }
}
