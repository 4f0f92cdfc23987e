/*
 * Adapter base that adds Swappable for the listviewanimations library. It reports stable ids,
 * taken from the inherited getItemId, which returns the row position.
 */
package com.jaldeFen.android.abs.adapter;

import android.content.Context;

import com.nhaarman.listviewanimations.util.Swappable;

import java.util.List;

public abstract class AbsDynamicAdapter extends AbsStrawberryAdapter implements Swappable {
	public AbsDynamicAdapter(Context context, List list) {
		super(context, list);
	}

	public AbsDynamicAdapter(Context context) {
		super(context);
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}
}
