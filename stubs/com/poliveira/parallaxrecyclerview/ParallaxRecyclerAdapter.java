/*
 * Row calls go to the *Impl methods unchanged; when a header is set, the library's adapter adds
 * one to the count and shifts the positions by one.
 */
package com.poliveira.parallaxrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stands in for poliveira's ParallaxRecyclerAdapter (not served): a RecyclerView adapter over a
 * list that hands creating, binding and counting rows to its subclass's *Impl methods. Only the
 * members the app calls; no parallax header.
 */
public abstract class ParallaxRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> data;

    public ParallaxRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup viewGroup, ParallaxRecyclerAdapter<T> adapter, int type);

    public abstract void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter<T> adapter, int position);

    public abstract int getItemCountImpl(ParallaxRecyclerAdapter<T> adapter);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolderImpl(parent, this, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderImpl(holder, this, position);
    }

    @Override
    public int getItemCount() {
        return getItemCountImpl(this);
    }
}
