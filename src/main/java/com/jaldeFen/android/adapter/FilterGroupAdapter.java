/*
 * Turns a list of FilterGroup.Filter items into toggle rows that show each filter's name and an on
 * or off icon. Each filter's isSelected stream is the shared state: a bound holder subscribes to
 * it and swaps its icons on every value, and onClickSelect and onClickSelectOrClearAll push values
 * into it instead of notifying the adapter. A row tap only reports its position, so the caller
 * toggles the row by calling onClickSelect.
 */
package com.jaldeFen.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.FilterGroup;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FilterGroupAdapter extends RecyclerView.Adapter<FilterGroupAdapter.ViewHolder> {

    /**
     * Each instance keeps its own list and listener, which its holders read.
     */
    private List<FilterGroup.Filter> filterItemList;
    private OnItemClickListener ocl;

    public FilterGroupAdapter(List<FilterGroup.Filter> filterItemList){
        this.filterItemList=filterItemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_filter,parent,false);
        return new ViewHolder(context);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterGroup.Filter filterItem = filterItemList.get(position);

        // Replaces the subscription a recycled holder kept for its previous filter, and seeds a
        // null isSelected with false.
        holder.setupObservable(filterItem);

        holder.tvField.setText(filterItem.getName());


    }

    @Override
    public int getItemCount() {
        return filterItemList.size();
    }

    /**
     * Both select methods lock the adapter instance, so a single toggle and a select-all or
     * clear-all cannot interleave.
     */
    public synchronized void onClickSelect(int position) {
        FilterGroup.Filter filter = filterItemList.get(position);

        // Unboxing needs a value in the stream, which binding seeds, so the position should
        // already have been bound.
        boolean selected = filter.isSelected.getValue();

        // The flipped value reaches the bound holder through its subscription, so its icons swap
        // without notifyItemChanged.
        filter.isSelected.onNext(!selected);
    }


    public synchronized void onClickSelectOrClearAll(boolean selectOrClear) {
        // fromIterable emits synchronously here, so every filter is set before subscribe returns
        // and dispose only ends a finished subscription.
        Observable.fromIterable(filterItemList)
                .subscribe(item -> {
                    item.isSelected.onNext(selectOrClear);
                })
                .dispose();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvField;
        public ImageView ivFilterOn;
        public ImageView ivFilterOff;

        private CompositeDisposable disposeBag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            disposeBag = new CompositeDisposable();

            itemView.setOnClickListener(this);
            tvField = (TextView) itemView.findViewById(R.id.tvField);
            ivFilterOn = (ImageView) itemView.findViewById(R.id.ivFilterOn);
            ivFilterOff = (ImageView) itemView.findViewById(R.id.ivFilterOff);
        }

        @Override
        public void onClick(View v) {
            if( ocl!=null){
                // The layout position is passed unchecked, so while a layout is pending the
                // listener may get NO_POSITION (-1).
                ocl.onItemClick(getLayoutPosition());
            }
        }

        public void setupObservable(FilterGroup.Filter filter){

            if( filter.isSelected.getValue()==null ) {
                filter.isSelected.onNext(false);
            }

            // Destroy the current observable
            disposeBag.clear();
            // Create a new observable
            disposeBag = new CompositeDisposable();

            // After the clear above, this is the holder's only subscription, so a filter it showed
            // before recycling no longer changes these icons.
            disposeBag.add(
                filter.isSelected.subscribe(isSelected -> {

                    ivFilterOn.setVisibility( isSelected ? View.VISIBLE : View.GONE );
                    ivFilterOff.setVisibility( isSelected ? View.GONE : View.VISIBLE );

            }));


        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }
}
