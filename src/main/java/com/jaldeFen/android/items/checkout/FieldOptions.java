package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * One form field with its choices; Values stays null if never set.
 */
public class FieldOptions implements Serializable {

    public String Name;  //Name of Field
    public String Type;  // type of field
    public List<FieldOptionsValueItem> Values;  //list of name/value pair

}
