/*
 * Holds the rows in one list. setContentList swaps it and redraws everything, getItemCount and
 * getItem read it, and onBindViewHolder hands each item and its position to the holder's update.
 */
package com.jaldeFen.android.abs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: one row per item of its content list, each bound by its holder's update.
 */
public abstract class AbstractAdapter<VH extends AbstractViewHolder<T>, T> extends RecyclerView.Adapter<VH> {

    private List<T> contentList = new ArrayList<>();

    /**
     * Replaces the rows with list (a null list empties them).
     */
    public void setContentList(List<T> list) {
        // Stores the caller's list itself, so later edits to it change the rows without any
        // notify.
        contentList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return contentList.get(position);
    }

    protected View inflateView(ViewGroup parent, int layoutId) {
        // Passing parent without attaching lets the row keep its layout params, while RecyclerView
        // does the attaching.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.update(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }
}
