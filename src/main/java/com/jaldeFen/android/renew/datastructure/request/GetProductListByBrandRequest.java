/*
 * Builds a product-list request narrowed to one brand by filling the inherited request fields
 * through setters.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetProductListByBrandRequest extends GetProductListRequest {
	public GetProductListByBrandRequest(final String brandId, final int requestType, final int sort, final int page) {
		// The single brand id goes into the parent's plural brand-ids field.
		setBrandIds(brandId);
		setRequestType(requestType);
		setPage(page);
		setSort(sort);
	}

}
