/*
 * Lists currencies in a RecyclerView, loaded from the web service. afterViews creates the adapter
 * over the currencyItems list, starts the currency-list request and shows a loading dialog. The
 * consumer replaces the list's contents in place and dismisses the dialog, and tapping a row calls
 * the adapter's setCurrency.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.CurrencyAdapterV2;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.CurrencyItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.CurrencyListResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CurrencyFragment extends AbsStrawberryFragment {

    public static final String TAG = "CurrencyFragment";
    protected RecyclerView rvCurrency;

    /**
     * The consumer clears and refills this same instance rather than assigning a new list, because
     * it is the list handed to the adapter.
     */
    private ArrayList<CurrencyItem> currencyItems = new ArrayList<>();
    private CurrencyAdapterV2 mAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageName("CURRENCY PAGE");
        track();
    }

    protected void afterViews() {
        // The listener ignores the view and position it receives and only calls setCurrency on the
        // adapter.
        OnRecycleItemClickListener listener = (v, position) -> mAdapter.setCurrency();
        mAdapter = new CurrencyAdapterV2(getActivity(), currencyItems, listener);
        rvCurrency.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCurrency.setAdapter(mAdapter);
        addToDisposeBag(WebServiceModel.getInstance(getContext())
                .callCurrencyList()
                .map(CurrencyListResponse::getCurrencyList)
                .subscribe(getConsumer(), getErrorObserver()));

        getApp().showLoadingDialog(getContext(), true);
    }

    private Consumer<ArrayList<CurrencyItem>> getConsumer() {
        return currencyItems -> {
            this.currencyItems.clear();
            this.currencyItems.addAll(currencyItems);
            mAdapter.notifyItemRangeChanged(0, this.currencyItems.size());
            // The dialog is dismissed here on success; errors go to getErrorObserver instead.
            getApp().dismissLoadingDialog();
        };
    }
}
