/*
 * One coupon entry with a name, a code and an end date; each getter passes its field through
 * StringUtil.getNonNull, and hasEndDate is false for both null and empty dates.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.util.StringUtil;

import java.io.Serializable;

public class CouponItem implements Serializable {
    private String Name; //优惠券名称
    private String Code; //优惠券代码
    private String EndDate; //有效日期

    public boolean hasEndDate() {
        return EndDate != null && !EndDate.isEmpty();
    }

    public String getName() {
        return StringUtil.getNonNull(Name);
    }

    public String getCode() {
        return StringUtil.getNonNull(Code);
    }

    public String getEndDate() {
        return StringUtil.getNonNull(EndDate);
    }
}
