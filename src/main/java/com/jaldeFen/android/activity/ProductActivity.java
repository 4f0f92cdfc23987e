/*
 * Titles the screen from the brand or promotion name and adds one ProductRecycleFragment built
 * from the brand, category and other-category ids; setViewMode then switches that fragment between
 * list and grid.
 */
package com.jaldeFen.android.activity;

import android.text.TextUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.ProductRecycleFragment;
import com.jaldeFen.android.fragment.ProductRecycleFragment_;
import com.jaldeFen.android.items.BrandItem;
import com.jaldeFen.android.util.DataUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The products of a brand (in a category, when one is given) or of a promotion's other category,
 * as a list or a grid.
 */
@EActivity(R.layout.activity_fragment_container)
public class ProductActivity extends AbsStrawberryActivity {

    @Extra
    protected BrandItem mBrandItem;

    @Extra
    protected String categoryId;

    @Extra
    protected String mOthCagtId;

    @Extra
    protected String mPromotionName;

    private ProductRecycleFragment fragment;

    @AfterViews
    protected void afterViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A brand takes precedence for the title; with neither a brand nor a promotion name, the
        // default title stays.
        String title = mBrandItem != null ? mBrandItem.getBrandName() : mPromotionName;
        if (!TextUtils.isEmpty(title)) {
            setTitle(DataUtil.shared.convertHtml(title));
        }
        // brandId is null when no brand was passed; categoryId and mOthCagtId go through as given,
        // null included.
        fragment = ProductRecycleFragment_.builder()
                .brandId(mBrandItem != null ? mBrandItem.getBrandID() : null)
                .catId(categoryId)
                .othCagtId(mOthCagtId)
                .build();
        addFragmentToContainer(R.id.fragment_container, fragment, ProductRecycleFragment.TAG);
    }

    /**
     * mode names the view to show: "list" or "grid".
     */
    public void setViewMode(String mode) {
        // Call only after afterViews has set fragment. The match ignores case, so "LIST" gives
        // true, while "grid", any other text or null gives false.
        fragment.changeToListView("list".equalsIgnoreCase(mode));
    }
}
