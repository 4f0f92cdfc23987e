/*
 * Base RecyclerView holder that caches the item view's Context when constructed and leaves
 * subclasses to bind one item of type T, with its adapter position, in update.
 */
package com.jaldeFen.android.abs.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class AbstractViewHolder<T> extends RecyclerView.ViewHolder {

    private final Context context;

    public AbstractViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public abstract void update(T data, int position);

    public Context getContext() {
        return context;
    }

}
