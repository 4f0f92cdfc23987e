/*
 * Concrete LanguageDialogFragment that binds its list view and close button by hand. onCreate
 * swaps in this instance's view-change notifier while super.onCreate runs, then restores the
 * previous one. onViewCreated fires it, and onViewChanged looks up both views, wires the button to
 * onClickCloseButton and finally calls afterViews. The root view saved in onCreateView serves
 * every lookup until onDestroyView clears it, and the nested builder creates instances with
 * arguments.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jaldeFen.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LanguageDialogFragment_
        extends LanguageDialogFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener registered during onCreate and is fired once the view exists.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ =
            new OnViewChangedNotifier();
    private View rootView_;

    private void registerListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves the current notifier so it can be put back after super.onCreate; registrations
        // made in between go to this instance's notifier.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating the language dialog layout when the superclass returns no view.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.dialog_fragment_language, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so lookups after the view is gone return null instead of touching a stale view.
        rootView_ = null;
        super.onDestroyView();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, LanguageDialogFragment> {

        @Override
        public LanguageDialogFragment build() {
            LanguageDialogFragment_ fragment_ = new LanguageDialogFragment_();
            // args is the argument bundle held by the inherited FragmentBuilder.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged now that rootView_ is set, so the lookups there can find their views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = ((ListView) hasViews.internalFindViewById(R.id.list_view));
        View view = hasViews.internalFindViewById(R.id.close_btn);
        // The click listener is attached only when the layout has a close button.
        if (view!=null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickCloseButton();
                }
            });
        }
        // Called last, after binding, so the title is set on a fully wired dialog.
        afterViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView; the cast is unchecked, so a
        // wrong type fails at the caller.
        return (rootView_ == null) ? null : (T) rootView_.findViewById(id);
    }

}
