/*
 * Lists app messages, showing each one's title and content as parsed HTML plus a date taken from
 * the message's end date. onBindViewHolder parses the end date with an ISO-like pattern and
 * reformats it as year/month/day; if parsing fails it shows today's date instead. When the end
 * year lies more than two years past the current year the date is kept but made invisible. Clicks
 * on a row are forwarded with its position to a listener passed in when the holder is created.
 */
package com.jaldeFen.android.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetAppMessagesResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AccountPushedNotificationRecordAdapter extends RecyclerView.Adapter<AccountPushedNotificationRecordAdapter.ViewHolder> {
    private final List<GetAppMessagesResponse> notificationList;
    /**
     * Read only when holders are created, so set it before the list is first laid out.
     */
    private OnItemClickListener ocl;

    public AccountPushedNotificationRecordAdapter(List<GetAppMessagesResponse> notificationList) {
        this.notificationList = notificationList;
    }

    // 存取RecyclerView元件，並加入OnItemClickListener
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNotiDot;
        public TextView tvTitle;
        public TextView tvMessage;
        public TextView tvDate;

        public ViewHolder(@NonNull View itemView, final OnItemClickListener itemClickListener) {
            super(itemView);
            tvNotiDot = itemView.findViewById(R.id.tvNotiDot);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvDate = itemView.findViewById(R.id.tvDate);

            itemView.setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(getLayoutPosition());
            });
        }
    }

    @NonNull
    @Override
    public AccountPushedNotificationRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_pushed_notification_record, parent, false);
        return new AccountPushedNotificationRecordAdapter.ViewHolder(view, ocl);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GetAppMessagesResponse notificationRecord = notificationList.get(position);
        // The unread dot is hidden for every row.
        holder.tvNotiDot.setVisibility(View.GONE);
        holder.tvTitle.setText(Html.fromHtml(notificationRecord.getPlainText()));
        holder.tvMessage.setText(Html.fromHtml(notificationRecord.getContent()));
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
        // Reset on each bind because a recycled holder may have been made INVISIBLE by the
        // far-future check below.
        holder.tvDate.setVisibility(View.VISIBLE);
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = inputFormat.parse(notificationRecord.getEndDate());
            Date today = new Date();
            // Date.getYear counts years from 1900, but only the difference matters: with the
            // current year offset at Y, an end year of Y+3 or later hides the date, while Y+2
            // still shows it.
            if (date.getYear()>today.getYear()+2){
                holder.tvDate.setVisibility(View.INVISIBLE);
            }
            // The text is set even when hidden, so the view keeps the same space in the layout.
            holder.tvDate.setText(outputFormat.format(date));
        } catch (ParseException e) {
            // An end date that does not match the input pattern shows the current date rather than
            // leaving the previous row's text.
            holder.tvDate.setText(outputFormat.format(new Date()));
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Must be set before holders are created to reach them.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        ocl = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
