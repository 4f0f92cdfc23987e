/*
 * Renders a checkout summary as one card per store. Each card holds a nested vertical list of the
 * store's products, a title, the selected shipment's charges, a collapsible discount list, the
 * item quantity, the subtotal and a message about remaining shipping. The outer adapter only
 * indexes into the store list it was given, and ViewHolder.bind does all of the view work. On a
 * rebind, bind reuses the nested product adapter and rebuilds the fee and discount rows. The
 * discount list's expanded height is measured during bind and kept in that list's view tag, and
 * the click handler reads it later to slide the list open or closed.
 */
package com.jaldeFen.android.renew.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderCartStoreFeeBinding;
import com.jaldeFen.android.databinding.ViewholderShoppingCartSectionStoreBinding;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;
import java.util.List;

public class CheckoutSummaryRenewAdapter extends RecyclerView.Adapter<CheckoutSummaryRenewAdapter.ViewHolder> {

  /**
   * The caller's list is kept by reference, so any change to it must be followed by a notify call
   * before the rows reflect it.
   */
  List<GetCartResponse.GetCartStore> storeList;

  public CheckoutSummaryRenewAdapter(List<GetCartResponse.GetCartStore> storeList) {

    this.storeList = storeList;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(ViewholderShoppingCartSectionStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull final CheckoutSummaryRenewAdapter.ViewHolder holder, final int position) {

    if (holder != null) {
      // RecyclerView passes a position from 0 to getItemCount()-1, so get stays in range while the
      // list is not shrunk without a notify.
      GetCartResponse.GetCartStore cartStore = storeList.get(position);
      holder.bind(cartStore);
    }
  }

  @Override
  public int getItemCount() {
    return storeList.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {


    GetCartResponse.GetCartStore storeItem;
    public ViewholderShoppingCartSectionStoreBinding itemBinding;
    /**
     * Bottom margin in pixels: 10 times Constant.DENSITY, rounded to the nearest integer by adding
     * 0.5 before the int cast. For example, 10 × 2.75 = 27.5, plus 0.5 gives 28.
     */
    int marginVertical = (int) (10 * Constant.DENSITY + 0.5f);

    public ViewHolder(ViewholderShoppingCartSectionStoreBinding binding) {
      super(binding.getRoot());
      itemBinding = binding;
      // The shipping-methods icon is hidden once per holder, and bind never shows it again.
      itemBinding.ivShippingMethods.setVisibility(View.GONE);
    }

    public void bind(GetCartResponse.GetCartStore data) {
      storeItem = data;
      // The first bind of a holder creates the nested adapter. A recycled holder keeps that
      // adapter, swaps its product list contents in place and notifies it.
      if (itemBinding.rvProducts.getAdapter() == null) {
        itemBinding.rvProducts.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built over a copy so that the clear-then-addAll on a later bind empties
        // the adapter's own list and not the store's list. If the store's list were cleared,
        // addAll would then add nothing.
        CheckoutSummaryProdRenewAdapter productAdapter = new CheckoutSummaryProdRenewAdapter(new ArrayList<>(storeItem.getProdList()));
        itemBinding.rvProducts.setAdapter(productAdapter);
      } else {
        ((CheckoutSummaryProdRenewAdapter) itemBinding.rvProducts.getAdapter()).getProdList().clear();
        ((CheckoutSummaryProdRenewAdapter) itemBinding.rvProducts.getAdapter()).getProdList().addAll(storeItem.getProdList());
        itemBinding.rvProducts.getAdapter().notifyDataSetChanged();
      }

      // A zero getMId shows the arr244 title and the charges of the selected shipment. Any other
      // value shows the store name and hides the shipment views.
      if (storeItem.getMId() == 0) {
        itemBinding.tvTitle.setText(itemBinding.tvTitle.getContext().getString(R.string.arr244));
        itemBinding.rlShipMethods.setVisibility(View.VISIBLE);
        // Rows are removed first because a recycled holder still has the previous store's fee
        // rows.
        itemBinding.llShippingFeeList.removeAllViews();
        // Only the first selected shipment is shown with its charges
        for (GetCartResponse.CartShipment shipment : storeItem.getShipments()) {
          if (shipment.isSelected()) {
            // If no shipment is selected, the loop sets no text, and tvShipMethods keeps whatever
            // text it held before.
            itemBinding.tvShipMethods.setText(shipment.getName());
            for (GetCartResponse.CartShipmentCharge charge: shipment.getCharges()) {
              ViewholderCartStoreFeeBinding shippingFee = ViewholderCartStoreFeeBinding.inflate(LayoutInflater.from(this.itemView.getContext()));
              shippingFee.tvTitle.setText(charge.getName());
              shippingFee.tvAmount.setText(charge.getFormatAmount());
              itemBinding.llShippingFeeList.addView(shippingFee.getRoot());
            }
            break;
          }
        }
      } else {
        itemBinding.tvTitle.setText(storeItem.getName());
        itemBinding.rlShipMethods.setVisibility(View.GONE);
        itemBinding.llShippingFeeList.removeAllViews();
      }


      // The section starts hidden and empty on each bind. Only the child-count check further down
      // shows it again, so stale rows from a recycled holder never stay visible.
      itemBinding.rlDiscount.setVisibility(View.GONE);
      itemBinding.llDiscountList.removeAllViews();
      if (storeItem.getDiscounts() != null && storeItem.getDiscounts().size() > 0) {
        itemBinding.tvDiscount.setText(storeItem.getDiscountTotalFormatData());

        for (GetCartResponse.CartStoreDiscounts discount: storeItem.getDiscounts()) {
          // A type-2 discount with a zero amount gets no row. If every discount is like this, the
          // list stays empty and the section stays hidden, even though tvDiscount has already been
          // set.
          if (discount.getType() == 2 && discount.getAmount() == 0) {
            continue;
          }
          ViewholderCartStoreFeeBinding discountFee = ViewholderCartStoreFeeBinding.inflate(LayoutInflater.from(this.itemView.getContext()));
          discountFee.tvTitle.setText(discount.getName());
          discountFee.tvAmount.setText(discount.getFormatAmount());
          itemBinding.llDiscountList.addView(discountFee.getRoot());
        }

        // Measure the expanded height of the discount list and keep it in the tag for the slide animation
        int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45 + 45, itemView.getContext().getResources().getDisplayMetrics());
        // The list is measured with exactly the screen width less 90dp and no limit on height.
        // getMeasuredHeight therefore gives the full expanded height even while the list is
        // collapsed. For example, a width of 1080 at density 3 gives 1080 − 270 = 810px.
        itemBinding.llDiscountList.measure(
            View.MeasureSpec.makeMeasureSpec(Constant.SCREEN_WIDTH - paddingPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int originalHeight = itemBinding.llDiscountList.getMeasuredHeight();
        itemBinding.llDiscountList.setTag(originalHeight);

      }

      if (itemBinding.llDiscountList.getChildCount() > 0) {
        itemBinding.rlDiscount.setVisibility(View.VISIBLE);
        // The tag is always set whenever rows exist, so the Integer cast in the listener never
        // sees a null tag. The listener is replaced on each bind, so it acts on this holder's
        // current rows.
        itemBinding.llDiscountSubject.setOnClickListener(view -> {
          // A laid-out height above zero counts as open. In that case the list slides from the
          // stored height down to 0 and the arrow rotates back. Otherwise the list slides from 0
          // up to the stored height and the arrow turns 180 degrees.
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
      }

      itemBinding.tvQty.setText("" + storeItem.getItemQty());
      itemBinding.tvTotal.setText(AppCom.getDecimalFormatWithCurrencyPrice(Float.valueOf(storeItem.getSubTotal())));
      // The subtitle appears only when a shipping charge exists and its remaining amount is above
      // zero. The formatted remaining amount is substituted into the arr420 format string.
      if (storeItem.getShippingCharge() != null && storeItem.getShippingCharge().getRemaining() > 0f) {
        itemBinding.tvSubtitle.setVisibility(View.VISIBLE);
        String message = storeItem.getShippingCharge().getFormatRemaining();
        itemBinding.tvSubtitle.setText(String.format(itemBinding.tvSubtitle.getContext().getString(R.string.arr420), message));
      } else {
        itemBinding.tvSubtitle.setVisibility(View.GONE);
      }

      // The item's existing RecyclerView params are changed in place, giving each card a bottom
      // margin of marginVertical and zero on its other sides.
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
      params.setMargins(0, 0, 0, marginVertical);

    }
  }
}
