/*
 * Groups the FreeGift choices of one discount under a title and a message, with an isEnable flag
 * that starts true.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.List;

public class GiftOption implements Serializable {

    public List<FreeGift> GiftItems;  //礼品列表
    public long DiscId; //赠送Id
    public String Title;
    public String Msg;

    public boolean isEnable = true;  //可选
}
