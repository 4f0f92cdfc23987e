/*
 * Carries the data for a dashboard screen. As strings, it holds the display name, welcome texts,
 * profile picture, redirect address and response code. It also holds lists of messages, product
 * reviews and products, a title type, a review title and bonus points. Each field is private and
 * reached through its own getter. All of them except the bonus points also have a setter that
 * stores the value as given. Every field is null until something sets it.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.MessageItem;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.ReviewItem;
import com.jaldeFen.android.items.TitleTypeItem;

import java.util.ArrayList;

public class DashboardResponse {
private String DisplayName;
private ArrayList<MessageItem> MsgList;
private ArrayList<ReviewItem> ProdReviewList;
private ArrayList<ProductItem> ProductList;
private String ProfilePic;
private String RedirectURL;
private String ResponseCode;
private TitleTypeItem TitleType;
private String Welcome;
private String WelcomeMsg;
public String getDisplayName() {
	return DisplayName;
}
public ArrayList<MessageItem> getMsgList() {
	return MsgList;
}
public ArrayList<ReviewItem> getProdReviewList() {
	return ProdReviewList;
}
public ArrayList<ProductItem> getProductList() {
	return ProductList;
}
public String getProfilePic() {
	return ProfilePic;
}
public String getRedirectURL() {
	return RedirectURL;
}
/**
 * The response code is kept as a string, so callers compare it with equals rather than as a
 * number.
 */
public String getResponseCode() {
	return ResponseCode;
}
public TitleTypeItem getTitleType() {
	return TitleType;
}
public String getWelcome() {
	return Welcome;
}
public String getWelcomeMsg() {
	return WelcomeMsg;
}
public void setDisplayName(String displayName) {
	DisplayName = displayName;
}
public void setMsgList(ArrayList<MessageItem> msgList) {
	MsgList = msgList;
}
public void setProdReviewList(ArrayList<ReviewItem> prodReviewList) {
	ProdReviewList = prodReviewList;
}
public void setProductList(ArrayList<ProductItem> productList) {
	ProductList = productList;
}
public void setProfilePic(String profilePic) {
	ProfilePic = profilePic;
}
public void setRedirectURL(String redirectURL) {
	RedirectURL = redirectURL;
}
public void setResponseCode(String responseCode) {
	ResponseCode = responseCode;
}
public void setTitleType(TitleTypeItem titleType) {
	TitleType = titleType;
}
public void setWelcome(String welcome) {
	Welcome = welcome;
}
public void setWelcomeMsg(String welcomeMsg) {
	WelcomeMsg = welcomeMsg;
}
private String ReviewTitle;
public String getReviewTitle() {
	return ReviewTitle;
}
public void setReviewTitle(String reviewTitle) {
	ReviewTitle = reviewTitle;
}
/**
 * The account's bonus points, as the bonus-point page gives them.
 */
private BonusPointResponse BonusPoint;
/**
 * Only a getter exposes the bonus points, and no method in this class assigns the field, so it
 * reads null unless something outside these methods fills it.
 */
public BonusPointResponse getBonusPoint() {
	return BonusPoint;
}

}
