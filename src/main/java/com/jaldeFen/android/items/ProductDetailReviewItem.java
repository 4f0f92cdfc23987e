/*
 * Holds one product review: its id, subject, content, author name, date, yes and no counts, rating
 * and a seal, all as strings, plus a boolean sent flag. The string fields are set and read
 * unchanged, and the flag is the only field with a starting value.
 */
package com.jaldeFen.android.items;

public class ProductDetailReviewItem {
    private String CommentId;
    private String Subject;
    private String Content;
    private String AccName;
    private String CommentDate;
    /**
     * The counts and the rating are kept as text, so anything that compares or adds them must
     * parse them first.
     */
    private String YesCount;
    private String NoCount;
    private String Rating;
    private String Seal;
    /**
     * Starts false and changes only through setSent.
     */
    private boolean sent = false;

    public String getAccName() {
        return AccName;
    }

    public String getCommentDate() {
        return CommentDate;
    }

    public String getCommentId() {
        return CommentId;
    }

    public String getContent() {
        return Content;
    }

    public String getNoCount() {
        return NoCount;
    }

    public String getRating() {
        return Rating;
    }

    public String getSeal() {
        return Seal;
    }

    public String getSubject() {
        return Subject;
    }

    public String getYesCount() {
        return YesCount;
    }

    /**
     * Returns only the flag kept in this object.
     */
    public boolean isSent() {
        return sent;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    public void setCommentDate(String commentDate) {
        CommentDate = commentDate;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setNoCount(String noCount) {
        NoCount = noCount;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public void setSeal(String seal) {
        Seal = seal;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setYesCount(String yesCount) {
        YesCount = yesCount;
    }
}
