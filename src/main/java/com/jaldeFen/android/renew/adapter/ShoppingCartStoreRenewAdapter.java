/*
 * Shows one row per cart store group in a RecyclerView. Each row holds a nested product list, the
 * chosen shipment with its fees, the store's discounts, the item quantity, the subtotal and the
 * amount left until free shipping. Each row's nested ShoppingCartProductRenewAdapter passes
 * product events to the listener fields held here, so those listeners must be set before any
 * product event fires. The isApiCallback flag, set through notifyDataSetChanged(boolean), decides
 * whether a rebind copies fresh product data into a reused nested adapter or only redraws it.
 * Clicks on a row's shipping-method header go to the OnItemClickListener with that row's layout
 * position.
 */
package com.jaldeFen.android.renew.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderCartStoreFeeBinding;
import com.jaldeFen.android.databinding.ViewholderShoppingCartSectionStoreBinding;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.listener.OnItemCheckedClickListener;
import com.jaldeFen.android.renew.listener.OnItemCountChangeListener;
import com.jaldeFen.android.renew.listener.OnItemDeleteListener;
import com.jaldeFen.android.renew.listener.OnItemMoveToWishlistListener;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartStoreRenewAdapter extends RecyclerView.Adapter<ShoppingCartStoreRenewAdapter.ViewHolder> {
    /**
     * The list is kept by reference, so the caller's later changes show up on the next redraw.
     * getItemCount reads its size, so it must not be null.
     */
    List<GetCartResponse.GetCartStore> storeList;
    OnItemClickListener ocl;
    OnItemCheckedClickListener onItemCheckedClickListener;
    OnItemCountChangeListener onItemCountChangeListener;
    OnItemDeleteListener onItemDeleteListener;
    OnItemMoveToWishlistListener onItemMoveToWishlistListener;
    /**
     * Starts as true and keeps the last value given to notifyDataSetChanged(boolean), even for
     * redraws started by setStoreList.
     */
    boolean isApiCallback = true;

    public ShoppingCartStoreRenewAdapter(List<GetCartResponse.GetCartStore> storeList) {
        this.storeList = storeList;
    }

    /**
     * Swaps in the whole list and redraws every row, with no diffing.
     */
    public void setStoreList(List<GetCartResponse.GetCartStore> storeList) {
        this.storeList = storeList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderShoppingCartSectionStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder != null) holder.bind(storeList.get(position));
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

    /**
     * The holder is an inner class so that bind and onClick can read the adapter's listener
     * fields, isApiCallback and getItemCount.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewholderShoppingCartSectionStoreBinding itemBinding;
        GetCartResponse.GetCartStore storeItem;

        public ViewHolder(ViewholderShoppingCartSectionStoreBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void bind(GetCartResponse.GetCartStore items) {
            storeItem = items;

            // The nested adapter is created only once per holder and reused when the holder is
            // recycled. Products are copied into a new ArrayList, so later clear and addAll calls
            // change that copy and not the store's own list.
            if (itemBinding.rvProducts.getAdapter() == null) {
                itemBinding.rvProducts.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                ShoppingCartProductRenewAdapter cartProductAdapter = new ShoppingCartProductRenewAdapter(new ArrayList<>(storeItem.getProdList()));
                itemBinding.rvProducts.setAdapter(cartProductAdapter);
                // Each lambda reads the outer listener field only when an event fires, so a
                // listener set after binding is still used.
                cartProductAdapter.setOnItemCheckedClickListener(proId -> onItemCheckedClickListener.onItemChecked(proId));
                cartProductAdapter.setOnItemCountChangeListener(info -> onItemCountChangeListener.onItemCount(info));
                cartProductAdapter.setOnItemDeleteListener((info) -> onItemDeleteListener.onItemDelete(info));
                cartProductAdapter.setOnItemMoveToWishlistListener((info) -> onItemMoveToWishlistListener.onItemMove(info));
            } else {
                // When the flag is false, the nested adapter's current list is kept and only
                // redrawn.
                if (isApiCallback) {
                    ((ShoppingCartProductRenewAdapter) itemBinding.rvProducts.getAdapter()).getProdList().clear();
                    ((ShoppingCartProductRenewAdapter) itemBinding.rvProducts.getAdapter()).getProdList().addAll(storeItem.getProdList());
                }
                itemBinding.rvProducts.getAdapter().notifyDataSetChanged();
            }

            // A store whose mId is 0 gets a fixed title from a string resource and shows the
            // shipping-method section. Any other id shows the store name and hides that section.
            if (storeItem.getMId() == 0) {
                itemBinding.tvTitle.setText(itemBinding.tvTitle.getContext().getString(R.string.arr244));
                itemBinding.rlShipMethods.setVisibility(View.VISIBLE);
                // Fee rows are cleared before they are added because holders are recycled. Without
                // this, rows from earlier binds would pile up.
                itemBinding.llShippingFeeList.removeAllViews();

                // Only the first selected shipment is shown, because the break stops the loop
                // after it. If no shipment is selected, the fee list stays empty and tvShipMethods
                // keeps its old text.
                for (GetCartResponse.CartShipment shipment : storeItem.getShipments()) {
                    if (shipment.isSelected()) {
                        itemBinding.tvShipMethods.setText(shipment.getName());

                        for (GetCartResponse.CartShipmentCharge shipCharge : shipment.getCharges()) {
                            ViewholderCartStoreFeeBinding feeBinding = ViewholderCartStoreFeeBinding.inflate(LayoutInflater.from(itemView.getContext()));
                            feeBinding.tvTitle.setText(shipCharge.getName());
                            feeBinding.tvAmount.setText(shipCharge.getFormatAmount());
                            itemBinding.llShippingFeeList.addView(feeBinding.getRoot());
                        }

                        break;
                    }
                }
            } else {
                itemBinding.tvTitle.setText(storeItem.getName());
                itemBinding.rlShipMethods.setVisibility(View.GONE);
                itemBinding.llShippingFeeList.removeAllViews();
            }

            // The discount section is hidden and emptied on every bind. It is shown again below
            // only if rows were added.
            itemBinding.rlDiscount.setVisibility(View.GONE);
            itemBinding.llDiscountList.removeAllViews();
            if (storeItem.getDiscounts() != null && storeItem.getDiscounts().size() > 0) {
                itemBinding.tvDiscount.setText(storeItem.getDiscountTotalFormatData());

                for (GetCartResponse.CartStoreDiscounts discountData : storeItem.getDiscounts()) {
                    // type 2 discounts with zero amount are not listed
                    if (discountData.getType() != 2 || discountData.getAmount() != 0f) {
                        ViewholderCartStoreFeeBinding feeBinding = ViewholderCartStoreFeeBinding.inflate(LayoutInflater.from(itemView.getContext()));
                        feeBinding.tvTitle.setText(discountData.getName());
                        feeBinding.tvAmount.setText(discountData.getFormatAmount());
                        itemBinding.llDiscountList.addView(feeBinding.getRoot());
                    }

                    // This runs once for each discount, so the tag ends up holding the measured
                    // height of all rows added so far. AppCom.getMeasureViewHeight is given 90dp
                    // converted to pixels. The tag is the expanded height the toggle below slides
                    // to.
                    int slidePx = AppCom.getMeasureViewHeight(itemBinding.llDiscountList, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, itemView.getContext().getResources().getDisplayMetrics()));
                    itemBinding.llDiscountList.setTag(slidePx);

                    // The tag was just set to slidePx, so both slide heights are the same. This
                    // only resizes a list that already has a positive layout height, which means
                    // it is open.
                    if (itemBinding.llDiscountList.getTag() != null && itemBinding.llDiscountList.getLayoutParams().height > 0)
                        AppCom.slideView(itemBinding.llDiscountList, (Integer) itemBinding.llDiscountList.getTag(), slidePx);
                }
            }

            // Visibility depends on how many rows were added, not on the size of the discount
            // list. A store whose only discounts are type 2 with zero amount hides the whole
            // section.
            if (itemBinding.llDiscountList.getChildCount() > 0) {
                itemBinding.rlDiscount.setVisibility(View.VISIBLE);
                itemBinding.llDiscountList.setVisibility(View.VISIBLE);
                // A positive height means the list is open: the arrow turns back to 0° and the
                // list slides from the tagged height to 0. Otherwise the arrow turns to 180° and
                // the list slides open to the tagged height.
                itemBinding.llDiscountSubject.setOnClickListener(view -> {
                    if (itemBinding.llDiscountList.getHeight() > 0) {
                        itemBinding.ivDiscountExp.animate().rotation(0f).start();
                        AppCom.slideView(itemBinding.llDiscountList, (Integer) itemBinding.llDiscountList.getTag(), 0);
                    } else {
                        itemBinding.ivDiscountExp.animate().rotation(180f).start();
                        AppCom.slideView(itemBinding.llDiscountList, 0, (Integer) itemBinding.llDiscountList.getTag());
                    }
                });
            } else {
                itemBinding.rlDiscount.setVisibility(View.GONE);
                itemBinding.llDiscountList.setVisibility(View.GONE);
            }
            // The holder itself handles the click, and onClick passes it to the adapter's
            // listener.
            itemBinding.llShipMethodsSubject.setOnClickListener(this);
            // Adding an empty string makes the int a String, so the setText(CharSequence) overload
            // is used instead of the one that takes a resource id.
            itemBinding.tvQty.setText(storeItem.getItemQty() + "");
            itemBinding.tvTotal.setText(AppCom.getDecimalFormatWithCurrencyPrice(storeItem.getSubTotal()));

            // remaining amount until free shipping
            if (storeItem.getShippingCharge() != null && storeItem.getShippingCharge().getRemaining() > 0) {
                itemBinding.tvSubtitle.setVisibility(View.VISIBLE);
                // The formatted remaining amount is put into the resource format string.
                itemBinding.tvSubtitle.setText(String.format(itemBinding.tvSubtitle.getContext().getString(R.string.arr420), storeItem.getShippingCharge().getFormatRemaining()));
            } else {
                itemBinding.tvSubtitle.setVisibility(View.GONE);
            }

            // Every row but the last gets a 10dp bottom margin, rounded by adding 0.5. At density
            // 3 that is 30.5, which gives 30px. The last row gets no margin.
            if (getLayoutPosition() != getItemCount() - 1)
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, (int) (10 * Constant.DENSITY + 0.5f));
            else
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the click happens, so it follows later moves of the row.
            // ocl must be set before any click.
            ocl.onItemClick(view, getLayoutPosition());
        }
    }

    /**
     * Sets the flag that the next binds read, then redraws every row.
     */
    public void notifyDataSetChanged(boolean isApiCallback) {
        this.isApiCallback = isApiCallback;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.ocl = listener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedClickListener listener) {
        this.onItemCheckedClickListener = listener;
    }

    public void setOnItemCountChangeListener(OnItemCountChangeListener listener) {
        this.onItemCountChangeListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    public void setOnItemMoveToWishlistListener(OnItemMoveToWishlistListener listener) {
        this.onItemMoveToWishlistListener = listener;
    }

    /**
     * Receives the clicked header view and the row's layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
