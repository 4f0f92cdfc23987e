/*
 * Feeds a horizontally looping promo banner. With more than one banner it reports a fixed count of
 * MAX_VALUE positions and maps each position back onto the real list. getStartPosition gives a
 * position in the middle of that range that falls on the first banner, so the list can scroll
 * either way. Every position uses one view type and is bound by ImageViewHolder, which loads the
 * image and reports clicks with the real banner index.
 */
package com.jaldeFen.android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderBannerImageViewBinding;
import com.jaldeFen.android.renew.customviews.RecyclerViewIndicator;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.listener.OnItemClickListener;
import com.jaldeFen.android.renew.utils.AppCom;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

public class PromoBannerAdapter extends RecyclerView.Adapter<PromoBannerAdapter.ViewHolder> {
    List<GetIndexContentResponse.TopBannerItemData> list;
    public static final String TAG= PromoBannerAdapter.class.getSimpleName();
    public static final int MAX_VALUE = 1000;
    OnItemClickListener ocl;

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public PromoBannerAdapter(List<GetIndexContentResponse.TopBannerItemData> list, RecyclerView recyclerView, RecyclerViewIndicator indicator) {
        this.list = list;
        // The indicator is linked only when both it and the RecyclerView are given, and it
        // receives the real banner count, not MAX_VALUE.
        if (indicator != null && recyclerView!=null) {
            indicator.setWithRecyclerView(recyclerView,list.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(ViewholderBannerImageViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Adapter positions run up to MAX_VALUE, so each one is turned into a list index before
        // the lookup.
        int realPosition=BannerUtils.getRealPosition(position,list.size());
        GetIndexContentResponse.TopBannerItemData data= list.get(realPosition);

        ((ImageViewHolder) holder).bind(data);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items and a single banner gives exactly 1. Two or more report
        // MAX_VALUE so the banners repeat.
        if(list==null)
            return 0;
        else return list.size()>1?MAX_VALUE:list.size();
    }

    public int getRealPosition(int position,int size){
        if(size==0){
            return 0;
        }
        // Adding size before the modulo keeps small negative positions in range: position 7 with 3
        // banners gives 10 % 3 = 1, and -1 gives 2.
        return (position+size)%size;
    }

    public int getStartPosition(){
        if(list.size()==0){
            return 0;
        }
        // With 3 banners: 1000 / 3 / 2 = 166, times 3 = 498, which is a multiple of the count and
        // so shows the first banner near the middle.
        return (MAX_VALUE/list.size()/2)*list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every position means onCreateViewHolder always makes an
        // ImageViewHolder, and the cast in onBindViewHolder depends on that.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);

        }
    }

    class ImageViewHolder extends ViewHolder  {
        ViewholderBannerImageViewBinding itemBinding;

        public ImageViewHolder(ViewholderBannerImageViewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;


        }

        public void bind(GetIndexContentResponse.TopBannerItemData data) {
            // An empty image URL or a missing ImageView skips the whole bind, including the click
            // listener below.
            if (TextUtils.isEmpty(data.getImageUrlMobile())||itemBinding.ivBanner == null) return;

            // Clips the image to the view's outline so it follows the view's rounded shape.
            itemBinding.ivBanner.setClipToOutline(true);

            AppCom.picassoBindImageView(itemBinding.ivBanner,data.getImageUrlMobile(),Picasso.get(),
                    itemBinding.ivBanner.getResources().getDrawable(R.drawable.white_radius));

            // The listener is set on each bind and turns the layout position at click time into
            // the real banner index.
            itemView.setOnClickListener(v -> {
                if (ocl != null)
                    ocl.onItemClick(v,getRealPosition(getLayoutPosition(),list.size()));
            });


        }


    }


    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

}
