/*
 * Shows the same dialog list as DialogAdapter, marking the item at currItemPos with a left
 * triangle and optional highlight colours. Its holder is an inner class that reads the adapter's
 * listener on each click, and the listener also gets the tapped view.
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

/**
 * Same display as DialogAdapter. Each instance keeps its own list and listener.
 */
public class DialogItemAdapter extends RecyclerView.Adapter<DialogItemAdapter.ViewHolder> {

    private List<String> list;
    private OnDialogItemClickListener ocl;
    private Context context;
    /**
     * Index of the marked row; it never changes after construction.
     */
    private int currItemPos;
    private boolean isChangeOptionColor = false;

    public DialogItemAdapter(Context context, List<String> list, int currItemPos) {
        this.context = context;
        this.list = list;
        this.currItemPos = currItemPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_dialog, parent, false);
        return new DialogItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvProp.setText(list.get(position));
        // With colour mode on, the marked row gets the highlight colour on its text and triangle
        // tint, and other rows turn grey. With it off, the layout colours stay.
        if (isChangeOptionColor) {
            if (position == currItemPos) {
                holder.tvProp.setTextColor(context.getResources().getColor(R.color.product_review_helpful_yesno));
                holder.ivLeftTriangle.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.product_review_helpful_yesno)));
            } else {
                holder.tvProp.setTextColor(context.getResources().getColor(R.color.colorGray));
            }
        }
        // Set on every bind, so a recycled holder shows the triangle only for currItemPos.
        holder.ivLeftTriangle.setVisibility(position == currItemPos ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Read during binding; rows already bound keep their look until they are rebound.
     */
    public void setIsChangeOptionColor(boolean isChangeOptionColor) {
        this.isChangeOptionColor = isChangeOptionColor;
    }

    public void setOnDialogItemClickListener(DialogItemAdapter.OnDialogItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnDialogItemClickListener {
        /**
         * Receives the clicked row view and its layout position in the list.
         */
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvProp;
        public ImageView ivLeftTriangle;

        public ViewHolder(View parent) {
            super(parent);
            parent.setOnClickListener(this);
            tvProp = parent.findViewById(R.id.tvProp);
            ivLeftTriangle = parent.findViewById(R.id.ivLeftTriangle);
        }

        @Override
        public void onClick(View view) {
            // Reads the listener at click time, so a listener set after holders exist still takes
            // effect.
            if (ocl != null) {
                ocl.onItemClick(view, getLayoutPosition());
            }
        }
    }
}
