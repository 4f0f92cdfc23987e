/*
 * Subclass of ShopBrandFragment that supplies fragment_shop_brand and binds rvBrand through
 * AndroidAnnotations' notifier. onCreate makes this instance's notifier current while init_
 * registers the listener, and onViewCreated then triggers onViewChanged on the inflated root.
 * onViewChanged then calls show, the parent's after-views step, which builds the list if
 * setUpBrand has already given the brands.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopBrandFragment_
    extends ShopBrandFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShopBrandFragment_() {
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
        return (T) contentView_.findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so only this fragment's creation used its
        // own.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_shop_brand, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // With rvBrand null, a setUpBrand call that arrives while no view exists only stores the
        // list. show builds it when the next view is bound.
        rvBrand = null;
    }

    public void onViewChanged(HasViews hasViews) {
        rvBrand = ((RecyclerView) hasViews.internalFindViewById(R.id.rvBrand));
        // Runs after rvBrand is assigned. It does nothing yet if no brand list has come.
        show();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ShopBrandFragment>
    {

        public ShopBrandFragment build() {
            // Creates this subclass, not ShopBrandFragment, so the view binding and show run.
            ShopBrandFragment_ fragment_ = new ShopBrandFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
