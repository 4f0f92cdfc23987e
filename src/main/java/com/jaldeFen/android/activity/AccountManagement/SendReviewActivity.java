/*
 * Screen that hosts a review form fragment for one product. The product id and a star rating
 * arrive as intent extras, and once the views exist afterViews builds the fragment from them and
 * places it in the container with the action-bar up button enabled.
 */
package com.jaldeFen.android.activity.AccountManagement;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.AccountManagement.Review.SendReviewFragment;
import com.jaldeFen.android.fragment.AccountManagement.Review.SendReviewFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_fragment_container)
public class SendReviewActivity extends AbsStrawberryActivity {

    @Extra
    protected float rating = 0;
    @Extra
    protected String productId;

    @AfterViews
    protected void afterViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both extras must already be set here; the fragment receives them through its builder.
        SendReviewFragment fragment = SendReviewFragment_.builder().productId(productId).rating(rating).build();
        String tag = "SendReviewFragment";
        addFragmentToContainer(R.id.fragment_container, fragment, tag);
    }
}
