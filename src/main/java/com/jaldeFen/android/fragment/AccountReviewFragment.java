/*
 * Shows a two-tab review screen: page 0 lists items to write a review for, and page 1 lists past
 * reviews that can be filtered by year. On the first display, afterViews fetches both lists with
 * callReviewV2 (types "0" and "1") and fills the two AccountReviewRecordFragment pages. It also
 * takes the year options from the first response that carries them. Only after that does setView
 * build the pager and tabs. If fragmentList already holds the pages, the fetch is skipped and the
 * stored year label is restored. Picking a year from the bottom sheet refetches only the history
 * page.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.adapter.DialogAdapter;
import com.jaldeFen.android.adapter.TabLayoutViewPagerAdapter;
import com.jaldeFen.android.items.OrderFilterItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.util.BottomSheetDialogUtil;
import com.jaldeFen.android.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountReviewFragment extends AbsStrawberryFragment {

    protected ProgressBar pbLoading;
    protected RelativeLayout rlYearFilter;
    protected TextView tvYearFilter;
    protected TabLayout tbTab;
    protected ViewPager2 vp2Tab;
    protected TabLayoutViewPagerAdapter tabAdapter;
    /**
     * Page 0, filled with the type "0" list in write mode.
     */
    protected AccountReviewRecordFragment accountReviewWriteFragment;
    /**
     * Page 1, filled with the type "1" list; its hasOrderRecord is set from whether the type "0"
     * list had items.
     */
    protected AccountReviewRecordFragment accountReviewHistoryFragment;
    /**
     * Holds both pages once both initial requests finish; a non-empty list means the data is
     * already loaded, so afterViews skips refetching.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Display names of the year options; each index matches a value of currYearFilterPos.
     */
    protected List<String> yearFilterList = new ArrayList<>();
    /**
     * Starts at 0, which matches the first option chosen by default.
     */
    protected int currYearFilterPos = 0;
    /**
     * Stays empty until the first year option is known; callAPI sends it as the year argument.
     */
    protected String yearFilter = "";
    /**
     * True when the initial history list came back empty; it keeps the year filter hidden on the
     * history tab.
     */
    protected boolean isHistoryEmpty = false;

    protected void afterViews() {
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr216));
        Util.setTabOn(getActivity(), 4);
        // On the cached path setView hides the spinner again; otherwise doFinally hides it after
        // the fetch.
        pbLoading.setVisibility(View.VISIBLE);
        if (fragmentList.size() > 0) {
            tvYearFilter.setText(yearFilter);
            setView();
        } else {
            accountReviewWriteFragment = AccountReviewRecordFragment_.builder().build();
            accountReviewHistoryFragment = AccountReviewRecordFragment_.builder().build();

            // Emits 0 and 1 and issues one callReviewV2 request per value with an empty year.
            // toList waits for both requests, so the pages are added only once both lists are set.
            // Any failure goes to getErrorObserver and no pages are added.
            addToDisposeBag(Observable.range(0, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(pos -> WebServiceModel
                            .getInstance(getContext())
                            .callReviewV2("", String.valueOf(pos))
                            .map(response -> {
                                Util.checkTokenExpired(getContext(), response.getResponseCode());
                                // The inner subscription runs synchronously, so only the first
                                // response seen while the list is empty supplies the options; the
                                // second response finds the list filled and skips this step.
                                if (yearFilterList.isEmpty()) {
                                    addToDisposeBag(Observable.fromIterable(response.getFilterByYearList())
                                            .map(OrderFilterItem::getDisplayName)
                                            .toList()
                                            .subscribe(filterList -> {
                                                yearFilterList.addAll(filterList);
                                                // Defaults the label and the filter to the first
                                                // option only when no year was chosen earlier.
                                                if (!yearFilterList.isEmpty() && TextUtils.isEmpty(yearFilter)) {
                                                    tvYearFilter.setText(filterList.get(0));
                                                    yearFilter = filterList.get(0);
                                                }
                                            }));
                                }

                                // For pos 0, whether the list has items tells the history page
                                // which of its two empty messages to show.
                                if (pos == 0) {
                                    accountReviewWriteFragment.setDataList(response.getReviews(), true);
                                    accountReviewHistoryFragment.hasOrderRecord = response.getReviews().size() > 0;
                                } else {
                                    accountReviewHistoryFragment.setDataList(response.getReviews(), false);
                                    isHistoryEmpty = response.getReviews().isEmpty();
                                }
                                // The mapped value is discarded; the lambda runs only for its side
                                // effects.
                                return 0;
                            }))
                    .toList()
                    .doFinally(() -> pbLoading.setVisibility(View.GONE))
                    .subscribe(v -> {
                        fragmentList.add(accountReviewWriteFragment);
                        fragmentList.add(accountReviewHistoryFragment);
                        setView();
                    }, getErrorObserver()));
        }
    }

    /**
     * Binds the pager to fragmentList and labels tab 0 with arr255 and every other tab with
     * arr256. The listener shows the year filter only on a tab other than 0, and only when the
     * initial history list had items. For example, with isHistoryEmpty true the filter stays
     * hidden when tab 1 is selected.
     */
    private void setView() {
        tbTab.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorBlack));
        // setup adapter
        tabAdapter = new TabLayoutViewPagerAdapter(this, fragmentList);
        vp2Tab.setAdapter(tabAdapter);

        // setup tab
        new TabLayoutMediator(tbTab, vp2Tab, (tab, position) -> {
            tab.setCustomView(R.layout.custom_shop_tab_item);
            tab.setText(position == 0 ? getString(R.string.arr255) : getString(R.string.arr256));
        }).attach();

        tbTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                rlYearFilter.setVisibility(tab.getPosition() != 0 && !isHistoryEmpty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Needed on the cached path, where no request runs to hide the spinner.
        pbLoading.setVisibility(View.GONE);
    }

    /**
     * Called from the history page's empty-state button to jump to the first tab; requireNonNull
     * throws if the tabs are not built yet.
     */
    protected void setTab() {
        TabLayout.Tab tab = tbTab.getTabAt(0);
        Objects.requireNonNull(tab);
        tab.select();
    }

    /**
     * Reloads only the history page (type "1") for the current yearFilter; the write page and
     * isHistoryEmpty keep their values.
     */
    private void callAPI() {
        pbLoading.setVisibility(View.VISIBLE);
        addToDisposeBag(WebServiceModel
                .getInstance(getContext())
                .callReviewV2(yearFilter, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> pbLoading.setVisibility(View.GONE))
                .subscribe(response -> {
                    Util.checkTokenExpired(getContext(), response.getResponseCode());
                    accountReviewHistoryFragment.setDataList(response.getReviews(), false);
                }, getErrorObserver()));
    }

    private void showBottomSheetDialogFiltering() {
        // Wraps the year list so the dialog is built when it is subscribed. Tapping the index that
        // is already selected does nothing and leaves the dialog open. Tapping another index
        // updates the position, label and filter, refetches the history, and then dismisses the
        // dialog.
        addToDisposeBag(Observable.just(yearFilterList)
                .subscribe(response -> {
                    BottomSheetDialog dialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
                    final DialogAdapter.OnDialogItemClickListener listener = pos -> {
                        if (currYearFilterPos != pos) {
                            currYearFilterPos = pos;
                            tvYearFilter.setText(yearFilterList.get(pos));
                            yearFilter = yearFilterList.get(pos);
                            callAPI();
                            dialog.dismiss();
                        }
                    };
                    BottomSheetDialogUtil.showBottomDialog(getContext(),
                            response,
                            currYearFilterPos,
                            dialog,
                            listener);
                }));
    }

    @Override
    public void setupObserver() {
        super.setupObserver();
        // Opens the year picker on every click of the filter row.
        addToDisposeBag(RxView.clicks(rlYearFilter).subscribe(v -> showBottomSheetDialogFiltering()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the search action when the menu has one, and shows the back action.
        MenuItem menuItem = menu.findItem(R.id.action_search);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }
}
