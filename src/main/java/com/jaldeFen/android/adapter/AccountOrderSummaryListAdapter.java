/*
 * Shows a list of order summaries, each with its number, date, first store's item count, status
 * and a horizontal strip of product images. Three parallel lists share the same position: the
 * orders, their image URLs and their marker index pairs, so they must match in length and order.
 * Each bind creates an AccountOrderProductImageAdapter from that position's image list and the two
 * values of its pair. Clicks on the view-order and track-order areas both reach one listener,
 * which tells them apart by the view passed in.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.responses.OrderSummary;

import java.util.List;

public class AccountOrderSummaryListAdapter extends RecyclerView.Adapter<AccountOrderSummaryListAdapter.ViewHolder> {

    private final Context context;
    private final List<OrderSummary> orderList;
    private final List<List<String>> orderImgList;
    /**
     * Each inner list needs at least two entries: index 0 is the start and index 1 the end of the
     * marked image range, and a start of -1 marks none.
     */
    private final List<List<Integer>> orderImgMartIdxList;
    private OnItemClickListener onItemClickListener;

    public AccountOrderSummaryListAdapter(Context context, List<OrderSummary> orderList, List<List<String>> orderImgList, List<List<Integer>> orderImgMartIdxList) {
        this.context = context;
        this.orderList = orderList;
        this.orderImgList = orderImgList;
        this.orderImgMartIdxList = orderImgMartIdxList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_order_list, parent, false);
        return new ViewHolder(v, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderSummary order = orderList.get(position);

        holder.tvOrderNum.setText(context.getString(R.string.arr239, order.getSOID()));
        // The separator is appended here, so the date text always ends with it.
        holder.tvDate.setText(order.getOrderDateFormatted().concat("   |   "));
        holder.tvItemCount.setText(context.getString(R.string.arr240,
                String.valueOf(order.getStores().get(0).getItemCount())));
        holder.tvOrderStatus.setText(order.getOrderStatus());
        // Status text "Cancelled", ignoring case, gets the divider colour; every other status gets
        // the rating-star colour.
        if (order.getOrderStatus().equalsIgnoreCase("Cancelled"))
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.divider));
        else
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.product_rating_star));


        List<String> imgList = orderImgList.get(position);
        List<Integer> startEndIdx = orderImgMartIdxList.get(position);
        // Example: the pair [2, 4] marks the images at positions 2, 3 and 4.
        AccountOrderProductImageAdapter adapter = new AccountOrderProductImageAdapter(context, imgList, startEndIdx.get(0), startEndIdx.get(1));
        // A new horizontal layout manager is set on every bind, replacing the previous one.
        holder.rvProductImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvProductImages.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOrderNum;
        public TextView tvDate;
        public TextView tvItemCount;
        public TextView tvOrderStatus;
        public RecyclerView rvProductImages;
        public RelativeLayout rlViewOrder;
        public RelativeLayout rlTrackOrder;

        public ViewHolder(View v, final OnItemClickListener onItemClickListener) {
            super(v);
            tvOrderNum = v.findViewById(R.id.tvOrderNum);
            tvDate = v.findViewById(R.id.tvDate);
            tvItemCount = v.findViewById(R.id.tvItemCount);
            tvOrderStatus = v.findViewById(R.id.tvOrderStatus);
            rvProductImages = v.findViewById(R.id.rvProductImages);
            rlViewOrder = v.findViewById(R.id.rlViewOrder);
            rlTrackOrder = v.findViewById(R.id.rlTrackOrder);

            // Both click areas call the same method with the tapped view, so the listener must
            // check the view id to know which one was pressed.
            rlViewOrder.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, getLayoutPosition());
                }
            });

            rlTrackOrder.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, getLayoutPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
