/*
 * Binds a list of order payment lines to RecyclerView rows, each row showing a name and an amount
 * placed into a currency format. The format string is given once at construction, and every
 * occurrence of "price" in it is swapped for the row's amount. The last row in the list gets bold,
 * larger text, so the list's order decides which line is emphasised.
 */
package com.jaldeFen.android.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.OrderInfoItem;

import java.util.List;

public class OrderSummaryPaymentAdapter extends RecyclerView.Adapter<OrderSummaryPaymentAdapter.ViewHolder> {
    private final List<OrderInfoItem> paymentList;
    /**
     * Template for every amount. For example, a format of "$price" with an amount of "12.50"
     * renders "$12.50".
     */
    private final String currentFormat;

    public OrderSummaryPaymentAdapter(List<OrderInfoItem> arrayList, String currentFormat) {
        this.paymentList = arrayList;
        this.currentFormat = currentFormat;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.viewholder_order_sum_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderSummaryPaymentAdapter.ViewHolder holder, int position) {
        OrderInfoItem item = paymentList.get(position);
        // Only the final position takes this branch. A one-item list styles its only row this way,
        // and an empty list never binds at all.
        if(position == paymentList.size() - 1) {
            String tvPricesubtotalText = item.getName();
            Spannable spannableString = new SpannableString(tvPricesubtotalText);
            // Last row is shown bold and at 16dp
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, tvPricesubtotalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(16,true), 0, tvPricesubtotalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvPaymentDesc.setText(spannableString);

            // Every "price" occurrence is replaced, not just the first, and both spans cover the
            // whole resulting string.
            String tvPriceSubTotal = currentFormat.replace("price", item.getAmount());
            Spannable spannableStringPriceSubTotal = new SpannableString(tvPriceSubTotal);
            spannableStringPriceSubTotal.setSpan(new StyleSpan(Typeface.BOLD), 0, tvPriceSubTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringPriceSubTotal.setSpan(new AbsoluteSizeSpan(16,true), 0, tvPriceSubTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvPaymentValue.setText(spannableStringPriceSubTotal);


        } else {
            // Plain text is set here so that a recycled holder which last showed the styled final
            // row loses its bold and size spans.
            holder.tvPaymentDesc.setText(item.getName());
            holder.tvPaymentValue.setText(currentFormat.replace("price", item.getAmount()));
        }

    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPaymentDesc, tvPaymentValue;

        public ViewHolder(View v) {
            super(v);
            tvPaymentDesc = v.findViewById(R.id.tvPaymentDesc);
            tvPaymentValue = v.findViewById(R.id.tvPaymentValue);

        }
    }
}
