/*
 * Hosts the promotion landing fragment under a data-bound toolbar layout, copying selected launch
 * extras into the fragment's arguments on first creation only. Fragments call showTitleMessage to
 * switch the toolbar to a plain title and showMenuSingleItem to show one menu view. A RESULT_OK
 * for one request code is passed up to the caller and closes this screen.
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
import com.jaldeFen.android.renew.fragment.PromotionLandingRenewAnimationFragment;
import com.jaldeFen.android.renew.fragment.PromotionLandingRenewFragment;

public class PromotionLandingActivity extends RevampBaseActivity {
    ActivityProductListRenewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding, through which the toolbar, title and menu
        // views are reached below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list_renew);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        // Tints the drawable itself rather than a wrapped copy, as the review screen does.
        drawable.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        // On recreation the FragmentManager restores the existing fragment, so adding a new one
        // here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        // Created as the animated subclass while typed as the base landing fragment.
        PromotionLandingRenewFragment mFragment = new PromotionLandingRenewAnimationFragment();
        Bundle bundle = new Bundle();
        // Only keys present in the intent are copied, so the fragment can tell a missing filter
        // from one that is set; the default 12 is returned only when "requestType" exists but does
        // not hold an int.
        if (getIntent().hasExtra("requestType")) {
            bundle.putInt("requestType", getIntent().getIntExtra("requestType", 12));
        }
        if (getIntent().hasExtra("promoLandingRoute")) {
            bundle.putString("promoLandingRoute", getIntent().getStringExtra("promoLandingRoute"));
        }
        if (getIntent().hasExtra("brandIds")) {
            bundle.putString("brandIds", getIntent().getStringExtra("brandIds"));
        }
        if (getIntent().hasExtra("lineId")) {
            bundle.putString("lineId", getIntent().getStringExtra("lineId"));
        }
        if (getIntent().hasExtra("functionId")) {
            bundle.putString("functionId", getIntent().getStringExtra("functionId"));
        }
        if (getIntent().hasExtra("lowerPrice")) {
            bundle.putString("lowerPrice", getIntent().getStringExtra("lowerPrice"));
        }
        if (getIntent().hasExtra("upperPrice")) {
            bundle.putString("upperPrice", getIntent().getStringExtra("upperPrice"));
        }
        mFragment.setArguments(bundle);

        // The first fragment itself goes onto the back stack, so the stack already holds one entry
        // when the screen opens.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("PromotionLandingRenewFragment")
                .add(R.id.fragment_container, mFragment, "PromotionLandingRenewFragment")
                .commit();
    }

    public void showTitleMessage(String message) {
        showTitleMessage(message, true);
    }

    /**
     * Hides the search rows and greeting, toggles the up arrow from isHome and records a page
     * view; the up icon set here is not tinted, unlike the one set in onCreate.
     */
    public void showTitleMessage(String message, boolean isHome) {
        binding.tvToolbarTitle.setVisibility(View.VISIBLE);
        binding.tvToolbarTitle.setText(message);
        binding.llSearch.setVisibility(View.GONE);
        binding.llSearchEdit.setVisibility(View.GONE);
        binding.llHelloMsg.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(isHome);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        trackPageViewed(message);
    }

    /**
     * Hides every known menu item first, then shows only the view with the given id; id 0 leaves
     * them all hidden, and a null listener keeps whatever listener that view already had.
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
            findViewById(id).setVisibility(View.VISIBLE);
            if (listener != null) {
                findViewById(id).setOnClickListener(listener);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code closes the screen, passing OK to its own caller;
        // any other result leaves it open.
        if (requestCode == 3063) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }
}
