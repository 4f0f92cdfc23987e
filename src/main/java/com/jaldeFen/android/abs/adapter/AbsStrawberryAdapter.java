/*
 * Adds a constructor that loads an initial list through setList, which copies it. A null list
 * gives an empty one.
 */
package com.jaldeFen.android.abs.adapter;

import android.content.Context;

import java.util.List;

abstract public class AbsStrawberryAdapter<T> extends AbsAdapter<T> {
    public AbsStrawberryAdapter(Context context, List<T> items) {
        super(context);
        setList(items);

    }

    public AbsStrawberryAdapter(Context context) {
        super(context);
    }
}
