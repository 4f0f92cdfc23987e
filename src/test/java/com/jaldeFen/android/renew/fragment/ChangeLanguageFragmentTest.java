/*
 * Tests the country, language and currency screen and the shipping and tax row. The country is
 * changed through a NumberPicker found in the latest dialog by find, which walks the view tree
 * depth first and returns the first view of the requested type. Submitting stores the new region
 * and currency and starts the main activity afresh; the test builds that activity and checks for a
 * price in pounds. The second test reaches shipping and tax through a customer-service row chosen
 * by string resource and reads its options in US dollars.
 */
package com.jaldeFen.android.renew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.MainRenewActivity_;
import com.jaldeFen.android.util.SettingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Country, language and currency (from the account tab), and shipping and tax (from its
 * customer-service rows), whose answers come in the chosen region and currency.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageFragmentTest {

    @Test
    public void anotherCountryRestartsTheAppInItsRegionAndCurrency() throws Exception {
        Activity main = CustomerServiceFragmentTest.accountRow(R.id.tvChangeLang);
        main.findViewById(R.id.llCountryScope).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(wheel.getWindow().getDecorView(), NumberPicker.class)).setValue(1);
        ((ViewGroup) ((NumberPicker) find(wheel.getWindow().getDecorView(), NumberPicker.class)).getParent()).getChildAt(0).performClick();
        main.findViewById(R.id.tvSubmit).performClick();

        assertEquals("uk", SettingUtil.shared.getRegion());
        assertEquals("GBP", SettingUtil.shared.getCurrencyId());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainRenewActivity_.class.getName(), restart.getComponent().getClassName());
        // Both CLEAR_TASK and NEW_TASK are set, so the restarted main activity replaces the whole
        // task instead of stacking on the old screens.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity restarted = Robolectric.buildActivity(MainRenewActivity_.class, restart).setup().get();
        Launcher.settle();
        // The restarted home shows its prices in pounds, such as £19.36.
        assertTrue(Launcher.visibleTexts(restarted.findViewById(R.id.fragment_container)).contains("£19.36"));
    }

    @Test
    public void shippingAndTaxShowsTheCountrysOptionsInItsCurrency() throws Exception {
        Activity main = CustomerServiceFragmentTest.openRow(R.string.arr441);
        assertTrue(Launcher.visibleTexts(main.findViewById(R.id.fragment_container)).containsAll(java.util.List.of(
                "United States", "Delivery to United States", "Standard", "US$4.50", "Express", "US$15.00", "．Free delivery on orders over US$49.00")));
    }

    /**
     * Returns null when nothing in the subtree matches; callers cast the result without checking
     * it.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
