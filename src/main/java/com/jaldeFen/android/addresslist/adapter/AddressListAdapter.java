/*
 * Shows a list of checkout addresses in a RecyclerView, binding each row through a data-binding
 * view holder and handing every user action to an AddressListUIListener. updateList replaces the
 * whole contents and redraws them. bind switches between two modes by isProfile: in profile mode a
 * row offers to become the default, and otherwise it selects an address. Addresses whose Addr is
 * not enabled are shown grey, with their radio button, edit and delete actions switched off.
 */
package com.jaldeFen.android.addresslist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.addresslist.listener.AddressListUIListener;
import com.jaldeFen.android.base.AbsViewHolder;
import com.jaldeFen.android.databinding.ItemAddressListItemBinding;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.util.AddressUtil;
import com.jaldeFen.android.util.StrUtil;
import com.jaldeFen.android.util.ViewUtil;

import java.util.ArrayList;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.VH>{

    private LayoutInflater inflater;
    /**
     * The adapter's own copy of the rows; updateList copies into it, so later changes to the
     * caller's list only reach the adapter on the next update.
     */
    private ArrayList<CheckoutAddressListItem> addrList = new ArrayList<>();
    private Context context;
    private boolean isProfile;
    private AddressListUIListener listener;

    public AddressListAdapter(Context context, LayoutInflater inflater, AddressListUIListener listener,
                              boolean isProfile) {
        this.context = context;
        this.inflater = inflater;
        this.listener = listener;
        this.isProfile = isProfile;
    }

    public void updateList(ArrayList<CheckoutAddressListItem> addrList) {
        this.addrList.clear();
        this.addrList.addAll(addrList);
        // Every row is rebound, since the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToParent leaves it to the RecyclerView to attach the row.
        return new VH(DataBindingUtil.inflate(inflater, R.layout.item_address_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(addrList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return addrList.size();
    }

    public class VH extends AbsViewHolder<ItemAddressListItemBinding> {

        public VH(ItemAddressListItemBinding binding) {
            super(binding);
        }

        public void bind(final CheckoutAddressListItem item, final int position) {
            final boolean isAddrValid = item.Addr.isEnable();

            // In profile mode the label always shows, either naming this as the default or
            // offering to make it one; outside profile mode it appears only on the default
            // address.
            if (isProfile) {
                binding.txtDefault.setVisibility(View.VISIBLE);
                binding.txtDefault.setText(((item.Addr.isDefault()) ? "Default address" : "Set as default"));
                binding.txtDefault.setClickable(!item.Addr.isDefault());
                binding.txtDefault.setOnClickListener(v -> listener.onSetAsDefaultAddress(item));
            } else {
                if (item.Addr.isDefault()){
                    binding.txtDefault.setVisibility(View.VISIBLE);
                    binding.txtDefault.setText("Default address");
                }else{
                    binding.txtDefault.setVisibility(View.GONE);
                }
            }

            // The radio follows the item's own selected flag, not its default flag.
            binding.rb.setChecked(item.isSelected());

            binding.rb.setEnabled(isAddrValid);
            binding.rb.setClickable(isAddrValid);
            // Holders are recycled, so each listener is set or cleared on every bind; otherwise a
            // disabled row could keep the click handler of an address bound earlier.
            if (isAddrValid) {
                binding.rb.setOnClickListener(v -> {
                    // In profile mode, clicking the radio makes the address the default; elsewhere
                    // it selects the address and passes true for yesDismiss.
                    if (isProfile) {
                        listener.onSetAsDefaultAddress(item);
                    } else {
                        listener.onSelectAddress(item, true);
                    }

                });
            } else {
                binding.rb.setOnClickListener(null);
            }

            if (isAddrValid){
                binding.imgEditAddress.setOnClickListener(v -> listener.onEditAddress(item));
            }else{
                binding.imgEditAddress.setOnClickListener(null);
            }

            if (isAddrValid) {
                binding.imgDeleteAddress.setOnClickListener(v -> listener.onDeleteAddress(item));
            } else {
                binding.imgDeleteAddress.setOnClickListener(null);
            }

            String name = AddressUtil.getName(context, item.Addr);
            String contact = AddressUtil.getContact(context, item.Addr);

            binding.txtName.setText(name);
            binding.txtAddress.setText(StrUtil.processHtml(AddressUtil.getDisplayAddress(context, item.Addr, item.DisplayAddr)));
            binding.txtTelContent.setText(contact);
            // Name and phone rows are hidden when their text is blank after trimming; for example,
            // a name of "  " makes txtName GONE.
            binding.txtName.setVisibility(ViewUtil.getVisibleGoneCode(!name.trim().isEmpty()));
            binding.txtTelContent.setVisibility(ViewUtil.getVisibleGoneCode(!contact.trim().isEmpty()));

            // The nickname view is hidden on every row.
            binding.txtAddressNickName.setVisibility(View.GONE);

            if (isAddrValid){
                binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.black));
                binding.txtAddress.setTextColor(ContextCompat.getColor(context, R.color.black));
                binding.txtTelContent.setTextColor(ContextCompat.getColor(context, R.color.black));
            }else{
                binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.grey3));
                binding.txtAddress.setTextColor(ContextCompat.getColor(context, R.color.grey3));
                binding.txtTelContent.setTextColor(ContextCompat.getColor(context, R.color.grey3));
            }
        }
    }
}
