/*
 * Adds no members, so it acts as ProductListResponse under another name.
 */
package com.jaldeFen.android.renew.datastructure;

public class SearchProductResponse extends ProductListResponse {
}
