/*
 * Single-method callback that receives the View of a checked item.
 */
package com.jaldeFen.android.renew.listener;

import android.view.View;

public interface OnItemCheckedClickListener {
    public void onItemChecked(View view);
}
