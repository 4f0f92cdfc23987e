/*
 * Holds one currency's code, symbol and display name as plain strings. Each field is null until
 * its setter runs, and no value is checked or normalised on the way in.
 */
package com.jaldeFen.android.items;

public class CurrencyItem {

    private String CurrCode;
    private String CurSymbol;
    private String Name;

    public String getCurrCode() {
        return CurrCode;
    }

    public String getCurSymbol() {
        return CurSymbol;
    }

    public String getName() {
        return Name;
    }

    public void setCurrCode(String currCode) {
        CurrCode = currCode;
    }

    public void setCurSymbol(String curSymbol) {
        CurSymbol = curSymbol;
    }

    public void setName(String name) {
        Name = name;
    }
}
