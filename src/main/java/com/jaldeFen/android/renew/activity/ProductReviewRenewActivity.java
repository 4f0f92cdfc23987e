/*
 * Shows a product's review list in a fragment under a toolbar with a black-tinted back arrow. The
 * product fields are filled before afterViews runs, and afterViews builds the review fragment from
 * them and loads a comment-id list through AppCom. Login results for writing a review are handed
 * to that fragment, and leaving the screen returns the fragment's yes-count list to the caller as
 * an OK result. Touches outside a focused EditText close the soft keyboard.
 */
package com.jaldeFen.android.renew.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsRetryActivity;
import com.jaldeFen.android.renew.fragment.ProductDetailReviewListRenewFragment;
import com.jaldeFen.android.renew.fragment.ProductDetailReviewListRenewFragment_;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;

public class ProductReviewRenewActivity extends AbsRetryActivity {

    /**
     * Request code that onActivityResult checks to route a login result to the fragment's success
     * or failure handler.
     */
    public static int WRITE_REVIEW_LOGIN_REQUEST_CODE = 1;

    public static int WRITE_REVIEW_FEED_BACK_REQUEST_CODE = 2;

    protected Toolbar toolbar;

    protected FrameLayout fragment_container;

    protected TextView tvTitle;

    /**
     * Product fields that ProductReviewRenewActivity_ fills from intent extras before afterViews,
     * which passes them to the fragment builder.
     */
    protected String mProductId;
    protected String img;
    protected String brand;
    protected String productName;
    protected String size;
    protected String price;
    protected float rating;
    protected String sProduct;
    /**
     * Stays false unless the launching intent carries the isWriteReview extra.
     */
    protected boolean isWriteReview = false;

    /**
     * Set only in afterViews; onActivityResult and onBackPressed call into it, so both rely on
     * afterViews having run first.
     */
    ProductDetailReviewListRenewFragment mFragment;
    /**
     * Read once in afterViews and exposed through getCommendIdList; it is null until then.
     */
    private ArrayList<Integer> commendIdList;

    /**
     * Also records a page view under the same title, so each title change counts as a viewed page.
     */
    public void setAppBarTitle(String title) {
        tvTitle.setText(title);
        trackPageViewed(title);
    }

    /**
     * Needs toolbar and tvTitle bound first; ProductReviewRenewActivity_ calls it from
     * onViewChanged after binding them.
     */
    protected void afterViews() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_renew, null);
        // Wrapping lets DrawableCompat apply the tint on all supported API levels before the icon
        // becomes the up indicator.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        setAppBarTitle(getString(R.string.arr203));

        commendIdList = AppCom.getCommendIdList(this);

        mFragment = ProductDetailReviewListRenewFragment_.builder()
                .mProductId(mProductId)
                .img(img)
                .brand(brand)
                .productName(productName)
                .size(size)
                .price(price)
                .rating(rating)
                .isFromWriteReview(isWriteReview)
                .build();

        // Uses replace without addToBackStack, so this fragment adds no back stack entry of its
        // own.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request code is handled here; results for any other code go no further
        // than super.
        if (requestCode == WRITE_REVIEW_LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mFragment.doSuccessLoginWriteWreview();
            } else {
                mFragment.doFailLoginWriteWreview();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pops while more than one entry remains, for example 2 entries become 1; with 0 or 1
        // entries the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            Intent returnIntent = new Intent();
            // The caller reads the fragment's list under the "commendYesCountList" key, and the
            // result is always RESULT_OK on this path.
            returnIntent.putStringArrayListExtra("commendYesCountList", mFragment.getCommendYesCountList());
            setResult(Activity.RESULT_OK, returnIntent);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP and ACTION_MOVE on a focused EditText are checked, and WebView-internal
        // editors are skipped by class name.
        View v = getCurrentFocus();
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch into the parent's coordinates: a view with left 20
            // drawn at screen x 120 and a touch at raw x 300 gives 300 + 20 - 120 = 200, which is
            // then compared with left and right.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
            }
        }
        // The event is always dispatched normally, so hiding the keyboard never consumes the
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    public ArrayList<Integer> getCommendIdList() {
        return commendIdList;
    }
}
