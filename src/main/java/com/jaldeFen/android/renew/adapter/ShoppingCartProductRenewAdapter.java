/*
 * Shows each product of one cart section with its price, quantity stepper, messages, selection
 * checkbox, delete and move-to-wishlist actions, and a link to the product detail screen. The
 * quantity shown in tvQty drives the stepper: each tap parses it, keeps it within 1 to 100, writes
 * it back to the view and the product, updates ShopCartUtil at once, and reports the new count to
 * the listener only after a 300 ms pause. The other actions call their listeners directly, so
 * every listener setter must be called before the user can tap a row. The list items themselves
 * are changed in place by binding and by taps.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Paint;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderShoppingCartSectionProductBinding;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.renew.datastructure.GetCartProdMessageComparator;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.listener.OnItemCheckedClickListener;
import com.jaldeFen.android.renew.listener.OnItemCountChangeListener;
import com.jaldeFen.android.renew.listener.OnItemDeleteListener;
import com.jaldeFen.android.renew.listener.OnItemMoveToWishlistListener;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.ShopCartUtil;

import java.util.Collections;
import java.util.List;

public class ShoppingCartProductRenewAdapter extends RecyclerView.Adapter<ShoppingCartProductRenewAdapter.ViewHolder> {

    OnItemCheckedClickListener onItemCheckedClickListener;
    OnItemCountChangeListener onItemCountChangeListener;
    OnItemDeleteListener onItemDeleteListener;
    OnItemMoveToWishlistListener onItemMoveToWishlistListener;
    /**
     * Held by reference; quantity, selection and message order are changed on these items
     * directly.
     */
    List<GetCartResponse.GetCartStoreProd> prodList;

    public ShoppingCartProductRenewAdapter(List<GetCartResponse.GetCartStoreProd> prodList) {
        this.prodList = prodList;
    }

    public List<GetCartResponse.GetCartStoreProd> getProdList() {
        return prodList;
    }

    public void setProdList(List<GetCartResponse.GetCartStoreProd> prodList) {
        this.prodList = prodList;
        this.notifyDataSetChanged();
    }

    /**
     * Indices are removed one at a time in the given order, and each removal shifts later items
     * left; a for-each over List<Integer> unboxes to int, so remove(int) by index is called. For
     * example, [A, B, C, D] with indices [1, 2] removes B, then D (now at index 2), leaving [A,
     * C].
     */
    public void removeItem(List<Integer> indexList) {
        for (int index : indexList) {
            prodList.remove(index);
        }
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ShoppingCartProductRenewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewholderShoppingCartSectionProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingCartProductRenewAdapter.ViewHolder holder, int i) {
        if (holder != null) {
            holder.bind(prodList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return prodList.size();
    }

    public void setOnItemCheckedClickListener(OnItemCheckedClickListener onItemCheckedClickListener) {
        this.onItemCheckedClickListener = onItemCheckedClickListener;
    }

    public void setOnItemCountChangeListener(OnItemCountChangeListener onItemCountChangeListener) {
        this.onItemCountChangeListener = onItemCountChangeListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public void setOnItemMoveToWishlistListener(OnItemMoveToWishlistListener onItemMoveToWishlistListener) {
        this.onItemMoveToWishlistListener = onItemMoveToWishlistListener;
    }

    /**
     * The id equals the position, so an item's id changes whenever items before it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewholderShoppingCartSectionProductBinding itemBinding;
        private Handler handler;
        private Runnable runnable;

        public ViewHolder(ViewholderShoppingCartSectionProductBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;

            // The no-argument Handler binds to the creating thread's Looper, which is the main
            // thread when RecyclerView creates holders, so debounced callbacks run there.
            handler = new Handler();
        }


        /**
         * Runs the call only after the quantity has stopped changing for the given delay
         */
        private void debounceCallApi(Runnable runnable, int millis) {
            // Cancelling the pending runnable restarts the delay; three taps 100 ms apart fire a
            // single callback 300 ms after the last tap, carrying the last tap's count.
            handler.removeCallbacks(this.runnable);
            this.runnable = runnable;
            handler.postDelayed(runnable, millis);
        }

        public void bind(GetCartResponse.GetCartStoreProd prod) {
            // The strike-through flag is ORed onto the existing paint flags, so the other flags
            // are kept.
            itemBinding.icProdItem.tvRrp.setPaintFlags(itemBinding.icProdItem.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The divider is hidden only under the last row of the list.
            itemBinding.divider.setVisibility(getLayoutPosition() == prodList.size() - 1 ? View.GONE : View.VISIBLE);

            itemBinding.tvQty.setText(prod.getQty());

            itemBinding.icProdItem.setData(prod);
            itemBinding.icProdItem.setIsCheckoutSummary(false);
            // Applies the data binding now rather than on the next frame, so a recycled row shows
            // the new product right away.
            itemBinding.executePendingBindings();

            // Cleared first because holders are recycled; without this, messages from earlier
            // binds would pile up.
            itemBinding.icProdItem.llMessages.removeAllViews();
            if (prod.getMessages() != null && prod.getMessages().size() > 0) {
                itemBinding.icProdItem.llMessages.setVisibility(View.VISIBLE);
                // Sorts the product's own message list in place, so its stored order changes too.
                Collections.sort(prod.getMessages(), new GetCartProdMessageComparator());


                TextView txtMessage;
                for (GetCartResponse.Message message : prod.getMessages()) {
                    txtMessage = new TextView(itemView.getContext());
                    // Message type 0 is drawn in red; every other type uses the common text
                    // colour.
                    if (message.getMessageType() == 0) {
                        txtMessage.setTextColor(txtMessage.getResources().getColor(R.color.product_info_red));
                    } else {
                        txtMessage.setTextColor(txtMessage.getResources().getColor(R.color.commonColorText));
                    }
                    txtMessage.setText(message.getMessage());
                    txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    txtMessage.setTypeface(ResourcesCompat.getFont(txtMessage.getContext(), R.font.outfit_medium));
                    // A 12 sp line height is converted to pixels with scaledDensity, matching the
                    // 12 sp text size so message lines stay tight.
                    TextViewCompat.setLineHeight(txtMessage, (int) (12 * itemView.getResources().getDisplayMetrics().scaledDensity));

                    itemBinding.icProdItem.llMessages.addView(txtMessage);
                }


            } else {
                itemBinding.icProdItem.llMessages.setVisibility(View.GONE);
            }


            itemBinding.tvDecrease.setOnClickListener(v -> {
                String orgQty = itemBinding.tvQty.getText().toString();
                // The count is read back from the displayed text, not from the product, so the
                // view must always hold a plain integer.
                int tmp = Integer.parseInt(orgQty) - 1;

                // The stepper never goes below 1; tapping at 1 gives 0 and does nothing, so
                // removal happens only through the delete button.
                if (tmp > 0) {
                    itemBinding.tvQty.setText(String.valueOf(tmp));
                    prod.setQty(String.valueOf(tmp));

                    // The local cart is adjusted at once by the delta, while the listener call
                    // below is debounced.
                    ShopCartUtil.shared.updateItem(prod, -1);

                    debounceCallApi(new Runnable() {
                        @Override
                        public void run() {
                            onItemCountChangeListener.onItemCount(tmp);
                        }
                    }, 300);
                }

            });

            itemBinding.tvIncrease.setOnClickListener(v -> {
                String orgQty = itemBinding.tvQty.getText().toString();
                int tmp = Integer.parseInt(orgQty) + 1;

                // The stepper never goes above 100; tapping at 100 gives 101 and is ignored.
                if (tmp < 101) {
                    itemBinding.tvQty.setText(String.valueOf(tmp));
                    prod.setQty(String.valueOf(tmp));

                    ShopCartUtil.shared.updateItem(prod, 1);

                    debounceCallApi(new Runnable() {
                        @Override
                        public void run() {
                            onItemCountChangeListener.onItemCount(tmp);
                        }
                    }, 300);
                }
            });

            itemBinding.icProdItem.ivDelete.setOnClickListener(v -> {
                // The item is removed from the local cart before the listener is told of the
                // deletion.
                ShopCartUtil.shared.removeItem(prod, true);
                onItemDeleteListener.onItemDelete(prod);
            });

            itemBinding.llMovToWish.setOnClickListener(v -> {
                onItemMoveToWishlistListener.onItemMove(prod);
            });

            itemBinding.icProdItem.cbItemCheck.setOnClickListener(v -> {
                // The checkbox's new state is copied to the product before the listener is
                // notified.
                prod.setSelected(itemBinding.icProdItem.cbItemCheck.isChecked());
                onItemCheckedClickListener.onItemChecked(v);
            });

            // Disabled or zero-quantity items are unchecked on grey, and all others keep their
            // selection on white.
            itemBinding.icProdItem.cbItemCheck.setChecked(prod.isSelected() && !prod.isDisable() && !prod.getQty().equalsIgnoreCase("0"));
            prod.setSelected(prod.isSelected());

            // Checkbox aspect
            if (prod.isDisable() || prod.getQty().equalsIgnoreCase("0")) {
                // Product disable
                itemBinding.icProdItem.cbItemCheck.setChecked(false);
                itemBinding.llCartItem.setBackgroundColor(itemBinding.llCartItem.getResources().getColor(R.color.grey2));
            } else {
                itemBinding.llCartItem.setBackgroundColor(itemBinding.llCartItem.getResources().getColor(R.color.color_white));
            }

            itemBinding.icProdItem.llContent.setOnClickListener(v -> {
                FirebaseAnalyticsUtil.shared.trackSelectProduct(prod);
                // The content area and the image both log the selection and open the detail screen
                // with request code 3063, which the calling screen's result handling must match.
                ProductDetailRenewActivity_.intent(itemView.getContext()).mProductId(prod.getProdID()).startForResult(3063);
            });
            itemBinding.icProdItem.ivProductImage.setOnClickListener(v -> {
                FirebaseAnalyticsUtil.shared.trackSelectProduct(prod);
                ProductDetailRenewActivity_.intent(itemView.getContext()).mProductId(prod.getProdID()).startForResult(3063);
            });
        }

        @Override
        public void onClick(View v) {

        }
    }

}
