/*
 * Lets the user rate a product and write a titled review, then submits it. afterViews prefills the
 * rating argument and appends bulleted guideline rows that the guideline label shows or hides.
 * Submitting checks the rating and text fields, sends the request tagged with TAG and shows a
 * loading dialog; the bus handler dismisses it and reports the server message, closing the screen
 * and re-requesting the review lists and dashboard on success.
 */
package com.jaldeFen.android.fragment.AccountManagement.Review;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.SendReviewResponseEvent;
import com.jaldeFen.android.util.DialogUtil;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_send_review)
public class SendReviewFragment extends AbsStrawberryFragment {

    public static final String TAG = "SendReviewFragment";
    @ViewById(R.id.submit_button)
    protected Button submitButton;
    @ViewById(R.id.rating_bar)
    protected RatingBar ratingBar;
    @ViewById(R.id.cancel_button)
    protected Button cancelButton;
    @ViewById(R.id.content_edit_text)
    protected EditText contentEditText;
    @ViewById(R.id.title_edit_text)
    protected EditText titleEditText;
    @ViewById(R.id.guideline)
    protected TextView guideline;
    @ViewById(R.id.guideline_container)
    protected LinearLayout guidelineContainer;
    @FragmentArg
    protected float rating = 0;
    @FragmentArg
    protected String productId;

    /**
     * Builds one horizontal row: a 15 by 15 pixel bullet drawn from a drawable, pushed down by a
     * 25 pixel top margin, followed by the text in the primary colour at 14 sp. Sizes, margins and
     * padding are raw pixels, so they do not scale with screen density.
     */
    private LinearLayout createGuidelineRow(String text) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(0, 10, 0, 0);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        View circle = new View(getActivity());
        LinearLayout.LayoutParams circleLayoutParams = new LinearLayout.LayoutParams(15, 15);
        circleLayoutParams.setMargins(0, 25, 10, 0);
        circle.setLayoutParams(circleLayoutParams);
        circle.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bullet_point_2));

        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.setMargins(20, 0, 0, 0);
        textView.setLayoutParams(textLayoutParams);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        textView.setTextSize(14);
        textView.setText(text);
        linearLayout.addView(circle);
        linearLayout.addView(textView);
        return linearLayout;
    }

    @Subscribe
    public void ReviewResponseEventSubscriber(SendReviewResponseEvent event) {
        // Replies to other tags are ignored; the loading dialog shown at submit is dismissed
        // before either outcome is reported.
        if (event.isSameTag(TAG)) {
            getApp().dismissLoadingDialog();
            // A response code of "0" counts as success; any other code only shows the server
            // message and leaves the form open for another try.
            if (event.getSendReviewResponse().getResponseCode().equalsIgnoreCase("0"))
                DialogUtil.showMessageDialog(getActivity(), event.getSendReviewResponse().getResponseMsg(), getString(R.string.arr86), new Runnable() {
                    @Override
                    public void run() {
                        // After the dialog's action, the screen closes and both review lists and
                        // the dashboard are requested again, so screens listening on the bus
                        // receive fresh data.
                        getActivity().finish();
                        WebServiceModel.getInstance(getActivity()).callReviewResponse(ReviewListFragment.TO_DO_RESPONSE, true);
                        WebServiceModel.getInstance(getActivity()).callReviewResponse(ReviewListFragment.SUBMITTED_RESPONSE, false);
                        WebServiceModel.getInstance(getActivity()).callDashboard("DashboardFragment");
                    }
                });
            else
                DialogUtil.showMessageDialog(getActivity(), event.getSendReviewResponse().getResponseMsg());
        }
    }

    private void addGuidelineItems() {
        ArrayList<String> guidelineTextList = new ArrayList<>();
        guidelineTextList.add(getResources().getString(R.string.arr107));
        guidelineTextList.add(getResources().getString(R.string.arr108));
        guidelineTextList.add(getResources().getString(R.string.arr109));
        guidelineTextList.add(getResources().getString(R.string.arr110));
        // Called from afterViews, so the four rows are added to each newly created container.
        for (String text : guidelineTextList)
            guidelineContainer.addView(createGuidelineRow(text));
    }


    @AfterViews
    protected void afterViews() {
        // Zero, the default when no rating argument is given, leaves the bar at its layout value.
        if (rating > 0)
            ratingBar.setRating(rating);
        addGuidelineItems();
    }

    @Click(R.id.submit_button)
    protected void clickSubmitButton() {
        // A zero rating is rejected first; because of &&, the content field is checked only when
        // the title check returns false.
        if (ratingBar.getRating() == 0)
            DialogUtil.showMessageDialog(getActivity(), getString(R.string.arr102));
        else if (!isEditTextEmpty(titleEditText) && !isEditTextEmpty(contentEditText,getString(R.string.arr101))) {
            // The rating is sent as text, e.g. 4.0f becomes "4.0"; TAG lets the handler pick out
            // this request's reply.
            WebServiceModel.getInstance(getActivity()).callSendReviewResponse(productId, String.valueOf(ratingBar.getRating()), titleEditText.getText().toString(), contentEditText.getText().toString(), TAG);
            getApp().showLoadingDialog(getActivity(), true);
        }
    }

    @Click(R.id.cancel_button)
    protected void clickCancelButton() {
        getActivity().finish();
    }


    @Click(R.id.guideline)
    protected void clickGuideline() {
        // Toggles between visible and gone, so hidden rows take no space in the layout.
        guidelineContainer.setVisibility(guidelineContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
