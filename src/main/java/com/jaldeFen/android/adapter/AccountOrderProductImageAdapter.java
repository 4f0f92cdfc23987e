/*
 * Shows a horizontal row of product images for one order, with a second icon marking the images
 * whose positions fall inside a start–end index range. Images are loaded by URL through ImageUtil,
 * and the range is fixed at construction.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

public class AccountOrderProductImageAdapter extends RecyclerView.Adapter<AccountOrderProductImageAdapter.ViewHolder> {

    private final Context context;
    private final List<String> imgList;
    /**
     * Inclusive bounds of the positions that show the second icon; a start of -1 turns that icon
     * off for every row.
     */
    private final int martStartIdx;
    private final int martEndIdx;

    public AccountOrderProductImageAdapter(Context context, List<String> imgList, int martStartIdx, int martEndIdx) {
        this.context = context;
        this.imgList = imgList;
        this.martStartIdx = martStartIdx;
        this.martEndIdx = martEndIdx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_order_product_image, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String img = imgList.get(position);

        // The last position never shows its image, whatever its URL, and no load is started for
        // it.
        if (position == (imgList.size() - 1))
            holder.ivIcon.setVisibility(View.GONE);
        else {
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageUtil.PicassoLoadUrl(img, holder.ivIcon);
        }

        if (martStartIdx == -1) {
            holder.ivIconMart.setVisibility(View.GONE);
        } else {
            // Example: start 1 and end 2 show the icon at positions 1 and 2 only, while positions
            // 0 and 3 hide it.
            holder.ivIconMart.setVisibility((position < martStartIdx || position > martEndIdx) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public ImageView ivIconMart;

        public ViewHolder(View v) {
            super(v);
            ivIcon = v.findViewById(R.id.ivIcon);
            ivIconMart = v.findViewById(R.id.ivIconMart);
        }
    }
}
