/*
 * Single-method callback that receives an item count as an int.
 */
package com.jaldeFen.android.renew.listener;

public interface OnItemCountChangeListener {
    public void onItemCount(int count);
}
