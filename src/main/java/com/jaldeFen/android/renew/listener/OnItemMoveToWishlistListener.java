/*
 * Single-method callback that receives the cart product bean to move.
 */
package com.jaldeFen.android.renew.listener;

import com.jaldeFen.android.renew.datastructure.GetCartResponse;

public interface OnItemMoveToWishlistListener {
    public void onItemMove(GetCartResponse.GetCartStoreProd bean);
}
