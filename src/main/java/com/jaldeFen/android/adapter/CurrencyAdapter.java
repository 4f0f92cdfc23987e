/*
 * List adapter for currency choices that inflates one row layout per recycled view and shows each
 * item's symbol and its name with its currency code.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbsStrawberryAdapter;
import com.jaldeFen.android.items.CurrencyItem;

import java.util.List;

public class CurrencyAdapter extends AbsStrawberryAdapter<CurrencyItem> {

    public CurrencyAdapter(Context context) {
        super(context);
    }

    public CurrencyAdapter(Context context, List<CurrencyItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Throws IndexOutOfBoundsException if position falls outside the list.
        final CurrencyItem item = getList().get(position);

        // A null convertView means no row to recycle: inflate one and cache its two text views in
        // a holder stored as the view's tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.viewholder_currency, parent, false);
            holder.symbol = (TextView) convertView.findViewById(R.id.symbol);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The symbol is parsed as HTML so entity-encoded symbols render as characters, for example
        // "&euro;" shows as "€".
        holder.symbol.setText(Html.fromHtml(item.getCurSymbol()));
        // Name and code are joined by one space, so a name "Euro" with code "EUR" shows "Euro
        // EUR".
        holder.title.setText(item.getName()+" "+item.getCurrCode());

        return convertView;
    }

    @Override
    public CurrencyItem getItem(int position) {
        // Returns the list element directly, with the same range rule as getView.
        return getList().get(position);
    }

    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    class ViewHolder {
        protected TextView symbol;
        protected TextView title;
    }
}
