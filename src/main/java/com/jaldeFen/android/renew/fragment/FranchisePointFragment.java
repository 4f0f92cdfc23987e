/*
 * Shows a vertical list of bonus point history records, using a date string from the fragment
 * arguments and a list it takes directly from a parent FranchiseFragment instead of loading its
 * own. onCreateView either binds that list through FranchisePointAdapter or, when there are no
 * records, shows the empty-state layout. The adapter's view holder binds each record to its row
 * and chooses the point icon's tint from the record's status.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentFranchisePointBinding;
import com.jaldeFen.android.databinding.ViewholderFranchisePointHistoryBinding;
import com.jaldeFen.android.renew.adapter.decoration.ProductFilterDividerDecoration;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;

import java.util.List;

public class FranchisePointFragment extends RevampStrawberryFragment {
    FragmentFranchisePointBinding franchisePointBinding;
    /**
     * Holds the same list object as the parent's pointList. It stays null when the parent is not a
     * FranchiseFragment.
     */
    List<GetBonusPointListResponse.HistoryRecord> franchisePointList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        franchisePointBinding = FragmentFranchisePointBinding.inflate(inflater, container, false);
        // A missing "recordDate" key gives an empty date. getArguments() must be non-null here, so
        // the fragment needs arguments before its view is created.
        franchisePointBinding.setRecordDate(this.getArguments().getString("recordDate", ""));

        if (getParentFragment() instanceof FranchiseFragment)
            franchisePointList = ((FranchiseFragment) getParentFragment()).pointList;

        // A null list (no suitable parent) and an empty list both lead to the empty-state view.
        // The RecyclerView is set up only when there is at least one record.
        if (franchisePointList != null && franchisePointList.size() > 0) {
            FranchisePointAdapter adapter = new FranchisePointAdapter(new DiffUtil.ItemCallback<GetBonusPointListResponse.HistoryRecord>() {
                @Override
                public boolean areItemsTheSame(@NonNull GetBonusPointListResponse.HistoryRecord oldItem, @NonNull GetBonusPointListResponse.HistoryRecord newItem) {
                    // Both callbacks return false, so DiffUtil treats every record as a different,
                    // changed item, and any later submitList rebinds all rows instead of matching
                    // them.
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull GetBonusPointListResponse.HistoryRecord oldItem, @NonNull GetBonusPointListResponse.HistoryRecord newItem) {
                    return false;
                }
            });
            franchisePointBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            franchisePointBinding.rvRecord.setAdapter(adapter);
            // The parent's list is submitted as it is. The view holder reads records from it by
            // adapter position through getItem.
            adapter.submitList(franchisePointList);
            franchisePointBinding.rvRecord.addItemDecoration(new ProductFilterDividerDecoration());
        } else franchisePointBinding.llNoRecord.setVisibility(View.VISIBLE);

        return franchisePointBinding.getRoot();
    }

    @Override
    public void updateActivityFrame() {

    }

    /**
     * ListAdapter subclass whose only data source is submitList. getItem(position) reads from the
     * list most recently submitted.
     */
    class FranchisePointAdapter extends ListAdapter<GetBonusPointListResponse.HistoryRecord, FranchisePointAdapter.ViewHolder> {

        protected FranchisePointAdapter(@NonNull DiffUtil.ItemCallback<GetBonusPointListResponse.HistoryRecord> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ViewholderFranchisePointHistoryBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ViewholderFranchisePointHistoryBinding itemBinding;

            public ViewHolder(@NonNull ViewholderFranchisePointHistoryBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

            /**
             * Looks up the record at the given adapter position, passes it to the row binding for
             * its bound fields, and then sets the icon tint.
             */
            public void bind(int pos) {
                GetBonusPointListResponse.HistoryRecord item = getItem(pos);
                itemBinding.setItem(item);
                // tint the point icon by record status
                if (item.getStatus().equals("1")) {
                    itemBinding.ivPoint.setImageTintList(getResources().getColorStateList(R.color.purple));
                } else if (item.getStatus().equals("2")) {
                    itemBinding.ivPoint.setImageTintList(getResources().getColorStateList(R.color.color_141414));
                } else {
                    // Any status other than "1" or "2", including an unexpected value, gets the
                    // grey tint.
                    itemBinding.ivPoint.setImageTintList(getResources().getColorStateList(R.color.color_a1a1a1));
                }
            }
        }
    }
}
