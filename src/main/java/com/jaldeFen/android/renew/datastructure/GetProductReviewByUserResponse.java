/*
 * Carries a user's product reviews together with a list of year filter options, on top of whatever
 * BaseResponse holds. The outer object owns two lists, one of ProductReview and one of
 * FilterByYear, and both element types are non-static inner classes, so every element belongs to
 * an enclosing GetProductReviewByUserResponse instance. All accessors only store and return
 * values: nothing is parsed, validated or copied, and each list is null until its setter runs.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetProductReviewByUserResponse extends BaseResponse {

    /**
     * Options for filtering reviews by year; each entry pairs a param value with a displayName,
     * both kept as strings.
     */
    private List<FilterByYear> filterByYearList;

    private List<ProductReview> productReviews;

    public List<FilterByYear> getFilterByYearList() {
        return filterByYearList;
    }

    public void setFilterByYearList(List<FilterByYear> filterByYearList) {
        this.filterByYearList = filterByYearList;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<ProductReview> getProductReviews() {
        return productReviews;
    }

    public void setProductReviews(List<ProductReview> productReviews) {
        this.productReviews = productReviews;
    }

    /**
     * One review row: product identifiers and names, image strings, the comment text, its status
     * and its date. Every field is a String except rating, and all of them are null until set.
     */
    public class ProductReview {

        private String commentID;
        private String prodId;
        private String prodCatgId;
        private String prodBrandId;
        private String prodBrandLangName;
        private String prodName;
        private String prodLangName;
        private String prodLangSize;
        private String prodNum;
        private String img55;
        private String img350;
        private String prodIntPic;
        private String commentTitle;
        private String commentContent;
        /**
         * The only numeric field of a review; as a float it keeps fractional values such as 3.5,
         * and it reads 0.0 when never set.
         */
        private float rating;
        private String commentStatus;
        /**
         * Kept as a raw string; no date parsing or format check happens here, so callers must
         * parse it themselves.
         */
        private String commentDate;

        public String getCommentID() {
            return commentID;
        }

        public void setCommentID(String commentID) {
            this.commentID = commentID;
        }

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getProdCatgId() {
            return prodCatgId;
        }

        public void setProdCatgId(String prodCatgId) {
            this.prodCatgId = prodCatgId;
        }

        public String getProdBrandId() {
            return prodBrandId;
        }

        public void setProdBrandId(String prodBrandId) {
            this.prodBrandId = prodBrandId;
        }

        public String getProdBrandLangName() {
            return prodBrandLangName;
        }

        public void setProdBrandLangName(String prodBrandLangName) {
            this.prodBrandLangName = prodBrandLangName;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdLangName() {
            return prodLangName;
        }

        public void setProdLangName(String prodLangName) {
            this.prodLangName = prodLangName;
        }

        public String getProdLangSize() {
            return prodLangSize;
        }

        public void setProdLangSize(String prodLangSize) {
            this.prodLangSize = prodLangSize;
        }

        public String getProdNum() {
            return prodNum;
        }

        public void setProdNum(String prodNum) {
            this.prodNum = prodNum;
        }

        public String getImg55() {
            return img55;
        }

        public void setImg55(String img55) {
            this.img55 = img55;
        }

        public String getImg350() {
            return img350;
        }

        public void setImg350(String img350) {
            this.img350 = img350;
        }

        public String getProdIntPic() {
            return prodIntPic;
        }

        public void setProdIntPic(String prodIntPic) {
            this.prodIntPic = prodIntPic;
        }

        public String getCommentTitle() {
            return commentTitle;
        }

        public void setCommentTitle(String commentTitle) {
            this.commentTitle = commentTitle;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public float getRating() {
            return rating;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing
     * GetProductReviewByUserResponse, as in outer.new FilterByYear().
     */
    public class FilterByYear {

        private String param;

        private String displayName;

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

    }
}
