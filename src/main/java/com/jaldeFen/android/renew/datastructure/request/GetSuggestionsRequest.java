/*
 * Suggestion request that adds no fields or behavior beyond BaseRequest.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetSuggestionsRequest extends BaseRequest {
    public GetSuggestionsRequest(String keyword) {
    }
}
