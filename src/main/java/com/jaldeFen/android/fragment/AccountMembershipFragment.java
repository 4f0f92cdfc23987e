/*
 * Fills the membership screen once its views are bound. It enables the options menu, sets the
 * title, and shows the loyalty discount and the member's stored full name. It also makes the
 * button open the special purchase flow. onCreateOptionsMenu hides the search action and shows the
 * back action.
 */
package com.jaldeFen.android.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.Util;

public class AccountMembershipFragment extends AbsStrawberryFragment{

    protected ImageView ivMemberCard;
    protected TextView tvDiscount;
    protected TextView tvBtn;
    protected TextView tvMemberName;

    protected String sProduct = "";

    protected void afterViews(){
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr213));
        Util.setTabOn(getActivity(), 4);
        ImageUtil.PicassoLoadUrl("", ivMemberCard);

        // The discount from SettingUtil is formatted with Util.fmtDouble and placed into string
        // resource arr267.
        String sDiscount = getString(R.string.arr267, Util.fmtDouble(SettingUtil.shared.getLoyaltyDiscount()));
        tvDiscount.setText(sDiscount);
        tvBtn.setOnClickListener(v -> {
            Util.showSpecialPurchase(getActivity(), getContext());
        });

        // Falls back to an empty name when the userFullName preference is absent.
        tvMemberName.setText(sharedPreferences.getString("userFullName", ""));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        final MenuItem item = menu.findItem(R.id.action_search);
        if (item != null)
            item.setVisible(false);
        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }
}
