/*
 * Shows a list of strings for a dialog and marks the item at currItemPos with a left triangle.
 * When colour mode is on, it also colours that item and greys the rest. Taps report only the
 * position, to a listener each holder captures when it is made.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.ViewHolder> {

    private final Context context;
    /**
     * Fixed at construction, so the marked row cannot change without a new adapter.
     */
    private final int currItemPos;
    private boolean isChangeOptionColor = false;
    private final List<String> list;
    private OnDialogItemClickListener ocl;

    public DialogAdapter(Context context, List<String> list, int currItemPos) {
        this.context = context;
        this.list = list;
        this.currItemPos = currItemPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_dialog, parent, false);
        return new ViewHolder(view, ocl);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvProp.setText(list.get(position));
        // With colour mode off, the text colour and tint stay as the layout defines them.
        if (isChangeOptionColor) {
            if (position == currItemPos) {
                holder.tvProp.setTextColor(context.getResources().getColor(R.color.product_review_helpful_yesno));
                holder.ivLeftTriangle.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.product_review_helpful_yesno)));
            } else {
                holder.tvProp.setTextColor(context.getResources().getColor(R.color.colorGray));
            }
        }
        // Triangle visibility is set on every bind, so recycled rows lose a stale marker.
        holder.ivLeftTriangle.setVisibility(position == currItemPos ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Read during binding, so set it before the list binds or refresh the rows afterwards.
     */
    public void setIsChangeOptionColor(boolean isChangeOptionColor) {
        this.isChangeOptionColor = isChangeOptionColor;
    }

    /**
     * Holders keep the listener they were given at creation. Set it before the list creates
     * holders, or existing rows keep the old one.
     */
    public void setOnDialogItemClickListener(OnDialogItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnDialogItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProp;
        public ImageView ivLeftTriangle;

        public ViewHolder(View parent, OnDialogItemClickListener ocl) {
            super(parent);
            tvProp = parent.findViewById(R.id.tvProp);
            ivLeftTriangle = parent.findViewById(R.id.ivLeftTriangle);
            parent.setOnClickListener(view -> {
                // Reports the layout position, which indexes the same list given to the adapter.
                if (ocl != null) ocl.onItemClick(getLayoutPosition());
            });
        }
    }
}
