package com.jaldeFen.android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.List;

/**
 * Rows of filter types. A row can also show a tag for what is selected under it.
 */
public class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.ViewHolder> {

    /**
     * Each instance keeps its own list and listener. The inner holder reads them in onClick.
     */
    private OnItemClickListener ocl;
    private List<String> list;
    private String categoryKeyTag;
    private List<String> filterKeyTagList;

    public FilterTypeAdapter(List<String> li, String categoryKeyTag, List<String> filterKeyTagList) {
        list = li;
        this.categoryKeyTag = categoryKeyTag;
        this.filterKeyTagList = filterKeyTagList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_filter_type, parent, false);
        return new ViewHolder(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvField.setText(list.get(position));

        // Row 0 takes its tag from categoryKeyTag. Other rows read filterKeyTagList at the same
        // position.
        if( position == 0 ){

            if( TextUtils.isEmpty(categoryKeyTag) ){
                // Every branch sets visibility because recycled holders keep the previous row's
                // state.
                holder.tvFieldSelectedTag.setVisibility(View.GONE);
            }else{
                holder.tvFieldSelectedTag.setVisibility(View.VISIBLE);
                holder.tvFieldSelectedTag.setText(categoryKeyTag);
            }

        } else {
            if( filterKeyTagList.isEmpty() ){

                holder.tvFieldSelectedTag.setVisibility(View.GONE);

            }else{

                // With three tags, positions 1 and 2 show one (get(1), get(2)) and positions 3 and up
                // are hidden. get(0) is never read, because row 0 takes the branch above.
                if( filterKeyTagList.size() <=  position ){
                    // Hide the selected tag
                    holder.tvFieldSelectedTag.setVisibility(View.GONE);
                }else{
                    // Show the selected tag
                    holder.tvFieldSelectedTag.setVisibility(View.VISIBLE);
                    holder.tvFieldSelectedTag.setText(filterKeyTagList.get(position));
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvField;
        public TextView tvFieldSelectedTag;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvField = (TextView) itemView.findViewById(R.id.tvField);
            tvFieldSelectedTag = (TextView) itemView.findViewById(R.id.tvFieldSelectedTag);
        }

        public void onClick(View v) {
            if(ocl!=null && getLayoutPosition() != RecyclerView.NO_POSITION){
                // The text is looked up by layout position, which can be -1 while a layout is
                // pending, and then the click is ignored.
                ocl.onItemClick(getLayoutPosition(), list.get(getLayoutPosition()));
            }
        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position, String value);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }
}
