/*
 * Shows the user's point total and a vertical list of active point records that a caller hands in
 * before the fragment is displayed. setPointRecordActiveList must run before the views are bound,
 * because afterViews reads the stored point text and list only once, to fill the TextView and
 * build the adapter. The options menu hides search, shows the point FAQ action and opens the FAQ
 * web page when that action is chosen.
 */
package com.jaldeFen.android.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.adapter.AccountPointActiveAdapter;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponseV2;
import com.jaldeFen.android.util.UrlUtil;
import com.jaldeFen.android.util.Util;

import java.util.ArrayList;
import java.util.List;

public class AccountPointActiveFragment extends AbsStrawberryFragment {
    protected TextView tvPoint;
    protected RecyclerView rvPointActive;

    protected String point;
    protected AccountPointActiveAdapter accountPointActiveAdapter;
    /**
     * Starts empty so afterViews can still build an adapter when no records were handed in; the
     * setter replaces this reference with the caller's list.
     */
    protected List<BonusPointResponseV2.ActivePointRecord> pointRecordActiveList = new ArrayList<>();

    protected void afterViews() {
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr212));
        // Passes the same tab index, 4, that AccountPointFragment uses, so both screens mark the
        // same tab.
        Util.setTabOn(this.getActivity(), 4);
        tvPoint.setText(point);
        accountPointActiveAdapter = new AccountPointActiveAdapter(getContext(), pointRecordActiveList);
        rvPointActive.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPointActive.addItemDecoration(new DividerItemDecoration(getApp(), DividerItemDecoration.VERTICAL));
        rvPointActive.setAdapter(accountPointActiveAdapter);
    }

    /**
     * Only stores the values; they take effect when afterViews next runs, so calling this after
     * the views are bound does not change the screen.
     */
    public void setPointRecordActiveList(String point, List<BonusPointResponseV2.ActivePointRecord> pointRecordActiveList){
        this.point = point;
        this.pointRecordActiveList = pointRecordActiveList;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null) {
            item.setVisible(false);
        }
        MenuItem item2 = menu.findItem(R.id.action_account_point_faq);
        if (item2 != null) {
            item2.setVisible(true);
        }
        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The FAQ action replaces the current fragment with a web view of the FAQ URL; every item,
        // handled or not, still reaches super.
        if (item.getItemId() == R.id.action_account_point_faq) {
            Util.replaceFragment(getActivity(), WebViewFragment_.builder().mUrl(UrlUtil.shared.getFaqUrl()).pageTitle(this.getString(R.string.arr8)).mPageName("FAQ PAGE").build());
        }
        return super.onOptionsItemSelected(item);
    }
}
