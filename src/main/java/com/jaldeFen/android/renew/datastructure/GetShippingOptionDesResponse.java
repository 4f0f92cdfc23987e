/*
 * Holds a shipping option's int id and its description lines, with getters only.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetShippingOptionDesResponse {

    private int id;
    private List<String> descriptions;

    public int getId() {
        return id;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }
}
