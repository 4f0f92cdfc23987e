// Stands in for cruxlab SectionedRecyclerView's com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
// (not served): the items of one section and their view holders.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseSectionAdapter<IVH extends BaseSectionAdapter.ItemViewHolder> {

    public abstract int getItemCount();

    /** The type of the item at a position; 0 unless the section tells its items apart. */
    public short getItemViewType(int position) {
        return 0;
    }

    public abstract IVH onCreateItemViewHolder(ViewGroup parent, short type);

    public abstract void onBindItemViewHolder(IVH holder, int position);

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static abstract class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
