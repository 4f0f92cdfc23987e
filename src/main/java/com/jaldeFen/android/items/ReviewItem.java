/*
 * Holds one product review as a plain mutable record: the review's own fields (ID, status, date,
 * title, content, rating) sit beside the product's IDs, names and picture paths, and each is
 * reached through a matching getter and setter. There is no constructor or validation, so every
 * field stays null until its setter is called, and each getter hands back exactly what was last
 * stored.
 */
package com.jaldeFen.android.items;

public class ReviewItem {
	/**
	 * Identifiers and dates are kept as Strings, so no format or range is checked here; whatever
	 * text the setter receives is what callers read back.
	 */
	private String CommentID;
	private String CommentStatus;
	private String CommentStatusString;
	private String CommentDate;
	private String CommentTitle;
	private String CommentContent;
	/**
	 * Boxed Double so that an absent rating can be null; unboxing it into a primitive double
	 * without a null check throws a NullPointerException.
	 */
	private Double Rating;
	private String ProdName;
	private String ProdNum;
	private String SODate;
	private String ProdId;
	private String ProdCatgId;
	private String ProdBrandId;
	private String ProdBrandLangName;
	private String ProdLangName;
	private String ProdLangSize;
	private String ProdIntPic;
	/**
	 * Three picture paths kept apart from ProdIntPic; each is set and read on its own, so one can
	 * be null while the others are filled.
	 */
	private String img350;
	private String img100;
	private String img55;
	
	public String getCommentContent() {
		return CommentContent;
	}
	public String getCommentDate() {
		return CommentDate;
	}
	public String getCommentID() {
		return CommentID;
	}
	public String getCommentStatus() {
		return CommentStatus;
	}
	public String getCommentStatusString() {
		return CommentStatusString;
	}
	public String getCommentTitle() {
		return CommentTitle;
	}
	public String getImg100() {
		return img100;
	}
	public String getImg350() {
		return img350;
	}
	public String getImg55() {
		return img55;
	}
	public String getProdBrandId() {
		return ProdBrandId;
	}
	public String getProdBrandLangName() {
		return ProdBrandLangName;
	}
	public String getProdCatgId() {
		return ProdCatgId;
	}
	public String getProdId() {
		return ProdId;
	}
	public String getProdIntPic() {
		return ProdIntPic;
	}
	public String getProdLangName() {
		return ProdLangName;
	}
	public String getProdLangSize() {
		return ProdLangSize;
	}
	public String getProdName() {
		return ProdName;
	}
	public String getProdNum() {
		return ProdNum;
	}
	public Double getRating() {
		return Rating;
	}
	public String getSODate() {
		return SODate;
	}
	public void setCommentContent(String commentContent) {
		CommentContent = commentContent;
	}
	public void setCommentDate(String commentDate) {
		CommentDate = commentDate;
	}
	public void setCommentID(String commentID) {
		CommentID = commentID;
	}
	public void setCommentStatus(String commentStatus) {
		CommentStatus = commentStatus;
	}
	public void setCommentStatusString(String commentStatusString) {
		CommentStatusString = commentStatusString;
	}
	public void setCommentTitle(String commentTitle) {
		CommentTitle = commentTitle;
	}
	public void setImg100(String img100) {
		this.img100 = img100;
	}
	public void setImg350(String img350) {
		this.img350 = img350;
	}
	public void setImg55(String img55) {
		this.img55 = img55;
	}
	public void setProdBrandId(String prodBrandId) {
		ProdBrandId = prodBrandId;
	}
	public void setProdBrandLangName(String prodBrandLangName) {
		ProdBrandLangName = prodBrandLangName;
	}
	public void setProdCatgId(String prodCatgId) {
		ProdCatgId = prodCatgId;
	}
	public void setProdId(String prodId) {
		ProdId = prodId;
	}
	public void setProdIntPic(String prodIntPic) {
		ProdIntPic = prodIntPic;
	}
	public void setProdLangName(String prodLangName) {
		ProdLangName = prodLangName;
	}
	public void setProdLangSize(String prodLangSize) {
		ProdLangSize = prodLangSize;
	}
	public void setProdName(String prodName) {
		ProdName = prodName;
	}
	public void setProdNum(String prodNum) {
		ProdNum = prodNum;
	}
	/**
	 * Any value is accepted, including null, negative numbers or NaN; no range is enforced.
	 */
	public void setRating(Double rating) {
		Rating = rating;
	}
	public void setSODate(String sODate) {
		SODate = sODate;
	}
}
