/*
 * Read-only holder with no setters or parsing; both values stay raw strings, and are null if never
 * filled.
 */
package com.jaldeFen.android.modules.webservice.responses;

/**
 * The server's time and the end of today's specials, both "MM/dd/yyyy HH:mm:ss".
 */
public class DailySpecialsResponse {

    private String currenttime;
    private String endtime;

    public String getCurrenttime() {
        return currenttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
