/*
 * Account address screen with two tabs, billing and delivery, each backed by an
 * AccountAddressRecordFragment. On the first view creation it requests both address lists and
 * hands each result to its tab fragment. Once both requests succeed, it fills fragmentList and
 * attaches the ViewPager2 adapter and tab titles. fragmentList lives on the fragment instance, so
 * when the view is recreated setView is called straight away without a new request. A progress bar
 * covers the loading.
 */
package com.jaldeFen.android.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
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
import com.jaldeFen.android.util.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_account_address)
public class AccountAddressFragment extends AbsStrawberryFragment {
    @ViewById
    protected TabLayout tbTab;
    @ViewById
    protected ViewPager2 vp2Tab;
    @ViewById
    protected TextView tvAddAddress;
    @ViewById
    protected ProgressBar pbLoading;

    /**
     * Created only when fragmentList is empty, and receives the list fetched with type 1.
     */
    protected AccountAddressRecordFragment accountBillingAddressRecordFragment;
    /**
     * Receives the list fetched with type 2.
     */
    protected AccountAddressRecordFragment accountDeliveryAddressRecordFragment;
    protected TabLayoutViewPagerAdapter tabAdapter;
    /**
     * Order matters: index 0 is billing and index 1 is delivery, which matches the tab titles
     * chosen by position in setView.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();

    @AfterViews
    protected void afterViews() {
        setHasOptionsMenu(true);

        MainRenewActivity.updateTitle(getString(R.string.acc_addr_title));

        Util.setTabOn(getActivity(), 4);

        pbLoading.setVisibility(View.VISIBLE);

        // A filled list means the data was loaded earlier for this instance, so the tabs are
        // rebuilt with no network call.
        if (fragmentList.size() > 0) {
            setView();
        } else {
            accountBillingAddressRecordFragment = AccountAddressRecordFragment_.builder()
                    .build();
            accountDeliveryAddressRecordFragment = AccountAddressRecordFragment_.builder()
                    .build();

            // 1 loads the billing addresses, 2 the delivery addresses
            ObservableTransformer<Integer, Integer> getAddress = integerObservable ->
                    integerObservable.flatMap(type ->
                            WebServiceModel.getInstance(getContext())
                                    .getAddressListV2(type == 1 ? true : false)
                                    .map(addressBooks -> {
                                        // Gives each list to its tab fragment as a side effect,
                                        // and the emitted 0 only marks completion. setDataList may
                                        // run before the tab fragment has views, in which case it
                                        // just stores the list.
                                        if (type == 1) {
                                            accountBillingAddressRecordFragment.setDataList(addressBooks);
                                        } else {
                                            accountDeliveryAddressRecordFragment.setDataList(addressBooks);
                                        }

                                        return 0;
                                    })
                    );

            // range emits 1 and 2, which gives one request for billing and one for delivery.
            // toList waits for both to finish, so the subscribe body runs once. If either fails,
            // the error observer runs, no fragments are added, and the next afterViews retries.
            addToDisposeBag(Observable.range(1, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getAddress)
                    .toList()
                    .doFinally(() -> pbLoading.setVisibility(View.GONE))
                    .subscribe(type -> {
                        fragmentList.add(accountBillingAddressRecordFragment);
                        fragmentList.add(accountDeliveryAddressRecordFragment);

                        setView();
                    }, getErrorObserver()));
        }
    }

    /**
     * Builds a new adapter over fragmentList on every call and attaches a mediator that gives each
     * tab the custom layout. Position 0 gets one title string and every other position the second.
     */
    private void setView() {
        tabAdapter = new TabLayoutViewPagerAdapter(this, fragmentList);
        vp2Tab.setAdapter(tabAdapter);

        new TabLayoutMediator(tbTab, vp2Tab, (tab, position) -> {
            tab.setCustomView(R.layout.custom_shop_tab_item);
            tab.setText(getString(position == 0 ? R.string.arr76 : R.string.arr74));
        }).attach();

        // Hides the spinner that afterViews showed, which also covers the cached path where no
        // request runs.
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void setupObserver() {
        super.setupObserver();

        addToDisposeBag(RxView.clicks(tvAddAddress)
                .subscribe(o -> {
                }));
    }

    /**
     * Hides search only if the menu contains it, shows the back arrow, and then defers to the
     * superclass.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem action_search = menu.findItem(R.id.action_search);
        if (action_search != null) {
            action_search.setVisible(false);
        }

        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }
}
