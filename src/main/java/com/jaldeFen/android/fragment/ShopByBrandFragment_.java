/*
 * Subclass of ShopByBrandFragment that reads categoryId and categoryName from the fragment
 * arguments and supplies fragment_shop_by_brand. It binds the list, the back-to-top button and the
 * subtitle, and declares the bus handler again with @Subscribe. During onCreate, init_ registers
 * the listener on this instance's notifier and fills the argument fields before super.onCreate
 * runs, so the parent's onCreate already sees them. After the view is created, onViewChanged binds
 * the views, wires the button and calls afterViews; onDestroyView releases them again.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.modules.webservice.busevent.ShopByBrandResponseEvent;
import com.jaldeFen.listviewfilter.ui.PinnedHeaderListView;
import com.squareup.otto.Subscribe;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopByBrandFragment_
    extends ShopByBrandFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys shared by the builder's setters and injectFragmentArguments_, so they must
     * stay equal on both sides.
     */
    public static final String CATEGORY_ID_ARG = "categoryId";
    public static final String CATEGORY_NAME_ARG = "categoryName";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShopByBrandFragment_() {
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    @Subscribe
    public void ShopByBrandResponseSubscriber(ShopByBrandResponseEvent busEvent) {
        super.ShopByBrandResponseSubscriber(busEvent);
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swapped in so that init_ registers with this instance's notifier; the previous one is
        // restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_shop_by_brand, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Cleared so a destroyed view is not referenced. onViewChanged assigns them again for the
        // next view.
        mListView = null;
        backToTopButton = null;
        subtitle = null;
    }

    public void onViewChanged(HasViews hasViews) {
        mListView = ((PinnedHeaderListView) hasViews.internalFindViewById(R.id.list_view));
        backToTopButton = ((ImageView) hasViews.internalFindViewById(R.id.back_to_top_btn));
        subtitle = ((TextView) hasViews.internalFindViewById(R.id.subtitle));
        // The listener is set only when the button exists in the layout. afterViews runs either
        // way, after all three fields are assigned.
        if (backToTopButton != null) {
            backToTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickBackToTopButton();
                }
            });
        }
        afterViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Only keys that are present overwrite the fields. An absent key leaves the field's
            // initial value, while a key stored with null sets the field to null.
            if (args_.containsKey(CATEGORY_ID_ARG)) {
                categoryId = args_.getString(CATEGORY_ID_ARG);
            }
            if (args_.containsKey(CATEGORY_NAME_ARG)) {
                categoryName = args_.getString(CATEGORY_NAME_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ShopByBrandFragment>
    {

        public ShopByBrandFragment build() {
            ShopByBrandFragment_ fragment_ = new ShopByBrandFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Puts the value into the builder's args, which build() passes to setArguments;
         * injectFragmentArguments_ reads it back in onCreate.
         */
        public FragmentBuilder_ categoryId(String categoryId) {
            args.putString(CATEGORY_ID_ARG, categoryId);
            return this;
        }

        public FragmentBuilder_ categoryName(String categoryName) {
            args.putString(CATEGORY_NAME_ARG, categoryName);
            return this;
        }
    }

}
