/*
 * Holds one HTML string with a theme promotion's mobile content.
 */
package com.jaldeFen.android.items;

public class ThemePromote {

    private String MobileContentHTML;

    public String getMobileContentHTML() {
        return MobileContentHTML;
    }
}
