/*
 * Pairs a private name string and value string; no accessors expose them.
 */
package com.jaldeFen.android.profile.model;

public class Currency {
    private String Name;
    private String Value;
}
