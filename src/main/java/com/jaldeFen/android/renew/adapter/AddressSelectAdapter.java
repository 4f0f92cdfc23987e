/*
 * Shows a list of delivery addresses, marking the default address with a flag icon after its name.
 * Once a fourth row is bound, it caps the list's height to the first three rows. Rows come from
 * ListAdapter's submitted list and DiffUtil callback, and each ViewHolder binds one
 * DeliveryAddress into a data-binding layout. Taps on the edit icon or the check box go to the
 * shared OnItemClickListener with the holder's current adapter position. When no select button is
 * wanted, a tap on the whole row is routed through the edit icon's click handler.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderAddressBookItemBinding;
import com.jaldeFen.android.renew.customviews.TextViewAlignFirstLineDrawable;
import com.jaldeFen.android.renew.datastructure.DeliveryAddress;
import com.jaldeFen.android.renew.listener.OnItemClickListener;

public class AddressSelectAdapter extends ListAdapter<DeliveryAddress, AddressSelectAdapter.ViewHolder> {

    /**
     * Receives edit-icon and check-box clicks; while it is null, those clicks are ignored.
     */
    OnItemClickListener ocl;
    /**
     * The list this adapter fills; bind rewrites its layout height when the fourth row appears.
     */
    RecyclerView recyclerView;
    /**
     * Pushed into every row binding, and decides whether a row tap acts as an edit tap.
     */
    boolean  isNeedSelectBtn;
    /**
     * Set once the height cap has been applied, so the cap runs at most once per adapter instance.
     */
    boolean hasResize;

    public AddressSelectAdapter(@NonNull DiffUtil.ItemCallback<DeliveryAddress> diffCallback, RecyclerView recyclerView, boolean isNeedSelectBtn) {

        super(diffCallback);
        this.recyclerView = recyclerView;
        this.isNeedSelectBtn = isNeedSelectBtn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(ViewholderAddressBookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(getItem(position), position);
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewholderAddressBookItemBinding itemBinding;
        /**
         * Four times Constant.DENSITY, rounded to nearest by adding 0.5 before truncating; with
         * 2.75 that gives 11 + 0.5 = 11.5, which truncates to 11 px.
         */
        int drawablePadding = (int) (4 * Constant.DENSITY + 0.5f);

        public ViewHolder(ViewholderAddressBookItemBinding itemBinding) {

            super(itemBinding.getRoot());

            this.itemBinding = itemBinding;
            // Set only at creation, because the flag is fixed for the adapter's lifetime.
            itemBinding.setIsNeedSelectBtn(isNeedSelectBtn);
        }


        public void bind(DeliveryAddress data, int position) {

            boolean isDefault = data.isDefault();
            // Both branches are needed because a recycled holder may still carry the flag from a
            // default address it showed earlier.
            if(isDefault) {

                Drawable flag = itemView.getResources().getDrawable(R.drawable.ic_address_book_flag);
                flag.setBounds(0,0, flag.getIntrinsicWidth(), flag.getIntrinsicHeight());

                // Wraps the flag together with the name's line height; the flag and the wrapper
                // both get the flag's intrinsic size as bounds.
                TextViewAlignFirstLineDrawable drawable = new TextViewAlignFirstLineDrawable(flag, itemBinding.tvName.getLineHeight());
                drawable.setBounds(0,0, flag.getIntrinsicWidth(), flag.getIntrinsicHeight());

                itemBinding.tvName.setCompoundDrawablePadding(drawablePadding);
                itemBinding.tvName.setCompoundDrawablesRelative(null,null, drawable,null);
            }else{

                itemBinding.tvName.setCompoundDrawablesRelative(null,null,null,null);
            }

            // When row index 3 (the fourth row) is first bound, the list height is set to the
            // summed heights of child views 0 to 2. About three rows then show and the rest
            // scroll; rows of 120, 120 and 140 px give 380 px. This needs those three children
            // laid out at that moment.
            if (!hasResize && getItemCount() > 3 && position == 3) {

                hasResize = true;
                recyclerView.getLayoutParams().height = recyclerView.getChildAt(0).getHeight() + recyclerView.getChildAt(1).getHeight() + recyclerView.getChildAt(2).getHeight();
            }


            // Without the select button, a row tap fires the edit icon's listener, so the callback
            // gets the edit icon view and the same position.
            itemView.setOnClickListener(v -> {

                if (!isNeedSelectBtn) {
                    itemBinding.ivEdit.callOnClick();
                }
            });


            itemBinding.ivEdit.setOnClickListener(v -> {
                // The position is read at click time, not taken from bind, because items may have
                // moved since; NO_POSITION means the holder is being removed.
                int currentPosition = getAdapterPosition();
                if (ocl != null && currentPosition != RecyclerView.NO_POSITION) {
                    ocl.onItemClick(v, currentPosition);
                }
            });

            // The check box passes its own view, so the listener can tell it apart from an edit
            // tap.
            itemBinding.cbItemCheck.setOnClickListener(v -> {

                int currentPosition = getAdapterPosition();
                if (ocl != null && currentPosition != RecyclerView.NO_POSITION) {
                    ocl.onItemClick(v, currentPosition);
                }
            });

            // Only the last row hides its divider; with 5 addresses, position 4 hides it.
            itemBinding.vDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            itemBinding.setData(data);
            // Applies the new data at once, so the row is measured with it before RecyclerView
            // lays it out.
            itemBinding.executePendingBindings();
        }
    }
}
