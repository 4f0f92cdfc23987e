/*
 * Wraps a single comment id, fixed at construction, with no getter.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class ReviewFeedBackRequest {

    private int commentId;

    public ReviewFeedBackRequest(int commentId) {
        this.commentId = commentId;
    }
}
