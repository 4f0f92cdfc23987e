/*
 * Turns a list of image paths into PhotoView pages for a ViewPager, loads each one with Picasso,
 * and reports taps by page index to a weakly held listener. When the page at the starting index
 * finishes loading, whether it succeeds or fails, it can resume a postponed shared-element enter
 * transition, but only if the context is an AppCompatActivity. getItemPosition always answers
 * POSITION_NONE, so updateSource followed by notifyDataSetChanged makes the pager drop and rebuild
 * every page. The zoom flag is read only when a page is built.
 */
package com.jaldeFen.android.renew.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.utils.AppCom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

class BannerRenewAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> img;
    private LayoutInflater inflater;
    private Boolean canZoom = false;
    /**
     * The page position whose image load resumes the postponed enter transition. It is set by the
     * constructor and by setInitialIndex.
     */
    private int index;
    public boolean isFullDisplay;

    /**
     * Held through a WeakReference so the adapter does not by itself keep the listener reachable.
     */
    private WeakReference<BannerViewRenewPager.onBannerItemClickListener> obcl;

    public BannerRenewAdapter(Context context,
                              ArrayList<String> img,
                              int startFromIndex,
                              boolean isFullDisplay) {
        this.context = context;
        this.img = img;
        this.index = startFromIndex;
        this.isFullDisplay = isFullDisplay;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object instantiateItem returns for each page is the page's root view, so an identity
        // check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    public void setListener(BannerViewRenewPager.onBannerItemClickListener obcl) {
        this.obcl = new WeakReference<>(obcl);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.image_viewpager_item, container, false);

        PhotoView imageView = view.findViewById(R.id.imageView);
        // canZoom is read here, so a later setZoomable call affects only pages built after it.
        imageView.setZoomable(canZoom);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each page gets its own transition name, for example "item2" for the third page, so it
        // can pair with a shared element that has the same name.
        ViewCompat.setTransitionName(imageView, "item"+position);
        // A path starting with "http" is loaded as it is. Any other path is prefixed with
        // AppCom.getPicDomain(). The same drawable stands in while loading and after a failure.
        RequestCreator requestCreator = Picasso.get()
                .load(img.get(position).startsWith("http")?img.get(position): AppCom.getPicDomain() + img.get(position))
                .placeholder(R.drawable.ic_empty_url_prod_image)
                .error(R.drawable.ic_empty_url_prod_image)
                .fit()
                .noFade();

        // With fit(), centerCrop fills the page and trims the overflow, while centerInside keeps
        // the whole image visible.
        if(isFullDisplay) {
            requestCreator.centerCrop();
        } else {
            requestCreator.centerInside();
        }
        requestCreator
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Both callbacks resume the transition, so a failed load still lets the
                        // entering screen start. Only the starting page does this.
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


        view.setOnClickListener(v -> {
            // If the listener was never set or has already been collected, the tap is ignored.
            BannerViewRenewPager.onBannerItemClickListener listener = obcl != null ? obcl.get() : null;
            if (listener != null) {
                listener.onBannerItemClicked(position);
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * Waits for the next pre-draw pass so the loaded image has been laid out before the postponed
     * transition starts. The listener removes itself so it runs once, and returning false skips
     * that one frame.
     */
    private void setStartPostTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (context instanceof AppCompatActivity) {
                            ((AppCompatActivity)context).supportStartPostponedEnterTransition();
                        }
                        return false;
                    }
                });
    }

    @Override
    public int getCount() {
        // A null source counts as zero pages.
        return img != null ? img.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void updateSource(ArrayList<String> newSource) {
        this.img = newSource;
        notifyDataSetChanged();
    }
    public void setZoomable(Boolean canZoom) {
        this.canZoom = canZoom;
    }
    private Boolean canClose = false;
    public void shouldCloseOnSwipe(Boolean b) {
        this.canClose = b;
    }
    /**
     * Affects only pages built after the call, so it must come before updateSource to apply to
     * that refresh.
     */
    public void setInitialIndex(int index) {
        this.index = index;
    }
}
