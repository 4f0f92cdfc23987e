/*
 * Chosen shipping method; ID and Type are boxed Integer values that may be null, and unboxing a
 * null throws.
 */
package com.jaldeFen.android.items.checkout;

public class Shipment {

    public Integer ID;
    public String Name;
    public String Amount;
    public Integer Type;   //是邮寄选项引用

    public String getName(){
        return Name;
    }

    public String getAmount(){
        return Amount;
    }

    public Integer getID(){
        return ID;
    }

    public Integer getType(){
        return Type;
    }


}
