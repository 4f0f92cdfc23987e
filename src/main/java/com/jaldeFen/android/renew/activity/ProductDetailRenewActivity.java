/*
 * Hosts one product's detail fragment under a toolbar with a back arrow, the page title and a bag
 * badge. Once the views are bound, afterViews sets up the toolbar, shows the cart count and adds
 * the detail fragment with the product id, unless a restored one already exists. Public members
 * carry the view model, the discount values, the title and the badge between this activity and
 * code outside it. Results from child screens go either to the top fragment or, for 3063, back up
 * to the screen that started this one.
 */
package com.jaldeFen.android.renew.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.jaldeFen.android.R;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.renew.fragment.ProductDetailRenewFragment;
import com.jaldeFen.android.renew.newVM.ProductViewModel;
import com.jaldeFen.android.util.RealmHelper;

import io.realm.Realm;

/**
 * Hosts the product detail of the product given by the mProductId extra. The toolbar shows the
 * brand and the bag, whose count follows the cart.
 */
public class ProductDetailRenewActivity extends RevampBaseActivity {

    protected Toolbar toolbar;

    protected FrameLayout fragment_container;

    protected TextView tvTitle;

    protected RelativeLayout rlBag;

    protected TextView tvBagCnt;

    /**
     * Product id from the intent; stays null when the extra is absent, and is passed on as the
     * fragment's productId argument.
     */
    protected String mProductId;

    /**
     * Filled by the fragment once the user's discount level is known, so later variants need no
     * new request.
     */
    public String userDiscountLevel;
    public String userDiscountRate;

    /**
     * Null until setVm is called; getVm returns whatever was last set.
     */
    private ProductViewModel vm;

    public void setAppBarTitle(String title) {
        tvTitle.setText(title);
        // Every title change also records a page view under that title, so setting the same title
        // twice records it twice.
        trackPageViewed(title);
    }

    public void setVm(ProductViewModel vm) {
        this.vm = vm;
    }

    public ProductViewModel getVm() {
        return vm;
    }

    protected void afterViews() {
        // Must come before the getSupportActionBar calls, which would otherwise have no action bar
        // to configure.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        drawable.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        rlBag.setOnClickListener(v -> setClickable(this::goToBag));
        updateBag();

        // After recreation the fragment manager has already restored the tagged fragment, so
        // adding another would stack a duplicate over it.
        if (getSupportFragmentManager().findFragmentByTag(ProductDetailRenewFragment.TAG) != null) {
            return;
        }
        ProductDetailRenewFragment fragment = new ProductDetailRenewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", mProductId);
        fragment.setArguments(bundle);
        // The fragment is added, not replaced, and the transaction is also put on the back stack
        // under the fragment's tag.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(ProductDetailRenewFragment.TAG)
                .add(R.id.fragment_container, fragment, ProductDetailRenewFragment.TAG)
                .commit();
    }

    public void updateBag() {
        // The Realm is opened only for the count and closed before the views change, because the
        // int is read out first. A count of 0 hides the badge, and 3 shows "3".
        Realm realm = RealmHelper.shared.create();
        int cnt = ShopCartItemRealmObject.getTotal(realm);
        realm.close();
        tvBagCnt.setText(String.valueOf(cnt));
        tvBagCnt.setVisibility(cnt > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * RESULT_OK under request code 3063 goes back through the screens that started this one to
     * the main host, which opens the shopping bag.
     */
    public void goToBag() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login for writing a review goes on to the review screen of the product on top, and
        // the review screen hands back the helpful counts it changed.
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (requestCode == ProductReviewRenewActivity.WRITE_REVIEW_LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            // instanceof is false for null, so a result that arrives with no fragment in the
            // container is ignored.
            if (top instanceof ProductDetailRenewFragment) {
                ((ProductDetailRenewFragment) top).doSuccessLoginWriteWreview();
            }
        } else if (requestCode == ProductReviewRenewActivity.WRITE_REVIEW_FEED_BACK_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            if (top instanceof ProductDetailRenewFragment) {
                ((ProductDetailRenewFragment) top).updateReviewData(data.getStringArrayListExtra("commendYesCountList"));
            }
        } else if (requestCode == 3063 && resultCode == RESULT_OK) {
            goToBag();
        }
    }
}
