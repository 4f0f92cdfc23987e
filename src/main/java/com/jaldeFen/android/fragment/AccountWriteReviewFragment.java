/*
 * Shows a write-review screen for one ordered product and sends the rating, title and comment to
 * the web service. The product arrives as a JSON string in sProduct, which afterViews parses with
 * Gson into product and uses to fill the image, brand, name and size views; afterViews therefore
 * needs the view fields already bound. setupObserver attaches click streams to the submit and OK
 * buttons. Submit validates the input, calls the review endpoint with the product's id, and on
 * success swaps the form for a confirmation panel, while OK leaves the screen through the
 * activity's back handling.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.items.ProductOrderItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.Util;

import java.util.Objects;

public class AccountWriteReviewFragment extends AbsStrawberryFragment {

    protected NestedScrollView nsvReview;
    protected RelativeLayout rlWriteReview;
    protected LinearLayout llReviewSubmitOK;
    protected TextView tvBtnOk;
    protected ImageView ivProductImage;
    protected TextView tvBrandName;
    protected TextView tvProductName;
    protected TextView tvSize;
    protected RatingBar rbRatingBar;
    protected EditText etReviewTitle;
    protected EditText etReviewComment;
    protected TextView tvSubmit;
    protected ProgressBar pbLoading;

    protected String sProduct = "";

    /**
     * Parsed from sProduct in afterViews; its product id is what the submit handler sends, so it
     * has to be set before a submit passes validation.
     */
    protected ProductOrderItem product;

    protected void afterViews() {
        setHasOptionsMenu(true);
        MainRenewActivity.updateTitle(getString(R.string.arr255));
        Util.setTabOn(getActivity(), 4);

        // When no JSON was supplied, parsing is skipped and the product views keep whatever the
        // layout defines.
        if (!TextUtils.isEmpty(sProduct)) {
            product = new Gson().fromJson(sProduct, ProductOrderItem.class);
            ImageUtil.PicassoLoadUrl(product.getImg(), ivProductImage);
            tvBrandName.setText(product.getBrandName());
            tvProductName.setText(product.getProdName());
            tvSize.setText(product.getProdSize());
        }
    }

    @Override
    public void setupObserver() {
        super.setupObserver();

        addToDisposeBag(RxView.clicks(tvSubmit)
                .subscribe(click -> {
                    // The checks run in order and only the first failing one is reported: no stars
                    // selected, then a comment shorter than 20 characters (a 19-character comment
                    // shows the second message), then the inherited isEditTextEmpty checks on
                    // title and comment; the request is sent only when none of them stops it.
                    if (rbRatingBar.getRating() == 0f) {
                        DialogUtil.showMessageDialog(getContext(), getString(R.string.arr62));
                    } else if (etReviewComment.length() < 20) {
                        DialogUtil.showMessageDialog(getContext(), getString(R.string.arr209));
                    } else if (!isEditTextEmpty(etReviewTitle) &&
                            !isEditTextEmpty(etReviewComment, getString(R.string.arr61))) {
                        pbLoading.setVisibility(View.VISIBLE);
                        // The progress bar is shown before the call and hidden in doFinally, so it
                        // clears after success, a rejected response or an error alike. The float
                        // rating is sent in its string form, so 4.0f goes out as "4.0".
                        addToDisposeBag(WebServiceModel.getInstance(getContext())
                                .callSendReviewResponse(product.getProdId(), String.valueOf(rbRatingBar.getRating()),
                                etReviewTitle.getText().toString(), etReviewComment.getText().toString())
                                .doFinally(() -> pbLoading.setVisibility(View.GONE))
                                .subscribe(response -> {
                                    // A response code of "0", compared ignoring case, takes the
                                    // success path; any other code shows the server's message and
                                    // leaves the form visible so the user can edit and submit
                                    // again.
                                    if (response.getResponseCode().equalsIgnoreCase("0")) {
                                        FirebaseAnalyticsUtil.shared.trackReviewSubmitted();
                                        // success
                                        rlWriteReview.setVisibility(View.GONE);
                                        llReviewSubmitOK.setVisibility(View.VISIBLE);
                                    } else {
                                        DialogUtil.showMessageDialog(getContext(), response.getResponseMsg());
                                    }
                                }, getErrorObserver()));
                    }
                }, getErrorObserver()));

        addToDisposeBag(RxView.clicks(tvBtnOk)
                .subscribe(click -> {
                    // requireNonNull throws if the fragment is no longer attached to an activity,
                    // instead of letting a null through.
                    Objects.requireNonNull(getActivity()).onBackPressed();
                }));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search action is hidden only when the inflated menu contains it, and the back action
        // is shown in its place.
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null) {
            item.setVisible(false);
        }
        Util.showActionBack(getActivity());
        super.onCreateOptionsMenu(menu, inflater);
    }

}
