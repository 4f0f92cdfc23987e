/*
 * Holds a currency symbol and a format string, both returned as stored with no defaults.
 */
package com.jaldeFen.android.modules.webservice.responses;

public class CurrencyResponse
{
    private String symbol;
    private String format;

    public String getFormat()
    {
        return format;
    }

    public String getSymbol()
    {
        return symbol;
    }
}
