/*
 * Single-method callback that receives the clicked View and its position as an int.
 */
package com.jaldeFen.android.renew.listener;

import android.view.View;

public interface OnItemClickListener {
	public void onItemClick(View view, int postion);
}
