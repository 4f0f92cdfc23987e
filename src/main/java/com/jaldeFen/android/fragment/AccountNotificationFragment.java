/*
 * Shows two notification tabs in a ViewPager2: one with notifications from getNotification, one
 * with app messages from getAppMessages. The first time afterViews runs, it fetches the
 * notifications and then fetches the app messages inside that callback. So the list receives the
 * two tab fragments in that order, and setView runs only after both responses arrive. The tab
 * fragments stay in fragmentList on the fragment itself while views are rebound on every
 * afterViews, so a recreated view reuses the loaded tabs without new requests.
 */
package com.jaldeFen.android.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaldeFen.android.R;
import com.jaldeFen.android.adapter.TabLayoutViewPagerAdapter;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.fragment.NotificationRenewFragment;
import com.jaldeFen.android.renew.fragment.RevampStrawberryFragment;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.RealmHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AccountNotificationFragment extends RevampStrawberryFragment {

    protected TabLayout tbTab;
    protected ViewPager2 vp2Tab;
    protected ProgressBar pbLoading;

    /**
     * Order matters: index 0 is the notifications tab and index 1 the app-messages tab, matching
     * the titles chosen in setView.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();
    protected TabLayoutViewPagerAdapter tabAdapter;
    protected NotificationRenewFragment accountNotificationGetFragment;
    protected AccountNotificationRecordFragment accountNotificationPushFragment;
    protected Realm realm = RealmHelper.shared.create();

    protected void afterViews() {
        pbLoading.setVisibility(View.VISIBLE);
        // Tabs already loaded: only rebind them to the new view
        if (fragmentList.size() > 0) {
            setView();
        } else {
            accountNotificationGetFragment = new NotificationRenewFragment();
            accountNotificationPushFragment = AccountNotificationRecordFragment_.builder().build();

            addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getNotification().subscribe(result -> {
                accountNotificationGetFragment.setDataList(result.getNotifications());
                fragmentList.add(accountNotificationGetFragment);
                addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getAppMessages().subscribe(appMessages -> {
                    accountNotificationPushFragment.setDataList(appMessages, false);
                    fragmentList.add(accountNotificationPushFragment);
                    setView();
                }, getErrorObserver()));
            }, getErrorObserver()));
            tbTab.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) getActivity()).showTitleMessage(getString(R.string.arr276).toUpperCase(), true);
        ((MainRenewActivity) getActivity()).showMenuSingleItem(0, null);
        ((MainRenewActivity) getActivity()).showTabFragment(true);
    }

    private void setView(){
        tabAdapter = new TabLayoutViewPagerAdapter(this, fragmentList);
        // The view may have been destroyed before the requests finish; vp2Tab is then null, and
        // both attaching and hiding the progress bar are skipped.
        if (vp2Tab != null) {
            vp2Tab.setAdapter(tabAdapter);
            new TabLayoutMediator(tbTab, vp2Tab,(tab, position) -> {
                tab.setCustomView(R.layout.custom_shop_tab_item);
                tab.setText(position == 0 ? getString(R.string.arr277) : getString(R.string.arr278));
            }).attach();
            pbLoading.setVisibility(View.GONE);
        }
    }
}
