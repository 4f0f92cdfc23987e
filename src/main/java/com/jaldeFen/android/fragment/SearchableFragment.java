/*
 * Shows a search result screen whose subtitle is the searching_text_result string filled with the
 * search text passed as an argument; the search runs once when views are bound.
 */
package com.jaldeFen.android.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.fragment.AbsListViewFilterFragment;
import com.jaldeFen.listviewfilter.ui.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_searchable)
public class SearchableFragment extends AbsListViewFilterFragment {

    public static final String TAG = "SearchableFragment";
    @FragmentArg
    protected String searchingText;

    @ViewById(R.id.subtitle)
    protected TextView subtitle;
    @ViewById(R.id.list_view)
    protected PinnedHeaderListView listView;

    @AfterViews
    protected void afterviews() {
        // searchingText stays null when the argument was not supplied; search handles that case.
        search(searchingText);
    }

    /**
     * Builds sample list data and sets the result subtitle
     *
     * @param text Word input to the search field
     */
    public void search(String text) {
        //List all of data in here
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add(text + " " + i);
        }

        for (int i = 0; i < 30; i++) {
            list.add("Xen Tan " + i);
        }

        for (int i = 0; i < 80; i++) {
            list.add("Yves Saint Laurent " + i);
        }

        for (int i = 0; i < 100; i++) {
            list.add("Z. Bigatti " + i);
        }

        //Set list header
        if (!TextUtils.isEmpty(text)) {
            subtitle.setText(String.format(getString(R.string.searching_text_result), text));
        } else {
            subtitle.setText(String.format(getString(R.string.searching_text_result), ""));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
