/*
 * Builds the four bonus-history tabs, each a list fragment given one slice of the
 * BonusHistoryRecord and the matching tab constant, which its list adapter uses to choose colours
 * and date words. Titles and fragments share index order: summary with history, earned with
 * credit, then used, then pending. The page count comes from the length of titles, which is four,
 * the same as the fragments array.
 */
package com.jaldeFen.android.adapter.AccountManagement.Bonus;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.generic.BaseScrollPagerAdapter;
import com.jaldeFen.android.fragment.AccountManagement.Bonus.BonusHistoryListFragment;
import com.jaldeFen.android.fragment.AccountManagement.Bonus.BonusHistoryListFragment_;
import com.jaldeFen.android.items.bonus.BonusHistoryRecord;

public class BonusHistoryPagerAdapter extends BaseScrollPagerAdapter {
    public BonusHistoryListFragment[] fragments;
    /**
     * Placeholder values that the constructor replaces with localized titles.
     */
    private String[] titles = {"", "", "", ""};

    public BonusHistoryPagerAdapter(Context context, FragmentManager fm, BonusHistoryRecord records) {
        super(fm);
        // All four fragments are built up front, and slot i matches titles[i].
        fragments  = new BonusHistoryListFragment[4];

        titles = new String[]{
                context.getString(R.string.bonus_history_title_summary),
                context.getString(R.string.bonus_history_title_earn),
                context.getString(R.string.bonus_history_title_used),
                context.getString(R.string.bonus_history_title_pending)
        };

        fragments[0] = BonusHistoryListFragment_.builder()
                .records(records.getHistory())
                .tabType(BonusHistoryAdapter.TAB_HISTORY).build();

        fragments[1] = BonusHistoryListFragment_.builder()
                .records(records.getEarned())
                .tabType(BonusHistoryAdapter.TAB_CREDIT).build();

        fragments[2] = BonusHistoryListFragment_.builder()
                .records(records.getUsed())
                .tabType(BonusHistoryAdapter.TAB_USED).build();

        fragments[3] = BonusHistoryListFragment_.builder()
                .records(records.getPending())
                .tabType(BonusHistoryAdapter.TAB_PENDING).build();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments[i];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the titles gives an empty title.
        if (position < 0 || position >= titles.length)
            return "";
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
