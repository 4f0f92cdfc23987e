/*
 * One gift product the customer may pick, with ids, a charge price and a selected flag.
 */
package com.jaldeFen.android.items.checkout;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeFen.android.R;

import java.io.Serializable;

public class FreeGift implements Serializable {

    public long ProdId;
    public long DiscId;

    public String ProdNumber;
    public String Name;
    public String ChargePrice;
    public String Size;
    public boolean Selected; //可选

    /**
     * Uses the string resource arr658 when ChargePrice is null or empty.
     */
    public String getChargePrice(Context context) {
        return !TextUtils.isEmpty(ChargePrice) ? ChargePrice : context.getString(R.string.arr658);
    }


    public boolean hasChargePrice() {return !TextUtils.isEmpty(ChargePrice); }

    public boolean isSelected() {return Selected; }



    /**
     * Appends ProdNumber and .jpg to a fixed image path; a null ProdNumber puts the text null into
     * it.
     */
    public String getImage() {
        return "https://c.cdn-store.example/images/products/" + ProdNumber + ".jpg";
    }



}
