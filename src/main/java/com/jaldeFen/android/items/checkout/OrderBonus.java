/*
 * Requested bonus points with a flag for the first request; both are private and set only by the
 * constructor, with no getter or setter.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;

public class OrderBonus implements Serializable {
    private double RequestBonusPoint;              //requested  优惠点
    private boolean IsInitialBP;             //第一次请求bonus point
    public OrderBonus(double bonusPoint, boolean isInitial){
        RequestBonusPoint=bonusPoint;
        IsInitialBP=isInitial;
    }
}
