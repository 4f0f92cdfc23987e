/*
 * Base RecyclerView holder that keeps a data binding and hands its root view to ViewHolder as the
 * item view.
 */
package com.jaldeFen.android.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AbsViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected T binding;

    public AbsViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
