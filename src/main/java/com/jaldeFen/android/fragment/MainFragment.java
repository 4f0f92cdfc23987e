/*
 * Home screen that loads the main page from the web service and lays it out in a two-column
 * recycler grid. afterViews hides the social icon bar and starts the request under TAG with a
 * loading dialog. The bus then calls either the retry subscriber, which offers a no-network or
 * retry dialog that repeats the request, or the response subscriber. The response subscriber shows
 * the first slogan, builds the grid and installs a scroll listener. That listener moves the social
 * icon bar at half the scroll speed within fixed bounds and fades the back-to-top button as the
 * scrolled distance crosses a threshold.
 */
package com.jaldeFen.android.fragment;

import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.MainRecyclerAdapter;
import com.jaldeFen.android.items.SloganItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.MainPageResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;
import com.jaldeFen.android.modules.webservice.responses.MainPageResponse;
import com.jaldeFen.android.util.DLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_main)
public class MainFragment extends AbsStrawberryFragment {

    /**
     * Sent with each request and matched by both subscribers, so events for other screens are
     * ignored.
     */
    public static final String TAG = "MainFragment";
    @ViewById(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @ViewById(R.id.social_icon_bar)
    protected LinearLayout socialIconBar;
    @ViewById(R.id.back_to_top_btn)
    protected ImageView backToTopButton;
    @ViewById(R.id.slogan_bar)
    protected TextView sloganBar;
    protected MainRecyclerAdapter mAdapter;
    /**
     * -1 means not yet measured; both values are read from the views on the first scroll.
     */
    private int socialIconBarTopY = -1;
    private int recyclerBottomY = -1;

    /**
     * Current position of the social icon bar, kept as a float so half-pixel steps add up.
     */
    private float socialIconBarY = -1;
    /**
     * Pixels the bar may travel below the bottom of the recycler.
     */
    private int socialIconBarOffset = 50;
    /**
     * Running sum of vertical scroll deltas since the listener was installed.
     */
    private int scrollOffset = 0;
    private boolean backToTopShown = false;
    /**
     * Scrolled distance in pixels past which the back-to-top button fades in.
     */
    private int backToTopThreshold = 200;

    @AfterViews
    protected void afterViews() {
        socialIconBar.setVisibility(View.GONE);

        loadMainPage();
    }

    private void loadMainPage() {
        WebServiceModel.getInstance(getActivity()).callMainPage(TAG);
        getApp().showLoadingDialog(getActivity(), true);
    }

    @Subscribe
    public void retrySubscriber(RetryEvent event) {
        if (!event.isSameTag(TAG)) {
            return;
        }
        getApp().dismissLoadingDialog();

        // Both dialogs run this to repeat the whole request, which shows the loading dialog again.
        Runnable retryAction = new Runnable() {
            @Override
            public void run() {
                loadMainPage();
            }
        };

        // A missing connection gets its own dialog; any other failure gets the generic retry
        // dialog.
        if (event.isNoNetwork()) {
            getApp().showNoNetworkDialog(getActivity(), retryAction, false);
        } else {
            getApp().showRetryDialog(getActivity(), retryAction, false);
        }
    }

    @Subscribe
    public void MainPageResponseSubscriber(MainPageResponseEvent event) {
        if (!event.isSameTag(TAG)) {
            return;
        }
        getApp().dismissLoadingDialog();
        DLog.d("", "MainPageResponseSubscriber got event");


        MainPageResponse response = event.getMainPageResponse();

        // A null or empty slogan list hides the bar; otherwise only the first slogan is shown.
        if (response.getSlogan() == null || response.getSlogan().size() <= 0) {
            sloganBar.setVisibility(View.GONE);
        } else {
            SloganItem sloganItem;
            sloganItem = response.getSlogan().get(0);
            sloganBar.setText(sloganItem.getContent());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the response colours must be valid colour strings such as #RRGGBB.
            sloganBar.setBackgroundColor(Color.parseColor(sloganItem.getBackgroundColor()));
            sloganBar.setTextColor(Color.parseColor(sloganItem.getFontColor()));
            sloganBar.setVisibility(View.VISIBLE);
        }

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        // item view types 0, 2 and 3 take the whole row, all others one of two columns
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // mAdapter is assigned below, before the recycler lays out, so it is set whenever
                // this lookup is called.
                return mAdapter.getItemViewType(position) == 0 ||
                        mAdapter.getItemViewType(position) == 2 ||
                        mAdapter.getItemViewType(position) == 3 ?
                        2 : 1;
            }
        });

        mAdapter = new MainRecyclerAdapter(getActivity(), response);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // Each matching response installs a fresh listener, but the measured positions and scroll
        // total in the fields carry over.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Measured lazily because view positions are only known after layout; the check
                // repeats while either value is still zero or less.
                if (socialIconBarTopY <= 0 || recyclerBottomY <= 0) {
                    socialIconBarTopY = (int) socialIconBar.getY();
                    recyclerBottomY = (int) (mRecyclerView.getHeight() + mRecyclerView.getY());
                    socialIconBarY = socialIconBarTopY;
                }

                DLog.d("", "mRecyclerView y:" + mRecyclerView.getY() + " mRecyclerView top:" + mRecyclerView.getTop());
                // the social icon bar follows the scroll at half speed, kept between its start
                // position and just below the bottom of the list
                socialIconBarY = Math.max(
                        Math.min((float) (socialIconBarY + dy * 0.5),
                                recyclerBottomY + socialIconBarOffset),
                        socialIconBarTopY);

                // For example, with top 800 and recycler bottom 1200 the cap is 1250. Scrolling
                // down 100 moves the bar from 800 to 850, and then scrolling up 300 gives 700,
                // which is clamped back to 800.
                socialIconBar.setY(socialIconBarY);

                // fade the back-to-top button in or out once the scrolled distance crosses the threshold
                scrollOffset += dy;
                // At exactly the threshold neither branch runs, so the button keeps its state.
                // Scrolling 250 down shows it, and coming back to 150 hides it.
                if (scrollOffset > backToTopThreshold && !backToTopShown) {
                    backToTopShown = true;
                    backToTopButton.animate().alpha(1);
                } else if (scrollOffset < backToTopThreshold && backToTopShown) {
                    backToTopShown = false;
                    backToTopButton.animate().alpha(0);
                }
            }
        });
    }

    @Click(R.id.back_to_top_btn)
    protected void onClickBackToTopButton() {
        // The smooth scroll reports negative dy to onScrolled, lowering scrollOffset so the button
        // fades out on the way up.
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Click(R.id.social_icon_bar)
    protected void onClickSocialIconBar() {

    }
}
