/*
 * Wraps a list of Country items, returned as stored and possibly null.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.Country;

import java.util.List;

public class CountryResponse
{
    private List<Country> countries;

    public List<Country> getCountries()
    {
        return countries;
    }
}
