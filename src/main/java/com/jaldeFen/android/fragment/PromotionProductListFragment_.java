/*
 * Subclass of PromotionProductListFragment that supplies its layout and binds its six view fields
 * through AndroidAnnotations' notifier. onCreate makes this instance's notifier current while
 * init_ registers the fragment as a listener. onCreateView keeps the root view in contentView_,
 * and onViewCreated then triggers onViewChanged, which looks each view up in that root.
 * onDestroyView clears the root and the fields so no destroyed view hierarchy is kept, and the
 * builder always creates this subclass so the binding happens.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PromotionProductListFragment_
    extends PromotionProductListFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PromotionProductListFragment_() {
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // Unchecked cast: a view of another type is caught only by the cast at the caller, as a
        // ClassCastException.
        return (T) contentView_.findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current. init_ registers with whichever
        // one is current, so it must run between this swap and the restore below, which leaves any
        // outer notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent gave no view. attachToRoot is false because the
            // fragment manager adds the returned view to the container.
            contentView_ = inflater.inflate(R.layout.fragment_promotion_product_list, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        rvProduct = null;
        tvResultTotal = null;
        tvNoResultFound = null;
        pbLoading = null;
        wvPromote = null;
        ivBackToTop = null;
    }

    public void onViewChanged(HasViews hasViews) {
        rvProduct = ((RecyclerView) hasViews.internalFindViewById(R.id.rvProduct));
        tvResultTotal = ((TextView) hasViews.internalFindViewById(R.id.tvResultTotal));
        tvNoResultFound = ((TextView) hasViews.internalFindViewById(R.id.tvNoResultFound));
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pbLoading));
        wvPromote = ((WebView) hasViews.internalFindViewById(R.id.wvPromote));
        ivBackToTop = ((ImageView) hasViews.internalFindViewById(R.id.ivBackToTop));
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are bound only after super.onViewCreated returns, so an onViewCreated in the
        // parent sees them unassigned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PromotionProductListFragment>
    {

        public PromotionProductListFragment build() {
            // Builds this subclass rather than the base class, so the view binding runs.
            PromotionProductListFragment_ fragment_ = new PromotionProductListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
