/*
 * Supplies the rows of a sectioned ListView from a flat list of strings, marking section rows by
 * their positions in listSectionPos, and also acts as the list's scroll listener. Each scroll
 * hands the first visible position to PinnedHeaderListView.configureHeaderView, which asks
 * getSectionTitle and isSectionEnd which title to pin and whether to push it. Both lists are kept
 * by reference, not copied, so callers must change them together and then notify the adapter.
 */
package com.jaldeFen.listviewfilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.listviewfilter.ui.PinnedHeaderListView;

import java.util.ArrayList;

/**
 * The rows of a sectioned list: a section's title at each position of listSectionPos, an item
 * elsewhere. As the list scrolls it keeps the list's pinned header on the section at the top.
 */
public class PinnedHeaderAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    /**
     * The type values must stay within 0 to getViewTypeCount() - 1, because ListView's recycler
     * keeps one pool per type.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SECTION = 1;
    private static final String LANG_NAME = "@brandLangName:";

    private final LayoutInflater mInflater;
    private final ArrayList<String> mList;
    private final ArrayList<Integer> mListSectionPos;

    public PinnedHeaderAdapter(Context context, ArrayList<String> list, ArrayList<Integer> listSectionPos) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        mListSectionPos = listSectionPos;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // contains is a linear search, so this costs one pass over the section positions per row.
        return mListSectionPos.contains(position) ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public boolean isEnabled(int position) {
        // Section rows are disabled, so they cannot be clicked or selected.
        return !mListSectionPos.contains(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is chosen only when inflating; ListView passes back a convertView of the
            // same view type, so a section layout never receives an item row.
            convertView = mInflater.inflate(getItemViewType(position) == TYPE_SECTION
                    ? R.layout.section_row_view : R.layout.row_view, parent, false);
        }
        // A row may carry its local name after LANG_NAME ("Aveline@brandLangName:..."), shown
        // beneath.
        String[] names = mList.get(position).split(LANG_NAME, 2);
        ((TextView) convertView.findViewById(R.id.row_title)).setText(names[0]);
        // Only layouts that have row_subtitle show the local name. Split limit 2 keeps any further
        // marker inside names[1].
        TextView langName = convertView.findViewById(R.id.row_subtitle);
        if (langName != null) {
            langName.setText(names.length > 1 ? names[1] : "");
            // The subtitle is hidden when there is none, or when it equals the title: a row made
            // of a title, LANG_NAME and that same title again shows only the title.
            langName.setVisibility(names.length > 1 && !names[1].equals(names[0]) ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    /**
     * The title of the section that position lies in.
     */
    public String getSectionTitle(int position) {
        // Keeps the last section start at or before position, which relies on listSectionPos being
        // ascending; before the first section the result stays empty. With sections [0, 5],
        // position 7 gives the title at 5.
        String title = "";
        for (int section : mListSectionPos) {
            if (section <= position) {
                title = mList.get(section);
            }
        }
        return title;
    }

    /**
     * True when the row after position starts a new section, so the pinned header is pushed up.
     */
    public boolean isSectionEnd(int position) {
        // With sections [0, 5], position 4 is a section end and position 3 is not.
        return mListSectionPos.contains(position + 1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }
}
