/*
 * Holds one SearchResponse along with the inherited tag; the response field reads null until
 * setSearchResponse runs.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.SearchResponse;

public class SearchResponseEvent extends AbsEvent {

    private SearchResponse searchResponse;

    public SearchResponse getSearchResponse() {
        return searchResponse;
    }

    public void setSearchResponse(SearchResponse searchResponse) {
        this.searchResponse = searchResponse;
    }

}
