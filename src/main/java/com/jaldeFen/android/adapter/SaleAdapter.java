/*
 * Binds sale banners to cards with an icon image, an HTML title, and an optional HTML headline and
 * content, where empty text collapses its view. Each holder gets the adapter's click listener when
 * it is created, and a click reports only the card's layout position.
 */
package com.jaldeFen.android.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.responses.BannerGroupResponse;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

public class SaleAdapter extends RecyclerView.Adapter<SaleAdapter.ViewHolder> {

    private final List<BannerGroupResponse.ProductCategoryBanner> itemList;
    private OnItemClickListener ocl;

    public SaleAdapter(List<BannerGroupResponse.ProductCategoryBanner> banners) {
        itemList = banners;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_sale, viewGroup, false);
        // The listener is captured when the holder is created, so setOnItemClickListener has to be
        // called before cards are created. Holders made earlier keep the old or null listener.
        return new ViewHolder(v, ocl);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BannerGroupResponse.ProductCategoryBanner banner = itemList.get(position);

        ImageUtil.PicassoLoadUrl(banner.getImgPath(), holder.ivIcon);

        // The title is always parsed as HTML and shown. Headline and content below are collapsed
        // with GONE when empty, so the card shrinks to the text it has.
        holder.tvTitle.setText(Html.fromHtml(banner.getTitle()));

        if (TextUtils.isEmpty(banner.getHeadline())){
            holder.tvHeadline.setVisibility(View.GONE);
        } else {
            holder.tvHeadline.setVisibility(View.VISIBLE);
            holder.tvHeadline.setText(Html.fromHtml(banner.getHeadline()));
        }

        if (TextUtils.isEmpty(banner.getContent())){
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(Html.fromHtml(banner.getContent()));
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvTitle;
        public TextView tvHeadline;
        public TextView tvContent;
        public TextView tvSeeMore;

        public ViewHolder(View v, final OnItemClickListener listener) {
            super(v);
            ivIcon = v.findViewById(R.id.ivIcon);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvHeadline = v.findViewById(R.id.tvHeadline);
            tvContent = v.findViewById(R.id.tvContent);
            tvSeeMore = v.findViewById(R.id.tvSeeMore);

            // A null listener makes clicks do nothing; otherwise the position is read at click
            // time, so it follows moves in the list.
            v.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }
}
