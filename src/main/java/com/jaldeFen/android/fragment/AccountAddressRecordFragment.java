/*
 * Lists one group of addresses in a RecyclerView, or shows a no-result panel when there are none.
 * The list can arrive through setDataList before or after the views exist. setView reads it either
 * way, whether from afterViews or from a later setDataList once an adapter exists. Tapping a row
 * opens the edit fragment with that address serialized to JSON.
 */
package com.jaldeFen.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountAddressRecordAdapter;
import com.jaldeFen.android.items.addressbook.AddressBook;
import com.jaldeFen.android.util.Util;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_account_address_record)
public class AccountAddressRecordFragment extends AbsStrawberryFragment {
    @ViewById
    protected RecyclerView rvAddressRecord;
    @ViewById
    protected RelativeLayout rlNoResult;
    @ViewById
    protected ImageView ivNoResultIcon;
    @ViewById
    protected TextView tvNoResult;
    @ViewById
    protected TextView tvNoResultDesc;
    @ViewById
    protected TextView tvBtn;

    protected AccountAddressRecordAdapter accountAddressRecordAdapter;

    /**
     * Set by setDataList, and may be null until the parent's request finishes.
     */
    protected List<AddressBook> addressList;

    @AfterViews
    protected void afterViews() {
        // Decoration and layout manager are added once per view creation, before setView attaches
        // an adapter.
        rvAddressRecord.addItemDecoration(new DividerItemDecoration(getApp(), DividerItemDecoration.VERTICAL));

        rvAddressRecord.setLayoutManager(new LinearLayoutManager(getContext()));

        setView();
    }

    private void setView() {
        // Both null and empty lists show the no-result panel and hide the list.
        if (addressList == null || addressList.isEmpty()) {
            rlNoResult.setVisibility(View.VISIBLE);
            rvAddressRecord.setVisibility(View.GONE);
        } else {
            rlNoResult.setVisibility(View.GONE);
            rvAddressRecord.setVisibility(View.VISIBLE);

            // A new adapter is created each time. Its click handler serializes the tapped entry
            // with Gson and opens the edit fragment with that JSON as its argument.
            accountAddressRecordAdapter = new AccountAddressRecordAdapter(addressList);
            accountAddressRecordAdapter.setOnItemClickListener(position ->
                    Util.replaceFragment(getActivity(),
                            AccountAddressEditFragment_.builder()
                                    .sAddress(new Gson().toJson(addressList.get(position)))
                                    .build()));
            rvAddressRecord.setAdapter(accountAddressRecordAdapter);
        }
    }

    public void setDataList(List<AddressBook> addressList) {
        this.addressList = addressList;

        // A non-null adapter means setView has shown a non-empty list, so the new data is redrawn
        // now. Otherwise the list is only stored, and setView reads it when afterViews runs.
        if (accountAddressRecordAdapter != null) {
            setView();
        }
    }
}
