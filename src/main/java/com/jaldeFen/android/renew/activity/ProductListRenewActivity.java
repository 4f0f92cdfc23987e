/*
 * Sets up its own toolbar and content through data binding. On first creation only, it adds the
 * product list fragment with a copy of the intent extras as its arguments. The public toolbar
 * methods let the page being shown switch between a plain title and a single menu action. A 3063
 * OK from a screen below is passed on to whoever started this activity.
 */
package com.jaldeFen.android.renew.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ActivityProductListRenewBinding;
import com.jaldeFen.android.renew.fragment.ProductListRenewFragment;

/**
 * Hosts a product list on its own, with the intent extras as the list's arguments. The filter and
 * sort pages open on top of it in the same container.
 */
public class ProductListRenewActivity extends RevampBaseActivity {
    /**
     * Assigned in onCreate; every toolbar method below reads views through it, so none of them may
     * run before onCreate.
     */
    ActivityProductListRenewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, makes it the content view and returns the binding, all in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list_renew);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        drawable.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        // A non-null state means the fragment manager has already restored the list fragment;
        // adding another would duplicate it.
        if (savedInstanceState != null) {
            return;
        }
        ProductListRenewFragment fragment = new ProductListRenewFragment();
        // A new Bundle holding the intent's entries keeps the fragment's arguments apart from the
        // intent's own Bundle; an intent with no extras gives an empty Bundle.
        fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(ProductListRenewFragment.TAG)
                .add(R.id.fragment_container, fragment, ProductListRenewFragment.TAG)
                .commit();
    }

    /**
     * isHome toggles the up arrow.
     */
    public void showTitleMessage(String message, boolean isHome) {
        binding.tvToolbarTitle.setVisibility(View.VISIBLE);
        binding.tvToolbarTitle.setText(message);
        binding.llSearch.setVisibility(View.GONE);
        binding.llSearchEdit.setVisibility(View.GONE);
        binding.llHelloMsg.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(isHome);
        // Each call records a page view under the message.
        trackPageViewed(message);
    }

    /**
     * An id of 0 only hides the other toolbar items. A null listener leaves that view's existing
     * listener in place.
     */
    public void showMenuSingleItem(int id, View.OnClickListener listener) {
        binding.rlMenu.setVisibility(View.VISIBLE);
        binding.rlNoti.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.GONE);
        binding.tvSearchEditCancel.setVisibility(View.GONE);
        binding.tvFilterClearAll.setVisibility(View.GONE);
        binding.tvSelectAll.setVisibility(View.GONE);
        binding.tvClear.setVisibility(View.GONE);

        if (id != 0) {
            // findViewById searches the whole layout; for an id that is not in it, findViewById
            // returns null and this line throws.
            findViewById(id).setVisibility(View.VISIBLE);
            if (listener != null) {
                findViewById(id).setOnClickListener(listener);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the product detail (3063) goes on back to the main host.
        if (requestCode == 3063 && resultCode == RESULT_OK) {
            // The result is set before finish so the caller receives OK.
            setResult(RESULT_OK);
            finish();
        }
    }
}
