/*
 * Lists currencies with a name, an HTML symbol and a check icon on the selected one. The selection
 * starts from SettingUtil's currency id and moves locally on each tap. It is written back to
 * SettingUtil only when setCurrency is called.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.CurrencyItem;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.SettingUtil;

import java.util.ArrayList;

public class CurrencyAdapterV2 extends RecyclerView.Adapter<CurrencyAdapterV2.CurrencyViewHolder> {

    private ArrayList<CurrencyItem> currencyItems;
    private OnRecycleItemClickListener ocl;
    /**
     * Currency code of the checked row, held locally until setCurrency stores it.
     */
    private String selectedCurrency;

    public CurrencyAdapterV2(Context context, ArrayList<CurrencyItem> currencyItems, OnRecycleItemClickListener ocl) {
        selectedCurrency = SettingUtil.shared.getCurrencyId();
        this.currencyItems = currencyItems;
        this.ocl = ocl;
    }

    @Override
    public CurrencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_currency, parent, false);
        return new CurrencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CurrencyViewHolder holder, int position) {
        CurrencyItem currencyItem = currencyItems.get(position);
        holder.tvCurName.setText(currencyItem.getName());
        holder.tvCurSymbol.setText(Html.fromHtml(currencyItem.getCurSymbol()));
        // The match ignores case, so a code that differs only in letter case still shows as
        // selected.
        holder.selected.setVisibility(currencyItem.getCurrCode().equalsIgnoreCase(selectedCurrency) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return currencyItems.size();
    }

    /**
     * Commits the local selection. Call it when the choice is confirmed, since taps alone change
     * no setting.
     */
    public final void setCurrency() {
        DLog.e("Set Currency", "Set Currency To : ".concat(selectedCurrency));
        SettingUtil.shared.setCurrencyId(selectedCurrency);
    }

    public class CurrencyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected IconicsImageView selected;
        protected TextView tvCurName, tvCurSymbol;

        public CurrencyViewHolder(View view) {
            super(view);
            selected = (IconicsImageView) view.findViewById(R.id.img);
            tvCurName = (TextView) view.findViewById(R.id.title);
            tvCurSymbol = view.findViewById(R.id.symbol);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener a tap does nothing, not even a change of selection.
            if (ocl != null) {
                int position = getLayoutPosition();
                // Shows this row's check at once; only the previously selected row is rebound.
                selected.setVisibility(View.VISIBLE);
                CurrencyItem currencyItem = currencyItems.get(position);
                if (!currencyItem.getCurrCode().equals(selectedCurrency)) {
                    // Finds the row of the previous selection so its check can be cleared. It
                    // stays -1 when no row matches, and then no row is rebound.
                    int positionOfChange = -1;
                    for (CurrencyItem item : currencyItems) {
                        if (item.getCurrCode().equals(selectedCurrency)) {
                            positionOfChange = currencyItems.indexOf(item);
                            break;
                        }
                    }
                    selectedCurrency = currencyItem.getCurrCode();
                    DLog.e("Select Currency", selectedCurrency);
                    if (positionOfChange >= 0) notifyItemChanged(positionOfChange);
                }
                // The listener runs after the selection moves, whether or not the selection
                // changed.
                ocl.onItemClick(v, getLayoutPosition());
            }
        }
    }
}
