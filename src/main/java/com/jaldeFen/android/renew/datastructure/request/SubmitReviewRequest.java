/*
 * Review payload of product id, title, comment text and an int rating, all set once by the
 * constructor.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class SubmitReviewRequest {

    private String productId;
    private String title;
    private String comment;
    private int rating;

    public SubmitReviewRequest(String productId, String title, String comment, int rating) {
        this.productId = productId;
        this.title = title;
        this.comment = comment;
        this.rating = rating;
    }
}
