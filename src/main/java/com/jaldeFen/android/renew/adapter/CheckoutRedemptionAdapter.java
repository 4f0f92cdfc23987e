/*
 * Lists one store's checkout gifts and lets the user pick them. A check-box tap changes the
 * selected flags of items in the current list according to the gift type, then redraws all rows
 * and notifies the OnItemCheckedClickListener. Under GIFT, only items whose product id matches the
 * tapped one end up selected; under REDEMPTION, matching items are toggled. The quick-view link
 * opens ProductOverlayFragment over the activity's drawer layout, passing the gift's details and
 * the outer store row position as arguments.
 */
package com.jaldeFen.android.renew.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderCheckoutRedemptionItemBinding;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.fragment.ProductOverlayFragment;
import com.jaldeFen.android.renew.listener.OnItemCheckedClickListener;

import java.util.List;

public class CheckoutRedemptionAdapter extends ListAdapter<GetCartResponse.Gift, CheckoutRedemptionAdapter.ViewHolder> {

    /**
     * Must be set before any check-box tap, because onClick calls it without a null check.
     */
    OnItemCheckedClickListener onItemCheckedClickListener;
    /**
     * Holds a GiftType code (1 or 2); with any other value a check-box tap changes no flags but
     * still redraws and notifies.
     */
    private int giftType;
    /**
     * Its support fragment manager hosts the quick-view overlay.
     */
    AppCompatActivity mActivity;
    /**
     * Index of the store row in the outer list, forwarded to the overlay as previousLevelPosition.
     */
    int previousLevelPosition;

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }
    /**
     * Together with setGiftType, this lets the outer adapter reuse this adapter when its row is
     * rebound for another store.
     */
    public void setGiftPreviousPos(int previousLevelPosition){
        this.previousLevelPosition = previousLevelPosition;
    }
    /**
     * Side length in pixels for gift images; 0 keeps the layout's own size.
     */
    private int imageWidth;

    public CheckoutRedemptionAdapter(@NonNull DiffUtil.ItemCallback<GetCartResponse.Gift> diffCallback, int giftType,AppCompatActivity mActivity,int previousLevelPosition) {
        super(diffCallback);
        this.giftType = giftType;
        this.mActivity = mActivity;
        this.previousLevelPosition = previousLevelPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderCheckoutRedemptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(holder != null)
        holder.bind(getItem(position), getCurrentList());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewholderCheckoutRedemptionItemBinding itemBinding;

        public ViewHolder(ViewholderCheckoutRedemptionItemBinding itemBinding) {
            super(itemBinding.getRoot());

            this.itemBinding = itemBinding;
            itemBinding.redempItemCheck.setOnClickListener(this);
            itemBinding.tvQuickView.setOnClickListener(this);
        }


        public void bind(GetCartResponse.Gift data, List<GetCartResponse.Gift> list) {
            // When the side length is positive, width and height both take it, so the image is
            // square.
            if (imageWidth > 0) {
                itemBinding.ivRedempImage.getLayoutParams().width = imageWidth;
                itemBinding.ivRedempImage.getLayoutParams().height = imageWidth;
            }

            itemBinding.setProd(data);
            itemBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {


            // The two ids are checked in separate ifs, so each tap takes at most one of the two
            // paths.
            if(v.getId() == R.id.tvQuickView){
                GetCartResponse.Gift prodItem = getItem(getLayoutPosition());
                // Gifts with category id 8 get no overlay; the tap does nothing for them.
                if(prodItem.getProdCatgId() != 8) {
                    ProductOverlayFragment productOverlayFragment = new ProductOverlayFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("prodId", Integer.valueOf(prodItem.getProdId()));
                    bundle.putBoolean("isSelected", prodItem.isSelected());
                    bundle.putString("price", prodItem.getFormatShopPrice());
                    // Takes the first image, so the gift needs at least one image for the overlay
                    // to open.
                    bundle.putString("prodImage", prodItem.getProductImages().get(0).getImgSrc());
                    bundle.putString("prodName", prodItem.getProdName());
                    bundle.putString("prodSize", prodItem.getSize());
                    bundle.putInt("previousLevelPosition", previousLevelPosition);
                    productOverlayFragment.setArguments(bundle);
                    FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // The overlay is added on top of drawer_layout, not swapped in, and goes on
                    // the back stack, so Back removes only the overlay.
                    fragmentTransaction.add(R.id.drawer_layout, productOverlayFragment).addToBackStack("ProductOverlayFragment").commit();

                }
            }

            if (v.getId() == R.id.redempItemCheck) {
                // The layout position indexes straight into the current list.
                int position = getLayoutPosition();
                GetCartResponse.Gift p = getCurrentList().get(position);

                // With items A, B and C and a tap on B, GIFT leaves only B selected, even when B
                // was already selected. REDEMPTION flips only B, so A and C keep their state.
                // Matching is by product id, so items sharing an id change together.
                if (giftType == GiftType.GIFT.getType()) {
                    for (GetCartResponse.Gift gift : getCurrentList()) {
                        if (gift.getProdId().equals(p.getProdId())) {
                            gift.setSelected(true);
                        } else {
                            gift.setSelected(false);
                        }
                    }
                } else if (giftType == GiftType.REDEMPTION.getType()) {
                    for (GetCartResponse.Gift gift : getCurrentList()) {
                        if (gift.getProdId().equals(p.getProdId())) {
                            gift.setSelected(!gift.isSelected());
                        }
                    }
                }

                // Items are changed in place rather than resubmitted, so no diff runs; every row
                // is rebound because under GIFT any row's check state may change.
                notifyDataSetChanged();
                // Called after the redraw, so the listener sees the updated flags.
                onItemCheckedClickListener.onItemChecked(v);
            }
        }
    }

    public void setOnItemCheckedClickListener(OnItemCheckedClickListener onItemCheckedClickListener) {
        this.onItemCheckedClickListener = onItemCheckedClickListener;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }
    /**
     * Maps the two gift kinds to the integer codes held in giftType and returned by
     * StoreGift.getType.
     */
    public enum GiftType {
        GIFT(1), REDEMPTION(2);

        private int type;

        GiftType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
