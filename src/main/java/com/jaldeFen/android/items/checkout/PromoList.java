/*
 * One promotion line in the checkout summary, with an id, a language name, a type, an amount and a
 * name.
 */
package com.jaldeFen.android.items.checkout;

public class PromoList {
    private int DiscID;            //促销Id
    private String LangName;         //国际语言名称
    private String Type;            //detect if this is discount
    private String DiscAmount;      //就像 $ 8.99 折扣多少
    private String Name;            //名称

    public int getDiscID() {
        return DiscID;
    }

    public void setDiscID(int discID) {
        DiscID = discID;
    }

    public String getDiscAmount() {
        return DiscAmount;
    }

    public void setDiscAmount(String discAmount) {
        DiscAmount = discAmount;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The comparison ignores case, so DISCOUNT or Discount also match; a null Type gives false.
     */
    public boolean isDiscount() { return Type!=null&&Type.equalsIgnoreCase("discount"); }

}
