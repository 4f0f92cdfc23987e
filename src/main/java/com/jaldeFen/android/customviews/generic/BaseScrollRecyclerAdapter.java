/*
 * RecyclerView adapter that wraps another adapter and puts a spacer row at position 0, shifting
 * every delegate position by one. The spacer's height comes from setEmptyViewHeight, which
 * BaseScrollFragment sets to the overlay height.
 */
package com.jaldeFen.android.customviews.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public class BaseScrollRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private RecyclerView.Adapter delegate;
    private Context context;

    private int emptyViewHeight = 0;

    public BaseScrollRecyclerAdapter(Context context, RecyclerView.Adapter delegate){
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // -999 marks the spacer; a delegate view type of -999 would also get the spacer layout.
        if (viewType == -999) {
            return new TypeEmpty(inflater.inflate(R.layout.item_type_empty, parent, false));
        }
        return  delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0){
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Layout params come from inflating with the parent, and the height is reapplied on
            // every bind.
            params.height = this.emptyViewHeight;
            holder.itemView.setLayoutParams(params);
        }else {
            // Wrapper position 3 binds delegate item 2.
            delegate.onBindViewHolder(holder, position - 1);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -999;
        }
        return delegate.getItemViewType(position - 1);
    }

    @Override
    public int getItemCount() {
        // An empty delegate still yields one row, the spacer.
        return delegate.getItemCount() + 1;
    }

    public void setEmptyViewHeight(int emptyViewHeight){
        this.emptyViewHeight = emptyViewHeight;
        // Rebinding all rows lets the spacer pick up the new height.
        notifyDataSetChanged();
    }


    class TypeEmpty extends RecyclerView.ViewHolder{
        public TypeEmpty(View itemView) {
            super(itemView);
        }
    }
}
