/*
 * Binds ProductCategory items to the pages of a bannerview banner. Every view type uses the
 * item_banner layout, and each page shows the item's image.
 */
package com.jaldeFen.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductCategory;
import com.jaldeFen.android.util.ImageUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SimpleBannerAdapter extends BaseBannerAdapter<ProductCategory> {
    @Override
    protected void bindData(BaseViewHolder<ProductCategory> holder, ProductCategory data, int position, int pageSize) {
        ImageView banner = holder.findViewById(R.id.ivBanner);
        // Loading is skipped when the image path is empty or the layout has no ivBanner view. In
        // that case the page's image view is left as it was.
        if (!TextUtils.isEmpty(data.getImgPath())) {
            if (banner != null) {
                ImageUtil.PicassoLoadUrl(data.getImgPath(), banner);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
