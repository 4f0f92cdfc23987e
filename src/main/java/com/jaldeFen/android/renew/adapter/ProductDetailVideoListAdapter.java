/*
 * Shows a list of video URIs as VideoView rows in a RecyclerView. Every row gets the same size,
 * worked out once in the constructor from the screen width and two ratios. A tap anywhere on a row
 * goes to the listener set through setOnItemClickListener, with its position and URI string.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;

import java.util.List;

public class ProductDetailVideoListAdapter extends RecyclerView.Adapter<ProductDetailVideoListAdapter.VideoViewHolder> {
    Context context;
    List<String> list;
    int width;
    int height;
    OnItemClickListener ocl;



    /**
     * ratioWidth scales the screen width. ratioHeight scales the resulting width, not the screen
     * height.
     */
    public ProductDetailVideoListAdapter(Context context, List<String> list, float ratioWidth, float ratioHeight) {
        this.context = context;
        this.list = list;
        // The cast drops the fraction. For example, a screen width of 1080 with ratioWidth 0.5
        // gives 540.
        this.width = (int) (Constant.SCREEN_WIDTH * ratioWidth);
        // With the 540 from above and ratioHeight 0.5625, the height is 303.75, cut to 303.
        this.height = (int) (this.width * ratioHeight);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewholder_product_detail_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductDetailVideoListAdapter.VideoViewHolder holder, int position) {
        // Resize the video view only once per holder
        if (holder.videoView.getTag() != "Y")
        {
            // Every row shares the same width and height, so one resize per holder is enough. The
            // "Y" tag marks a holder as already sized.
            ViewGroup.LayoutParams layoutParams = holder.videoView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            holder.videoView.setLayoutParams(layoutParams);
            holder.videoView.setTag("Y");
        }
        // Each position's string is parsed as a URI and set as the source. No playback is started
        // here.
        holder.videoView.setVideoURI(Uri.parse(list.get(position)));


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, String item);
    }

    public void setOnItemClickListener(OnItemClickListener ocl){
        this.ocl = ocl;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        VideoView videoView;

        public VideoViewHolder(View view) {
            super(view);

            videoView = (VideoView)view.findViewById(R.id.videoView);
            // The whole row is clickable, not just the video.
            view.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (ocl != null){
                // The layout position is used both as the reported position and as the index into
                // the list.
                ocl.onItemClick(v, getLayoutPosition(), list.get(getLayoutPosition()));
            }
        }
    }
}
