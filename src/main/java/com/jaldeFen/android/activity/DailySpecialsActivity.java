/*
 * Loads the daily specials for category "90", shows a countdown to their end time and lists the
 * products in a grid or list fragment. afterViews sends a request tagged with TAG and shows a
 * loading dialog. The bus then delivers either a response event or a retry event with that tag. A
 * response starts a countdown that reposts itself every second on countdownHandler until onDestroy
 * clears that handler. The options menu swaps between the grid and list fragments and flips
 * gridMode so the other menu is inflated.
 */
package com.jaldeFen.android.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Handler;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.ProductGridFragment_;
import com.jaldeFen.android.fragment.ProductListFragment_;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.DailySpecialsResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;
import com.jaldeFen.android.modules.webservice.responses.DailySpecialsResponse;
import com.jaldeFen.android.util.DLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_daily_specials)
public class DailySpecialsActivity extends AbsStrawberryActivity {

    /**
     * Category id passed as othCagtId to both fragments, so the grid and the list show the same
     * product set.
     */
    public static final String DALIY_SPECIALS_ID = "90";
    /**
     * Chooses which menu to inflate; it is false at start and after the grid option is picked, and
     * true after the list option is picked.
     */
    private boolean gridMode = false;

    public static final String TAG = "DailySpecialsActivity";

    /**
     * Filled from the launching intent's extra; when it is null or empty the activity keeps its
     * default title.
     */
    @Extra
    protected String mTitle;

    @ViewById(R.id.countdown_text_view)
    protected TextView countdown;

    /**
     * Kept as a field so onDestroy can cancel the countdown runnable that keeps reposting itself
     * here.
     */
    private final Handler countdownHandler = new Handler();

    /**
     * The loading dialog shown here is dismissed by whichever tagged response or retry event
     * arrives later.
     */
    private void requestDailySpecials() {
        WebServiceModel.getInstance(this).callDailySpecials(TAG);
        getApp().showLoadingDialog(this, true);
    }

    @Subscribe
    public void DailySpecialsResponseSubscriber(DailySpecialsResponseEvent event) {
        // Events meant for other screens on the shared bus are ignored unless their tag equals
        // TAG.
        if (event.isSameTag(TAG)) {
            getApp().dismissLoadingDialog();
            DailySpecialsResponse dailySpecialsResponse = event.getDailySpecialsResponse();
            final String currenttime = dailySpecialsResponse.getCurrenttime();
            final String endtime = dailySpecialsResponse.getEndtime();

            DLog.d(TAG, TAG + " getCurrenttime:" + currenttime);
            DLog.d(TAG, TAG + " getEndtime:" + endtime);


            // Both strings must match this pattern; otherwise parse throws, the countdown is
            // skipped, and the product fragment below is still added.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date d1;
            Date d2;
            try {
                d1 = sdf.parse(endtime);
                d2 = sdf.parse(currenttime);
                //in milliseconds
                final long diff = d1.getTime() - d2.getTime();

                // Splits the gap into whole hours, then leftover minutes, then leftover seconds.
                // For example, a diff of 3,725,000 ms gives 1 hour; the 125,000 ms left gives 2
                // minutes; the 5,000 ms left gives 5 seconds, so the text shows 1, 2, 5.
                long days = TimeUnit.MILLISECONDS.toHours(diff);
                long hours = TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.HOURS.toMillis(days));
                long minute = TimeUnit.MILLISECONDS.toSeconds(diff - TimeUnit.HOURS.toMillis(days) - TimeUnit.MINUTES.toMillis(hours));
                DLog.d(TAG, TAG + " countdown :" + days + ":" + hours + ":" + minute);
                countdown.setText(String.format(getString(R.string.older_daily_specials_countdown), days, hours, minute));
                countdown.setVisibility(View.VISIBLE);

                //countDown
                final Handler handler = countdownHandler;
                // The first run comes one second later and shows remainingMillis before
                // subtracting from it. Each run then lowers remainingMillis by 1000 and reposts
                // itself, which keeps going until onDestroy clears the handler.
                handler.postDelayed(new Runnable() {
                    long remainingMillis = diff;

                    @Override
                    public void run() {
                        long days = TimeUnit.MILLISECONDS.toHours(remainingMillis);
                        long hours = TimeUnit.MILLISECONDS.toMinutes(remainingMillis - TimeUnit.HOURS.toMillis(days));
                        long minute = TimeUnit.MILLISECONDS.toSeconds(remainingMillis - TimeUnit.HOURS.toMillis(days) - TimeUnit.MINUTES.toMillis(hours));
                        countdown.setText(String.format(getString(R.string.older_daily_specials_countdown), days, hours, minute));
                        remainingMillis -= 1000;
                        DLog.d("", "countDownRunnging");
                        //do something in every 1 second
                        handler.postDelayed(this, 1000);
                    }
                }, 1000);


            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The grid fragment is the starting layout, which matches gridMode being false.
            addFragmentToContainer(R.id.fragment_container,
                    ProductGridFragment_.builder().othCagtId(DALIY_SPECIALS_ID).build(), ProductGridFragment_.TAG);

        }
    }


    @AfterViews
    protected void afterViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }

        // Sent only after the views are bound, because the response handler writes to countdown.
        requestDailySpecials();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable on this handler, which stops the
        // self-reposting countdown before the views go away.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * gridMode becomes true once the list fragment is shown, so at that point grid_mode is
     * inflated; otherwise list_mode is inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        if (gridMode) {
            getMenuInflater().inflate(R.menu.grid_mode, menu);
        } else {
            getMenuInflater().inflate(R.menu.list_mode, menu);
        }

        // Both menus must contain action_search, because its action view is cast to SearchView and
        // wired to this activity's searchable configuration.
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        boolean result;
        switch (item.getItemId()) {
            // Shows the list for the same category; setting gridMode and invalidating the menu
            // makes onCreateOptionsMenu run again and inflate the other menu.
            case R.id.action_list:
                addFragmentToContainer(R.id.fragment_container,
                        ProductListFragment_.builder().othCagtId(DALIY_SPECIALS_ID).build(), "ProductListFragment");
                gridMode = true;
                invalidateOptionsMenu();
                result = true;
                break;

            // Reverse of the list case: puts the grid back and resets gridMode so list_mode is
            // inflated again.
            case R.id.action_grid:
                addFragmentToContainer(R.id.fragment_container,
                        ProductGridFragment_.builder().othCagtId(DALIY_SPECIALS_ID).build(), ProductGridFragment_.TAG);
                gridMode = false;
                invalidateOptionsMenu();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Subscribe
    public void retrySubscriber(RetryEvent event) {
        // The dialog's retry action sends the same tagged request again, which shows the loading
        // dialog once more.
        if (event.isSameTag(TAG)) {
            getApp().dismissLoadingDialog();

            Runnable retry = new Runnable() {
                @Override
                public void run() {
                    requestDailySpecials();
                }
            };
            // A missing network gets its own dialog; any other failure gets the generic retry
            // dialog.
            if (event.isNoNetwork()) {
                getApp().showNoNetworkDialog(this, retry, true);
            } else {
                getApp().showRetryDialog(this, retry, true);
            }
        }
    }
}
