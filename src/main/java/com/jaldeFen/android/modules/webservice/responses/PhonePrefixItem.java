/*
 * Serializable entry pairing a phone prefix with the list of names used to find it.
 */
package com.jaldeFen.android.modules.webservice.responses;

import java.io.Serializable;
import java.util.List;

public class PhonePrefixItem
        implements Serializable {

    public String prefix;

    // for searching
    public List<String> name;
}
