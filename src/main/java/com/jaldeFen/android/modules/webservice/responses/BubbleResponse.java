/*
 * Adds a boolean flag, false unless set, to ProductCategory data.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.ProductCategory;

public class BubbleResponse extends ProductCategory {
	private boolean isHaveBubble;

	public boolean isHaveBubble() {
		return isHaveBubble;
	}
}
