/*
 * One product line of the checkout response. Its getters return 0 for a missing quantity and "0"
 * for a missing or empty product id.
 */
package com.jaldeFen.android.items.checkout;

public class CheckoutProduct {

    public String BrandId;
    public String ProductNum;
    public String BrandName;

    public String ProdName;

    public String Size;

    public String Price;

    public String SubTotal;

    public String Disabled;

    public String ErrorMsg;

    private String ProdID;

    private Integer Qty;


    public Integer getQty() {
        // Null quantity counts as 0.
        return Qty != null ? Qty : 0;
    }

    public String getProdID() {
        // A null or empty id gives "0".
        return ProdID != null && !ProdID.isEmpty() ? ProdID : "0";
    }
}
