/*
 * Carries a CurrencyListResponse along with the tag inherited from AbsEvent;
 * getCurrencyListResponse returns null if the setter was never called on this instance.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.CurrencyListResponse;

public class CurrencyListResponseEvent extends AbsEvent {

    private CurrencyListResponse currencyListResponse;

    public CurrencyListResponse getCurrencyListResponse() {
        return currencyListResponse;
    }

    public void setCurrencyListResponse(CurrencyListResponse currencyListResponse) {
        this.currencyListResponse = currencyListResponse;
    }
}
