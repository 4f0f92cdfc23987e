/*
 * Supplies the four pages of a fragment pager and the title and image for each tab. The
 * constructor fills two lists that run side by side, so index i of the title list, the image list
 * and getItem(i) all describe the same page. The page count comes only from the title list. Each
 * getItem call builds a new fragment, and returning POSITION_NONE makes the pager rebuild its
 * pages on every data change rather than reuse them.
 */
package com.jaldeFen.android.adapter.AccountManagement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.fragment.AccountManagement.DashboardFragment_;
import com.jaldeFen.android.fragment.AccountManagement.Order.OrderListFragment_;
import com.jaldeFen.android.fragment.AccountManagement.Review.ReviewFragment_;
import com.jaldeFen.android.fragment.WebViewFragment_;
import com.jaldeFen.android.util.UrlUtil;

import java.util.ArrayList;

public class AccountManagementPageAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Integer> imageList = new ArrayList<Integer>();

    public AccountManagementPageAdapter(Context ctx, FragmentManager fm) {
        super(fm);
        // Insertion order fixes each tab's position, so it must match the switch in getItem; the
        // image list below follows the same order.
        titleList.add(ctx.getString(R.string.arr70));
        titleList.add(ctx.getString(R.string.arr72));
        titleList.add(ctx.getString(R.string.arr71));
        titleList.add(ctx.getString(R.string.arr73));
        imageList.add(R.drawable.account_image);
        imageList.add(R.drawable.orders_image);
        imageList.add(R.drawable.rewards_image);
        imageList.add(R.drawable.setting_image);
    }

    @Override
    public Fragment getItem(int position) {
        AbsStrawberryFragment fragment = null;
        switch (position) {
            case 0:
                // Position 0 is the dashboard; the default branch also falls back to it, so an
                // unexpected position still yields a page rather than null.
                fragment = DashboardFragment_.builder().build();
                break;
            case 1:
                fragment = OrderListFragment_.builder().build();
                break;
            case 2:
                fragment = ReviewFragment_.builder().build();
                break;
            case 3:
                // The last page is a generic web view pointed at the profile URL from UrlUtil's
                // shared instance, read each time the page is built.
                fragment = WebViewFragment_.builder()
                        .mUrl(UrlUtil.getInstance().getProfileUrl())
                        .build();
                break;
            default:
                fragment = DashboardFragment_.builder().build();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes what the tabs show.
     */
    public ArrayList<Integer> getImageList() {
        return imageList;
    }

    /**
     * Also the live list; adding or removing here changes getCount, since the count is read from
     * this list.
     */
    public ArrayList<String> getTitleList() {
        return titleList;
    }
}
