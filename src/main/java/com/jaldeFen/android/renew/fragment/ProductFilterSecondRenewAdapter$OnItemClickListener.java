/*
 * Callback for a list-row tap, receiving the tapped view and its adapter position.
 */
package com.jaldeFen.android.renew.fragment;

import android.view.View;

public interface ProductFilterSecondRenewAdapter$OnItemClickListener {

    void onItemClick(View v, int position);
}
