/*
 * Shows a row of string tabs drawn as rounded pills. The tab whose index equals selected gets the
 * filled background and white text, and every other tab gets the bordered white background and
 * black text. selected starts at 0, so the first tab is highlighted. setSelected only stores the
 * index, so the caller must refresh the bound rows for the new highlight to appear. Clicks go to
 * the shared OnItemClickListener with the clicked position.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderWidgetMultiRecommendedProductTabItemBinding;
import com.jaldeFen.android.renew.listener.OnItemClickListener;

import java.util.List;

public class MultiRecommendedProductTabAdapter extends
        RecyclerView.Adapter<MultiRecommendedProductTabAdapter.ViewHolder>{

    Context context;
    OnItemClickListener listener = null;
    /**
     * The value is not range-checked; a value outside 0 to size-1 leaves every tab unhighlighted.
     */
    int selected = 0;
    List<String> list;


    public MultiRecommendedProductTabAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MultiRecommendedProductTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewholderWidgetMultiRecommendedProductTabItemBinding itemBinding = ViewholderWidgetMultiRecommendedProductTabItemBinding.inflate(inflater, parent,false);
        return new MultiRecommendedProductTabAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiRecommendedProductTabAdapter.ViewHolder holder, int position) {
        // bind reads selected and the list at bind time, so a rebind after setSelected repaints
        // the tab.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ViewholderWidgetMultiRecommendedProductTabItemBinding itemBinding;

        public ViewHolder(ViewholderWidgetMultiRecommendedProductTabItemBinding itemBinding){
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemView.setOnClickListener(this);
        }

        public void bind(int position){
            // The background and the text colour are both set on every bind from the same
            // comparison, so a recycled holder never keeps the previous selection's look.
            itemBinding.getRoot().setBackground(ResourcesCompat.getDrawable(
                itemView.getResources(),
                selected == position ? R.drawable.bg_5e1576_round_30 : R.drawable.bg_white_round_30_border1_bcbcbc,
                null
            ));
            itemBinding.tvTitle.setText(list.get(position));
            itemBinding.tvTitle.setTextColor(itemView.getResources().getColor(selected == position  ? R.color.white : R.color.color_black));
            // Applies pending binding changes at once rather than on the next frame, so the row is
            // complete before it is measured.
            itemBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                // Only the view and the position are passed, so the caller looks up the string
                // itself; the position is not checked and can be RecyclerView.NO_POSITION (-1)
                // while a layout is pending.
                listener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Stores the index without notifying the adapter.
     */
    public void setSelected(int index){
        selected = index;
    }
}
