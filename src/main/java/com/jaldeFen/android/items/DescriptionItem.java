package com.jaldeFen.android.items;

/**
 * One bullet line of a product description.
 */
public class DescriptionItem {

    private String Text;

    public String getText() {
        return Text;
    }
}
