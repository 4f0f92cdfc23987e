/*
 * Holds one dropdown row: a section header, a plain name, or a field option. Each setter returns
 * this so a row can be built in one chained expression.
 */
package com.jaldeFen.android.dropdown.custom;

import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;

public class DropDownListItem {

    public boolean isSection = false;
    public boolean isIndex = false;

    public String sectionName;
    public String name;
    public FieldOptionsValueItem item;

    /**
     * Apart from storing the title, this also sets isSection, which string-mode adapters use to
     * detect headers.
     */
    public DropDownListItem section(String sectionName) {
        this.sectionName = sectionName;
        this.isSection = true;

        return this;
    }

    public DropDownListItem item(FieldOptionsValueItem item) {
        this.item = item;

        return this;
    }

    public DropDownListItem name(String name) {
        this.name = name;

        return this;
    }

    public DropDownListItem isIndex() {
        isIndex = true;

        return this;
    }

}
