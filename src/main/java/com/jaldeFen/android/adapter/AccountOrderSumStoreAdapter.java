/*
 * Shows the stores within one order summary, each card holding order details, a nested product
 * list and a nested price breakdown. onBindViewHolder fills the header from the shared
 * OrderSummary and the Store at that position, then builds a new OrderSummaryProductAdapter and
 * OrderSummaryPaymentAdapter for the card. Taps inside the product list are handled here and show
 * a toast, open the review fragment or start the product detail screen. The fragment supplies the
 * inflater for the toast view and the activity for fragment replacement, so it must be attached
 * while cards are in use.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.fragment.AccountWriteReviewFragment_;
import com.jaldeFen.android.items.OrderInfoItem;
import com.jaldeFen.android.items.ProductOrderItem;
import com.jaldeFen.android.items.Store;
import com.jaldeFen.android.modules.webservice.responses.OrderSummary;
import com.jaldeFen.android.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AccountOrderSumStoreAdapter extends RecyclerView.Adapter<AccountOrderSumStoreAdapter.ViewHolder> {

    private final Fragment fragment;
    private final Context context;
    private final List<Store> storeList;
    /**
     * One order is shared by every card, so the number, date, payment and address come from it,
     * not from the store.
     */
    private final OrderSummary order;
    /**
     * Price template in which the literal text "price" is replaced by an amount.
     */
    private final String currentFormat;
    private OnItemClickListener onItemClickListener;

    public AccountOrderSumStoreAdapter(Fragment fragment, Context context, List<Store> storeList, OrderSummary order, String currentFormat) {
        this.fragment = fragment;
        this.context = context;
        this.storeList = storeList;
        this.order = order;
        this.currentFormat = currentFormat;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_order_sum_store, parent, false);
        return new ViewHolder(v, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Store store = storeList.get(position);

        if (store.getStoreTypeName() != null) {
            // The indicator takes one colour when the store type name matches the given name,
            // ignoring case, and the primary colour otherwise, including when the name is null.
            holder.vIndicator.setBackgroundColor(store.getStoreTypeName().equalsIgnoreCase("StrawberryMart") ? context.getResources().getColor(R.color.add_to_bag_msg_bg) : context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.vIndicator.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

        holder.tvOrderNum.setText(order.getSOID());
        holder.tvDate.setText(order.getOrderDateFormatted());
        holder.tvItemCount.setText(String.valueOf(store.getItemCount()));
        // Example: template "$ price" with net amount "12.00" gives "$ 12.00".
        holder.tvTotal.setText(currentFormat.replace("price", store.getNetAmount()));
        holder.tvPayment.setText(order.getPaymentType());

        // The label from the string resource and the address are joined with a space and passed
        // through Html.fromHtml, so entities and tags in the address become plain characters
        // before the spans are applied.
        String deliverAddress = Html.fromHtml(context.getString(R.string.arr242).concat(" ".concat(order.getFullShipAddr()))).toString();
        SpannableString ss = new SpannableString(deliverAddress);
        // Both spans cover only the label's length, so the bold style and colour fall on the label
        // and not on the address; this holds only while the label keeps the same length through
        // the HTML conversion.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, context.getString(R.string.arr242).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.product_brand)), 0, context.getString(R.string.arr242).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvDeliverAddress.setText(ss);

        // True only when the order status id equals "15", ignoring case; this flag and the
        // store-type flag are passed to the product adapter.
        boolean isCancelled = order.getOrderStatusId().equalsIgnoreCase("15");
        boolean isStrawberryMart = store.getStoreTypeName() != null && store.getStoreTypeName().equalsIgnoreCase("StrawberryMart");

        OrderSummaryProductAdapter productAdapter = new OrderSummaryProductAdapter(store.getProductList(), currentFormat, isCancelled, isStrawberryMart);
        // A new adapter and listener are created on every bind, so each card's listener works on
        // the store bound at that moment.
        productAdapter.setOnItemClickListener((v, pos) -> {
            ProductOrderItem product = store.getProductList().get(pos);
            // Products with any non-null hidden value ignore taps entirely.
            if (product.getIsHidden() != null)
                return;

            switch (v.getId()) {
                case R.id.tvBuyAgain:
                    product.getProdId();

                    // Buy again only shows a centred long toast that uses the add-to-bag layout as
                    // its view.
                    Toast toast = Toast.makeText(context, R.string.arr31, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setView(fragment.getLayoutInflater().inflate(R.layout.toast_add_to_bag, null));
                    toast.show();

                    break;
                case R.id.tvWriteReview:
                    // The product is serialised to JSON with Gson and handed to the review
                    // fragment, which replaces the current one through Util.replaceFragment.
                    Util.replaceFragment(fragment.getActivity(), AccountWriteReviewFragment_.builder().sProduct(new Gson().toJson(product)).build());
                    break;
                default:
                    // Any other tap in a product row opens the product detail screen for that id
                    // and waits for a result under this request code.
                    ProductDetailRenewActivity_.intent(context).mProductId(product.getProdId()).startForResult(3063);
            }
        });
        holder.rvProduct.setLayoutManager(new LinearLayoutManager(context));
        holder.rvProduct.setAdapter(productAdapter);
        // Nested scrolling is turned off so the inner lists scroll together with the outer list
        // rather than on their own.
        holder.rvProduct.setNestedScrollingEnabled(false);

        // Example: a count of 1 gives " (1 item)" and a count of 3 gives " (3 items)".
        String itemCount = " (".concat(String.valueOf(store.getItemCount())).concat((store.getItemCount() > 1) ? " items)" : " item)");

        float totalCost = 0;
        // Each amount must be numeric once commas, spaces and "&#160;" are removed, or parseFloat
        // throws. Example: "1,200.50" and "-100" add to 1100.5.
        for (OrderInfoItem orderInfoItem : store.getDiscountChargeList())
            totalCost += Float.parseFloat(orderInfoItem.getAmount().replace(",", "").replace(" ", "").replace("&#160;", ""));
        // Always formatted with US grouping and two decimals whatever the device locale, so 1100.5
        // becomes "1,100.50".
        String amount = String.format(Locale.US, "%,.2f", totalCost);
        OrderInfoItem orderInfoItem = new OrderInfoItem();
        // The label resource depends on whether the order has more than one store, and the item
        // count suffix follows it after a space.
        orderInfoItem.setName(context.getString(storeList.size() > 1 ? R.string.arr243 : R.string.arr104).concat(" ").concat(itemCount));
        orderInfoItem.setAmount(amount);
        // This is a copy of the store's list, so the summary row is not added to the store
        // object itself.
        List<OrderInfoItem> priceItemList = new ArrayList<>(store.getDiscountChargeList());
        // The summary row is always last, after every discount and charge row.
        priceItemList.add(orderInfoItem);

        OrderSummaryPaymentAdapter paymentAdapter = new OrderSummaryPaymentAdapter(priceItemList, currentFormat);
        holder.rvPayment.setLayoutManager(new LinearLayoutManager(context));
        holder.rvPayment.setAdapter(paymentAdapter);
        holder.rvPayment.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View vIndicator;
        public TextView tvTrackOrder;
        public TextView tvOrderNum;
        public TextView tvDate;
        public TextView tvItemCount;
        public TextView tvTotal;
        public TextView tvPayment;
        public TextView tvDeliverAddress;
        public RecyclerView rvProduct;
        public RecyclerView rvPayment;

        public ViewHolder(View v, final OnItemClickListener onItemClickListener) {
            super(v);
            tvTrackOrder = v.findViewById(R.id.tvTrackOrder);
            tvOrderNum = v.findViewById(R.id.tvOrderNum);
            tvDate = v.findViewById(R.id.tvDate);
            tvItemCount = v.findViewById(R.id.tvItemCount);
            tvTotal = v.findViewById(R.id.tvTotal);
            tvPayment = v.findViewById(R.id.tvPayment);
            tvDeliverAddress = v.findViewById(R.id.tvDeliverAddress);
            rvProduct = v.findViewById(R.id.rvProduct);
            rvPayment = v.findViewById(R.id.rvPayment);
            vIndicator = v.findViewById(R.id.vIndicator);

            // Only the track-order text reports clicks to the outer listener; this adapter makes
            // no other part of the card clickable.
            tvTrackOrder.setOnClickListener(view -> {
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
