/*
 * RecyclerView adapter base that also answers, for each position, whether it is a section and
 * which section title covers it.
 */
package com.jaldeFen.android.dropdown.custom;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DropDownBaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public abstract String getSectionTitle(int position);

    public abstract boolean isSection(int position);

}
