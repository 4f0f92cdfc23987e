/*
 * Shows one product image and opens a larger version when it is tapped. Two image paths arrive as
 * fragment arguments. After the views are bound, the m350ImagePath image is loaded into the image
 * view with Picasso. A click on the image starts PhotoViewActivity_ with m700ImagePath. Each step
 * is skipped when its path is an empty string.
 */
package com.jaldeFen.android.fragment.ProductDetail;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.fragment.AbsFragment;
import com.jaldeFen.android.activity.PhotoViewActivity_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_image)
public class ImageFragment extends AbsFragment {
    @ViewById(R.id.image_view)
    protected ImageView mImageView;

    @FragmentArg
    protected String m350ImagePath;

    @FragmentArg
    protected String m700ImagePath;

    @AfterViews
    protected void afterViews() {
        if (!m350ImagePath.isEmpty()) {
            Picasso.get().load(m350ImagePath).into(mImageView);
        }
    }

    @Click(R.id.image_view)
    protected void clickImageView() {
        if (!m700ImagePath.isEmpty()) {
            // Only the m700ImagePath path is handed to the activity, through its imagePath builder
            // method.
            PhotoViewActivity_.intent(getActivity())
                    .imagePath(m700ImagePath)
                    .start();
        }
    }
}
