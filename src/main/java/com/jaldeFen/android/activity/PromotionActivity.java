/*
 * Hosts a ProductRecycleFragment for the promotion or category ids given in the intent extras.
 * afterViews tints the back arrow and sets an HTML-converted title. It then adds the fragment to
 * R.id.fragment_container. The options menu toggles the fragment between list and grid display.
 * The menu is rebuilt after each toggle so it always offers the other mode. Each onResume logs a
 * page view under pageName.
 */
package com.jaldeFen.android.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.ProductRecycleFragment;
import com.jaldeFen.android.fragment.ProductRecycleFragment_;
import com.jaldeFen.android.util.DataUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;

public class PromotionActivity extends AbsStrawberryActivity {

    public static final String TAG = "PromotionActivity";

    protected String mTitle;
    protected String othCagtId;
    protected String pcId;
    /**
     * Stays empty when the launching intent carries no pageName extra; onResume reports it as is.
     */
    protected String pageName = "";

    /**
     * Tracks the current display mode, starting in grid (false); the options menu reads it to pick
     * which toggle to show.
     */
    private boolean isShowingList = false;
    /**
     * Null until afterViews runs; the menu handlers call into it.
     */
    private ProductRecycleFragment fragment;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returning from another screen, so each return logs
        // another page view.
        FirebaseAnalyticsUtil.shared.trackPageViewed(pageName);
    }

    protected void afterViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null);
        upArrow = androidx.core.graphics.drawable.DrawableCompat.wrap(upArrow);
        androidx.core.graphics.drawable.DrawableCompat.setTint(upArrow, getResources().getColor(R.color.colorBlack));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // A null or empty title leaves the activity's default title in place.
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(DataUtil.shared.convertHtml(mTitle));
        }

        // Receives only othCagtId and pcId; a null id is passed through unchanged.
        fragment = ProductRecycleFragment_.builder()
                .othCagtId(othCagtId)
                .pCId(pcId)
                .build();

        addFragmentToContainer(R.id.fragment_container, fragment, "ProductRecycleFragment");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // While the list is showing, the grid_mode menu is inflated, so the visible action
        // switches to the other mode.
        if (isShowingList) {
            getMenuInflater().inflate(R.menu.grid_mode, menu);
        } else {
            getMenuInflater().inflate(R.menu.list_mode, menu);
        }
        createSearchable(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == R.id.action_list) {
            fragment.changeToListView(true);
            isShowingList = true;
            // Makes the system call onCreateOptionsMenu again, so the toggle icon follows
            // isShowingList.
            invalidateOptionsMenu();
            return true;
        } else if (id == R.id.action_grid) {
            fragment.changeToListView(false);
            isShowingList = false;
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
