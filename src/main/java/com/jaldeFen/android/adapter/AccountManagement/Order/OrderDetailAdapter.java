/*
 * Shows one order as a RecyclerView list: a row for each ordered product, then one closing info
 * row with the price breakdown lines, the net total and the shipping address. Product rows read
 * their items from productOrderItems, and the info row reads orderDetailResponse, which the
 * two-argument constructor supplies. getItemCount and getItemViewType together fix the info row as
 * the last position. The infoBound flag lets the info row's views be filled once for the life of
 * the adapter.
 */
package com.jaldeFen.android.adapter.AccountManagement.Order;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.items.OrderInfoItem;
import com.jaldeFen.android.items.ProductOrderItem;
import com.jaldeFen.android.modules.webservice.responses.OrderDetailResponse;
import com.jaldeFen.android.util.DataUtil;

import java.util.ArrayList;

public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "OrderDetailAdapter";

    /**
     * View type for product rows, compared in both onBindViewHolder and onCreateViewHolder to pick
     * the holder and its layout.
     */
    private final int itemViewType = 0;
    private final int infoViewType = 1;

    private Context context;
    private ArrayList<ProductOrderItem> productOrderItems;
    private OrderDetailResponse orderDetailResponse;
    private LayoutInflater inflater;
    /**
     * Set after the info row is first filled, so later binds of that row do not append its
     * breakdown lines to the container a second time.
     */
    private boolean infoBound = false;

    public OrderDetailAdapter(Context context) {
        this.context = context;
        productOrderItems = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The response's product list is copied through setProductOrderItems, which also notifies
     * observers.
     */
    public OrderDetailAdapter(Context context, OrderDetailResponse orderDetailResponse) {
        this.context = context;
        this.orderDetailResponse = orderDetailResponse;
        setProductOrderItems(this.orderDetailResponse.getProductOrderList());
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // One row per product plus the trailing info row, so an empty product list still gives a
        // count of 1 and shows only the info row.
        return productOrderItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the info row: with 3 products the count is 4, positions 0 to 2
        // are products and 3 is info.
        return position == getItemCount() - 1 ? infoViewType : itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == itemViewType) {
            // The info row comes after every product, so a product position is also its list
            // index.
            final ProductOrderItem productOrderItem = productOrderItems.get(position);

            OrderDetailItemViewHolder orderDetailItemViewHolder = (OrderDetailItemViewHolder) holder;
            orderDetailItemViewHolder.brandName.setText(productOrderItem.getBrandName());
            orderDetailItemViewHolder.productName.setText(productOrderItem.getProdName());
            orderDetailItemViewHolder.capacity.setText(productOrderItem.getProdSize());
            // The currency symbol comes from the order's net amount, not the item, so every row
            // shows the same one; a unit price of 12 and qty 2 gives the symbol followed by "12 |
            // Qty2".
            orderDetailItemViewHolder.unitPriceQty.setText(DataUtil.getInstance().convertSymbol(context, orderDetailResponse.getNetAmountCurSymbol()) + productOrderItem.getUnitPrice() + " | Qty" + productOrderItem.getQty());
            orderDetailItemViewHolder.totalPrice.setText(DataUtil.getInstance().convertSymbol(context, orderDetailResponse.getNetAmountCurSymbol()) + productOrderItem.getTotalPrice());

            // Picasso loads the image in the background and sets it on the view when it arrives.
            Picasso.get().load(productOrderItem.getImg()).into(orderDetailItemViewHolder.productImage);

            // Both the whole row and its button open the product detail screen for this item's
            // product id.
            orderDetailItemViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductDetailRenewActivity_.intent(context).mProductId(productOrderItem.getProdId()).start();
                }
            });

            orderDetailItemViewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductDetailRenewActivity_.intent(context).mProductId(productOrderItem.getProdId()).start();
                }
            });
        } else if (!infoBound) {
            infoBound = true;
            OrderDetailInfoViewHolder orderDetailInfoViewHolder = (OrderDetailInfoViewHolder) holder;

            for (OrderInfoItem orderInfoItem : orderDetailResponse.getInfoList()) {
                // Each breakdown line is inflated from its own layout without a parent and
                // appended to the container in list order.
                View infoView = inflater.inflate(R.layout.view_order_info, null, false);

                TextView name = (TextView) infoView.findViewById(R.id.name);
                TextView amount = (TextView) infoView.findViewById(R.id.amount);

                name.setText(orderInfoItem.getName());
                amount.setText(DataUtil.getInstance().convertSymbol(context, orderInfoItem.getCurSymbol()) + orderInfoItem.getAmount());

                // Lines whose type equals "1", ignoring case, are drawn in the primary colour;
                // other types keep the layout's own colour.
                if ("1".equalsIgnoreCase(orderInfoItem.getType())) {
                    name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    amount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }

                orderDetailInfoViewHolder.linearLayout.addView(infoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }

            orderDetailInfoViewHolder.totalAmount.setText(DataUtil.getInstance().convertSymbol(context, orderDetailResponse.getNetAmountCurSymbol()) + orderDetailResponse.getNetAmount());
            // Turns literal backslash-n pairs in the address text into real line breaks.
            orderDetailInfoViewHolder.shippingAddress.setText(orderDetailResponse.getFullShipAddr().replace("\\n", "\n"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == itemViewType) {
            // Inflated without a parent, so layout parameters on the layout's root element are not
            // applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_order_detail_item, null);
            viewHolder = new OrderDetailItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_order_detail_info, null);
            viewHolder = new OrderDetailInfoViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Holds the views of one product row, looked up once when the holder is made.
     */
    public class OrderDetailItemViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout linearLayout;
        protected ImageView productImage;
        protected TextView brandName;
        protected TextView productName;
        protected TextView capacity;
        protected TextView unitPriceQty;
        protected TextView totalPrice;
        protected Button button;

        public OrderDetailItemViewHolder(View itemView) {
            super(itemView);

            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);
            productImage = (ImageView) itemView.findViewById(R.id.product_image);
            brandName = (TextView) itemView.findViewById(R.id.brand_name);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            capacity = (TextView) itemView.findViewById(R.id.capacity);
            unitPriceQty = (TextView) itemView.findViewById(R.id.unit_price_qty);
            totalPrice = (TextView) itemView.findViewById(R.id.total_price);
            button = (Button) itemView.findViewById(R.id.button);
        }
    }

    /**
     * Holds the info row's views; linearLayout is the container that breakdown lines are added to.
     */
    public class OrderDetailInfoViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout linearLayout;
        protected TextView totalAmount;
        protected TextView shippingAddress;

        public OrderDetailInfoViewHolder(View itemView) {
            super(itemView);

            linearLayout = (LinearLayout) itemView.findViewById(R.id.info_list_container);
            totalAmount = (TextView) itemView.findViewById(R.id.total_amount);
            shippingAddress = (TextView) itemView.findViewById(R.id.shipping_address);
        }
    }

    /**
     * A null list is ignored and leaves the current items in place. Otherwise the old list is
     * emptied and replaced by a copy of the given one, so later changes to the caller's list do
     * not reach the adapter, and every row is redrawn.
     */
    public void setProductOrderItems(ArrayList<ProductOrderItem> productOrderItems) {
        if (productOrderItems != null) {
            if (this.productOrderItems != null) {
                this.productOrderItems.clear();
            }
            this.productOrderItems = new ArrayList<>(productOrderItems);
            notifyDataSetChanged();
        }
    }
}
