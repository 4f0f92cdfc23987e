/*
 * Shows a list of category strings, each row with a title and an optional arrow icon decided once
 * for the whole adapter. Each ViewHolder registers itself as the row's click handler and, on
 * click, forwards the view and adapter position to the listener stored in the adapter. Because the
 * holder reads that listener only at click time, setClickListener works whether it is called
 * before or after rows exist. getItem returns the raw string at a position for use in click
 * handling.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;

import java.util.ArrayList;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewAdapter.CategoryRecyclerViewAdapterViewHolder> {

    private ArrayList<String> mData;
    private LayoutInflater mInflater;
    private OnRecycleItemClickListener Ocl;
    private Context mContext;
    /**
     * Unboxed in onBindViewHolder, so a null value would throw NullPointerException there.
     */
    private Boolean misArrowImage;

    // isArrowImage 決定每個選項的箭頭圖示是否顯示
    // Data is passed into the constructor
    public CategoryRecyclerViewAdapter(Context context, ArrayList<String> data, Boolean isArrowImage) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.misArrowImage = isArrowImage;
    }

    // Inflates the cell layout from xml when needed
    @Override
    public CategoryRecyclerViewAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(com.jaldeFen.android.R.layout.viewholder_main_list, parent, false);
        return new CategoryRecyclerViewAdapterViewHolder(view);
    }
    // Binds the data to the textview in each cell
    @Override
    public void onBindViewHolder(CategoryRecyclerViewAdapterViewHolder holder, int position) {
        String category = mData.get(position);
        holder.CategoryText.setText(category);

        // Applies to every row alike; there is no per-item arrow setting.
        if (misArrowImage==true) {
            // The icon is recoloured black on each bind before being shown.
            holder.ArrowImage.getIcon().color(mContext.getResources().getColor(R.color.black));
            holder.ArrowImage.setVisibility(View.VISIBLE);
        }  else {
            holder.ArrowImage.setVisibility(View.GONE);
        }
    }

    // Total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class CategoryRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView CategoryText;
        public IconicsImageView ArrowImage;
        public View container;

        public CategoryRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            CategoryText = (TextView) itemView.findViewById(com.jaldeFen.android.R.id.title);
            ArrowImage = (IconicsImageView) itemView.findViewById(R.id.ArrowImage);
            container = itemView;
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (Ocl != null) {// 確認已註冊點擊監聽
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is not bound
                // at click time.
                Ocl.onItemClick(view, getAdapterPosition());
            }
        }
    }



    // convenience method for getting data at click position
    public String getItem(int id) {
        // Indexes the backing list directly, so an out-of-range id throws
        // IndexOutOfBoundsException.
        return mData.get(id);
    }



    // allows click events to be caught
    public void setClickListener(OnRecycleItemClickListener OnRecycle) {
        // Takes effect for existing rows too, because the listener is read at click time.
        this.Ocl = OnRecycle;
    }


}
