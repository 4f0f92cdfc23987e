/*
 * Shows one page of bonus history as a vertical recycler list. The records and tab type are handed
 * to a BonusHistoryAdapter, which is wrapped in a BaseScrollRecyclerAdapter. The getters expose
 * the layout manager, adapter and recycler view to BaseScrollFragment, and totalContentHeight
 * gives it an estimated content height.
 */
package com.jaldeFen.android.fragment.AccountManagement.Bonus;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.adapter.AccountManagement.Bonus.BonusHistoryAdapter;
import com.jaldeFen.android.customviews.generic.BaseScrollFragment;
import com.jaldeFen.android.customviews.generic.BaseScrollRecyclerAdapter;
import com.jaldeFen.android.databinding.FragmentBonusHistoryListBinding;
import com.jaldeFen.android.items.bonus.BonusRecord;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.Util;

import java.util.ArrayList;

public class BonusHistoryListFragment extends BaseScrollFragment {

    protected FragmentBonusHistoryListBinding binding;

    protected ArrayList<BonusRecord> records;

    protected String tabType;

    private BonusHistoryAdapter delegate;
    private BaseScrollRecyclerAdapter adapter;
    private LinearLayoutManager llm;

    protected void afterViews() {
        delegate = new BonusHistoryAdapter(
            getContext(),
            tabType
        );
        adapter = new BaseScrollRecyclerAdapter(getContext(), delegate);
        // Keeps up to 10 recycled views of view type 0 and caches 10 item views.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        binding.recyclerView.setItemViewCacheSize(10);
        llm = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(adapter);

        // records may be null when no argument was supplied. It passes through
        // Util.getNonNullArrayList before refresh.
        delegate.refresh(Util.getNonNullArrayList(records));
        adapter.notifyDataSetChanged();
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return llm;
    }

    @Override
    public BaseScrollRecyclerAdapter getBaseScrollTabAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public int totalContentHeight() {
        if (delegate == null)
            return 0;
        // Estimate only: 55dp per month count plus 85dp per record, each converted to pixels. For
        // example, 2 months and 5 records give 110dp plus 425dp, or 535dp. Before afterViews it
        // returns 0.
        return delegate.getMonthCount() * DensityUtil.dp2px(55) + delegate.getRecordCount() * DensityUtil.dp2px(85);
    }

}
