/*
 * Shows one list of reviews, either to-do or submitted depending on the isToDo argument.
 * afterViews requests the matching list from the web service and shows a spinner; the bus handler
 * accepts only responses tagged with the same kind, fills or refreshes the list and swaps the
 * spinner for the list. Two instances with different flags can therefore share the bus without
 * taking each other's data.
 */
package com.jaldeFen.android.fragment.AccountManagement.Review;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountManagement.Review.ReviewListAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ReviewResponseEvent;
import com.jaldeFen.android.util.DLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_review_list)
public class ReviewListFragment extends AbsStrawberryFragment {

    public static final String TAG = "ReviewListFragment";
    public static final String TO_DO_RESPONSE = "todo";
    public static final String SUBMITTED_RESPONSE = "submitted";
    @FragmentArg
    protected boolean isToDo;
    @ViewById(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @ViewById(R.id.progress_bar)
    protected ProgressBar progressBar;
    private ReviewListAdapter listAdapter;

    @Subscribe
    public void ReviewResponseEventSubscriber(ReviewResponseEvent event) {
        // Skips responses for the other list kind and for unrelated tags.
        if (event.isSameTag(isToDo ? TO_DO_RESPONSE : SUBMITTED_RESPONSE)) {

            DLog.d(TAG, "ReviewListFragment  ReviewResponseEventSubscriber received!!!!");

            // The first response for each created view creates the adapter and layout manager; later
            // ones, such as the refresh after a review is sent, only replace the items.
            if (listAdapter == null || mRecyclerView.getAdapter() == null) {
                listAdapter = new ReviewListAdapter(getActivity(), event.getReviewResponse().getReviews(), isToDo);
                // One span per row with each item taking one span, which lays the items out as a
                // plain vertical list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(final int position) {
                        return 1;
                    }
                });
                mRecyclerView.setLayoutManager(gridLayoutManager);
                mRecyclerView.setAdapter(listAdapter);
                DLog.d(TAG, "ReviewListFragment  ReviewResponseEventSubscriber AAAAAAA!!!!");
            } else {
                listAdapter.setReviewItems(event.getReviewResponse().getReviews(), isToDo);
                DLog.d(TAG, "ReviewListFragment  ReviewResponseEventSubscriber BBBBBBB!!!!");
            }


            // Reached for both the first load and any refresh, so the spinner set in afterViews is
            // hidden whenever matching data arrives.
            progressBar.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    @AfterViews
    protected void afterViews() {
        // Sent on each view creation, so recreating the view reloads the list; the answer arrives
        // later through the bus handler.
        WebServiceModel.getInstance(getActivity()).callReviewResponse(isToDo ? TO_DO_RESPONSE : SUBMITTED_RESPONSE, isToDo);

        progressBar.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

}
