/*
 * Supplies the two pages of the login pager, sign-in at position 0 and registration for every
 * other position, with the tab titles kept in a list. The page count comes from that list, so
 * setList decides how many pages exist, while getItem only picks between the two fragments.
 * POSITION_NONE makes the pager rebuild its pages after each setList.
 */
package com.jaldeFen.android.adapter.AccountManagement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.R;
import com.jaldeFen.android.fragment.AccountManagement.RegistrationFragment_;
import com.jaldeFen.android.fragment.AccountManagement.SigninFragment_;

import java.util.ArrayList;

public class LoginPageAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titleList = new ArrayList<String>();

    public LoginPageAdapter(Context ctx, FragmentManager fm) {
        super(fm);
        titleList.add(ctx.getString(R.string.arr50));
        titleList.add(ctx.getString(R.string.arr51));
    }


    /**
     * Replaces the titles with a copy of the given list, so later edits by the caller have no
     * effect; null leaves no titles and 0 pages. Since getCount follows this list, passing three
     * titles yields three pages, positions 1 and 2 both showing registration.
     */
    public void setList(ArrayList list) {
        if (titleList != null)
            titleList.clear();
        if (list != null)
            titleList = new ArrayList<>(list);
        else
            titleList = new ArrayList<>();
        // Must come after the title list is replaced, or the pager reads a stale count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return SigninFragment_.builder().build();
        } else {
            return RegistrationFragment_.builder().build();
        }
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the title list throw, so titles must cover every page the count
        // reports.
        return titleList.get(position);
    }
}
