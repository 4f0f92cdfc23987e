/*
 * Holds a list of review items, stored and returned by reference through a setter and getter.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ReviewItem;

import java.util.ArrayList;

public class ReviewResponse {
	private ArrayList<ReviewItem> Reviews;

	public ArrayList<ReviewItem> getReviews() {
		return Reviews;
	}

	public void setReviews(ArrayList<ReviewItem> reviews) {
		Reviews = reviews;
	}
	
}
