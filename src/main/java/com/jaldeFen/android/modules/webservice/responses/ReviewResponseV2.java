/*
 * Holds ReviewItem entries, a per-year filter list and an int response code. The lists stay null
 * and the code stays 0 until filled.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.OrderFilterItem;
import com.jaldeFen.android.items.ReviewItem;

import java.util.List;

public class ReviewResponseV2 {
    private List<ReviewItem> Reviews;
    private List<OrderFilterItem> filterByYearList;
    private int responseCode;

    public List<ReviewItem> getReviews() {
        return Reviews;
    }

    public List<OrderFilterItem> getFilterByYearList() {

        return filterByYearList;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
