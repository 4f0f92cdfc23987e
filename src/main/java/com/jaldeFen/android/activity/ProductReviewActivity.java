/*
 * Shows a product's reviews, or a write-review form, under a custom action bar. onCreate replaces
 * the action bar content with an inflated title view and a tinted back arrow. afterViews then puts
 * one fragment into R.id.fragment_container, chosen by isWriteReview. The fields are filled from
 * intent extras by ProductReviewActivity_, which also calls afterViews once the layout is set.
 */
package com.jaldeFen.android.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.AccountWriteReviewFragment_;
import com.jaldeFen.android.fragment.ProductDetail.ProductDetailReviewListFragment_;

public class ProductReviewActivity extends AbsStrawberryActivity {

    protected String mProductId;
    protected String img;
    protected String brand;
    protected String productName;
    protected String size;
    protected String sProduct;
    /**
     * Defaults to false, so an intent without this extra opens the review list rather than the
     * write-review form.
     */
    protected boolean isWriteReview = false;

    protected FrameLayout fragment_container;
    protected TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflator = LayoutInflater.from(this);
        // Inflated with a null parent, so the XML root's layout params are dropped; the params
        // built next give the view its full width and height in the action bar.
        TextView v = (TextView) inflator.inflate(R.layout.custom_action_bar_no_item, null);

        final ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT
                , Gravity.CENTER);
        // setDisplayOptions(int) overwrites every display flag, so it must come before the
        // home-as-up and title calls below; moving it after them would clear the back arrow.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(v, params);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null);
        // Wrapping lets setTint recolour the back icon on every API level the compat library
        // supports.
        upArrow = DrawableCompat.wrap(upArrow);
        DrawableCompat.setTint(upArrow, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The title view is looked up inside the custom action bar view, not in the activity's
        // content layout.
        tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.arr203));

    }

    /**
     * Needs R.id.fragment_container to exist, so it must run after setContentView. replace() swaps
     * out any fragment already there, so a second call shows one fragment, not two. In write mode
     * only sProduct is passed on; in list mode only mProductId is passed.
     */
    protected void afterViews() {
        if (isWriteReview) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, AccountWriteReviewFragment_.builder().sProduct(sProduct).build())
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container
                            , ProductDetailReviewListFragment_.builder()
                                    .mProductId(mProductId)
                                    .build())
                    .commit();
        }
    }

}
