/*
 * Shows a list of bonus-point records, one row per record, with a colour and sign chosen from the
 * record's type. onBindViewHolder lower-cases the type to pick a theme colour and a "+" or "-"
 * sign, then applies that colour to the type badge, sign, berry icon and amount. The amount is
 * shown without its own sign, so the sign view alone carries direction. A click listener set
 * through setOnItemClickListener is handed to each ViewHolder when it is created and reports the
 * clicked row position.
 */
package com.jaldeFen.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponseV2;

import java.util.List;

public class AccountPointAdapter extends RecyclerView.Adapter<AccountPointAdapter.ViewHolder> {
    private final Context context;
    private final List<BonusPointResponseV2.BonusPointRecord> pointRecordList;
    /**
     * Read only in onCreateViewHolder, so holders created before setOnItemClickListener keep
     * whatever value (possibly null) was current then.
     */
    private OnItemClickListener ocl;

    public AccountPointAdapter(Context context, List<BonusPointResponseV2.BonusPointRecord> pointRecordList) {
        this.context = context;
        this.pointRecordList = pointRecordList;
    }

    // 存取RecyclerView元件，並加入OnItemClickListener
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPointDate;
        public TextView tvPointType;
        public TextView tvOrderNum;
        public TextView tvPointSign;
        public ImageView ivBerry;
        public TextView tvPoint;

        public ViewHolder(@NonNull View itemView, final OnItemClickListener itemClickListener) {
            super(itemView);
            tvPointDate = itemView.findViewById(R.id.tvPointDate);
            tvPointType = itemView.findViewById(R.id.tvPointType);
            tvOrderNum = itemView.findViewById(R.id.tvOrderNum);
            tvPointSign = itemView.findViewById(R.id.tvPointSign);
            ivBerry = itemView.findViewById(R.id.ivBerry);
            tvPoint = itemView.findViewById(R.id.tvPoint);

            // A null listener makes clicks do nothing; the position comes from getLayoutPosition
            // at click time, not from bind time.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(getLayoutPosition());
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_point, parent, false);
        return new ViewHolder(view, ocl);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BonusPointResponseV2.BonusPointRecord pointRecord = pointRecordList.get(position);
        int themeColor;
        // Matching is case-insensitive, so "Earned" and "EARNED" take the same branch; a null type
        // would throw NullPointerException here.
        switch (pointRecord.getType().toLowerCase()) {
            case "earned":
                themeColor = context.getResources().getColor(R.color.point_earn);
                // Each branch sets visibility explicitly because recycled holders may still have
                // the sign hidden from an earlier expired or unknown row.
                holder.tvPointSign.setVisibility(View.VISIBLE);
                holder.tvPointSign.setText("+");
                break;
            case "used":
                themeColor = context.getResources().getColor(R.color.point_use);
                holder.tvPointSign.setVisibility(View.VISIBLE);
                holder.tvPointSign.setText("-");
                break;
            case "pending":
                themeColor = context.getResources().getColor(R.color.point_pending);
                holder.tvPointSign.setVisibility(View.VISIBLE);
                holder.tvPointSign.setText("+");
                break;
            case "expired":
                themeColor = context.getResources().getColor(R.color.point_expire);
                holder.tvPointSign.setVisibility(View.GONE);
                break;
            // Any type not in the four cases gets the primary colour and no sign.
            default:
                themeColor = context.getResources().getColor(R.color.colorPrimary);
                holder.tvPointSign.setVisibility(View.GONE);
                break;
        }

        // A tinted badge drawable is built on every bind so each row's badge carries its own type
        // colour.
        Drawable wrapDrawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_point_type, null));
        DrawableCompat.setTint(wrapDrawable, themeColor);

        holder.tvPointType.setBackground(wrapDrawable);
        holder.tvPointSign.setTextColor(themeColor);
        holder.ivBerry.setImageTintList(ColorStateList.valueOf(themeColor));
        holder.tvPoint.setTextColor(themeColor);

        holder.tvPointDate.setText(pointRecord.getRecordDate());
        // The upper-cased type is inserted into the arr252 format string for the badge text.
        holder.tvPointType.setText(context.getString(R.string.arr252, pointRecord.getType().toUpperCase()));
        holder.tvOrderNum.setText(pointRecord.getDescription());
        // Both sign characters are stripped because tvPointSign shows direction, e.g. "-120" for a
        // used record becomes "120" beside a "-"; for expired or unknown types the sign is hidden,
        // so only the bare number shows.
        holder.tvPoint.setText(pointRecord.getPointAmount().replace("+", "").replace("-", ""));
    }

    @Override
    public int getItemCount() {
        return pointRecordList.size();
    }

    /**
     * Call before the RecyclerView creates its holders, otherwise earlier holders keep the old
     * listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        ocl = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
