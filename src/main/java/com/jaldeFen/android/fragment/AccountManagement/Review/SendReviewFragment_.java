/*
 * Subclass of SendReviewFragment that adds the AndroidAnnotations wiring. onCreate registers it
 * for view-change notifications and copies productId and rating from the arguments; onViewCreated
 * triggers onViewChanged, which binds seven views, attaches click listeners that forward to the
 * click methods, and then runs afterViews. The nested builder writes the arguments under the same
 * keys the loader reads.
 */
package com.jaldeFen.android.fragment.AccountManagement.Review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.SendReviewResponseEvent;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SendReviewFragment_ extends SendReviewFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys shared by the builder setters and loadArguments.
     */
    public static final String PRODUCT_ID_ARG = "productId";
    public static final String RATING_ARG = "rating";
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void loadArguments() {
        Bundle bundle = getArguments();
        // Each field is overwritten only when its key is present, so a missing rating stays 0 and
        // a missing productId stays null.
        if(bundle != null) {
            if(bundle.containsKey(PRODUCT_ID_ARG)) {
                productId = bundle.getString(PRODUCT_ID_ARG);
            }
            if(bundle.containsKey(RATING_ARG)) {
                rating = bundle.getFloat(RATING_ARG);
            }
        }
    }

    private void initialize(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Subscribe
    public void ReviewResponseEventSubscriber(SendReviewResponseEvent sendreviewresponseevent) {
        super.ReviewResponseEventSubscriber(sendreviewresponseevent);
    }

    /**
     * Null before onCreateView and after onDestroyView, when no layout is held.
     */
    public <T extends View> T internalFindViewById(int i) {
        if(contentView == null) {
            return null;
        } else {
            return (T) contentView.findViewById(i);
        }
    }

    public void onCreate(Bundle bundle) {
        // Argument loading runs before the parent's onCreate, with this instance's notifier
        // current only for the registration; the previous notifier is put back afterwards.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initialize(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Inflated without attaching to the container.
        if(contentView == null) {
            contentView = layoutinflater.inflate(R.layout.fragment_send_review, viewgroup, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasviews) {
        submitButton = (Button) hasviews.internalFindViewById(R.id.submit_button);
        ratingBar = (RatingBar) hasviews.internalFindViewById(R.id.rating_bar);
        cancelButton = (Button) hasviews.internalFindViewById(R.id.cancel_button);
        contentEditText = (EditText) hasviews.internalFindViewById(R.id.content_edit_text);
        titleEditText = (EditText) hasviews.internalFindViewById(R.id.title_edit_text);
        guideline = (TextView) hasviews.internalFindViewById(R.id.guideline);
        guidelineContainer = (LinearLayout) hasviews.internalFindViewById(R.id.guideline_container);
        // A listener is attached only to views the layout actually contains; a missing one is
        // skipped rather than failing.
        if(submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    clickSubmitButton();
                }
            });
        }
        if(cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    clickCancelButton();
                }
            });
        }
        if(guideline != null) {
            guideline.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    clickGuideline();
                }
            });
        }
        // Runs last, after every field is bound, because afterViews uses the rating bar and
        // guideline container.
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.notifyViewChanged(this);
    }


    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SendReviewFragment>
    {

        public FragmentBuilder_ productId(String s) {
            args.putString(PRODUCT_ID_ARG, s);
            return this;
        }

        public FragmentBuilder_ rating(float f) {
            // Stored as a float, matching the getFloat in loadArguments; e.g. rating(3.5f)
            // prefills the bar with 3.5.
            args.putFloat(RATING_ARG, f);
            return this;
        }

        public SendReviewFragment build() {
            SendReviewFragment_ sendreviewfragment_ = new SendReviewFragment_();
            sendreviewfragment_.setArguments(args);
            // The returned fragment is this wiring subclass, typed as its parent.
            return sendreviewfragment_;
        }
    }

}
