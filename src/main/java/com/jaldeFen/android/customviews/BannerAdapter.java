/*
 * Supplies ViewPager pages that each load one image URL into a PhotoView with Picasso, using one
 * drawable for both the placeholder and the error image. The page at the initial index resumes the
 * activity's postponed enter transition once its image has finished loading or failed. Clicks on a
 * page are reported by position to a listener that is held weakly. getItemPosition returns
 * POSITION_NONE, so updateSource makes every page rebuild with the new list.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.jaldeFen.android.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

class BannerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> img;
    /**
     * Read only when a page is created, so setZoomable changes only pages instantiated afterwards.
     */
    private Boolean canZoom = false;
    private Boolean canClose = false;
    public boolean isFullDisplay;
    private int index;
    /**
     * Weak reference: if the listener object is collected, clicks are silently ignored.
     */
    private WeakReference<BannerViewPager.onBannerItemClickListener> obcl;

    public BannerAdapter(Context context, final ArrayList<String> img, int index, boolean isFullDisplay) {
        this.context = context;
        this.img = img;
        this.index = index;
        this.isFullDisplay = isFullDisplay;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(BannerViewPager.onBannerItemClickListener onBannerItemClickListener) {
        obcl = new WeakReference<>(onBannerItemClickListener);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.image_viewpager_item, container, false);

        final PhotoView imageView = v.findViewById(R.id.imageView);
        imageView.setZoomable(canZoom);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // A unique name per position lets a shared-element transition match the page, for example
        // "item2" for position 2.
        ViewCompat.setTransitionName(imageView, "item" + position);
        RequestCreator rc = Picasso.get()
                .load(img.get(position))
                .placeholder(R.drawable.coming_soon)
                .error(R.drawable.coming_soon)
                .fit()
                .noFade();

        // centerCrop fills the page and may clip the image; centerInside shows the whole image
        // inside the page.
        if (isFullDisplay) {
            rc.centerCrop();
        } else {
            rc.centerInside();
        }

        rc.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                // Both callbacks resume the transition, so a failed load cannot leave the
                // postponed enter transition waiting. Only the page at index does this, and only
                // in an AppCompatActivity.
                if (context instanceof AppCompatActivity && position == index) {
                    setStartPostTransition(imageView);
                }
            }

            @Override
            public void onError(Exception e) {
                if (context instanceof AppCompatActivity && position == index) {
                    setStartPostTransition(imageView);
                }
            }
        });

        v.setOnClickListener(view -> {
            BannerViewPager.onBannerItemClickListener listener = obcl != null ? obcl.get() : null;
            if (listener != null) {
                listener.onBannerItemClicked(position);
            }
        });

        container.addView(v);

        return v;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return (null != img) ? img.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged destroy and recreate every page instead of reusing pages
        // whose position is unknown.
        return POSITION_NONE;
    }

    public void updateSource(ArrayList<String> images) {
        this.img = images;
        notifyDataSetChanged();
    }

    public void setZoomable(Boolean canZoom) {
        this.canZoom = canZoom;
    }

    public void shouldCloseOnSwipe(Boolean canClose) {
        this.canClose = canClose;
    }

    public void setInitialIndex(int index) {
        this.index = index;
    }

    private void setStartPostTransition(final View sharedView) {
        sharedView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed before returning, so only this one frame is cancelled. The transition
                // then starts once the image is laid out.
                sharedView.getViewTreeObserver().removeOnPreDrawListener(this);

                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).supportStartPostponedEnterTransition();
                }
                return false;
            }
        });
    }
}
