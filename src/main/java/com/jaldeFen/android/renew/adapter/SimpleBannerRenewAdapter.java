/*
 * Fills pages of a zhpan bannerview banner. Each page is either a looping video on a TextureView
 * or an image loaded with Picasso, both clipped to a rounded rectangle with a 40dp radius. The
 * page is shown as video when its trimmed mobile URL ends with "mp4". All pages share one
 * MediaPlayer field: each newly available surface stops and releases the previous player before
 * making a new one. Once a video is prepared, changeSize resizes its TextureView from the size
 * given to setViewWidthHeight, so that size should be set before any video finishes preparing.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Outline;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.listener.OnItemClickListener;
import com.jaldeFen.android.renew.utils.AppCom;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.io.IOException;

public class SimpleBannerRenewAdapter extends BaseBannerAdapter<GetIndexContentResponse.TopBannerItemData> {
    OnItemClickListener ocl;
    /**
     * Shared by all banner pages. It is null after the surface that owns it is destroyed.
     */
    MediaPlayer mediaPlayerG;
    /**
     * These stay 0 until setViewWidthHeight is called, and changeSize reads them.
     */
    int viewWidth, viewHeight;
    int layoutId;

    public SimpleBannerRenewAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void bindData(BaseViewHolder<GetIndexContentResponse.TopBannerItemData> holder, GetIndexContentResponse.TopBannerItemData data, int position, int pageSize) {
        ImageView ivBanner = holder.findViewById(R.id.ivBanner);
        FrameLayout flTvBanner = holder.findViewById(R.id.flTvBanner);
        TextureView tvBanner = holder.findViewById(R.id.tvBanner);

        // The suffix check is case-sensitive, so a URL ending in "MP4" takes the image path.
        if (data.getImageUrlMobile().trim().endsWith("mp4")) {
            flTvBanner.setVisibility(View.VISIBLE);
            ivBanner.setVisibility(View.GONE);
            tvBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    float radius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 40f, tvBanner.getContext().getResources().getDisplayMetrics()
                    );
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            tvBanner.setClipToOutline(true);
            // The player is only built once the TextureView's surface is ready, not when the page
            // is bound.
            tvBanner.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    try {

                        // The player may belong to another page's surface, so it is stopped and
                        // released before the field is overwritten.
                        if (mediaPlayerG != null) {
                            mediaPlayerG.stop();
                            mediaPlayerG.release();
                        }
                        Surface surface = new Surface(surfaceTexture);
                        mediaPlayerG = new MediaPlayer();
                        // Only values starting with "http:" or "https:" are used as given. Every other value
                        // gets AppCom.getPicDomain() put in front.
                        mediaPlayerG.setDataSource(data.getImageUrlMobile().startsWith("http:") || data.getImageUrlMobile().startsWith("https:") ? data.getImageUrlMobile() : AppCom.getPicDomain() + data.getImageUrlMobile());
                        mediaPlayerG.setSurface(surface);
                        mediaPlayerG.setLooping(true);

                        //prepare()同步的，意思是必须等到prepare执行完，代码才会继续往下走，这就可能造成ANR
                        //prepareAsync()异步的，意思是直接执行后面代码，不会等待prepareAsync执行结束才继续往下走
                        mediaPlayerG.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                // The video's size is only known after preparing, so the view is
                                // resized here and playback starts afterwards.
                                changeSize(tvBanner, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                                mediaPlayer.start();
                            }
                        });
                        // Preparing happens in the background, and playback starts from the
                        // listener above.
                        mediaPlayerG.prepareAsync();

                    } catch (IOException e) {
                        // If setDataSource fails, the error is only printed and the page shows no
                        // video.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    // Clearing the field here means the next surface that becomes available does
                    // not try to release a player that is already released.
                    if (mediaPlayerG != null) {
                        surfaceTexture.release();
                        mediaPlayerG.stop();
                        mediaPlayerG.release();
                        mediaPlayerG = null;
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
        } else {
            flTvBanner.setVisibility(View.GONE);
            ivBanner.setVisibility(View.VISIBLE);

            // An empty URL leaves the image view visible but loads nothing into it.
            if (!TextUtils.isEmpty(data.getImageUrlMobile()) && ivBanner != null) {
                ivBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        float radius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 40f, ivBanner.getContext().getResources().getDisplayMetrics()
                        );
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                ivBanner.setClipToOutline(true);
                AppCom.picassoBindImageView(ivBanner, data.getImageUrlMobile(), Picasso.get(), null);
            }
        }
        // The click reports the item view and the position captured at bind time. It does nothing
        // if no listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (ocl != null) ocl.onItemClick(holder.itemView, position);
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the single layout given to the constructor.
        return layoutId;
    }

    public void setOnItemCLickListener(OnItemClickListener listener) {
        this.ocl = listener;
    }

    public void setViewWidthHeight(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /**
     * Compares height/width ratios to pick a fit. With a 1080x800 view and a 1920x1080 video at
     * density 3: 0.74 ≥ 0.5625, so the width is 1080 - 120 = 960 and the height is
     * (int)(1080/1.7778) = 607. Note the height is worked out from the full view width. With a
     * 1080x600 view, 0.556 < 0.5625, so the height stays 600 and the width is (int)(600*1.7778) =
     * 1066.
     */
    public void changeSize(TextureView textureView, int videoWidth, int videoHeight) {
        int targetHeight = this.viewHeight;
        int viewWidth = this.viewWidth;
        float height = videoHeight;
        float width = videoWidth;
        int targetWidth;

        if (targetHeight * 1.0f / viewWidth >= height * 1.0f / width) {
            // view is taller than the video: fit to width minus 20dp on each side
            targetWidth = viewWidth - (int) (Constant.DENSITY * 40f + 0.5f);
            targetHeight = (int) (this.viewWidth / (width * 1.0f / height));
        } else {
            // view is wider than the video: fit to height
            targetWidth = (int) (targetHeight * (width * 1.0f / height));
        }
        FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        parms.width = targetWidth;
        parms.height = targetHeight;
        // A 20dp start margin, rounded by adding 0.5. At density 3 that is 60px.
        parms.setMarginStart((int) (Constant.DENSITY * 20f + 0.5f));
        textureView.setLayoutParams(parms);
    }
}
