/*
 * Subclass of ImageFragment that carries out the wiring its annotations ask for. It reads both
 * image paths from the argument bundle, inflates fragment_image when the superclass supplies no
 * view, finds the image view, attaches the click handler and then calls afterViews. The order is
 * fixed: onCreate registers this instance with its own notifier and restores the arguments,
 * onCreateView keeps the root view, and onViewCreated fires the notifier, which calls
 * onViewChanged. The static builder puts both paths into the arguments bundle before the fragment
 * is returned.
 */
package com.jaldeFen.android.fragment.ProductDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageFragment_
    extends ImageFragment
    implements HasViews, OnViewChangedListener
{

    public final static String M350_IMAGE_PATH_ARG = "m350ImagePath";
    public final static String M700_IMAGE_PATH_ARG = "m700ImagePath";
    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through the kept root, so they return null before onCreateView and after
        // onDestroyView. The cast to T is unchecked, so a wrong type fails only where the caller
        // uses the result.
        if (rootView_ == null) {
            return null;
        }
        return ((T) rootView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier current and returns the previous one.
        // That is why the registerOnViewChangedListener call in init_ lands on
        // onViewChangedNotifier_. Putting the previous notifier back afterwards leaves it current
        // for whatever runs next.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence; the layout is inflated only when it
        // returns null.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_image, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root before the superclass call makes later lookups return null instead of
        // views from a destroyed hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // This runs after every onViewCreated, so a recreated view gets its field rebound and its
        // click listener reattached before afterViews loads the image again.
        mImageView = ((ImageView) hasViews.internalFindViewById(R.id.image_view));
        if (mImageView!= null) {
            mImageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ImageFragment_.this.clickImageView();
                }

            });
        }
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification comes after the superclass has handled the view, at which point
        // rootView_ is already set for the lookups in onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ImageFragment_.FragmentBuilder_ builder() {
        return new ImageFragment_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreArguments();
    }

    private void restoreArguments() {
        Bundle args_ = getArguments();
        // A key missing from the bundle leaves its field at its current value.
        if (args_!= null) {
            if (args_.containsKey(M350_IMAGE_PATH_ARG)) {
                m350ImagePath = args_.getString(M350_IMAGE_PATH_ARG);
            }
            if (args_.containsKey(M700_IMAGE_PATH_ARG)) {
                m700ImagePath = args_.getString(M700_IMAGE_PATH_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ImageFragment_.FragmentBuilder_, ImageFragment>
    {


        @Override
        public ImageFragment build() {
            // The arguments are attached before the fragment is returned, so restoreArguments
            // finds them in onCreate.
            ImageFragment_ fragment_ = new ImageFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Each setter returns the builder, so the path calls can be chained before build.
         */
        public ImageFragment_.FragmentBuilder_ m350ImagePath(String m350ImagePath) {
            args.putString(M350_IMAGE_PATH_ARG, m350ImagePath);
            return this;
        }

        public ImageFragment_.FragmentBuilder_ m700ImagePath(String m700ImagePath) {
            args.putString(M700_IMAGE_PATH_ARG, m700ImagePath);
            return this;
        }

    }

}
