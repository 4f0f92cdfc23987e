/*
 * Shows the details of one order, using a JSON string and a price template that are both set
 * before afterViews runs. afterViews parses the JSON into an OrderSummary and lists its stores
 * through AccountOrderSumStoreAdapter. When the order has two or more stores, it also fills a
 * totals row that separates the first two stores' net amounts from the order total. Each amount is
 * shown by replacing the word "price" in currentFormat with that amount.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.adapter.AccountOrderSumStoreAdapter;
import com.jaldeFen.android.items.Store;
import com.jaldeFen.android.modules.webservice.responses.OrderSummary;
import com.jaldeFen.android.util.UrlUtil;
import com.jaldeFen.android.util.Util;

public class AccountOrderSummaryFragment extends AbsStrawberryFragment {

    /**
     * JSON of one OrderSummary. When it is empty, afterViews stops after setting the title and
     * tab, so the store list and totals stay unfilled.
     */
    protected String sOrder = "";

    /**
     * Template in which "price" is replaced by an amount. For "$price" and a net amount of "12.50"
     * the text becomes "$12.50"; the default "price" shows the bare amount.
     */
    protected String currentFormat = "price";

    protected OrderSummary order;

    protected String currencyPrefix;

    protected RecyclerView rvOrderSumStore;

    protected RelativeLayout rlOrderTotal;

    protected TextView tvNetTotal;

    protected TextView tvMartTotal;

    protected TextView tvOrderTotal;

    protected AccountOrderSumStoreAdapter accountOrderSumStoreAdapter;

    protected void afterViews() {
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr123));
        Util.setTabOn(getActivity(), 4);
        if (TextUtils.isEmpty(sOrder)) return;
        order = new Gson().fromJson(sOrder, OrderSummary.class);
        currencyPrefix = order.getCurrency().concat(order.getNetAmountCurSymbol());
        accountOrderSumStoreAdapter = new AccountOrderSumStoreAdapter(this, getContext(), order.getStores(), order, currentFormat);
        // A click on any store row opens the tracking page for the whole order's SOID, not a page
        // for that store.
        accountOrderSumStoreAdapter.setOnItemClickListener(view -> {
            Util.replaceFragment(getActivity(), WebViewFragment_.builder().mUrl(UrlUtil.shared.getAccountOrderTrackingUrl(order.getSOID())).pageTitle(getString(R.string.arr4)).build());
        });
        rvOrderSumStore.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrderSumStore.setAdapter(accountOrderSumStoreAdapter);
        rvOrderSumStore.setNestedScrollingEnabled(false);
        // With one store the totals row is hidden. With more than one, only the first two stores
        // feed the net and mart totals.
        if (order.getStores().size() > 1) {
            rlOrderTotal.setVisibility(View.VISIBLE);
            Store store0 = order.getStores().get(0);
            Store store1 = order.getStores().get(1);
            // Only the first store is tested. If its type is "StrawberryMart" (in any letter
            // case), its amount goes to the mart total and the second store's amount to the net
            // total; otherwise the first store is net and the second is mart.
            if (store0.getStoreTypeName() != null && store0.getStoreTypeName().equalsIgnoreCase("StrawberryMart")) {
                tvNetTotal.setText(currentFormat.replace("price", store1.getNetAmount()));
                tvMartTotal.setText(currentFormat.replace("price", store0.getNetAmount()));
            } else {
                tvNetTotal.setText(currentFormat.replace("price", store0.getNetAmount()));
                tvMartTotal.setText(currentFormat.replace("price", store1.getNetAmount()));
            }
            tvOrderTotal.setText(currentFormat.replace("price", order.getNetAmount()));
        } else {
            rlOrderTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, not only when afterViews runs.
        MainRenewActivity.updateTitle(getString(R.string.arr123));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu may not contain a search item, so it is hidden only when found.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }
}
