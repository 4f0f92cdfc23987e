/*
 * Callback reporting a selected index together with a string value.
 */
package com.jaldeFen.android.dropdown.listener;

public interface OnIndexSelectListener {
    void onIndexSelect(int i, String str);
}
