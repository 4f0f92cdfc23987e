// Stands in for cruxlab SectionedRecyclerView's com.cruxlab.sectionedrecyclerview.lib.SectionAdapter
// (not served): a section with its items and a header.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.ViewGroup;

public abstract class SectionAdapter<IVH extends BaseSectionAdapter.ItemViewHolder, HVH extends BaseSectionAdapter.HeaderViewHolder>
        extends BaseSectionAdapter<IVH> {

    /** The header settings are read by the library's section manager, which the app doesn't use. */
    public SectionAdapter(boolean isHeaderVisible, boolean isHeaderPinned) {
    }

    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(HVH holder);
}
