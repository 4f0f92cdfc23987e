package com.jaldeFen.android.abs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List-backed adapter. items stays null until getList or setList is called, and every reader
 * treats null as an empty list.
 */
public abstract class AbsAdapter<T> extends BaseAdapter {
    protected transient Context mContext;
    protected transient LayoutInflater mInflater;
    private ArrayList<T> items;

    public AbsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * With no list yet, the item is dropped, but observers are still notified.
     */
    public void add(T item) {
        if (this.items != null)
            items.add(item);

        notifyDataSetChanged();
    }

    public void clearList() {
        if (this.items != null)
            items.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Creates the list lazily. The returned list is live, so changes to it need
     * notifyDataSetChanged.
     */
    public ArrayList<T> getList() {
        if (items == null)
            items = new ArrayList<>();
        return items;
    }

    /**
     * Returns null only when there is no list. An index out of range still throws.
     */
    protected T getListItem(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * Positions at or past the end are ignored; a negative position throws.
     */
    public void remove(int position) {
        if (this.items != null && this.items.size() > position) {
            items.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the given list, so later changes to the argument do not show. The old list is cleared
     * after the copy, which also empties any reference a caller took from getList. A null argument gives an
     * empty list.
     */
    public void setList(List<T> items) {
        ArrayList<T> old = this.items;

        if (items != null)
            this.items = new ArrayList<>(items);
        else
            this.items = new ArrayList<>();
        if (old != null)
            old.clear();
        notifyDataSetChanged();
    }
}
