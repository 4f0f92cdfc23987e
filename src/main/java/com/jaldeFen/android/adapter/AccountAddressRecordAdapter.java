/*
 * Shows a list of address-book entries, one row per entry, each with a default marker and a
 * three-line address built in onBindViewHolder. A row click sends the row's layout position to the
 * listener registered through setOnItemClickListener. The listener is handed to each ViewHolder
 * when the holder is created, so it must be set before the list is laid out if every row is to
 * report clicks.
 */
package com.jaldeFen.android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.addressbook.AddressBook;
import com.jaldeFen.android.util.StringUtil;

import java.util.List;

public class AccountAddressRecordAdapter extends RecyclerView.Adapter<AccountAddressRecordAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to it show only after a notify
     * call on this adapter.
     */
    private final List<AddressBook> addressList;
    private OnItemClickListener onItemClickListener;

    public AccountAddressRecordAdapter(List<AddressBook> addressList) {
        this.addressList = addressList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_address_record, parent, false);
        return new ViewHolder(v, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBook address = addressList.get(position);

        // The marker is shown only when getIsDefault() parses as "true", ignoring case; any other
        // text, including null, hides it.
        holder.tvDefault.setVisibility(Boolean.parseBoolean(address.getIsDefault()) ? View.VISIBLE : View.GONE);

        // Empty or null parts are skipped and each kept part ends in a comma, but both line breaks
        // are always added. Example: addr1 "12 Main", city "Town" and mobile "555" give "12
        // Main,\nTown,\n555".
        String finalAddress = "";
        if (!TextUtils.isEmpty(address.getAddr1()))
            finalAddress = finalAddress.concat(address.getAddr1()).concat(",");
        if (!TextUtils.isEmpty(address.getAddr2()))
            finalAddress = finalAddress.concat(address.getAddr2()).concat(",");
        if (!TextUtils.isEmpty(address.getAddr3()))
            finalAddress = finalAddress.concat(address.getAddr3()).concat(",");
        finalAddress = finalAddress.concat("\n");
        if (!TextUtils.isEmpty(address.getCity()))
            finalAddress = finalAddress.concat(address.getCity()).concat(",");
        if (!TextUtils.isEmpty(address.getState()))
            finalAddress = finalAddress.concat(address.getState()).concat(",");
        if (!TextUtils.isEmpty(address.getCountry()))
            finalAddress = finalAddress.concat(address.getCountry()).concat(",");
        finalAddress = finalAddress.concat("\n");
        // The mobile number forms the third line, with no trailing comma.
        finalAddress = finalAddress.concat(StringUtil.getNonNull(address.getMobile()));

        holder.tvAddress.setText(finalAddress);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDefault;
        public TextView tvAddress;

        public ViewHolder(View v, final OnItemClickListener onItemClickListener) {
            super(v);
            tvDefault = v.findViewById(R.id.tvDefault);
            tvAddress = v.findViewById(R.id.tvAddress);
            // The position is read at click time through getLayoutPosition, so a recycled holder
            // reports the row it currently shows.
            v.setOnClickListener(view -> {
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
