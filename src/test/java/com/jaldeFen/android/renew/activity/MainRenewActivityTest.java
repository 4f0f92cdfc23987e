package com.jaldeFen.android.renew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.fragment.HomeRenewFragment;
import com.jaldeFen.android.renew.fragment.ShopRenewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainRenewActivityTest {

    @Test
    public void launcherStartsFromTheManifestOnTheHomeTab() throws Exception {
        Activity activity = Launcher.launch();

        assertTrue(activity instanceof MainRenewActivity_);
        ViewGroup tabs = activity.findViewById(R.id.llTab);
        assertEquals(Arrays.asList("Home", "Shop", "Offers", "Bag", "Account"), Launcher.visibleTexts(tabs));
        assertTrue(tabs.getChildAt(0).isSelected());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(HomeRenewFragment.TAG));
    }

    @Test
    public void tappingATabShowsItsPageAndMarksItAlone() throws Exception {
        Activity activity = Launcher.launch();
        ViewGroup tabs = activity.findViewById(R.id.llTab);

        tabs.getChildAt(1).performClick();
        Launcher.settle();

        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(ShopRenewFragment.TAG));
        assertEquals(1, ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount());
    }
}
