/*
 * Describes one checkout address input: its value, length limit, label, read-only and required
 * flags, and up to two option lists that can make it a drop-down. Methods check FieldOptions first
 * and then FieldOptions2 to decide the field type, test whether a value is among the options, and
 * match a PO box number taken from Value by a regex.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.RegexHelper;

import java.io.Serializable;
import java.util.regex.Matcher;

public class CheckoutAddressField implements Serializable {
    public String ID;
    public String Name;
    public int MaxLen;
    public String Value;
    public FieldOptions FieldOptions;
    public FieldOptions FieldOptions2;
    public String Label;

    public String fieldMapperId;
    public boolean isReadOnly = false;
    public boolean isRequired = false;

    /**
     * Needs fieldMapperId to be set; the comparison ignores case.
     */
    public boolean isCountry() {
        return fieldMapperId.equalsIgnoreCase("country");
    }

    /**
     * True when either option list has at least one value.
     */
    public boolean hasOptions(){
        boolean ret = false;
        if( FieldOptions != null && FieldOptions.Values !=  null && !FieldOptions.Values.isEmpty()){
            ret = true;
        }
        if( !ret && FieldOptions2 != null && FieldOptions2.Values != null && !FieldOptions2.Values.isEmpty()){
            ret = true;
        }
        return ret;
    }

    /**
     * If FieldOptions exists, its Type is returned even when that Type is null; FieldOptions2 is
     * read only when FieldOptions itself is null.
     */
    public String getFieldType() {
        String ret = null;
        if (FieldOptions != null) ret = FieldOptions.Type;
        else if (FieldOptions2 != null) ret = FieldOptions2.Type;
        return ret;
    }

    /**
     * Apart from pobox, a field is a drop-down only when its type equals Dropdown, ignoring case;
     * a null type gives false.
     */
    public boolean isDropDown(String fieldeName) {
        // the PO box field is always treated as a drop down
        if (fieldeName.equalsIgnoreCase("pobox")) return true;

        String fieldType = getFieldType();

        return (fieldType != null && fieldType.equalsIgnoreCase("Dropdown"));
    }

    /**
     * Matching ignores case and skips option items whose Value is null.
     */
    public boolean containsDropDownValue(String value) {
        return containsValue(FieldOptions, value) || containsValue(FieldOptions2, value);
    }

    private boolean containsValue(FieldOptions pFieldOptions, String value) {
        if (pFieldOptions == null || pFieldOptions.Values == null) return false;

        for (FieldOptionsValueItem item : pFieldOptions.Values) {
            if (item.Value != null && item.Value.equalsIgnoreCase(value)) return true;
        }

        return false;
    }

    /**
     * Only when Value fits REGEX_POBOX_SIMPLE is its first capture group compared against the
     * option values; otherwise, or when no option matches, null is returned.
     */
    public FieldOptionsValueItem getMatchedPoboxItem() {
        DLog.d("field", "getMatchedPoboxItem");
        FieldOptionsValueItem matchItem = null;
        String poboxNo = "";
        if (Value != null && !Value.isEmpty()) {
            Matcher m = RegexHelper.REGEX_POBOX_SIMPLE.matcher(Value);
            if (m.matches()) {
                poboxNo = m.group(1);
                matchItem = matchPoboxValue(FieldOptions, poboxNo);
                if (matchItem == null) {
                    matchItem = matchPoboxValue(FieldOptions2, poboxNo);
                }
            }
        }
        DLog.d("field", "getMatchedPoboxItem - value = " + poboxNo);
        return matchItem;
    }

    /**
     * Returns the first item whose non-empty Value equals the number, ignoring case.
     */
    private FieldOptionsValueItem matchPoboxValue(FieldOptions pFieldOptions, String poBoxNo) {
        if (pFieldOptions == null || pFieldOptions.Values == null) return null;

        for (FieldOptionsValueItem item : pFieldOptions.Values) {
            if (item.Value != null && !item.Value.isEmpty() && poBoxNo.equalsIgnoreCase(item.Value)) {
                return item;
            }
        }
        return null;
    }
}
