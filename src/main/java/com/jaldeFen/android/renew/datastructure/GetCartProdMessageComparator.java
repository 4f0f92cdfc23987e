/*
 * Sorts cart messages by ascending messageType.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.Comparator;

/**
 * Orders cart product messages by message type, so type 0 (warnings) comes first.
 */
public class GetCartProdMessageComparator implements Comparator<GetCartResponse.Message> {

    @Override
    public int compare(GetCartResponse.Message o1, GetCartResponse.Message o2) {
        // Integer.compare avoids the overflow a subtraction could give; a null element throws
        // NullPointerException.
        return Integer.compare(o1.getMessageType(), o2.getMessageType());
    }
}
