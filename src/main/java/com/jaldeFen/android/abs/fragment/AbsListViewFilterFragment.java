/*
 * Turns a list of brand names into a sectioned list for a PinnedHeaderListView. Each change of
 * first character starts a header row, and the rest of each name becomes an item row.
 * createListViewFilter also pads the caller's item list so its indices match those rows. It then
 * wires the adapter, pinned header, index bar and preview views into the list, and this fragment
 * handles item clicks.
 */
package com.jaldeFen.android.abs.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.items.BrandItem;
import com.jaldeFen.listviewfilter.PinnedHeaderAdapter;
import com.jaldeFen.listviewfilter.ui.IndexBarView;
import com.jaldeFen.listviewfilter.ui.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Root Fragment for List view fast filter
 * include pinned header
 */
public abstract class AbsListViewFilterFragment extends AbsStrawberryFragment implements
        AdapterView.OnItemClickListener {

    private PinnedHeaderAdapter pinnedHeaderAdapter;
    protected int totalListItemHeight = 0;

    /**
     * Precondition: brandNameArr is grouped by first character and every name is non-empty, since
     * substring(0, 1) throws on an empty string. originalList must hold one entry per name in the
     * same order, because it is changed in place. A null or empty name list leaves the view
     * untouched.
     */
    protected void createListViewFilter(ArrayList<BrandItem> originalList,
                                        ArrayList<String> brandNameArr,
                                        PinnedHeaderListView listView) {
        if (brandNameArr != null) {
            final ArrayList<Integer> indexList = new ArrayList<>();
            final ArrayList<String> brandList = new ArrayList<>();

            final int size = brandNameArr.size();

            String tempStr = "";
            int tempHeaderCount = 0;

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    String currentStr = brandNameArr.get(i);

                    // The header comparison is case-sensitive, so "a" and "A" open separate
                    // sections.
                    String pinnedHeaderStr = currentStr.substring(0, 1);
                    if (!tempStr.equals(pinnedHeaderStr)) {
                        brandList.add(pinnedHeaderStr);
                        brandList.add(currentStr.substring(1));

                        // Duplicates the current item at the header's row index so originalList
                        // positions match brandList. Example: names Aab, Acd, Bef with items x0 x1
                        // x2 give rows A, ab, cd, B, ef, and the list becomes x0 x0 x1 x2 x2.
                        originalList.add(i + tempHeaderCount, originalList.get(i + tempHeaderCount));

                        // Records the header row's index, which is 0 and then 3 in that example.
                        indexList.add(brandList.size() - 2);

                        tempHeaderCount++;
                    } else {
                        brandList.add(currentStr.substring(1));
                    }

                    tempStr = pinnedHeaderStr;
                }

                pinnedHeaderAdapter = new PinnedHeaderAdapter(
                        getActivity(), brandList, indexList);
                listView.setAdapter(pinnedHeaderAdapter);

                final LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

                View pinnedHeaderView = layoutInflater.inflate(R.layout.section_row_view,
                        listView, false);

                listView.setPinnedHeaderView(pinnedHeaderView);

                final IndexBarView indexBarView = (IndexBarView) layoutInflater.inflate(
                        R.layout.index_bar_view, listView, false);

                indexBarView.setData(listView, brandList, indexList);

                listView.setIndexBarView(indexBarView);
                listView.setPreviewView(layoutInflater.inflate(R.layout.preview_view,
                        listView, false));
                listView.setOnScrollListener(pinnedHeaderAdapter);
                listView.setOnItemClickListener(this);
            }
        }
    }

    public class SortIgnoreCase implements Comparator<String> {
        @Override
        public int compare(String arg0, String arg1) {
            return arg0.compareToIgnoreCase(arg1);
        }
    }
}
