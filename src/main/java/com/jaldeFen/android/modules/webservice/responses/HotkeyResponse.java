/*
 * Wraps a list of ProductCategory entries; the getter returns the stored list, which is null if
 * never filled.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductCategory;

import java.util.List;

public class HotkeyResponse {

    private List<ProductCategory> HotKeys;

    public List<ProductCategory> getHotKeys() {
        return HotKeys;
    }
}
