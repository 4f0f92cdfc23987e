/*
 * Loads the user's bonus points from the web service and shows a summary row plus two tabs, each
 * an AccountPointRecordFragment listing history or expired records. On the first view binding
 * afterViews requests the data, sorts every record by its type into two lists, builds the two tab
 * fragments into fragmentList and calls setView. When the views are bound again with fragmentList
 * already filled, setView runs at once with the data kept in the fields. setView fills the
 * summary, including the total of points that share the first active record's expiry date, and
 * attaches the tabs to the pager; tapping the summary row opens AccountPointActiveFragment with
 * the point text and active records.
 */
package com.jaldeFen.android.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.adapter.TabLayoutViewPagerAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponseV2;
import com.jaldeFen.android.util.UrlUtil;
import com.jaldeFen.android.util.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AccountPointFragment extends AbsStrawberryFragment {
    protected ViewPager2 vp2Tab;
    protected ProgressBar pbLoading;
    protected TabLayout tbTab;
    protected TextView tvYourPoint, tvPoint, tvPointDesc;
    protected RelativeLayout rlPoint;

    protected TabLayoutViewPagerAdapter tabAdapter;
    /**
     * Filled only by the success handler of the request; its being non-empty is how afterViews
     * skips a second request, which relies on the response fields below still holding the earlier
     * load.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();
    protected AccountPointRecordFragment accountPointHistoryFragment, accountPointExpiredFragment;
    protected List<BonusPointResponseV2.BonusPointRecord> pointRecordHistoryList = new ArrayList<>();
    protected List<BonusPointResponseV2.BonusPointRecord> pointRecordExpiredList = new ArrayList<>();
    protected List<BonusPointResponseV2.ActivePointRecord> pointRecordActiveList = new ArrayList<>();
    protected BonusPointResponseV2 bonusPointResponse;
    protected String point;
    /**
     * Reset to 0.0 in setView before each sum, so repeated setView calls do not add onto an old
     * total.
     */
    protected Double sumExpiringPoint;

    protected void afterViews() {
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr212));
        Util.setTabOn(this.getActivity(), 4);
        // The spinner is shown on both paths; setView hides it, and on the request path doFinally
        // also hides it after success or error.
        pbLoading.setVisibility(View.VISIBLE);
        if(fragmentList.size() >0){
            setView();
        }else{
            // The response is flattened into single records, each record is sorted into a list,
            // and toList gathers the placeholder results, so the subscriber runs once, after every
            // record has been sorted.
            addToDisposeBag(WebServiceModel.getInstance(getContext()).callBonusPointV2()
                    .map(response -> {
                        Util.checkTokenExpired(getContext(), response.getResponseCode());
                        // Kept in a field because later stages see only single records, while the
                        // subscriber and setView still need the active points, remaining amount
                        // and currency ID.
                        bonusPointResponse = response;
                        return bonusPointResponse;
                    })
                    .flatMapIterable(BonusPointResponseV2::getBonusPointRecords)
                    .map(bonusPointRecord -> {
                        // The comparison ignores case, so "expired" and "EXPIRED" both go to the
                        // expired tab; any other type goes to history.
                        if (bonusPointRecord.getType().equalsIgnoreCase("expired")) {
                            pointRecordExpiredList.add(bonusPointRecord);
                        }else{
                            pointRecordHistoryList.add(bonusPointRecord);
                        }
                        return 0;
                    })
                    .toList()
                    .doFinally(() -> pbLoading.setVisibility(View.GONE))
                    .subscribe(data ->{
                        // Runs only after every record is sorted, and reads the response saved by
                        // the first map stage.
                        pointRecordActiveList = bonusPointResponse.getActivePoints();
                        point = getString(R.string.arr246, bonusPointResponse.getRemainingAmount());
                        //History
                        accountPointHistoryFragment = AccountPointRecordFragment_.builder().build();
                        accountPointHistoryFragment.setDataList(pointRecordHistoryList);
                        //Expired
                        accountPointExpiredFragment = AccountPointRecordFragment_.builder().build();
                        accountPointExpiredFragment.setDataList(pointRecordExpiredList);
                        //add fragments to the tab list
                        fragmentList.add(accountPointHistoryFragment);
                        // The add order fixes the tab order: position 0 is history, position 1 is
                        // expired, matching the labels set in setView.
                        fragmentList.add(accountPointExpiredFragment);
                        setView();
                    }, getErrorObserver()));
        }
    }

    /**
     * Needs bonusPointResponse, point and fragmentList already set, so it is called only after a
     * successful load or when an earlier load is kept.
     */
    private void setView(){
        rlPoint.setVisibility(View.VISIBLE);
        if(pointRecordActiveList.size() >0) {
            // sum the points expiring on the same date as the first active record
            BonusPointResponseV2.ActivePointRecord pointRecordActive = pointRecordActiveList.get(0);
            sumExpiringPoint = 0.0;
            // Expiry dates are matched as text, ignoring case. Example: amounts "5", "2.5" and "3"
            // where the first and third records share an expiry date give a sum of 8.0, shown with
            // the first record's date.
            addToDisposeBag(Observable.fromIterable(pointRecordActiveList)
                    .filter(pointRecord -> pointRecord.getExpiryDate().equalsIgnoreCase(pointRecordActive.getExpiryDate()))
                    .map(pointRecord -> {
                        // parseDouble throws on an amount that is not a number, which sends the
                        // stream to the error observer and leaves tvYourPoint unchanged.
                        sumExpiringPoint += Double.parseDouble(pointRecord.getPointAmount());
                        return 0;
                    }).toList()
                    .subscribe(data -> {
                        tvYourPoint.setText(getString(R.string.arr250, Util.fmtDouble(sumExpiringPoint), pointRecordActive.getExpiryDate()));
                    }, getErrorObserver()));
        }else{
            // With no active points, the summary shows a text built from the currency ID instead
            // of an expiring total.
            tvYourPoint.setText(getString(R.string.arr249, bonusPointResponse.getCurrencyID()));
        }
        tvPoint.setText(point);
        tvPointDesc.setText(getString(R.string.arr251, bonusPointResponse.getCurrencyID(), bonusPointResponse.getRemainingAmount()));
        tbTab.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorBlack));
        // A new adapter is made on every call; on a repeated setView it receives the same fragment
        // instances kept in fragmentList.
        tabAdapter = new TabLayoutViewPagerAdapter(this, fragmentList);
        vp2Tab.setAdapter(tabAdapter);
        new TabLayoutMediator(tbTab, vp2Tab, (tab, position) -> {
            tab.setCustomView(R.layout.custom_shop_tab_item);
            // Every position after 0 gets the second label; with two fragments that is only
            // position 1.
            switch (position) {
                case 0:
                    tab.setText(getString(R.string.arr247));
                    break;
                default:
                    tab.setText(getString(R.string.arr248));
                    break;
            }
        }).attach();
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void setupObserver() {
        super.setupObserver();
        // point and pointRecordActiveList are read when the tap happens, so a tap before the load
        // finishes passes a null point and the initial empty list.
        addToDisposeBag(RxView.clicks(rlPoint).subscribe(unit ->{
            AccountPointActiveFragment accountPointActiveFragment = AccountPointActiveFragment_.builder().build();
            accountPointActiveFragment.setPointRecordActiveList(point, pointRecordActiveList);
            Util.replaceFragment(getActivity(), accountPointActiveFragment);
        }));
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
        // The FAQ action opens the FAQ web view in place of this fragment; every item still
        // reaches super.
        if (item.getItemId() == R.id.action_account_point_faq) {
            Util.replaceFragment(getActivity(), WebViewFragment_.builder().mUrl(UrlUtil.shared.getFaqUrl()).pageTitle(this.getString(R.string.arr8)).mPageName("FAQ PAGE").build());
        }
        return super.onOptionsItemSelected(item);
    }
}
