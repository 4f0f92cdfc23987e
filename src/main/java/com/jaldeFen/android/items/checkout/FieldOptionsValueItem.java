package com.jaldeFen.android.items.checkout;

import java.io.Serializable;

/**
 * One choice of a FieldOptions entry; fields stay null if never set.
 */
public class FieldOptionsValueItem implements Serializable {

    public String Name;   // text shown
    public String Value;   // value of the option
    public String Data;     // additional data

}
