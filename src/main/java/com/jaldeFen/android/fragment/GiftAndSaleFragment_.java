/*
 * Connects GiftAndSaleFragment to the fragment_gift_and_sale layout and its arguments. The builder
 * writes pageTitle and isGiftAndSpecial into the argument Bundle. onCreate reads them into the
 * superclass fields before super.onCreate runs. onViewCreated fires the notifier, and
 * onViewChanged then binds the progress bar, pager and tab strip and runs afterViews.
 * onDestroyView drops the view and all bound views together.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GiftAndSaleFragment_
    extends GiftAndSaleFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Key shared by the builder's setter and injectFragmentArguments_; both must use the same
     * string.
     */
    public static final String PAGE_TITLE_ARG = "pageTitle";
    /**
     * Key for the boolean flag, read and written in the same two places.
     */
    public static final String IS_GIFT_AND_SPECIAL_ARG = "isGiftAndSpecial";
    /**
     * The root view used by internalFindViewById, kept from onCreateView until onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GiftAndSaleFragment_() {
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs in onCreate, so the fields are set before the parent's onCreate and before
        // afterViews can read them.
        injectFragmentArguments_();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public <T extends View> T internalFindViewById(int id) {
        // Outside the view's lifetime every lookup yields null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that init_ registers on it; the previous one is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_gift_and_sale is inflated only when the superclass provides no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_gift_and_sale, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        // Unlike the dashboard fragments, this calls the superclass first and clears the
        // references after it.
        super.onDestroyView();
        contentView_ = null;
        // Dropped so that destroyed views aren't kept; onViewChanged binds them again for the next
        // view.
        pbLoading = null;
        viewPager = null;
        pstsMenu = null;
    }

    public void onViewChanged(HasViews hasViews) {
        // All three are bound before afterViews, which runs right after.
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pbLoading));
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager));
        pstsMenu = ((PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.pager_sliding_tab_strip));
        afterViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only now, once contentView_ exists, so lookups find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Missing keys leave the fields untouched. For example, a builder with only pageTitle
            // leaves isGiftAndSpecial at its default.
            if (args_.containsKey(PAGE_TITLE_ARG)) {
                pageTitle = args_.getString(PAGE_TITLE_ARG);
            }
            if (args_.containsKey(IS_GIFT_AND_SPECIAL_ARG)) {
                isGiftAndSpecial = args_.getBoolean(IS_GIFT_AND_SPECIAL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, GiftAndSaleFragment>
    {

        public GiftAndSaleFragment build() {
            GiftAndSaleFragment_ fragment_ = new GiftAndSaleFragment_();
            // Both setters below write into args, so they must be called before build.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ pageTitle(String pageTitle) {
            args.putString(PAGE_TITLE_ARG, pageTitle);
            return this;
        }

        public FragmentBuilder_ isGiftAndSpecial(boolean isGiftAndSpecial) {
            args.putBoolean(IS_GIFT_AND_SPECIAL_ARG, isGiftAndSpecial);
            return this;
        }
    }

}
