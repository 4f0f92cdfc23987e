/*
 * Spinner adapter over plain strings that draws both the closed spinner and its drop-down rows
 * from one item layout. Both view methods go to one builder that reuses a recycled view when one
 * is given, sets the row text, and shows the arrow only in the closed view of an enabled spinner.
 */
package com.jaldeFen.android.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaldeFen.android.R;

import java.util.List;

public class ProfileSpinnerAdapter extends ArrayAdapter<String> {

    private final LayoutInflater mInflater;
    /**
     * When false, the arrow stays hidden in every view, so a read-only spinner shows no drop-down
     * hint.
     */
    private final boolean enabled;
    private final int mResource;

    public ProfileSpinnerAdapter(Context context, List<String > items, boolean enabled) {
        super(context, R.layout.item_profile_spinner, items);
        mInflater = LayoutInflater.from(context);
        this.enabled = enabled;
        this.mResource = R.layout.item_profile_spinner;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, true);
    }

    private View createItemView(int position, View convertView, ViewGroup parent, boolean isMain) {
        if (convertView == null) {
            // Inflates without attaching to the parent, and recycled views skip this step.
            convertView = mInflater.inflate(mResource, parent, false);
        }
        convertView.findViewById(R.id.arrow).setVisibility(isMain && enabled ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.text)).setText(getItem(position));
        return convertView;
    }
}
