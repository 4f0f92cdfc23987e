/*
 * Reads categoryId and categoryName from Intent extras and, once views exist, shows an up arrow
 * and places a ShopByBrandFragment built from both values in the fragment container.
 */
package com.jaldeFen.android.activity;

import android.text.TextUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.ShopByBrandFragment;
import com.jaldeFen.android.fragment.ShopByBrandFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The brands of a category (all brands without one), by letter; a brand opens its products.
 */
@EActivity(R.layout.activity_fragment_container)
public class ShopCategoryByBrandActivity extends AbsStrawberryActivity {

    @Extra
    protected String categoryId;

    @Extra
    protected String categoryName;

    @AfterViews
    protected void afterViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null or empty name keeps the activity's default title.
        if (!TextUtils.isEmpty(categoryName)) {
            setTitle(categoryName);
        }
        // Both values pass through unchanged, so a launch without categoryId gives the fragment a
        // null id.
        addFragmentToContainer(R.id.fragment_container, ShopByBrandFragment_.builder()
                .categoryId(categoryId).categoryName(categoryName).build(), ShopByBrandFragment.TAG);
    }
}
