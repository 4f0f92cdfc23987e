/*
 * Spinner adapter that leaves its last stored string out of the count, and in getView shows the
 * item at the reduced count as a hint with empty text.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaldeFen.android.R;

public class TextHintSpinnerAdapter extends ArrayAdapter <String>{
    public TextHintSpinnerAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        int count = getCount();

        // the last item is shown as hint
        if (position==count) {
            ((TextView) view.findViewById(R.id.text)).setText("");
            ((TextView) view.findViewById(R.id.text)).setHint(getItem(getCount()));
        }

        return view;
    }

    /**
     * Reports one fewer item than is stored. With 4 strings added, positions 0–2 are listed and
     * getItem(3) is the hint text.
     */
    @Override
    public int getCount () {
        return super.getCount()-1;
    }
}
