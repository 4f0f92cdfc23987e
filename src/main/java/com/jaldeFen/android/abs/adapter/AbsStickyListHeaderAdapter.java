/*
 * Adapter for an alphabetical sticky-header list of strings. Each row shows one string, and rows
 * whose strings start with the same character share a header showing that character in upper case.
 * Header and row views are recycled through holders stored as view tags.
 */
package com.jaldeFen.android.abs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeFen.android.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

abstract public class AbsStickyListHeaderAdapter extends AbsStrawberryAdapter<String> implements StickyListHeadersAdapter {
    public AbsStickyListHeaderAdapter(Context context, List<String> items) {
        super(context, items);
    }

    public AbsStickyListHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public String getItem(int position) {
        // getList creates an empty list when none is set, so any position on a fresh adapter
        // throws.
        return getList().get(position);
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first character's code, so "apple" and "avocado" share id 97 while
        // "Apple" gets 65. An empty string throws here.
        return getListItem(position).subSequence(0, 1).charAt(0);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderHolder holder;
        if (convertView == null) {
            holder = new HeaderHolder();
            convertView = mInflater.inflate(R.layout.viewholder_brand_header, parent, false);
            holder.headerLabel = (TextView) convertView.findViewById(R.id.brand_header);
            convertView.setTag(holder);


        } else {
            holder = (HeaderHolder) convertView.getTag();
        }

        // The string is upper-cased before its first character is taken, while the id is not. So
        // "apple" and "Apple" each get an A header of their own.
        holder.headerLabel.setText(getListItem(position).toUpperCase().subSequence(0, 1).charAt(0)+ "");
        return convertView;
    }

    class HeaderHolder {
        public TextView headerLabel;
    }

    class ItemHolder {
        public TextView brandLabel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = mInflater.inflate(R.layout.viewholder_brand_name, parent, false);
            holder.brandLabel = (TextView) convertView.findViewById(R.id.brand_name);
            convertView.setTag(holder);


        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.brandLabel.setText(getListItem(position));
        return convertView;
    }
}
