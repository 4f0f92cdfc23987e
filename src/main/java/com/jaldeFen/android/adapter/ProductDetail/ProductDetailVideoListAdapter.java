/*
 * RecyclerView adapter that shows one auto-playing, looping video per URL string and reports row
 * taps. The adapter keeps the caller's list as given, so the row count and each bound URL come
 * from whatever that list holds when RecyclerView asks. Each row's VideoView gets a parsed URI on
 * bind and starts playing once the MediaPlayer is prepared. A tap on a row passes the view, its
 * position and the URL at that position to a single optional listener, which can be set at any
 * time.
 */
package com.jaldeFen.android.adapter.ProductDetail;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.List;

public class ProductDetailVideoListAdapter extends RecyclerView.Adapter<ProductDetailVideoListAdapter.VideoViewHolder> {

     Context context;
     List<String> videoUrls;

    OnItemClickListener onItemClickListener;

    public ProductDetailVideoListAdapter(Context context, List<String> videoUrls) {
        this.context = context;
        this.videoUrls = videoUrls;
    }

    @Override
    public int getItemCount() {
        return videoUrls.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {

        // Builds the URI straight from the stored string at this position, so an entry that does
        // not parse to a playable source only fails later, inside the VideoView.
        Uri videoUri = Uri.parse(videoUrls.get(position));

        holder.videoView.setVideoURI(videoUri);

        // Playback starts only after preparation completes, and looping restarts it at the end, so
        // every bound row keeps playing without user action.
        holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.viewholder_strawbaby_reminder, parent, false);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        VideoView videoView;
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.videoView);
            // The whole row is the click target, and the holder handles the click itself.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Taps are dropped while no listener has been set.
            if (onItemClickListener != null) {
                // The layout position indexes the same videoUrls list used for binding, so the URL
                // passed matches the row as currently laid out.
                onItemClickListener.onItemClick(v, getLayoutPosition(), videoUrls.get(getLayoutPosition()));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String video_url);
    }
}
