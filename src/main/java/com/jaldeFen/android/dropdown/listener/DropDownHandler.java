/*
 * Callback contract that hands a new list of drop-down items over for display.
 */
package com.jaldeFen.android.dropdown.listener;

import com.jaldeFen.android.dropdown.custom.DropDownListItem;

import java.util.List;

public interface DropDownHandler {
    void refreshList(List<DropDownListItem> list);
}
