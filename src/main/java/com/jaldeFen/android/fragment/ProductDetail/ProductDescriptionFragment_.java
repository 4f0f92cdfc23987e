/*
 * Subclass of ProductDescriptionFragment that restores the descriptions list from the argument
 * bundle and supplies the fragment_product_description view. It then binds the container layout
 * and runs afterViews. onCreate registers this instance with its own view-changed notifier and
 * reads the arguments. onViewCreated later fires that notifier, which leads to onViewChanged. The
 * nested builder stores the list in the arguments bundle, where restoreArguments looks for it
 * during onCreate.
 */
package com.jaldeFen.android.fragment.ProductDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldeFen.android.R;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDescriptionFragment_
    extends ProductDescriptionFragment
    implements HasViews, OnViewChangedListener
{

    public final static String DESCRIPTIONS_ARG = "descriptions";
    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through the stored root, so they return null outside the span between
        // onCreateView and onDestroyView.
        if (rootView_ == null) {
            return null;
        }
        return ((T) rootView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is current only while init_ and the superclass onCreate run;
        // the earlier notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is kept when present; otherwise the description layout is
        // inflated without attaching it to the container.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_product_description, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // After this, lookups return null rather than views from the destroyed hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The container must be found before afterViews, which adds every row to it.
        descriptionsLinearLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.descriptions_linear_layout));
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier here runs onViewChanged only after rootView_ has been set in
        // onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ProductDescriptionFragment_ .FragmentBuilder_ builder() {
        return new ProductDescriptionFragment_ .FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreArguments();
    }

    private void restoreArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(DESCRIPTIONS_ARG)) {
                // A bundle without this key leaves descriptions unchanged.
                descriptions = args_.getStringArrayList(DESCRIPTIONS_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ProductDescriptionFragment_ .FragmentBuilder_, ProductDescriptionFragment>
    {


        @Override
        public ProductDescriptionFragment build() {
            // The bundle is set before the fragment is handed out, so the list is already present
            // when onCreate restores it.
            ProductDescriptionFragment_ fragment_ = new ProductDescriptionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ProductDescriptionFragment_ .FragmentBuilder_ descriptions(ArrayList<String> descriptions) {
            // The list goes in with putStringArrayList, which matches the getStringArrayList read
            // in restoreArguments.
            args.putStringArrayList(DESCRIPTIONS_ARG, descriptions);
            return this;
        }

    }

}
