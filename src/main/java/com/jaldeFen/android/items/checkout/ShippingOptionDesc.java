/*
 * Links a list of type ids to a list of ShippingDesc entries; both getters return the stored lists
 * and give null when they are unset.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.List;

public class ShippingOptionDesc implements Serializable {
    private boolean isVAT;
    private List<Long> Type;

    private boolean isList;

    private List<ShippingDesc> Desc;

    public List<Long> getType() {
        return Type;
    }

    public List<ShippingDesc> getDesc() {
        return Desc;
    }
}
