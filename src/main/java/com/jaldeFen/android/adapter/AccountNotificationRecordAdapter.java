/*
 * Shows notification entries taken from a ProductCategory list, rendering each one's title as HTML
 * in a single text view. A row click passes its layout position to the listener set through
 * setOnItemClickListener. That listener is captured when each holder is created, so it must be set
 * before rows are built.
 */
package com.jaldeFen.android.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductCategory;

import java.util.List;

public class AccountNotificationRecordAdapter extends RecyclerView.Adapter<AccountNotificationRecordAdapter.ViewHolder> {

    private final List<ProductCategory> notificationList;
    private OnItemClickListener onItemClickListener;

    public AccountNotificationRecordAdapter(List<ProductCategory> notificationList) {
        this.notificationList = notificationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_notification_record, parent, false);
        return new ViewHolder(v, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductCategory notification = notificationList.get(position);

        // Html.fromHtml turns markup in the title into styled text, so tags show as formatting
        // rather than as raw characters.
        holder.tvMessage.setText(Html.fromHtml(notification.getTitle()));
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMessage;

        public ViewHolder(View v, final OnItemClickListener onItemClickListener) {
            super(v);
            tvMessage = v.findViewById(R.id.tvMessage);
            // The null check lets rows be tapped when no listener is registered.
            v.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
