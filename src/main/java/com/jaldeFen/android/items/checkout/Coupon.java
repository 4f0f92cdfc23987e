/*
 * Holds the result of checking a typed coupon code: the entered code, error messages, a coupon
 * count and two CouponItem lists. Getters turn null lists into empty ones and a null isError into
 * false, so callers need no null checks, and makeEmptyCoupon builds a no-error instance for a code
 * with no result.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Coupon implements Serializable {

    public String typedCode;//what is typed in search EditBox

    public String CouponCode;      //输入优惠码 after succes it will contain this input text
    public List<String> ErrorMsgs; //错误信息
    public List<String> ErrorMsgsText; 
    /**
     * Starts true, so a plain new Coupon() reports an error until this is set to false, as
     * makeEmptyCoupon does.
     */
    public Boolean isError = true;

    public int CouponCount;  //优惠券数量
    private List<CouponItem> VisibleCoupon;//显示的优惠码
    private List<CouponItem> HiddenCoupon; //隐藏的优惠码

    /**
     * Reads CouponCount only, not the lists, so it can disagree with hasVisibleCoupon.
     */
    public boolean hasCoupon() {
        return CouponCount > 0;
    }

    public boolean hasVisibleCoupon(){
        return !getVisibleCoupon().isEmpty();
    }

    public boolean hasHiddenCoupon(){
        return !getHiddenCoupon().isEmpty();
    }

    /**
     * A null list gives a fresh empty list on each call, so items added to it are not kept.
     */
    public List<CouponItem> getVisibleCoupon() {
        if (VisibleCoupon != null)
            return VisibleCoupon;
        return new ArrayList<CouponItem>();
    }

    public List<CouponItem> getHiddenCoupon() {
        if (HiddenCoupon != null)
            return HiddenCoupon;
        return new ArrayList<CouponItem>();
    }


    public static Coupon makeEmptyCoupon(String typedCode){

        Coupon coupon = new Coupon();

        coupon.CouponCode = "";
        coupon.ErrorMsgs = null;
        coupon.ErrorMsgsText = null;
        coupon.isError = false;
        coupon.CouponCount = 0;
        coupon.typedCode = typedCode;

        return coupon;
    }




    public boolean isError() {
        return isError != null && isError;
    }

    public String getFirstErrorMsgText() {
        if (ErrorMsgsText != null && !ErrorMsgsText.isEmpty()) {
            return StringUtil.getNonNull(ErrorMsgsText.get(0));
        }
        return "";
    }

}
