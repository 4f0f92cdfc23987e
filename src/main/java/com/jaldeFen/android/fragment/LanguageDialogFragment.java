/*
 * Dialog for choosing country and language. Once views are bound it only sets its title, and the
 * close button dismisses it.
 */
package com.jaldeFen.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryDialogFragment;
import com.jaldeFen.android.adapter.CurrencyAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_fragment_language)

public class LanguageDialogFragment extends AbsStrawberryDialogFragment {

    public static final String TAG = "LanguageDialogFragment";

    @ViewById(R.id.list_view)
    protected ListView mListView;

    protected CurrencyAdapter adapter;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @AfterViews
    protected void afterViews() {
        // The dialog already exists when afterViews runs, since a DialogFragment creates it before
        // its view.
        getDialog().setTitle(R.string.choose_your_country_and_language);
    }

    @Click(R.id.close_btn)
    protected void onClickCloseButton() {
        dismiss();
    }
}
