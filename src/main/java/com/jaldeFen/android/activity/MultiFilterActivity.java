/*
 * Shows a filter row only when its extra has data. The category row opens CategoryFilterActivity
 * for a result, and the price row adds PriceFilterFragment into fragment_container. A matching
 * category result is relayed to the caller and this screen closes.
 */
package com.jaldeFen.android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.PriceFilterFragment;
import com.jaldeFen.android.fragment.PriceFilterFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The filters of a product list: its product types (CategoryFilterActivity) and a price range
 * up to maxPrice (PriceFilterFragment). The choice goes back to the list with result code 9.
 */
@EActivity(R.layout.activity_multi_filter_host)
public class MultiFilterActivity extends AbsStrawberryActivity {

    /**
     * Request code for CategoryFilterActivity, checked in onActivityResult.
     */
    private static final int REQUEST_CATEGORY = 9;

    @Extra
    protected String productTypelist;

    @Extra
    protected String maxPrice;

    @Extra
    protected int apiType;

    protected TextView categoryFilter;
    protected TextView priceFilter;

    @AfterViews
    protected void afterViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Empty or null extras hide the row, so a hidden price row never reaches the parse below.
        categoryFilter.setVisibility(TextUtils.isEmpty(productTypelist) ? View.GONE : View.VISIBLE);
        priceFilter.setVisibility(TextUtils.isEmpty(maxPrice) ? View.GONE : View.VISIBLE);
        categoryFilter.setOnClickListener(v -> CategoryFilterActivity_.intent(this)
                .productTypeList(productTypelist).startForResult(REQUEST_CATEGORY));
        // Float.parseFloat turns "12.5" into 12.5f but throws NumberFormatException for text that
        // isn't numeric, such as "abc".
        priceFilter.setOnClickListener(v -> addFragmentToContainer(R.id.fragment_container,
                PriceFilterFragment_.builder().MaxPrice(Float.parseFloat(maxPrice)).build(), PriceFilterFragment.TAG));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a cancel, leaves this screen open with no result set.
        if (requestCode == REQUEST_CATEGORY && resultCode == 9) {
            // Passes the category screen's intent on unchanged as this activity's result.
            setResult(9, data);
            finish();
        }
    }
}
