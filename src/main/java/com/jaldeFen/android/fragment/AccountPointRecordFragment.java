/*
 * Shows one list of bonus point records, or an empty-state panel with icon, texts and an FAQ
 * button when the list is null or empty. The list arrives through setDataList before the views are
 * bound; afterViews reads it once to choose which panel is visible and to build the adapter.
 */
package com.jaldeFen.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountPointAdapter;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponseV2;
import com.jaldeFen.android.util.UrlUtil;
import com.jaldeFen.android.util.Util;

import java.util.ArrayList;
import java.util.List;

public class AccountPointRecordFragment extends AbsStrawberryFragment {
    protected RecyclerView rvPointRecord;
    protected RelativeLayout rlNoResult;
    protected ImageView ivNoResultIcon;
    protected TextView tvNoResult, tvNoResultDesc, tvBtn;

    protected AccountPointAdapter accountPointAdapter;
    /**
     * Starts empty, so a fragment never given data shows the empty-state panel.
     */
    protected List<BonusPointResponseV2.BonusPointRecord> pointRecordList = new ArrayList<>();

    protected void afterViews() {
        // The null check covers setDataList(null), since the setter accepts any reference.
        if(pointRecordList ==null || pointRecordList.isEmpty()){
            rlNoResult.setVisibility(View.VISIBLE);
            rvPointRecord.setVisibility(View.GONE);
            ivNoResultIcon.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_strawberry2022, null));
            tvNoResult.setText(this.getString(R.string.arr282));
            tvNoResultDesc.setText(this.getString(R.string.arr283));
            tvBtn.setText(this.getString(R.string.arr284));
            // The button replaces the current fragment with the FAQ web view, the same page the
            // point screens' menu action opens.
            tvBtn.setOnClickListener(v -> Util.replaceFragment(getActivity(), WebViewFragment_.builder().mUrl(UrlUtil.shared.getFaqUrl()).pageTitle(AccountPointRecordFragment.this.getString(R.string.arr8)).mPageName("FAQ PAGE").build()));
        }else{
            rlNoResult.setVisibility(View.GONE);
            rvPointRecord.setVisibility(View.VISIBLE);
            accountPointAdapter = new AccountPointAdapter(getContext(), pointRecordList);
            accountPointAdapter.setOnItemClickListener(position -> {

            });
            // The RecyclerView is looked up again on each view creation, so each new view gets
            // exactly one divider.
            rvPointRecord.addItemDecoration(new DividerItemDecoration(getApp(), DividerItemDecoration.VERTICAL));
            rvPointRecord.setLayoutManager(new LinearLayoutManager(getContext()));
            rvPointRecord.setAdapter(accountPointAdapter);
        }
    }

    /**
     * Keeps the caller's list itself, so the adapter built in afterViews shows that same list.
     */
    public void setDataList(List<BonusPointResponseV2.BonusPointRecord> pointRecordList){
        this.pointRecordList = pointRecordList;
    }
}
