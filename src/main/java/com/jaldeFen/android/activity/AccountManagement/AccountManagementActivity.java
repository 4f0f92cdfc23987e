/*
 * Fills a ViewPager from AccountManagementPageAdapter and mirrors it in a TabLayout; afterViews
 * runs once the subclass has bound both views.
 */
package com.jaldeFen.android.activity.AccountManagement;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.adapter.AccountManagement.AccountManagementPageAdapter;

/**
 * The account pages in tabs: dashboard, orders, reviews and the profile page
 * (AccountManagementPageAdapter).
 */
public class AccountManagementActivity extends AbsStrawberryActivity {

    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    protected void afterViews() {
        AccountManagementPageAdapter adapter = new AccountManagementPageAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager first creates one tab per page. Each tab then takes the title and
        // icon at the same index, so both lists need at least getCount entries.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.getTabAt(i).setText(adapter.getTitleList().get(i)).setIcon(adapter.getImageList().get(i));
        }
    }

    public void goToReviewPage() {
        // Index 2 is the adapter's third page.
        viewPager.setCurrentItem(2);
    }
}
