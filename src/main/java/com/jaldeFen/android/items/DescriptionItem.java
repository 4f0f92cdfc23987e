/*
 * Holds one read-only text field with its getter.
 */
package com.jaldeFen.android.items;

/**
 * One line of a product's description.
 */
public class DescriptionItem {

    private String Text;

    public String getText() {
        return Text;
    }
}
