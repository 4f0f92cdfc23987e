/*
 * A currency description exposed to Android data binding: it extends BaseObservable and marks
 * every field @Bindable, while each setter only assigns its field. No setter calls
 * notifyPropertyChanged, so a view bound to an instance picks up a changed value only when the
 * binding is evaluated again. Nothing here checks or relates the values, so a decPlace, separator
 * or position is stored exactly as given.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class Currency extends BaseObservable {
    @Bindable
    private String currId;

    @Bindable
    private String shortName;

    @Bindable
    private String name;

    @Bindable
    private String symbol;

    @Bindable
    private String cultureName;

    /**
     * Stays 0 until set, as do the other int fields, sposition and csPosition.
     */
    @Bindable
    private int decPlace;

    /**
     * Kept as a string rather than a char, so a separator may be empty or longer than one
     * character.
     */
    @Bindable
    private String decSeparator;

    @Bindable
    private String grpSeparator;

    @Bindable
    private int sposition;

    @Bindable
    private int csPosition;

    @Bindable
    private String pluralName;

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCultureName() {
        return cultureName;
    }

    public void setCultureName(String cultureName) {
        this.cultureName = cultureName;
    }

    public int getDecPlace() {
        return decPlace;
    }

    public void setDecPlace(int decPlace) {
        this.decPlace = decPlace;
    }

    public String getDecSeparator() {
        return decSeparator;
    }

    public void setDecSeparator(String decSeparator) {
        this.decSeparator = decSeparator;
    }

    public String getGrpSeparator() {
        return grpSeparator;
    }

    public void setGrpSeparator(String grpSeparator) {
        this.grpSeparator = grpSeparator;
    }

    public int getSposition() {
        return sposition;
    }

    public void setSposition(int sposition) {
        this.sposition = sposition;
    }

    public int getCsPosition() {
        return csPosition;
    }

    public void setCsPosition(int csPosition) {
        this.csPosition = csPosition;
    }

    public String getPluralName() {
        return pluralName;
    }

    public void setPluralName(String pluralName) {
        this.pluralName = pluralName;
    }
}
