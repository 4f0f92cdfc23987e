/*
 * Single-method callback that receives the cart product bean to delete.
 */
package com.jaldeFen.android.renew.listener;

import com.jaldeFen.android.renew.datastructure.GetCartResponse;

public interface OnItemDeleteListener {
    public void onItemDelete(GetCartResponse.GetCartStoreProd bean);
}
