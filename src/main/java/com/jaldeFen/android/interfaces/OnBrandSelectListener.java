/*
 * Callback for a chosen Brand, with a flag saying whether a toast is needed.
 */
package com.jaldeFen.android.interfaces;

import com.jaldeFen.android.items.Brand;

public interface OnBrandSelectListener {
    void onBrandSelect(Brand brand, boolean isToastNeeded);
}
