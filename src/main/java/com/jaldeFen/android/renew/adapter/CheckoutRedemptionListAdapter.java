/*
 * Shows one row per store gift group at checkout, each holding a horizontal nested list of that
 * group's gifts backed by CheckoutRedemptionAdapter. The first bind of a row creates the inner
 * adapter, layout manager and spacing decoration. Later binds of a recycled row reuse them and
 * only update the gifts, gift type and row position. Check-box taps in any inner list are passed
 * up through this adapter's listener. notifyItem lets a caller apply a selection to one store's
 * gifts by product id and rebind only that row.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.databinding.ViewholderCheckoutRedemptionListItemBinding;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.listener.OnItemCheckedClickListener;
import com.jaldeFen.android.renew.newVM.CheckoutViewModel;
import com.jaldeFen.android.util.DensityUtil;

public class CheckoutRedemptionListAdapter extends ListAdapter<GetCartResponse.StoreGift, CheckoutRedemptionListAdapter.ViewHolder> {

    /**
     * The inner listener reads this field when it fires, not when it is created, so it may be set
     * after binding; it must be set before the first tap.
     */
    OnItemCheckedClickListener onItemCheckedClickListener;
    /**
     * Handed to each inner adapter so its quick view can open an overlay.
     */
    AppCompatActivity mActivity;

    public CheckoutRedemptionListAdapter(@NonNull DiffUtil.ItemCallback<GetCartResponse.StoreGift> diffCallback,AppCompatActivity mActivity) {
        super(diffCallback);
        this.mActivity = mActivity;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewholderCheckoutRedemptionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row position is passed on as the inner adapter's previous-level position.
        if(holder != null)
        holder.bind(getItem(position), position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewholderCheckoutRedemptionListItemBinding itemBinding;


        public ViewHolder(ViewholderCheckoutRedemptionListItemBinding itemBinding) {
            super(itemBinding.getRoot());

            this.itemBinding = itemBinding;
        }


        public void bind(GetCartResponse.StoreGift gift, int previousPosition) {

            // After the next layout pass, scrolls the inner list to the first selected gift and
            // then unregisters, so it runs once per bind. If only index 3 is selected, it scrolls
            // to 3; if none is selected, the scroll stays put.
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    for (int i = 0; i < gift.getGifts().size(); i++) {
                        if (gift.getGifts().get(i).isSelected()) {
                            itemBinding.rvGift.scrollToPosition(i);
                            break;
                        }
                    }
                    itemBinding.rvGift.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            };

            itemBinding.rvGift.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

            // A recycled row already has its inner adapter, so a null adapter marks a freshly
            // created row.
            CheckoutRedemptionAdapter adapter = (CheckoutRedemptionAdapter) itemBinding.rvGift.getAdapter();
            if (adapter == null) {
                CheckoutRedemptionAdapter secondLevelAdapter = new CheckoutRedemptionAdapter(new CheckoutViewModel.GiftProdDiffCallback(), gift.getType(),mActivity,previousPosition);
                // Only on screens 600 dp wide or less, the image side is set to (width − 80 dp) /
                // 2.5, so about two and a half gifts show. At 1080 px and density 3, that is (1080
                // − 240) / 2.5 = 336 px. Wider screens keep the layout size.
                if (DensityUtil.px2dp(Constant.SCREEN_WIDTH) <= 600) {

                    secondLevelAdapter.setImageWidth((int) ((Constant.SCREEN_WIDTH - DensityUtil.dp2px(80)) / 2.5f));
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(itemBinding.rvGift.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                itemBinding.rvGift.setLayoutManager(layoutManager);

                itemBinding.rvGift.setAdapter(secondLevelAdapter);

                // Added only during first setup, so rebinding a recycled row does not stack
                // decorations.
                itemBinding.rvGift.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        // The first item gets 20 dp on its leading side and 10 dp on its trailing
                        // side. Later items get only a trailing gap: 20 dp for the last item and
                        // 10 dp for the others. Every item gets 20 dp below. A one-item list takes
                        // the first-item branch, so its trailing gap is 10 dp.
                        int normalPadding = DensityUtil.dp2px(10);
                        int outerSidePadding = DensityUtil.dp2px(20);
                        int totalCount = parent.getAdapter().getItemCount();
                        int lastPosition = totalCount - 1;
                        // Right-to-left is decided from the configuration locale, and in that case
                        // left and right are swapped in each branch.
                        boolean isRTL = TextUtilsCompat.getLayoutDirectionFromLocale(view.getContext().getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_RTL;

                        outRect.bottom = outerSidePadding;

                        int itemPosition = parent.getChildLayoutPosition(view);
                        if (itemPosition == 0) {

                            if (isRTL) {
                                outRect.left = normalPadding;
                                outRect.right = outerSidePadding;
                            }else{
                                outRect.left = outerSidePadding;
                                outRect.right = normalPadding;
                            }
                        } else if (itemPosition == lastPosition) {

                            if (isRTL) {
                                outRect.left = outerSidePadding;
                            }else{
                                outRect.right = outerSidePadding;
                            }

                        } else {

                            if (isRTL) {
                                outRect.left = normalPadding;
                            }else{
                                outRect.right = normalPadding;
                            }

                        }

                    }
                });




                secondLevelAdapter.submitList(gift.getGifts());

                // Forwards inner check-box taps to this adapter's listener.
                secondLevelAdapter.setOnItemCheckedClickListener(view -> onItemCheckedClickListener.onItemChecked(view));

            } else {
                // ListAdapter ignores a second submit of the same list instance, so
                // notifyDataSetChanged forces the rebind that shows in-place flag changes and the
                // new type.
                adapter.submitList(gift.getGifts());
                adapter.setGiftType(gift.getType());
                adapter.setGiftPreviousPos(previousPosition);
                adapter.notifyDataSetChanged();
            }

            itemBinding.setGift(gift);
            itemBinding.executePendingBindings();
        }
    }

    public void setOnItemCheckedClickListener(OnItemCheckedClickListener onItemCheckedClickListener) {
        this.onItemCheckedClickListener = onItemCheckedClickListener;
    }

    /**
     * For the store at storePos, sets selected the gift whose product id equals itemId under GIFT,
     * or toggles it under other types; every other gift is cleared in both cases. Only that store
     * row is then rebound, which refreshes its inner list. For example, REDEMPTION gifts A
     * (selected) and B, with itemId B, end with A cleared and B selected. storePos must be a valid
     * index.
     */
    public void notifyItem(int storePos, String itemId) {
        GetCartResponse.StoreGift storeGift = getItem(storePos);

        for (GetCartResponse.Gift gift : storeGift.getGifts()) {
            if (gift.getProdId().equals(itemId)) {

                if (storeGift.getType() == CheckoutRedemptionAdapter.GiftType.GIFT.getType()) {
                    gift.setSelected(true);
                } else {
                    gift.setSelected(!gift.isSelected());
                }

            } else {
                gift.setSelected(false);
            }
        }

        notifyItemChanged(storePos);
    }
}
