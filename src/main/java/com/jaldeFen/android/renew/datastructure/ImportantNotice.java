/*
 * Holds the lists of shipping countries and notice messages, with getters only.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class ImportantNotice {

    private List<String> shipCountries;
    private List<String> messages;

    public List<String> getShipCountries() {
        return shipCountries;
    }

    public List<String> getMessages() {
        return messages;
    }
}
