/*
 * Holds one page of reviews for a product. Each ProductReviewItem keeps its values as strings, and
 * yesCount is the only one that can change after loading. Only the outer response extends
 * BaseObservable; the items do not.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * One page of a product's reviews. commentID, rating, seal and yesCount come as numeric strings.
 */
public class ProductReviewResponse extends BaseObservable {

    private ArrayList<ProductReviewItem> reviews;

    public ArrayList<ProductReviewItem> getReviews() {
        return reviews;
    }

    /**
     * Replaces the whole list, as when a new page of reviews arrives.
     */
    public void setReviews(ArrayList<ProductReviewItem> reviews) {
        this.reviews = reviews;
    }

    /**
     * A plain class, so changing one of its fields raises no data-binding notification by itself.
     */
    public static class ProductReviewItem {
        private String commentID;
        private String name;
        private String rating;
        /**
         * "1" marks a verified purchase.
         */
        private String seal;
        private String commentTitle;
        private String commentContent;
        private String commentDate;
        private String yesCount;

        public String getCommentID() {
            return commentID;
        }

        public String getName() {
            return name;
        }

        public String getRating() {
            return rating;
        }

        public String getSeal() {
            return seal;
        }

        public String getCommentTitle() {
            return commentTitle;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getYesCount() {
            return yesCount;
        }

        /**
         * yesCount is a String, so adding one vote means parsing and formatting, for example "5"
         * becomes "6".
         */
        public void setYesCount(String yesCount) {
            this.yesCount = yesCount;
        }
    }
}
