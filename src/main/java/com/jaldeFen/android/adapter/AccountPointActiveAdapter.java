/*
 * Shows active bonus point records, one row per record, each with an expiry line built from a
 * string resource and the record's point amount. The data comes only from the list given at
 * construction, and each bind reads that list by position.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponseV2;

import java.util.List;

public class AccountPointActiveAdapter extends RecyclerView.Adapter<AccountPointActiveAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference; its size gives the row count and bind reads records by index, so the
     * caller must notify this adapter after changing it.
     */
    private final List<BonusPointResponseV2.ActivePointRecord> pointRecordActiveList;
    private OnItemClickListener onItemClickListener;

    public AccountPointActiveAdapter(Context context, List<BonusPointResponseV2.ActivePointRecord> pointRecordActiveList) {
        this.context = context;
        this.pointRecordActiveList = pointRecordActiveList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_point_active, parent, false);
        return new ViewHolder(v, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BonusPointResponseV2.ActivePointRecord pointRecordActive = pointRecordActiveList.get(position);

        // The expiry date is the format argument of the string resource, so the resource decides
        // where in the line it appears.
        holder.tvExpireUntil.setText(context.getString(R.string.arr254, pointRecordActive.getExpiryDate()));
        // The point amount is set as received, with no number formatting.
        holder.tvPointActive.setText(pointRecordActive.getPointAmount());
    }

    @Override
    public int getItemCount() {
        return pointRecordActiveList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvExpireUntil;
        public TextView tvPointActive;

        public ViewHolder(View v, final OnItemClickListener onItemClickListener) {
            super(v);
            tvExpireUntil = v.findViewById(R.id.tvExpireUntil);
            tvPointActive = v.findViewById(R.id.tvPointActive);
        }
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
