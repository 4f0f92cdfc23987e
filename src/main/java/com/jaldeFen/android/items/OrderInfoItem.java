/*
 * Holds one named line of order information: its type, amount and currency symbol. Each value is a
 * plain string that is stored and returned as given.
 */
package com.jaldeFen.android.items;

public class OrderInfoItem {
    /**
     * The amount stays a String; nothing here parses it or does any arithmetic with it.
     */
    private String Amount;
    private String CurSymbol;
    private String Name;
    private String Type;

    public String getAmount() {
        return Amount;
    }

    public String getCurSymbol() {
        return CurSymbol;
    }

    public String getName() {
        return Name;
    }

    public String getType() {
        return Type;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setCurSymbol(String curSymbol) {
        CurSymbol = curSymbol;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(String type) {
        Type = type;
    }
}
