/*
 * Callback that receives the clicked item view and its position in the list.
 */
package com.jaldeFen.android.interfaces;

import android.view.View;

public interface OnRecycleItemClickListener {
    void onItemClick(View itemView, int position);
}
